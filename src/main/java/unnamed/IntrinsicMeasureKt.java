/*
 * Static entry points for intrinsic size queries. Each of the four measures checks that scope and
 * measurable are non-null, then passes every argument unchanged to the shared
 * IntrinsicsCalculator.INSTANCE. invalidateNode resolves the node for a policy and invalidates it.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class IntrinsicMeasureKt {
    public static int minIntrinsicWidth(ScrollLayoutPolicy policy, LayoutDirectionProvider scope, ps1 measurable, int size) {
        // checkNotNullParameter throws, naming the parameter, when its argument is null; policy
        // gets no such check here.
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        return IntrinsicsCalculator.INSTANCE.minIntrinsicWidth(policy, scope, measurable, size);
    }

    public static int maxIntrinsicWidth(ScrollLayoutPolicy policy, LayoutDirectionProvider scope, ps1 measurable, int size) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        return IntrinsicsCalculator.INSTANCE.maxIntrinsicWidth(policy, scope, measurable, size);
    }

    public static int minIntrinsicHeight(ScrollLayoutPolicy policy, LayoutDirectionProvider scope, ps1 measurable, int size) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        return IntrinsicsCalculator.INSTANCE.minIntrinsicHeight(policy, scope, measurable, size);
    }

    public static int maxIntrinsicHeight(ScrollLayoutPolicy policy, LayoutDirectionProvider scope, ps1 measurable, int size) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        return IntrinsicsCalculator.INSTANCE.maxIntrinsicHeight(policy, scope, measurable, size);
    }

    public static void invalidateNode(ScrollLayoutPolicy policy) {
        // invalidate is called directly on the resolved node, so resolve must return non-null.
        NodeResolver.resolve(policy).invalidate();
    }
}
