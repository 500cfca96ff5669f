package unnamed;

import cn.veltetix.AloStatic;

public final class ViewModelOwnerProvider extends nz1 implements ca1 {
    public final ca1 $ownerProducer;

    public ViewModelOwnerProvider(ca1 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    /**
     * The producer's result is cast to j55; a producer returning another type fails here with
     * ClassCastException.
     */
    public final j55 compute() {
        AloStatic.AlO_PACK += 31;
        return (j55) this.$ownerProducer.invoke();
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return compute();
    }
}
