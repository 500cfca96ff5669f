package unnamed;

import android.view.View;

/**
 * One listener type for the four buttons of CountDialogFragment: action 0 (the first step image,
 * before the count field) lowers the count, 1 (the second step image) raises it, 2 cancels and
 * 3 confirms.
 */
public final class CountDialogClickListener implements View.OnClickListener {
    public final CountDialogFragment owner;
    public final int action;

    public CountDialogClickListener(CountDialogFragment owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CountDialogFragment.bindDecrement(this.owner, view);
                return;
            case 1:
                CountDialogFragment.bindIncrement(this.owner, view);
                return;
            case 2:
                CountDialogFragment.bindCancel(this.owner, view);
                return;
            default:
                CountDialogFragment.bindConfirm(this.owner, view);
                return;
        }
    }
}
