/*
 * Routes clicks to one of two static handlers of ProfileInputDialog, chosen by an int kind fixed
 * at construction.
 */
package unnamed;

import android.view.View;

final public class DelegatingClickListener implements View.OnClickListener {

    public final int kind;
    public final ProfileInputDialog owner;

    public DelegatingClickListener(ProfileInputDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Only kind 0 reaches the close handler; every other value, negative ones included, goes
        // to the choose handler.
        switch (this.kind) {
            case 0:
                ProfileInputDialog.handleCloseClick(this.owner, v);
                break;
            default:
                ProfileInputDialog.handleChooseClick(this.owner, v);
                break;
        }
    }
}
