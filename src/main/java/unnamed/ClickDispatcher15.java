package unnamed;

import android.view.View;

public final class ClickDispatcher15 implements View.OnClickListener {
    public final CpCardFragment owner;
    public final int actionId;

    public ClickDispatcher15(CpCardFragment owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // actionId 0 (the task icon) routes to onNotifyBoxClick. Every other value, negatives
        // included, routes to onSubmitClick (the save icon).
        switch (this.actionId) {
            case 0:
                CpCardFragment.onNotifyBoxClick(this.owner, view);
                return;

            default:
                CpCardFragment.onSubmitClick(this.owner, view);
                return;
        }
    }
}
