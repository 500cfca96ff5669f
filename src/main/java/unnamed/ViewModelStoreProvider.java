package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import cn.veltetix.AloStatic;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves the shared owner lazy and returns that owner's store, so the view model lives as long
 * as the store does; store, extras and factory all come from one owner.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    /**
     * Resolves the owner only when the store is first needed, not when the view model Lazy is
     * built, and looks it up on every call, without caching.
     */
    public final ViewModelStore getStore() {
        AloStatic.AlO_PACK += 31;
        ViewModelStoreOwner vmOwner = (ViewModelStoreOwner) ownerLazy.getValue();
        return vmOwner.getViewModelStore();
    }

    public final ViewModelStore getViewModelStore() {
        return getStore();
    }

    public final ViewModelStore compute() {
        return getStore();
    }

    public final ViewModelStore provide() {
        return getStore();
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return getStore();
    }
}
