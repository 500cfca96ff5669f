/*
 * Fills a list item with the room's game config, which is read from the RoomManager singleton on
 * every bindCoins call. The constructor inflates the layout and sets two fixed labels once.
 * bindCoins then styles the item's background and status strip. In mode 2 it shows progress bars
 * with value texts; in any other mode it shows a status text picked by mode.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class CoinsViewHolder extends ItemViewHolder2 {
    public final void bindLabels() {
        AloStatic.AlO_PACK += 31;
        setTextRes(R.id.alo_tvCoins, R.string.xo);
        setTextRes(R.id.alo_tvActive, R.string.a26);
    }

    public final void bindCoins() {
        AloStatic.AlO_PACK += 31;
        final GameConfig charmState = RoomManager.getInstance().getGameConfig();
        final ShapeStyler.Builder factory = ShapeStyler.factory;
        final View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        final ShapeStyler backgroundStyler = factory.forView(itemView);
        // The gradient goes from the config's startColor to its endColor, so any color change in
        // the config shows on the next bind.
        backgroundStyler.setGradient(new int[]{charmState.startColor, charmState.endColor}, GradientDrawable.Orientation.RIGHT_LEFT, 0, DensityUtils2.radius, 0, 0);
        final View view = this.findView(R.id.alo_tvStatusDesc);
        Intrinsics.checkNotNullExpressionValue(view, "getView(R.id.alo_tvStatusDesc)");
        final ShapeStyler statusStyler = factory.forView(view);
        // Only the last two corners get DensityUtils2.radius, so the strip is rounded on one side
        // and square on the other.
        statusStyler.fill(Profile24XYPHProfileServiceRouter.getColor(R.color.eq), 0.0f).corners(0.0f, 0.0f, (float) DensityUtils2.radius, (float) DensityUtils2.radius);
        // Mode 2 shows the progress section and hides the status section; any other mode does the
        // reverse.
        if (charmState.mode == 2) {
            this.setVisibility(R.id.mx, View.GONE);
            this.setVisibility(R.id.mw, View.VISIBLE);
            final ProgressBar progressBar = (ProgressBar) this.findView(R.id.alo_progressCoins);
            // If findView returns null the bar is skipped, but the value text below is still set.
            if (progressBar != null) {
                progressBar.setMax(charmState.maxCount);
            }
            if (progressBar != null) {
                progressBar.setProgress(charmState.minCount);
            }
            this.setText(R.id.alo_tvCoinsValue, StringDecoder.format("AgMCcUJdSUFOExgWcUJCVlE==", charmState.minCount, charmState.maxCount));
            // pk shows once the count reaches its maximum: 5 of 5 shows it, 4 of 5 hides it.
            this.setVisibility(R.id.pk, (charmState.minCount >= charmState.maxCount) ? View.VISIBLE : View.GONE);
            final ProgressBar activeProgress = (ProgressBar) this.findView(R.id.alo_progressActive);
            if (activeProgress != null) {
                activeProgress.setMax(charmState.maxDelay);
            }
            if (activeProgress != null) {
                activeProgress.setProgress(charmState.minDelay);
            }
            this.setText(R.id.alo_tvActiveValue, StringDecoder.format("AgMCcUJdSUFOExgWcUJCVlE==", charmState.minDelay, charmState.maxDelay));
            // The same rule applies to the delay values: o2 shows when minDelay is greater than or
            // equal to maxDelay.
            this.setVisibility(R.id.o2, (charmState.minDelay < charmState.maxDelay) ? View.GONE : View.VISIBLE);
        } else {
            this.setVisibility(R.id.mx, View.VISIBLE);
            this.setVisibility(R.id.mw, View.GONE);
            // Both indicators are hidden here so they don't keep the state set by an earlier
            // mode-2 bind.
            this.setVisibility(R.id.o2, View.GONE);
            this.setVisibility(R.id.pk, View.GONE);
            final int mode = charmState.mode;
            int n;
            // Mode 1 picks c5, mode 3 picks c7, and every other mode, such as 0 or 4, falls back
            // to c4.
            if (mode != 1) {
                if (mode != 3) {
                    n = R.string.c4;
                }
                else {
                    n = R.string.c7;
                }
            }
            else {
                n = R.string.c5;
            }
            this.setTextRes(R.id.alo_tvStatusDesc, n);
            ImageLoader2.getInstance().cancelImage(charmState.text, (ImageView) this.findView(R.id.alo_ivImage));
        }
    }

    public CoinsViewHolder(final ViewGroup viewGroup, final int viewType) {
        super(viewGroup, R.layout.pk);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        this.bindLabels();
    }
}
