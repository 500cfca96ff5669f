/*
 * Wraps one fragment as a no-argument function that returns it on every call. In VideoFeedFragment
 * it starts the chain that yields the view model owner.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

import cn.veltetix.AloStatic;

public final class FragmentGetter extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment getFragment() {
        AloStatic.AlO_PACK += 31;
        return fragment;
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return getFragment();
    }
}
