/*
 * Runnable posted by showTipOn on an anchor view. It builds the tip popup only when
 * homeTab.tipPopup is null and otherwise reuses it. It shows the popup on the fragment's activity,
 * then posts tipDismisser on the anchor to close it after 5000 ms.
 */
package unnamed;

import android.view.View;

import cn.veltetix.AloStatic;

import recoed.revocation.about.reencode.DialogBuilder;

public final class TipScheduler implements Runnable {
    public final HomeTabFragment homeTab;
    public final View anchor;

    public TipScheduler(HomeTabFragment homeTab, View anchor) {
        this.homeTab = homeTab;
        this.anchor = anchor;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        HomeTabFragment homeTab = this.homeTab;
        if (homeTab.tipPopup == null) {
            DialogBuilder builder = new DialogBuilder();
            builder.setAnchor(anchor).setAlpha(0);
            builder.setListener(new TipDismissListener(this));
            builder.addItem(new RowTipItem());
            homeTab.tipPopup = builder.build();
        }
        homeTab.tipPopup.show(homeTab.getActivity());
        // Every run posts another dismisser, even when it reuses an existing popup.
        anchor.postDelayed(homeTab.tipDismisser, 5000L);
    }
}
