/*
 * Supplies a ViewModelStore on demand for ViewModelLazy. Each invoke reads the owner from the Lazy
 * given to the constructor, casts it to ViewModelStoreOwner and returns that owner's store, so
 * nothing is resolved before first use.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cn.veltetix.AloStatic;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    public final ViewModelStore getViewModelStore() {
        AloStatic.AlO_PACK += 31;
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return getViewModelStore();
    }
}
