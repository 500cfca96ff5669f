/*
 * Routes a click on any view to one of three static handlers on CallRequestDialog, chosen by the
 * actionId fixed when the listener is built.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher10 implements View.OnClickListener {
    public final int actionId;
    public final CallRequestDialog dialog;

    public ClickDispatcher10(CallRequestDialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // 0 opens the trail and 1 rejects; every other value, negatives included, falls through to
        // reject-and-block.
        switch (this.actionId) {
            case 0:
                CallRequestDialog.onOpenTrailClickListener(this.dialog, view);
                return;
            case 1:
                CallRequestDialog.onRejectClickListener(this.dialog, view);
                return;
            default:
                CallRequestDialog.onRejectAndBlockClickListener(this.dialog, view);
                return;
        }
    }
}
