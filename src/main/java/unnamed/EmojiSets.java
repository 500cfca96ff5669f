/*
 * Fetches the platform's emoji consistency set as arrays of code points and falls back to an empty
 * set when the platform call is missing, fails or returns something unexpected. The public entry
 * point checks the SDK level, but both branches end in the same reflective lookup, so the result
 * does not depend on which branch runs.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;

public final class EmojiSets
{
    public static Set<int[]> getConsistencySet ()
     {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            return Api34Impl.getConsistencySet();
        else return ReflectiveImpl.getConsistencySet();
    }

    public static final class Api34Impl
     {
        public static Set<int[]> getConsistencySet ()
         {
            return ReflectiveImpl.getConsistencySet();
        }

    }

    public static final class ReflectiveImpl
     {
        @SuppressLint("BanUncheckedReflection")
        public static Set<int[]> getConsistencySet ()
         {
            try
             {
                // Reflection keeps this code loadable on releases that lack
                // android.text.EmojiConsistency; there the lookup throws and the catch returns an
                // empty set.
                Class<?> emojiConsistencyClass = Class.forName("android.text.EmojiConsistency");
                Method method = emojiConsistencyClass.getMethod("getEmojiConsistencySet");
                // A null receiver is passed because the target is a static method.
                Object result = method.invoke(null);
                if (result == null)
                 {
                    return Collections.emptySet();
                }
                Set<?> set = (Set<?>) result;
                // Each element is checked before the unchecked cast below, so callers get either a
                // set made only of int[] elements or an empty set.
                for (Object object : set)
                 {
                    if (!(object instanceof int[]))
                     {
                        // Returns empty set, if the platform implementation has unexpected types.
                        return Collections.emptySet();
                    }
                }
                return (Set<int[]>) set;
            }
            catch (Throwable t)
             {
                // Return empty set if any exception happens.
                return Collections.emptySet();
            }
        }
    }
}
