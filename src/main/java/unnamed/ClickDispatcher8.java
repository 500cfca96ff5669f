/*
 * Routes a view click to one of two static ActionItemAdapter forwarding methods, chosen by the
 * action code fixed at construction, and passes along the stored adapter and nj item.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher8 implements View.OnClickListener {

    public final ActionItemAdapter owner;
    public final nj kind;
    public final int action;

    public ClickDispatcher8(ActionItemAdapter owner, nj kind, int action) {
        this.action = action;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 goes to forwardActionClickAlt; every other value, such as 1 or -5, falls to
        // forwardActionClick.
        switch (this.action) {
            case 0:
                ActionItemAdapter.forwardActionClickAlt(owner, kind, view);
                return;
            default:
                ActionItemAdapter.forwardActionClick(owner, kind, view);
                return;
        }
    }
}
