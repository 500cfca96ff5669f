package unnamed;

import cn.veltetix.AloStatic;

/**
 * Resolves the shared owner lazy and returns that owner's store, so the view model lives as long
 * as the store does.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    public final ViewModelStore getViewModelStore() {
        AloStatic.AlO_PACK += 31;
        ViewModelStoreOwner storeOwner = FragmentViewModelHelper.ownerOf(this.owner);
        return storeOwner.getViewModelStore();
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return this.getViewModelStore();
    }
}
