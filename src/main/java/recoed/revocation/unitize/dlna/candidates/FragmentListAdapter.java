/*
 * Feeds a caller-built list of fragments to a ViewPager2 as its pages: the item count is the list
 * size, and each position returns the fragment stored at that index.
 */
package recoed.revocation.unitize.dlna.candidates;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.veltetix.AloStatic;

import java.util.ArrayList;

import unnamed.BaseFragment4;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentListAdapter extends FragmentStateAdapter {
    /**
     * The caller's list is stored by reference, so which fragment each page shows is fixed by the
     * list's order.
     */
    public final ArrayList<BaseFragment4> fragments;

    public FragmentListAdapter(TabbedListActivity activity, ArrayList<BaseFragment4> fragments2) {
        super(activity);
        this.fragments = fragments2;
    }

    @Override
    public int getItemCount() {
        AloStatic.AlO_PACK += 31;
        return this.fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        AloStatic.AlO_PACK += 31;
        Object obj = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "fragments[position]");
        // The stored instance is returned rather than a new one, and a position outside the list
        // throws from ArrayList.get.
        return (Fragment) obj;
    }
}
