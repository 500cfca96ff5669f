/*
 * Keeps view models under string keys in insertion order and tears them down either one at a time,
 * when a key is replaced, or all together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

public final class ViewModelStore {
    public final LinkedHashMap viewModels;

    public ViewModelStore() {
        this.viewModels = new LinkedHashMap();
    }

    public final void clearAll() {
        // closeAll runs on every stored model in insertion order, and only then is the map
        // emptied.
        for(Object object: this.viewModels.values()) {
            ((BaseViewModel)object).closeAll();
        }

        this.viewModels.clear();
    }

    public final BaseViewModel getViewModel(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Returns null for a key that was never put or that was removed by clearAll.
        return (BaseViewModel)this.viewModels.get(key);
    }

    public final Set<String> keys() {
        // Returns a copy, so later puts or clears do not change a set the caller already holds;
        // the copy does not keep insertion order.
        return new HashSet<String>(this.viewModels.keySet());
    }

    public final void putViewModel(String key, BaseViewModel viewModel) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // Replacing a key calls onCleared on the old model rather than closeAll. Putting the same
        // instance again still calls onCleared on it.
        BaseViewModel previous = (BaseViewModel)this.viewModels.put(key, viewModel);
        if(previous != null) {
            previous.onCleared();
        }
    }
}
