/*
 * Four static helpers each check two arguments for null and then pass all four arguments unchanged
 * to the matching method of the shared IntrinsicMeasurePolicies.INSTANCE, returning its result.
 * measureScope is not checked, so a null one reaches the policy as is.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class IntrinsicSizeKt {

    public static int minIntrinsicWidth(MeasureScope measureScope, IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i2) {
        // "<this>" names intrinsicMeasureScope as the Kotlin receiver in the exception thrown
        // before any delegation.
        Intrinsics.checkNotNullParameter(intrinsicMeasureScope, "<this>");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        return IntrinsicMeasurePolicies.INSTANCE.minWidth(measureScope, intrinsicMeasureScope, measurable, i2);
    }

    public static int maxIntrinsicWidth(MeasureScope measureScope, IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i2) {
        Intrinsics.checkNotNullParameter(intrinsicMeasureScope, "<this>");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        return IntrinsicMeasurePolicies.INSTANCE.maxWidth(measureScope, intrinsicMeasureScope, measurable, i2);
    }

    public static int minIntrinsicHeight(MeasureScope measureScope, IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i2) {
        Intrinsics.checkNotNullParameter(intrinsicMeasureScope, "<this>");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        return IntrinsicMeasurePolicies.INSTANCE.minHeight(measureScope, intrinsicMeasureScope, measurable, i2);
    }

    public static int maxIntrinsicHeight(MeasureScope measureScope, IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i2) {
        Intrinsics.checkNotNullParameter(intrinsicMeasureScope, "<this>");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        return IntrinsicMeasurePolicies.INSTANCE.maxHeight(measureScope, intrinsicMeasureScope, measurable, i2);
    }
}
