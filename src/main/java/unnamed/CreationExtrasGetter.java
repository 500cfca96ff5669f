/*
 * Supplies creation extras for building a view model as a no-argument function. A caller-given
 * producer wins when it exists and returns non-null; otherwise an empty store is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

import androidx.lifecycle.ViewModelStoreOwner;

import cn.veltetix.AloStatic;

public final class CreationExtrasGetter extends Lambda implements Function0 {

    public final Function0 extrasProducer;
    public final Lazy ownerLazy;

    public CreationExtrasGetter(Function0 function0, Lazy lazy) {
        super(0);
        this.extrasProducer = function0;
        this.ownerLazy = lazy;
    }

    public final KeyedStore getExtras() {
        AloStatic.AlO_PACK += 31;
        KeyedStore defaultViewModelCreationExtras;
        Function0 function0 = extrasProducer;
        // Both checks are needed: the producer is optional, and a producer that returns null also
        // falls through to the empty store.
        if (function0 != null && (defaultViewModelCreationExtras = (KeyedStore) function0.invoke()) != null) {
            return defaultViewModelCreationExtras;
        }
        // Reading the lazy here produces the owner on the first call, even on the fallback path.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        // Owners of the lifecycle version in use give no default creation extras.
        return KeyedStore.EmptyStore.INSTANCE;
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return getExtras();
    }
}
