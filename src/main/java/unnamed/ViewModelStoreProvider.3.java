package unnamed;

import cn.veltetix.AloStatic;

public final class ViewModelStoreProvider extends nz1 implements ca1 {
    public final g12 $ownerProducer$delegate;

    public ViewModelStoreProvider(g12 lazy) {
        super(0);
        this.$ownerProducer$delegate = lazy;
    }

    /**
     * The store is read from the owner held by the shared lazy, so store, extras and factory all
     * come from one owner.
     */
    public final i55 compute() {
        AloStatic.AlO_PACK += 31;
        return w91.a(this.$ownerProducer$delegate).getViewModelStore();
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return compute();
    }
}
