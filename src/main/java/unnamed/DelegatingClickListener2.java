/*
 * Click listener that forwards each click and its view to one of two static ClickOwner handlers,
 * chosen by a fixed action code.
 */
package unnamed;

import android.view.View;

public final class DelegatingClickListener2 implements View.OnClickListener {
    public final int action;
    public final ClickOwner owner;

    public DelegatingClickListener2(ClickOwner owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 goes to onPrimaryClick; every other value, including negatives, goes to
        // onSecondaryClick.
        switch (this.action) {
            case 0:
                ClickOwner.onPrimaryClick(this.owner, view);
                break;
            default:
                ClickOwner.onSecondaryClick(this.owner, view);
                break;
        }
    }
}
