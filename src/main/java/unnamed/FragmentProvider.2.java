package unnamed;

import androidx.fragment.app.Fragment;

import cn.veltetix.AloStatic;

/**
 * Returns the given fragment itself. OwnerProvider then casts it to ViewModelStoreOwner.
 */
public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment getFragment() {
        AloStatic.AlO_PACK += 31;
        return this.fragment;
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return getFragment();
    }
}
