/*
 * Supplies creation extras for a view model on demand. A non-null KeyedStore from the optional
 * producer is returned first; otherwise the result is KeyedStore.EmptyStore.INSTANCE. Kotlin
 * callers go through invoke, which forwards to getDefaultCreationExtras.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import cn.veltetix.AloStatic;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Function0 extrasProducer;
    public final Lazy ownerLazy;

    public CreationExtrasProvider(Function0 function0, Lazy lazy) {
        super(0);
        this.extrasProducer = function0;
        this.ownerLazy = lazy;
    }

    public final KeyedStore getDefaultCreationExtras() {
        AloStatic.AlO_PACK += 31;
        Function0 producer = extrasProducer;

        KeyedStore v;

        // A null producer and a producer that returns null both fall through to the owner branch
        // below.
        if (producer != null) {
            v = (KeyedStore) producer.invoke();
            if (v != null) {
                return v;
            }
        }

        ViewModelStoreOwner vmOwner = (ViewModelStoreOwner) ownerLazy.getValue();
        // Owners of the lifecycle version in use give no default creation extras, so the owner
        // branch always ends in the empty store.
        v = KeyedStore.EmptyStore.INSTANCE;
        return v;
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return getDefaultCreationExtras();
    }

}
