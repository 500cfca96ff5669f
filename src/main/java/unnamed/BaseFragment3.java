package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Page fragment that holds child pages in its pager (feedRequest); the caller may pick a child by
 * index or by the child's class name.
 */
public class BaseFragment3 extends BaseFragment4 {

    public void setChildIndex(int index) {
        if (this.feedRequest != null && this.feedRequest.getAdapter() != null
                && index >= 0 && index < this.feedRequest.getAdapter().getCount()) {
            this.feedRequest.setCurrentItem(index);
        }
    }

    /** Selects the child page whose fragment class has the given name; an unknown name does nothing. */
    public void openChild(String className) {
        if (this.feedRequest == null) {
            return;
        }
        PagerAdapter adapter = this.feedRequest.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            Fragment child = null;
            if (adapter instanceof FragmentPagerAdapter) {
                child = ((FragmentPagerAdapter) adapter).getItem(i);
            } else if (adapter instanceof FragmentStatePagerAdapter) {
                child = ((FragmentStatePagerAdapter) adapter).getItem(i);
            }
            if (child != null && child.getClass().getName().equals(className)) {
                this.feedRequest.setCurrentItem(i);
                return;
            }
        }
    }
}
