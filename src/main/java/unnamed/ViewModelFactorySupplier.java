package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import cn.veltetix.AloStatic;

public final class ViewModelFactorySupplier extends nz1 implements ca1 {
    public final Fragment fragment;
    public final g12 ownerLazy;

    public ViewModelFactorySupplier(Fragment fragment, g12 lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    /**
     * Prefers the owner's default factory. When the owner does not offer defaults, or returns
     * null, this fragment's own default factory is used. In MeFragment the owner producer yields
     * the fragment itself, so both paths start from the same object.
     */
    public final ViewModelProvider.Factory getFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        AloStatic.AlO_PACK += 31;
        j55 owner = w91.a(this.ownerLazy);
        HasDefaultViewModelProviderFactory withDefaults = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (withDefaults != null) {
            defaultViewModelProviderFactory = withDefaults.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        us1.g(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return getFactory();
    }
}
