package unnamed;

import cn.veltetix.AloStatic;

public final class ViewModelStoreSupplier extends nz1 implements ca1 {
    public final g12 ownerLazy;

    public ViewModelStoreSupplier(g12 lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    /**
     * Supplies the ViewModelStore of the owner held in ownerLazy, so the model lives exactly as
     * long as that store.
     */
    public final i55 getViewModelStore4() {
        AloStatic.AlO_PACK += 31;
        return w91.a(this.ownerLazy).getViewModelStore();
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return getViewModelStore4();
    }
}
