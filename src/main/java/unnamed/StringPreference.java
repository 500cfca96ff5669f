/*
 * Caches one string preference under a fixed key. It reads the value from the storage's
 * SharedPreferences on first access and writes through on every set.
 */
package unnamed;

import android.content.SharedPreferences;

public final class StringPreference {
    public String cachedValue;
    public boolean loaded;
    public final String key;
    public final TextStorage storage;

    public StringPreference(TextStorage textStorage, String desiredKey, String desiredValue) {
        super();
        this.storage = textStorage;
        ArgumentValidator.validate(desiredKey);
        this.key = desiredKey;
    }

    public final String getValue() {
        if(!this.loaded) {
            this.loaded = true;
            // An absent key yields null, and that null is cached too, so later reads skip the
            // preferences.
            this.cachedValue = this.storage.getPreferences().getString(this.key, null);
        }
        return this.cachedValue;
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background. loaded
     * is left as it was, and a later first read still returns this value.
     */
    public final void setValue(String value) {
        SharedPreferences.Editor editor = this.storage.getPreferences().edit();
        editor.putString(this.key, value);
        editor.apply();
        this.cachedValue = value;
    }
}
