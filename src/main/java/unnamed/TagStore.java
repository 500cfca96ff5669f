package unnamed;

import androidx.lifecycle.ViewModel;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * Holds keyed tags and extra closeables that clear() closes; each collection is guarded by its own
 * lock. It is the app's view model base, so ViewModelProvider keeps and clears its subclasses.
 */
public abstract class TagStore extends ViewModel {
    public final LinkedHashSet<Closeable> closeables = new LinkedHashSet<>();
    public final HashMap<String, Object> tagMap = new HashMap<>();
    public volatile boolean cleared = false;

    /**
     * Values that are not Closeable are skipped; an IOException from close is rethrown unchecked,
     * which ends clear() before the rest are closed.
     */
    private static void closeQuietly(Object obj) {
        if (obj instanceof Closeable) {
            try {
                ((Closeable) obj).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public final void clear() {
        // Set before closing, so a concurrent setTagIfAbsent sees it and closes its own value.
        this.cleared = true;
        HashMap<String, Object> map = this.tagMap;
        if (map != null) {
            synchronized (map) {
                for (Object obj : this.tagMap.values()) {
                    closeQuietly(obj);
                }
            }
        }
        LinkedHashSet<Closeable> set = this.closeables;
        if (set != null) {
            synchronized (set) {
                for (Closeable closeable : this.closeables) {
                    closeQuietly(closeable);
                }
            }
        }
        // Runs only after every tag and closeable has been closed.
        onCleared();
    }

    public <T> T getTag(String key) {
        HashMap<String, Object> map = this.tagMap;
        if (map == null) {
            return null;
        }
        synchronized (map) {
            return (T) this.tagMap.get(key);
        }
    }

    public void onCleared() {
    }

    /**
     * The first stored value wins: an existing value is returned and newValue is not stored.
     */
    public <T> T setTagIfAbsent(String key, T newValue) {
        T previous;
        synchronized (this.tagMap) {
            previous = (T) this.tagMap.get(key);
            if (previous == null) {
                this.tagMap.put(key, newValue);
            }
        }
        if (previous != null) {
            newValue = previous;
        }
        // A value stored after the store was cleared is closed right away.
        if (this.cleared) {
            closeQuietly(newValue);
        }
        return newValue;
    }
}
