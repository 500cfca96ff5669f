/*
 * Builds a Typeface from a single font-family object by calling Typeface's
 * createFromFamiliesWithDefault through reflection. getCreateMethod finds and unlocks that method
 * for a given family class. createTypeface then wraps one family in an array of fontFamilyClass
 * and invokes the stored method.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceLoader extends TypefaceFactoryBase {

    @Override
    public Typeface createTypeface(Object family){
        // The target method takes an array of families, so a one-element array of the runtime
        // family class is built and filled.
        Object instance = Array.newInstance(this.fontFamilyClass, 1);
        Array.set(instance, 0, family);
        try {
            // The receiver is null because the method is static. The arguments are the fallback
            // name "sans-serif" and -1 for both int parameters.
            return (Typeface) this.createFromFamiliesMethod
                    .invoke(null, instance, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown unchecked, so createTypeface declares no checked
            // exceptions.
            throw new RuntimeException(e);
        }
    }

    @Override
    public Method getCreateMethod(Class<?> cls) throws NoSuchMethodException {
        Class<Typeface> typefaceClass = android.graphics.Typeface.class;
        // This array exists only to get the array class cls[] needed for the method's parameter
        // signature.
        Object instance = Array.newInstance(cls, 1);
        Method declaredMethod = typefaceClass.getDeclaredMethod("createFromFamiliesWithDefault",
                instance.getClass(), String.class, int.class, int.class);
        // The method is not public, so access must be enabled before invoke.
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
