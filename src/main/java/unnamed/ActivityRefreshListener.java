/*
 * Bridges the dialog fragment's refresh callback to a screen launch: when onActivityRefresh fires,
 * it starts RefreshActivity and passes it the Profile24XYPHProfileServiceRouter singleton.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.adjugate.RefreshActivity;

public final class ActivityRefreshListener implements AlertDialogFragment.OnActivityRefreshListener {

    public ActivityRefreshListener(ImMessageManager manager) {
    }

    @Override
    public void onActivityRefresh() {
        AloStatic.AlO_PACK += 31;
        RefreshActivity.launch(Profile24XYPHProfileServiceRouter.getInstance());
    }
}
