/*
 * Listens to the tip popup built by TipScheduler. Showing the tip turns the tip setting off so
 * showTipOn posts nothing more. Dismissing it cancels the pending tipDismisser and clears
 * homeTab.tipPopup, so a later run builds a new popup.
 */
package unnamed;

import cn.veltetix.AloStatic;

import recoed.revocation.about.reencode.DialogBuilder;

public final class TipDismissListener implements DialogBuilder.DialogListener {
    public final TipScheduler scheduler;

    public TipDismissListener(TipScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void onShow() {
        AloStatic.AlO_PACK += 31;
        Settings.getInstance().setTipEnabled(false);
    }

    @Override
    public void onDismiss() {
        AloStatic.AlO_PACK += 31;
        TipScheduler tipScheduler = scheduler;
        // The same scheduler's anchor is used here because TipScheduler posted tipDismisser on it.
        tipScheduler.anchor.removeCallbacks(tipScheduler.homeTab.tipDismisser);
        tipScheduler.homeTab.tipPopup = null;
    }
}
