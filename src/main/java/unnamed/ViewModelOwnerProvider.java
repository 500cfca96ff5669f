package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cn.veltetix.AloStatic;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelOwnerProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    /**
     * The producer's result is cast to ViewModelStoreOwner; a producer returning another type fails here with
     * ClassCastException.
     */
    public final ViewModelStoreOwner compute() {
        AloStatic.AlO_PACK += 31;
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return compute();
    }
}
