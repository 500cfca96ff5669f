/*
 * Routes a click to one of three handlers on a CallRequestDialog by the action id fixed at
 * construction: 0 opens the trail, 1 rejects, and any other value rejects and blocks.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher10 implements View.OnClickListener {
    public final int actionId;
    public final CallRequestDialog dialog;

    public ClickDispatcher10(CallRequestDialog callRequestDialog, int i) {
        this.actionId = i;
        this.dialog = callRequestDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        CallRequestDialog callRequestDialog = this.dialog;
        switch (i) {
            case 0:
                CallRequestDialog.onOpenTrailClickListener(callRequestDialog, view);
                return;
            case 1:
                CallRequestDialog.onRejectClickListener(callRequestDialog, view);
                return;
            // Any id other than 0 and 1 lands here, so an unexpected id triggers reject-and-block
            // rather than nothing.
            default:
                CallRequestDialog.onRejectAndBlockClickListener(callRequestDialog, view);
                return;
        }
    }
}
