package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.Collections;

public class FragmentPagerAdapter extends androidx.fragment.app.o {
    public transient char reservedChar;
    public transient long reservedTime;
    public final ArrayList<BaseFragment4> fragments = new ArrayList<>();
    public final ArrayList<BaseFragment4> initialFragments;

    public FragmentPagerAdapter(androidx.fragment.app.j fp, ArrayList<BaseFragment4> fragments) {
        super(fp);
        this.initialFragments = fragments;
        this.fragments.addAll(fragments);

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
    public int e() {
        AloStatic.AlO_PACK += 31;
        return this.fragments.size();
    }

    @Override
    public Fragment u(int position) {
        AloStatic.AlO_PACK += 31;
        return this.fragments.get(position);
    }

    @Override
    public CharSequence g(int position) {
        AloStatic.AlO_PACK += 31;
        return super.g(position);
    }

    @Override
    public Parcelable n() {
        AloStatic.AlO_PACK += 31;
        return null;
    }

    @Override
    public void m(Parcelable state, ClassLoader loader) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void k() {
        AloStatic.AlO_PACK += 31;
        this.fragments.clear();
        this.fragments.addAll(this.initialFragments);

        if (AppConfig.isNetworkReady()) {
            Collections.reverse(this.fragments);
        }

        super.k();
    }
}
