/*
 * Supplies the view model factory to ViewModelLazy. It resolves the owner through the shared lazy,
 * so the first call triggers the owner lookup. If that owner offers a default factory, that
 * factory is used; otherwise the fragment's own default factory is the fallback.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import cn.veltetix.AloStatic;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryGetter(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    public final ViewModelProvider.Factory getFactory() {
        AloStatic.AlO_PACK += 31;
        ViewModelStoreOwner ownerOfViewModelLazy = ((ViewModelStoreOwner) ownerLazy.getValue());
        // An owner without HasDefaultViewModelProviderFactory and an owner returning a null
        // factory both end in the fragment fallback.
        HasDefaultViewModelProviderFactory factoryOwner = ownerOfViewModelLazy instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOfViewModelLazy : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        }
        return fragment.getDefaultViewModelProviderFactory();
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return getFactory();
    }
}
