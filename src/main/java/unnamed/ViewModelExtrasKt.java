/*
 * Returns an owner's default view-model creation extras when it offers a default factory, and
 * otherwise the shared empty store. The owner must be non-null.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class ViewModelExtrasKt {
    public static final KeyedStore creationExtras(ViewModelStoreOwner viewModelStoreOwner) {
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "owner");
        return viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : KeyedStore.EmptyStore.INSTANCE;
    }
}
