package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int index;
    public final ViewPagerFragment pagerFragment;
    public final CpCardFragment cardFragment;

    public ActionClickListener(CpCardFragment cpCardFragment, ViewPagerFragment viewPagerFragment, int i) {
        this.index = i;
        this.cardFragment = cpCardFragment;
        this.pagerFragment = viewPagerFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        ViewPagerFragment viewPagerFragment = this.pagerFragment;
        CpCardFragment cpCardFragment = this.cardFragment;
        switch (i) {
            case 0:
                CpCardFragment.replaceWithGiftFragment(cpCardFragment, viewPagerFragment, view);
                return;
            default:
                CpCardFragment.replaceWithActionList(cpCardFragment, viewPagerFragment, view);
                return;
        }
    }
}
