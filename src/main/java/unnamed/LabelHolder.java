/*
 * Card view holder that inflates layout q6 into the card's action area and shows the text of a
 * bound MenuItemState in view a2t; the constructor builds two ForegroundColorSpan objects, one
 * from a literal ARGB value and one from color resource ab.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import kotlin.jvm.internal.Intrinsics;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public final class LabelHolder extends BaseCardViewHolder {

    public LabelHolder(final ViewGroup parent) {
        super(parent);
        Intrinsics.checkNotNullParameter(parent, "parent");
        new ForegroundColorSpan(0xFF2C2B36);
        new ForegroundColorSpan(Profile24XYPHProfileServiceRouter.getColor(R.color.ab));
    }

    @Override
    public void bindActionArea(FrameLayout parent) {
        AloStatic.AlO_PACK += 31;
        // A null parent skips inflation, so the action area stays empty.
        if (parent != null) {
            View.inflate(parent.getContext(), R.layout.q6, parent);
        }
    }

    @Override
    public void bindDetails(ItemAdapter responder, MenuItemState forward, int position) {
        AloStatic.AlO_PACK += 31;
        // Fails fast on a null adapter before any view is touched.
        Intrinsics.checkNotNullParameter(responder, "adapter");
        // With a null state the text view keeps whatever a previous bind put there.
        if (forward != null) {
            setText(R.id.a2t, forward.getText());
        }
    }


}
