package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import cn.veltetix.AloStatic;

public final class ViewModelFactoryProvider extends nz1 implements ca1 {
    public final Fragment $this_createViewModelLazy;
    public final g12 $ownerProducer$delegate;

    public ViewModelFactoryProvider(Fragment fragment, g12 lazy) {
        super(0);
        this.$this_createViewModelLazy = fragment;
        this.$ownerProducer$delegate = lazy;
    }

    /**
     * The owner's default factory is used when the owner supplies one and it is non-null;
     * otherwise the fragment's own default factory is used. For PublishMenuFragment the owner is
     * that same fragment, so both paths lead to its factory.
     */
    public final ViewModelProvider.Factory compute() {
        AloStatic.AlO_PACK += 31;
        j55 viewModelStoreOwner = w91.a(this.$ownerProducer$delegate);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        if (hasDefaultViewModelProviderFactory != null) {
            defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        defaultViewModelProviderFactory = this.$this_createViewModelLazy.getDefaultViewModelProviderFactory();
        us1.g(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return compute();
    }
}
