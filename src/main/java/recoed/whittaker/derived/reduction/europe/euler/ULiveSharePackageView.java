/*
 * Builds the base view with no attributes and the default style (mask 6), then inflates the given
 * layout into itself as its children.
 */
package recoed.whittaker.derived.reduction.europe.euler;

import android.content.Context;
import android.view.View;

public final class ULiveSharePackageView extends QCChallengeRankListViewView {
    public ULiveSharePackageView(Context context, int layoutResId) {
        super(context, null, 0, 6, null);
        View.inflate(context, layoutResId, this);

    }
}
