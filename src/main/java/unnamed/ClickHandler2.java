/*
 * Routes a click to one of three static BirthdayDialog handlers, chosen by the mode fixed at
 * construction, and passes along the owner dialog and the clicked view.
 */
package unnamed;

import android.view.View;

public final class ClickHandler2 implements View.OnClickListener {
    public final int mode;
    public final BirthdayDialog owner;

    public ClickHandler2(BirthdayDialog birthdayDialog, int i) {
        this.mode = i;
        this.owner = birthdayDialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 goes to onCloseClick and mode 1 to onRefreshClick; every other value, negative
        // ones included, reaches onShareClick.
        switch (this.mode) {
            case 0:
                BirthdayDialog.onCloseClick(this.owner, view);
                return;
            case 1:
                BirthdayDialog.onRefreshClick(this.owner, view);
                return;
            default:
                BirthdayDialog.onShareClick(this.owner, view);
                return;
        }
    }
}
