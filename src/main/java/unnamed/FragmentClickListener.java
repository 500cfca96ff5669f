/*
 * Click listener reused across four fragment types, chosen by actionId: 0 for SwitchBindDialog
 * cancel, 1 for PreviewFragment share, 2 for FeedListFragment and any other value for
 * MemberSelectDialog close. The stored fragment is cast to the type for its id, so a mismatched
 * pair throws ClassCastException on click.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int actionId;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                SwitchBindDialog.onCancelClick((SwitchBindDialog) fragment, view);
                return;
            case 1:
                PreviewFragment.onShareButtonClick((PreviewFragment) fragment, view);
                return;
            case 2:
                FeedListFragment.forwardOpenAnalytics((FeedListFragment) fragment, view);
                return;
            default:
                MemberSelectDialog.handleCloseClick((MemberSelectDialog) fragment, view);
                return;
        }
    }
}
