/*
 * When run is called with an ActivityHandler, hands the stored AdjustThirdPartySharing and that
 * handler to one of two static routines, chosen by the int code fixed at construction.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustInstance;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.adjust.sdk.IRunActivityHandler;

public final class AdjustActivityAction implements IRunActivityHandler {
    public final AdjustThirdPartySharing action;

    public final int sharing;

    public AdjustActivityAction(AdjustThirdPartySharing action, int sharing) {
        this.sharing = sharing;
        this.action = action;
    }

    @Override
    public final void run(ActivityHandler activityHandler) {
        // Only code 0 goes to ActivityHandler.R; every other value, negatives included, takes
        // AdjustInstance.c.
        switch (this.sharing) {
            case 0:
                ActivityHandler.R(this.action, activityHandler);
                return;
            default:
                AdjustInstance.c(this.action, activityHandler);
                return;
        }
    }
}
