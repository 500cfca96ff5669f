/*
 * Handles a view click by calling one of two static presenter handlers, chosen by the route id
 * fixed at construction. Id 0 goes to the left-tab handler; every other id goes to the panel
 * handler.
 */
package unnamed;

import android.view.View;

public final class ClickRouter4 implements View.OnClickListener {
    public final LiveMicOverlayPresenter presenter;
    public final int routeId;

    public ClickRouter4(LiveMicOverlayPresenter liveMicOverlayPresenter, int i) {
        this.routeId = i;
        this.presenter = liveMicOverlayPresenter;
    }

    @Override
    public final void onClick(View v) {
        int i = this.routeId;
        LiveMicOverlayPresenter presenter = this.presenter;
        // An id such as 1 or -3 falls to default, so only 0 reaches the tab handler.
        switch (i) {
            case 0:
                LiveMicOverlayPresenter.onLeftTabClickStatic(presenter, v);
                return;
            default:
                LiveMicOverlayPresenter.onPanelClick(presenter, v);
                return;
        }
    }
}
