/*
 * Routes a view click to one of the static InviteDialog handlers, chosen by the integer fixed at
 * construction, so one listener class can serve several buttons of the same dialog host.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher11 implements View.OnClickListener {
    public final int callbackId;
    public final InviteDialog host;

    public ClickDispatcher11(InviteDialog inviteDialog, int i) {
        this.callbackId = i;
        this.host = inviteDialog;
    }

    @Override
    public final void onClick(View v) {
        // Ids 0, 1 and 2 select the decline, profile and reject handlers. Any other id, including
        // negative ones, falls to the silent profile handler.
        switch (this.callbackId) {
            case 0:
                InviteDialog.onDeclineButton(this.host, v);
                return;
            case 1:
                InviteDialog.onProfileButton(this.host, v);
                return;
            case 2:
                InviteDialog.onRejectClick(this.host, v);
                return;
            default:
                InviteDialog.onProfileButtonSilent(this.host, v);
                return;
        }
    }
}
