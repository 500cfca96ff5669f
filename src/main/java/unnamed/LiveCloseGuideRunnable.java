/*
 * Runnable that performs one of several actions on a live close guide item, chosen by an integer
 * code fixed at construction, so one class can be posted for different deferred actions.
 */
package unnamed;

import recoed.revocation.damnionic.cmshow.inbound.pickers.GuideTicker;
import recoed.revocation.damnionic.cmshow.inbound.pickers.LiveCloseGuideProviderItem;

public final class LiveCloseGuideRunnable implements Runnable {

    public final LiveCloseGuideProviderItem target;
    public final int kind;

    public LiveCloseGuideRunnable(LiveCloseGuideProviderItem liveCloseGuideProviderItem, int i) {
        this.kind = i;
        this.target = liveCloseGuideProviderItem;
    }

    @Override
    public final void run() {
        int i = this.kind;
        LiveCloseGuideProviderItem liveCloseGuideProviderItem = this.target;
        // Code 0 calls callResetState and code 1 attaches through the ticker. Any other value, not
        // only 2, falls to the default and detaches through the ticker.
        switch (i) {
            case 0:
                LiveCloseGuideProviderItem.callResetState(liveCloseGuideProviderItem);
                return;
            case 1:
                GuideTicker.callAttachFromTicker(liveCloseGuideProviderItem);
                return;
            default:
                GuideTicker.callDetachFromTicker(liveCloseGuideProviderItem);
                return;
        }
    }
}
