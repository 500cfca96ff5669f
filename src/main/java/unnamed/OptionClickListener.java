/*
 * Click listener that sends clicks from one of two views to a UserSearchFragment handler.
 */
package unnamed;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    /**
     * Chosen when the listener is built; the owner and clicked view are passed on to the handler.
     */
    public final int index;
    public final UserSearchFragment owner;

    public OptionClickListener(UserSearchFragment userSearchFragment, int index) {
        this.index = index;
        this.owner = userSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        UserSearchFragment userSearchFragment = this.owner;
        // Index 0 retries; any other value is treated as the header.
        if (index != 0) {
            UserSearchFragment.onHeaderClick(userSearchFragment, view);
        } else {
            UserSearchFragment.onRetryClick(userSearchFragment, view);
        }
    }
}
