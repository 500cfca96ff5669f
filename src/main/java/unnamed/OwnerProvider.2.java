package unnamed;

import cn.veltetix.AloStatic;

/**
 * Casts whatever the inner provider returns. A result that is not a ViewModelStoreOwner throws
 * ClassCastException.
 */
public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public OwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    public final ViewModelStoreOwner getOwner() {
        AloStatic.AlO_PACK += 31;
        return (ViewModelStoreOwner) this.provider.invoke();
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return getOwner();
    }
}
