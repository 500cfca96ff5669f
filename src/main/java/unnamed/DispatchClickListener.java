/*
 * Routes a click to one of three static ClickHandlerHost handlers, chosen by the action code fixed
 * at construction.
 */
package unnamed;

import android.view.View;

public final class DispatchClickListener implements View.OnClickListener {
    public final int action;
    public final ClickHandlerHost target;

    public DispatchClickListener(ClickHandlerHost target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ClickHandlerHost target = this.target;
        // 0 selects the primary handler and 1 the secondary; any other value, such as 5, falls to
        // the other handler.
        switch (action) {
            case 0:
                ClickHandlerHost.handlePrimaryClick(target, view);
                return;
            case 1:
                ClickHandlerHost.handleSecondaryClick(target, view);
                return;
            default:
                ClickHandlerHost.handleOtherClick(target, view);
                return;
        }
    }
}
