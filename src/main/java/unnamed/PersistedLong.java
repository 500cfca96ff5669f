/*
 * A long preference with a lazy in-memory cache. The first getValue reads SharedPreferences once,
 * and later reads return the cached field. setValue writes through asynchronously and updates the
 * cache.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PersistedLong {
   public final PreferenceStore preferences;
   public final String key;
   public final long defaultValue;
   public boolean loaded;
   public long cachedValue;

   public PersistedLong(PreferenceStore preferences, String key, long defaultValue) {
      this.preferences = preferences;
      ArgumentChecks.requireValid(key);
      this.key = key;
      this.defaultValue = defaultValue;
   }

   /**
    * Changes written to the same key by other SharedPreferences users after this first read are
    * not seen.
    */
   public final long getValue() {
      if (!this.loaded) {
         this.loaded = true;
         this.cachedValue = this.preferences.getSharedPreferences().getLong(this.key, this.defaultValue);
      }

      return this.cachedValue;
   }

   public final void setValue(long value) {
      SharedPreferences.Editor editor = this.preferences.getSharedPreferences().edit();
      editor.putLong(this.key, value);
      editor.apply();
      // loaded is not set here, so a later first getValue reloads from preferences. Those already
      // hold the new value because apply() updates the in-memory store at once.
      this.cachedValue = value;
   }
}
