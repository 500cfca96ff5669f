package unnamed;

/**
 * Immutable pair of long values, created through {@link Builder}.
 */
public final class Vector22 {
  /**
   * Both fields are final, so an instance never changes after it is built.
   */
  public final long offsetX;
  public final long offsetY;

  // Builds a default instance once when the class is loaded.
  static {
    new Builder().build();
  }

  /**
   * The constructor is public, so instances can also be created without Builder.
   */
  public Vector22(long offsetX, long offsetY) {
    this.offsetX = offsetX;
    this.offsetY = offsetY;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Accessor
  public long getOffsetX() {
    return offsetX;
  }

  @Accessor
  public long getOffsetY() {
    return offsetY;
  }

  /**
   * Fields start at 0, so build() without setters gives (0, 0). Setters return the builder for
   * chaining, and each build() creates a new instance.
   */
  public static final class Builder {
    public long offsetX = 0L;
    public long offsetY = 0L;

    public Vector22 build() {
      return new Vector22(offsetX, offsetY);
    }

    public Builder setOffsetX(long value) {
      offsetX = value;
      return this;
    }

    public Builder setOffsetY(long value) {
      offsetY = value;
      return this;
    }
  }
}
