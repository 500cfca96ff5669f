/*
 * Immutable AutoValue key combining a Context, a primary and secondary Config, and a provider
 * name; the generated class supplies equality and hashing over all four values.
 */
package unnamed;

import android.content.Context;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CacheKey {
  public static CacheKey create(
      Context context, Config primary, Config secondary, String providerName) {
    return new AutoValue_CacheKey(context, primary, secondary, providerName);
  }

  public abstract Config getPrimary();

  public abstract Config getSecondary();

  public abstract Context getContext();

  /**
   * Returns the providerName argument given to create.
   */
  public abstract String getName();
}
