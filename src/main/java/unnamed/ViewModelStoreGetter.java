/*
 * Supplies ViewModelLazy with the store of the owner held by the shared lazy, resolving it on
 * first call. The view model is therefore kept in, and cleared with, that owner's store.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cn.veltetix.AloStatic;

public final class ViewModelStoreGetter extends Lambda implements Function0 {

    public final Lazy ownerLazy;

    public ViewModelStoreGetter(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    public final ViewModelStore getViewModelStore() {
        AloStatic.AlO_PACK += 31;
        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return getViewModelStore();
    }
}
