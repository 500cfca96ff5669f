package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import cn.veltetix.AloStatic;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public ViewModelFactoryProvider(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    /**
     * Uses the owner's default factory if it has one. It falls back to the fragment's default
     * factory when the owner lacks the interface or returns null. With the fragment as the owner,
     * both paths call the same object.
     */
    public final ViewModelProvider.Factory getFactory() {
        AloStatic.AlO_PACK += 31;
        ViewModelStoreOwner storeOwner = FragmentViewModelHelper.ownerOf(this.owner);
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        ViewModelProvider.Factory factory;
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }

        factory = this.fragment.getDefaultViewModelProviderFactory();
        return factory;
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return this.getFactory();
    }
}
