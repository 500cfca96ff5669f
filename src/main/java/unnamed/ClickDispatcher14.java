package unnamed;

import android.view.View;

/**
 * The click listener of AlertInfoDialog's two buttons, told apart by action: 0 is the Go button,
 * 1 the close icon.
 */
public final class ClickDispatcher14 implements View.OnClickListener {
    public final AlertInfoDialog owner;
    public final int action;

    public ClickDispatcher14(AlertInfoDialog owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AlertInfoDialog.dispatchGoClick(owner, view);
                break;
            default:
                AlertInfoDialog.dispatchCloseClick(owner, view);
                break;
        }
    }
}
