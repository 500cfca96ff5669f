/*
 * Reacts to playback callbacks from the prize dialog's animation view; only stop does any work,
 * and begin, onPause and setLevel are ignored. The hasStarted flag on the instance splits the
 * stops. The first stop loads another asset into the same view. Every later stop schedules, 500 ms
 * on, the swap from the opening stage to the prize list. That swap reads the dialog's views
 * through its static accessors and reads the prize list stored on the dialog, so both must be in
 * place before playback ends.
 */
package unnamed;



import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.reduction.LynxKryptonManager;

/**
 * Drives the two-stage finish. The first stop (the end of an animation) loads the second asset, and the next one
 * reveals the prize list.
 */
public final class PrizeAnimationListener implements MediaController
    {
        /**
         * Starts false and is never reset, so only the very first stop takes the asset-loading
         * branch.
         */
        public boolean hasStarted;
        public final PrizeResultDialog dialog;

        public PrizeAnimationListener(final PrizeResultDialog dialog) {
            this.dialog = dialog;
        }
        
        /**
         * Runs from the delayed post in stop. The isActive check returns early because the dialog
         * may have been dismissed during the 500 ms wait, and then no view is touched.
         */
        private static final void startEntranceAnimation(final PrizeResultDialog dialog) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            if (!dialog.isActive()) {
                return;
            }
            PrizeResultDialog.getGroup(dialog).setVisibility(View.GONE);
            PrizeResultDialog.getTitleText(dialog).setText(Profile24XYPHProfileServiceRouter.getString(R.string.ld));
            PrizeResultDialog.getActionText(dialog).setText(Profile24XYPHProfileServiceRouter.getString(R.string.af));
            // The layout manager is built from the recycler's own context together with the value
            // 3.
            PrizeResultDialog.getRecyclerView(dialog).setLayoutManager(new LynxKryptonManager(PrizeResultDialog.getRecyclerView(dialog).getContext(), 3));
            ShapeStyler.Builder builder = ShapeStyler.builder;
            builder.with(PrizeResultDialog.getContentLayout(dialog)).setGradient(new int[] { Color.parseColor(StringDecoder.decode("QCkrayItXg===")), Color.parseColor(StringDecoder.decode("QCkrF1BcXw===")) }, GradientDrawable.Orientation.TOP_BOTTOM, 0, DensityUtils2.radiusContent, 0, 0);
            builder.with(PrizeResultDialog.getActionText(dialog)).setGradient(new int[] { Color.parseColor(StringDecoder.decode("QCkraFIvVw===")), Color.parseColor(StringDecoder.decode("QCkraiVZKQ===")) }, GradientDrawable.Orientation.TOP_BOTTOM, 0, DensityUtils2.radiusButton, 0, 0);
            // The adapter gets its data before it is attached, from the list PrizeFetchCallback
            // stored with setPrizes.
            final BaseRecyclerAdapter<PrizeResultDialog.PrizeItem, ItemViewHolder2> adapter = new PrizeResultDialog.PrizeListAdapter();
            adapter.setData(dialog.getPrizes());
            PrizeResultDialog.getRecyclerView(dialog).setAdapter(adapter);
            PrizeResultDialog.getContentLayout(dialog).setVisibility(View.VISIBLE);
            // The same Animation instance the dialog already ran on its root view is reused here
            // on the content layout.
            PrizeResultDialog.getContentLayout(dialog).startAnimation(dialog.getEntranceAnimation());
            StringUtils.logEvent("hsr7y+vdisH0ldDDy93Jl8n4=", new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQ8JGCAOAgEJcQUZAxMDDFc==")), StringDecoder.decode("EwAdWxEzGwkRFw==="));
        }
        
        @Override
        public void begin() {
            AloStatic.AlO_PACK += 31;
        }
        
        @Override
        public void onPause() {
            AloStatic.AlO_PACK += 31;
        }
        
        @Override
        public void setLevel(final int n, final double n2) {
            AloStatic.AlO_PACK += 31;
        }
        
        // First finish plays the second asset; the second finish reveals the prize list.
        @Override
        public void stop() {
            AloStatic.AlO_PACK += 31;
            final PrizeResultDialog dialog = this.dialog;
            if (!this.hasStarted) {
                PrizeResultDialog.getSvgaPlayView(dialog).loadAsset(StringDecoder.decode("EBkKT04NAx8+GhsUS04RHAwwA0sWMxoDBAArCU8CG0JNHBtJAA==="));
                this.hasStarted = true;
                return;
            }
            // Posting on the open-text view runs the swap on the UI thread after 500 ms; stop
            // itself returns at once.
            PrizeResultDialog.getOpenText(dialog).postDelayed(() -> startEntranceAnimation(dialog), 500L);
        }
    }
