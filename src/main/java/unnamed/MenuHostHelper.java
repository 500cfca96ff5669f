/*
 * Fans menu callbacks out to a list of MenuProvider objects and runs invalidateCallback whenever
 * that list changes. A provider can be tied to a Lifecycle through one LifecycleEntry in
 * observers. Adding a new entry first removes and unregisters any older entry for the same
 * provider. Lifecycle events then add or remove the provider. The copy-on-write list lets
 * providers be removed during the callback loops, which iterate over a snapshot.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.annotation.SuppressLint;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHostHelper {
    public final Runnable invalidateCallback;
    public final CopyOnWriteArrayList<MenuProvider> listeners = new CopyOnWriteArrayList<>();
    public final HashMap<MenuProvider, LifecycleEntry> observers = new HashMap<>();

    /**
     * Holds a lifecycle and its observer. The constructor passes the observer to lifecycle.a, and
     * removeObserver passes it to lifecycle.d, then clears the field.
     */
    public static final class LifecycleEntry {
        public LifecycleEventObserver observer;
        public final Lifecycle lifecycle;

        public LifecycleEntry(Lifecycle lifecycle, LifecycleEventObserver observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
            lifecycle.a(observer);
        }

        public void removeObserver() {
            this.lifecycle.d(this.observer);
            this.observer = null;
        }
    }

    public MenuHostHelper(Runnable invalidateCallback) {
        this.invalidateCallback = invalidateCallback;
    }

    public static void handleLifecycle(MenuHostHelper helper, MenuProvider menuProvider, LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        helper.onLifecycleDestroy(menuProvider, lifecycleOwner, event);
    }

    private void onLifecycleDestroy(MenuProvider menuProvider, LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            removeMenuProvider(menuProvider);
        }
    }

    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        for (MenuProvider provider : this.listeners) {
            provider.onCreateMenu(menu, menuInflater);
        }
    }

    public void onPrepareMenu(Menu menu) {
        for (MenuProvider provider : this.listeners) {
            provider.onPrepareMenu(menu);
        }
    }

    /**
     * Stops at the first provider that returns true, so later providers never see the item.
     * Returns false when there are no providers.
     */
    public boolean onMenuItemSelected(MenuItem menuItem) {
        for (MenuProvider provider : this.listeners) {
            if (provider.onMenuItemSelected(menuItem)) {
                return true;
            }
        }
        return false;
    }

    public void onMenuClosed(Menu menu) {
        for (MenuProvider provider : this.listeners) {
            provider.onMenuClosed(menu);
        }
    }

    /**
     * The list does not reject duplicates, so adding a provider twice lists it twice. A later
     * remove takes out only one copy.
     */
    public void addMenuProvider(MenuProvider provider) {
        this.listeners.add(provider);
        this.invalidateCallback.run();
    }

    /**
     * A provider that was never added still triggers invalidateCallback.
     */
    public void removeMenuProvider(MenuProvider provider) {
        this.listeners.remove(provider);
        LifecycleEntry remove = this.observers.remove(provider);
        if (remove != null) {
            remove.removeObserver();
        }
        this.invalidateCallback.run();
    }

    /**
     * The provider is added at once, and any older lifecycle entry is replaced. ON_DESTROY of the
     * owner's lifecycle removes it.
     */
    public void addMenuProviderWithLifecycle(MenuProvider provider, LifecycleOwner lifecycleOwner) {
        addMenuProvider(provider);
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        LifecycleEntry remove = this.observers.remove(provider);
        if (remove != null) {
            remove.removeObserver();
        }
        this.observers.put(provider, new LifecycleEntry(lifecycle, (owner, event) -> handleLifecycle(this, provider, owner, event)));
    }

    /**
     * Unlike addMenuProviderWithLifecycle, this does not add the provider now. Only its lifecycle
     * events do.
     */
    @SuppressLint({"LambdaLast"})
    public void addMenuProviderWithState(MenuProvider provider, LifecycleOwner lifecycleOwner, Lifecycle.State state) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        LifecycleEntry remove = this.observers.remove(provider);
        if (remove != null) {
            remove.removeObserver();
        }
        this.observers.put(provider, new LifecycleEntry(lifecycle, (owner, event) -> handleLifecycleEvent(state, provider, owner, event)));
    }

    // Shows the provider while the lifecycle is at or above the given state, hides it below.
    private void handleLifecycleEvent(Lifecycle.State state, MenuProvider menuProvider, LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.m(state)) {
            addMenuProvider(menuProvider);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            removeMenuProvider(menuProvider);
        } else if (event == Lifecycle.Event.j(state)) {
            this.listeners.remove(menuProvider);
            this.invalidateCallback.run();
        }
    }
}
