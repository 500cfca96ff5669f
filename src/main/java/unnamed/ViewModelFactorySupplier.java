/*
 * Produces the ViewModelProvider.Factory for a view-model lazy. It prefers the default factory of
 * the owner held in ownerLazy and falls back to the fragment's own default factory.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import cn.veltetix.AloStatic;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactorySupplier(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    public final ViewModelProvider.Factory getFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        AloStatic.AlO_PACK += 31;
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
        // An owner that does not implement HasDefaultViewModelProviderFactory, or that returns
        // null from it, falls through to the fragment. In MeFragment the owner is the fragment
        // itself, so both paths return that fragment's default factory.
        HasDefaultViewModelProviderFactory withDefaults = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (withDefaults != null) {
            defaultViewModelProviderFactory = withDefaults.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        // Reading ownerLazy above resolves the owner on the first factory request, if the store
        // supplier has not already done so.
        defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return getFactory();
    }
}
