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
        int i = this.actionId;
        InterestFragment interestFragment = this.target;
        switch (i) {
            case 0:
                InterestFragment.onInfoClicked(interestFragment, view);
                return;
            default:
                InterestFragment.onChooseClicked(interestFragment, view);
                return;
        }
    }
}
