package unnamed;

import cn.veltetix.AloStatic;

public final class OwnerSupplier extends nz1 implements ca1 {
    public final ca1 producer;

    public OwnerSupplier(ca1 producer) {
        super(0);
        this.producer = producer;
    }

    /**
     * Casts whatever the producer returns to j55. A producer yielding any other type fails with
     * ClassCastException.
     */
    public final j55 getOwner() {
        AloStatic.AlO_PACK += 31;
        return (j55) this.producer.invoke();
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return getOwner();
    }
}
