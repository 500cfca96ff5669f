/*
 * Adds two helpers to ScaffoldScope: one builds 16 dp padding through PaddingFactory, and the
 * other reads whether the scope's state is enabled.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class LayoutExtensionsKt {

    public static final Timeline3 defaultPadding(ScaffoldScope scaffold) {
        Intrinsics.checkNotNullParameter(scaffold, "<this>");
        return PaddingFactory.create(scaffold, Dimens.dp(16));
    }

    public static final boolean isEnabled(ScaffoldScope scaffold) {
        Intrinsics.checkNotNullParameter(scaffold, "<this>");
        return scaffold.getState().isEnabled();
    }
}
