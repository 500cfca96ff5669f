/*
 * Routes a click on a medal list item to one of two static handlers on MedalListAdapter, passing
 * the adapter and the UserMedalInfo captured at construction. An action of 0 picks the primary
 * handler and any other value picks the secondary one.
 */
package unnamed;

import android.view.View;

public final class ClickHandler3 implements View.OnClickListener {
    public final int action;
    public final MedalListAdapter owner;
    public final UserMedalInfo target;

    public ClickHandler3(MedalListAdapter owner, UserMedalInfo target, int action) {
        this.action = action;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MedalListAdapter.onPrimaryClick(this.owner, this.target, view);
                break;
            default:
                MedalListAdapter.onSecondaryClick(this.owner, this.target, view);
                break;
        }
    }
}
