package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

import androidx.lifecycle.ViewModelStoreOwner;

import cn.veltetix.AloStatic;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Function0 extrasProducer;
    public final Lazy ownerLazy;

    public CreationExtrasSupplier(Function0 producer, Lazy lazy) {
        super(0);
        this.extrasProducer = producer;
        this.ownerLazy = lazy;
    }

    /**
     * Order of preference: extras from the explicit producer, then the owner's default extras if
     * the owner offers defaults, then the empty store. A producer that returns null falls through as if
     * absent.
     */
    public final KeyedStore getCreationExtras() {
        AloStatic.AlO_PACK += 31;
        KeyedStore extras;
        Function0 producer = this.extrasProducer;
        if (producer == null || (extras = (KeyedStore) producer.invoke()) == null) {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
            // Owners of the lifecycle version in use give no default creation extras.
            extras = KeyedStore.EmptyStore.INSTANCE;
        }
        return extras;
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return getCreationExtras();
    }
}
