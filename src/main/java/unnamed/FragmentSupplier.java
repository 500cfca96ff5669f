package unnamed;

import androidx.fragment.app.Fragment;

import cn.veltetix.AloStatic;

/**
 * Returns the fragment it was given. It starts the owner producer chain that scopes the view model
 * to that fragment.
 */
public final class FragmentSupplier extends nz1 implements ca1 {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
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
