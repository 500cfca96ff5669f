package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of the photo viewer: one PhotoFragment for each entry, whose name holds the image path or
 * address.
 */
public class ResultPagerAdapter extends FragmentStatePagerAdapter {
    public final List<NamedParcelable> pages;

    public ResultPagerAdapter(FragmentManager fragmentManager, List<NamedParcelable> pages) {
        super(fragmentManager);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        return PhotoFragment.newInstance(this.pages.get(position).name, 0);
    }

    @Override
    public int getCount() {
        return this.pages == null ? 0 : this.pages.size();
    }
}
