/*
 * Routes a click to one of two static handlers on DisapprovalDialog, picked by the index fixed
 * when the listener is built.
 */
package unnamed;

import android.view.View;

public final class ClickListener2 implements View.OnClickListener {
    public final int position;
    public final DisapprovalDialog host;

    public ClickListener2(DisapprovalDialog dialog, int index) {
        this.position = index;
        this.host = dialog;
    }

    @Override
    public final void onClick(View clickView) {
        // Index 0 goes to onGoClick; every other index, negatives included, falls through to
        // onCloseClick.
        switch (this.position) {
            case 0:
                DisapprovalDialog.onGoClick(this.host, clickView);
                return;
            default:
                DisapprovalDialog.onCloseClick(this.host, clickView);
                return;
        }
    }
}
