/*
 * Turns off the transition animation for an Activity. On Android R and newer it hands the work to
 * ActivityTransitionUtils. On older releases it uses reflection: it reads a private Activity
 * field, finds an Activity nested class by part of its name, and calls a hidden Activity method
 * with them. Any failure on that path is logged and swallowed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Build;

import cn.veltetix.AloStatic;

public final class ActivityTransitionHelper {

    @SuppressLint("DiscouragedPrivateApi")
    public static final void disableActivityTransition(Activity activity) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Android R and newer go through the helper, so the reflective path below only runs on
        // older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ActivityTransitionUtils.disableTransition(activity);
        } else {
            try {
                // Reads a private Activity field (name decoded at runtime) from this activity; the
                // value is later passed as the ActivityOptions argument.
                final Object fieldValue = ReflectUtils.getDeclaredFieldAccessible(
                        Activity.class, StringDecoder.decode("BAoZbwIYBgYIBg02XhUZHw0c=")).get(activity);
                final Class<?> matchedClass;
                Class<?>[] declaredClasses = Activity.class.getDeclaredClasses();
                Intrinsics.checkNotNullExpressionValue(declaredClasses, "classes");
                Class<?> clazz = null;
                // The loop never breaks, so when several nested classes match, the last one wins.
                for (int i = 0, length = declaredClasses.length; i < length; i++) {
                    Class<?> it = declaredClasses[i];
                    String simpleName = it.getSimpleName();
                    Intrinsics.checkNotNullExpressionValue(simpleName, "clazz.simpleName");
                    if (StringSearchUtil.contains(simpleName, StringDecoder.decode(
                            "Nx0MQBIAGhMEHAA6QQ8GFREcBEEPIAYDFRcaHFw=="), false, 2, null)) {
                        clazz = it;
                    }
                }
                matchedClass = clazz;
                // Looks the method up by its parameter types, the matched nested class and
                // ActivityOptions, then calls it with null and the field value read above.
                ReflectUtils.invokeMethodWithTypes(
                        Activity.class,
                        activity,
                        StringDecoder.decode("AAADWAQeGyQOJgYYQBIcBQAKA1o="),
                        new Class[]{matchedClass, ActivityOptions.class},
                        null,
                        fieldValue);
            } catch (Throwable e) {
                // Logs the throwable with two decoded tags instead of rethrowing, so a failed
                // lookup still lets the caller go on normally.
                AsyncBuglyLogger.logErrorStack(
                        StringDecoder.decode("IgMCbwIYBgYIBg08VhU="),
                        StringDecoder.decode("AgwZRxcFGwkiHRoPSxMENhEAAHoTDQEDDQcXHEAV="),
                        e);
            }
        }
    }

}
