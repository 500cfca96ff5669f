/*
 * State pager adapter that serves fragments from a working list copied from the caller's list and
 * reversed whenever AppConfig.isNetworkReady() is true. notifyDataSetChanged() recomputes that
 * order before notifying the pager, while saveState returns null and restoreState ignores its
 * input. Each method also adds 31 to the AloStatic counter.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.Collections;

public class FragmentPagerAdapter extends FragmentStatePagerAdapter {
    public transient char reservedChar;
    public transient long reservedTime;
    public final ArrayList<BaseFragment4> fragments = new ArrayList<>();
    public final ArrayList<BaseFragment4> initialFragments;

    public FragmentPagerAdapter(FragmentManager fp, ArrayList<BaseFragment4> fragments) {
        super(fp);
        // The caller's list object is kept, not copied, so changes made to it take effect on the
        // next notifyDataSetChanged().
        this.initialFragments = fragments;
        this.fragments.addAll(fragments);

        // For example, with [A, B, C] and the network ready, getItem(0) returns C.
        if (AppConfig.isNetworkReady()) {
            Collections.reverse(this.fragments);
        }
    }

    public int compareKeys(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long getItemId() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public int getCount() {
        AloStatic.AlO_PACK += 31;
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        AloStatic.AlO_PACK += 31;
        return this.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        AloStatic.AlO_PACK += 31;
        return super.getPageTitle(position);
    }

    @Override
    public Parcelable saveState() {
        AloStatic.AlO_PACK += 31;
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void notifyDataSetChanged() {
        AloStatic.AlO_PACK += 31;
        this.fragments.clear();
        this.fragments.addAll(this.initialFragments);

        // The check runs again on each refresh, so the order flips if the network state has
        // changed.
        if (AppConfig.isNetworkReady()) {
            Collections.reverse(this.fragments);
        }

        // This is called last so the pager reads the rebuilt list.
        super.notifyDataSetChanged();
    }
}
