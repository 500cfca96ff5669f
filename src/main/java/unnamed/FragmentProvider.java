/*
 * Wraps one Fragment as a no-argument Kotlin function. invoke and getFragment return the same
 * stored fragment, and each call adds 31 to AloStatic.AlO_PACK.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import cn.veltetix.AloStatic;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
