/*
 * Click handler that runs one of two static CpCardFragment actions, chosen by the index fixed at
 * construction, passing both fragments and the clicked view.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int index;
    public final ViewPagerFragment pagerFragment;
    public final CpCardFragment cardFragment;

    public ActionClickListener(CpCardFragment cardFragment, ViewPagerFragment pagerFragment, int index) {
        this.index = index;
        this.cardFragment = cardFragment;
        this.pagerFragment = pagerFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 calls replaceWithGiftFragment; every other value, negatives included, calls
        // replaceWithActionList.
        switch (this.index) {
            case 0:
                CpCardFragment.replaceWithGiftFragment(this.cardFragment, this.pagerFragment, view);
                return;
            default:
                CpCardFragment.replaceWithActionList(this.cardFragment, this.pagerFragment, view);
                return;
        }
    }
}
