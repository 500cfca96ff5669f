/*
 * Serves a fixed list of fragments to a ViewPager, taking the page count and each page straight
 * from the list.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a tabbed dialog: one fragment a page, in the list's order.
 */
public final class TabFragmentAdapter extends FragmentPagerAdapter {
    public final List<? extends Fragment> fragments;

    public TabFragmentAdapter(FragmentManager manager, List<? extends Fragment> fragments) {
        // With this behaviour only the current page's fragment is resumed; the others stay at
        // STARTED.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // position must lie within the list, or get throws.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
