/*
 * Each method forwards to kotlin.jvm.internal.Intrinsics, so Kotlin-compiled callers keep their
 * own names while several names share one underlying check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** The null checks that Kotlin code compiled to Java calls, under the names the code uses. */
public class NullChecks {
    protected NullChecks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * Same check as the two-argument checkNotNull: it throws on null, carrying the message.
     */
    public static void checkNotNullValue(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * checkExpression and checkNotNullExpressionValue run the identical Intrinsics check.
     */
    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * checkParameter and checkValue are further names for checkNotNullParameter.
     */
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Used when a lateinit property is read before being set; this call always throws and never
     * returns normally.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
