/*
 * Forwards a click to one of two static InterestTabFragment handlers, chosen by an index fixed at
 * construction.
 */
package unnamed;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final int which;
    public final InterestTabFragment target;

    public ClickForwarder(InterestTabFragment fragment, int tabIndex) {
        this.which = tabIndex;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 goes to onSelectTitleClicked; any other value, such as 1 or 7, goes to
        // onChooseClicked.
        switch(this.which) {
        case 0:
            InterestTabFragment.onSelectTitleClicked(this.target, view);
            return;
        default:
            InterestTabFragment.onChooseClicked(this.target, view);
        }

    }
}
