/*
 * Chooses the ViewModelProvider.Factory for a view model built through a shared owner Lazy. The
 * owner's default factory is used when the owner implements HasDefaultViewModelProviderFactory and
 * returns non-null; otherwise the fragment's default factory is taken. getFactory, compute and
 * invoke all forward to getDefaultFactory, and only invoke adds 31 to AloStatic.AlO_PACK.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import cn.veltetix.AloStatic;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = lazy;
    }

    /**
     * Prefers the owner's default factory. When the owner has none or returns null, it falls back
     * to the fragment's own default factory. With the fragment as the owner (PublishMenuFragment),
     * both paths lead to its factory.
     */
    public final ViewModelProvider.Factory getDefaultFactory() {
        AloStatic.AlO_PACK += 31;
        // Reading the Lazy resolves the owner on the first factory request. A kotlin.Lazy keeps
        // that value, so the store and the factory see the same owner.
        ViewModelStoreOwner vmOwner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory hasFactory;
        // An owner without the interface skips straight to the fragment fallback, the same as an
        // owner whose factory is null.
        if (vmOwner instanceof HasDefaultViewModelProviderFactory) {
            hasFactory = (HasDefaultViewModelProviderFactory) vmOwner;
        } else {
            hasFactory = null;
        }
        ViewModelProvider.Factory defaultFactory;
        if (hasFactory != null) {
            defaultFactory = hasFactory.getDefaultViewModelProviderFactory();
            if (defaultFactory != null) {
                return defaultFactory;
            }
        }
        defaultFactory = fragment.getDefaultViewModelProviderFactory();
        // This throws if the fragment returns null, so no caller ever receives a null factory.
        Intrinsics.checkNotNullExpressionValue(defaultFactory, "defaultViewModelProviderFactory");
        return defaultFactory;
    }

    public final ViewModelProvider.Factory getFactory() {
        return getDefaultFactory();
    }

    public final ViewModelProvider.Factory compute() {
        return getDefaultFactory();
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return getDefaultFactory();
    }
}
