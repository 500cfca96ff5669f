/*
 * AutoValue value type that pairs a Platform with PlatformDetails. It is built through
 * PlatformInfoBuilder, whose implementation AutoValue generates.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PlatformInfo {

  public static PlatformInfoBuilder builder() {
    return new AutoValue_PlatformInfo.Builder();
  }

  public abstract Platform getPlatform();

  public abstract PlatformDetails getInfo();

  /** The platform type. */
  public enum Platform {
    UNKNOWN(0),
    ANDROID_FIREBASE(23);

    /**
     * The numeric code is accepted but not stored.
     */
    Platform(int value) {}
  }

  /** Builder for {@link PlatformInfo}. */
  @AutoValue.Builder
  public abstract static class PlatformInfoBuilder {
    public abstract PlatformInfoBuilder setPlatform(Platform platform);

    public abstract PlatformInfoBuilder setInfo(PlatformDetails info);

    public abstract PlatformInfo build();
  }
}
