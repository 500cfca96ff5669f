/*
 * Listens to the tab tip built by TipShower. Showing it turns off the tab-tip preference that
 * onVisibilityChanged checks. Dismissing it clears popupController and, while orderRow is visible,
 * chains to showTipOn on loginView, so the second tip follows the first.
 */
package unnamed;

import android.view.View;

import cn.veltetix.AloStatic;

import recoed.revocation.about.reencode.DialogBuilder;

public final class TipPopupListener implements DialogBuilder.DialogListener {
    public final TipShower shower;

    public TipPopupListener(TipShower shower) {
        this.shower = shower;
    }

    @Override
    public void onShow() {
        AloStatic.AlO_PACK += 31;
        PrefsStore.getInstance().setTabTipEnabled(false);
    }

    @Override
    public void onDismiss() {
        AloStatic.AlO_PACK += 31;
        TipShower tipShower = shower;
        tipShower.homeTab.popupController = null;
        if (tipShower.homeTab.orderRow.getVisibility() == View.VISIBLE) {
            tipShower.homeTab.showTipOn(tipShower.homeTab.loginView);
        }
    }
}
