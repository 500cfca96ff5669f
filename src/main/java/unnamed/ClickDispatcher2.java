/*
 * One click listener class that serves two InterestFragment buttons. actionId 0 forwards to
 * onInfoClicked and any other id to onChooseClicked, each with the clicked view.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int actionId;
    public final InterestFragment target;

    public ClickDispatcher2(InterestFragment target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                InterestFragment.onInfoClicked(this.target, view);
                return;
            default:
                InterestFragment.onChooseClicked(this.target, view);
                return;
        }
    }
}
