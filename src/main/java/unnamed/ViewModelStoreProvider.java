package unnamed;

import cn.veltetix.AloStatic;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    /**
     * Resolves the owner only when the store is first needed, not when the view model Lazy is
     * built.
     */
    public final ViewModelStore getStore() {
        AloStatic.AlO_PACK += 31;
        ViewModelStoreOwner vmOwner = FragmentViewModelKt.getOwner(ownerLazy);
        return vmOwner.getViewModelStore();
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        ViewModelStore store = getStore();
        return store;
    }

}
