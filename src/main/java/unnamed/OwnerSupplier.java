package unnamed;


import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import cn.veltetix.AloStatic;

public final class OwnerSupplier extends Lambda implements Function0 {
    public final Function0 producer;

    public OwnerSupplier(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    /**
     * Casts whatever the producer returns to ViewModelStoreOwner. A producer yielding any other type fails with
     * ClassCastException.
     */
    public final ViewModelStoreOwner getOwner() {
        AloStatic.AlO_PACK += 31;
        return (ViewModelStoreOwner) this.producer.invoke();
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return getOwner();
    }
}
