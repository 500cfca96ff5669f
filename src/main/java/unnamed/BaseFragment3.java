package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import java.util.ArrayList;
import recoed.whittaker.derived.distory.NetworkingAPIGetHomeVideoFeeds;

/**
 * Page fragment that holds child pages in its pager (feedRequest); the caller may pick a child by
 * index or by the child's class name.
 */
public class BaseFragment3 extends BaseFragment4 {
    /** The child pages, filled by the subclass before it sets its pager's adapter. */
    public final ArrayList<BaseFragment4> fragments = new ArrayList<>();
    /** The page to open first; negative means the subclass's default page. */
    public int initialPage = -1;
    /** The pager of a subclass that keeps it under this name instead of feedRequest. */
    public NetworkingAPIGetHomeVideoFeeds viewPager;

    private NetworkingAPIGetHomeVideoFeeds pager() {
        return this.feedRequest != null ? this.feedRequest : this.viewPager;
    }

    public void setChildIndex(int index) {
        NetworkingAPIGetHomeVideoFeeds pager = pager();
        if (pager != null && pager.getAdapter() != null
                && index >= 0 && index < pager.getAdapter().getCount()) {
            pager.setCurrentItem(index);
        }
    }

    /** Opens initialPage, or the given page when none was asked for. */
    public void setDefaultPage(int defaultPage) {
        setChildIndex(this.initialPage < 0 ? defaultPage : this.initialPage);
    }

    /** Selects the child page whose fragment class has the given name; an unknown name does nothing. */
    public void openChild(String className) {
        NetworkingAPIGetHomeVideoFeeds pager = pager();
        if (pager == null) {
            return;
        }
        PagerAdapter adapter = pager.getAdapter();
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
                pager.setCurrentItem(i);
                return;
            }
        }
    }
}
