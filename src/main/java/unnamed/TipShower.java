/*
 * Runnable posted by scheduleTipPopup on the tab view. It builds the tab tip only when
 * homeTab.popupController is null, wiring a TipPopupListener that clears that field on dismiss,
 * and shows it on the fragment's activity. Unlike TipScheduler, it posts no timed dismiss.
 */
package unnamed;

import android.view.View;

import cn.veltetix.AloStatic;

import recoed.revocation.about.reencode.DialogBuilder;

public final class TipShower implements Runnable {
    public final HomeTabFragment homeTab;
    public final View anchor;

    public TipShower(HomeTabFragment homeTab, View anchor) {
        this.homeTab = homeTab;
        this.anchor = anchor;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        HomeTabFragment homeTab = this.homeTab;
        if (homeTab.popupController == null) {
            DialogBuilder builder = new DialogBuilder();
            builder.setAnchor(anchor).setAlpha(0);
            builder.setListener(new TipPopupListener(this));
            builder.addItem(new TabItem());
            homeTab.popupController = builder.build();
        }
        homeTab.popupController.show(homeTab.getActivity());
    }
}
