/*
 * Keeps one boolean setting in SharedPreferences under a non-empty key. The value is read from
 * storage once, on the first get, and served from memory after that.
 */
package unnamed;

import android.content.SharedPreferences;

public final class BooleanPreference {
    public boolean loaded;
    public final String key;
    public final boolean defaultValue;
    public final PreferenceStore storage;
    public boolean cachedValue;

    public BooleanPreference(final PreferenceStore storage, final String key, final boolean defaultValue) {
        this.storage = storage;
        ArgumentValidator.requireNonEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void set(final boolean cachedValue) {
        // apply writes to disk in the background, but the in-memory SharedPreferences sees the
        // value at once. A get made before any load therefore still reads the new value.
        final SharedPreferences.Editor edit = this.storage.preferences().edit();
        edit.putBoolean(this.key, cachedValue);
        edit.apply();
        this.cachedValue = cachedValue;
    }

    public final boolean get() {
        // After the first read the cache is always returned, so changes made to the same key
        // outside this object are not seen.
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.storage.preferences().getBoolean(this.key, this.defaultValue);
        }
        return this.cachedValue;
    }
}
