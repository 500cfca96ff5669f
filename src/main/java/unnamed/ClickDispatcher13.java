/*
 * Click listener that holds one ClickOwner and an action code fixed at construction. On each click
 * it forwards the owner and the clicked view to one static ClickOwner handler.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher13 implements View.OnClickListener {
    public final int action;
    public final ClickOwner owner;

    public ClickDispatcher13(ClickOwner owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Actions 0 and 1 each pick their own handler. Every other value, negative ones too, goes
        // to handleDefaultClick.
        switch (action) {
            case 0:
                ClickOwner.handleFirstClick(owner, view);
                break;
            case 1:
                ClickOwner.handleSecondClick(owner, view);
                break;
            default:
                ClickOwner.handleDefaultClick(owner, view);
                break;
        }
    }
}
