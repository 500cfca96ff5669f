/*
 * Immutable value type whose implementation and Builder are generated by AutoValue as
 * AutoValue_SessionConfig. Callers get a builder from builder(), set each property and call
 * build().
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SessionConfig {

  public enum Status {
    OK,
    BAD_CONFIG
  }

  public static Builder builder() {
    return new AutoValue_SessionConfig.Builder();
  }

  public abstract dq4 getProfile();

  public abstract String getToken();

  public abstract String getName();

  public abstract Status getStatus();

  public abstract String getMessage();

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setProfile(dq4 profile);

    public abstract Builder setToken(String token);

    public abstract Builder setName(String name);

    public abstract Builder setStatus(Status status);

    public abstract Builder setMessage(String message);

    /**
     * The generated build throws IllegalStateException if any property was never set, because none
     * is marked nullable.
     */
    public abstract SessionConfig build();
  }
}
