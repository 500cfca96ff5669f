/*
 * Immutable value type whose instances come only from an AutoValue-generated builder. The two
 * public factories each start a builder with one field already set, the key or the payload, and
 * the caller sets the rest before build(). Every property is a reference or primitive with no
 * nullable marker, so every setter has to be called with a value before build() succeeds.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CacheEntry {

  public abstract byte[] getPayload();

  public abstract Integer getCode();

  public abstract String getKey();

  public abstract EntryStatus getStatus();

  public abstract long getSize();

  public abstract long getExpiresAt();

  public abstract long getCreatedAt();

  /**
   * Kept private so that a builder is always started through fromString or fromBytes with one
   * field already filled in.
   */
  private static Builder newBuilder() {
    return new AutoValue_CacheEntry.Builder();
  }

  public static Builder fromString(String key) {
    return newBuilder().setKey(key);
  }

  public static Builder fromBytes(byte[] payload) {
    return newBuilder().setPayload(payload);
  }

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract CacheEntry build();

    public abstract Builder setStatus(EntryStatus status);

    public abstract Builder setExpiresAt(long expiresAt);

    public abstract Builder setPayload(byte[] payload);

    public abstract Builder setKey(String key);

    public abstract Builder setSize(long size);

    public abstract Builder setCreatedAt(long createdAt);

    public abstract Builder setCode(Integer code);
  }
}
