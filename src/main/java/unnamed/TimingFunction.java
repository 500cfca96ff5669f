/*
 * Every TimingFunction holds the value "identity", and toString returns it. EASING_NAMES is a
 * static array of four names filled when the class loads.
 */
package unnamed;

public final class TimingFunction {
  public static final String[] EASING_NAMES;
  public final String value;

  static {
    new TimingFunction();
    EASING_NAMES = new String[]{"standard", "accelerate", "decelerate", "linear"};
  }

  public TimingFunction() {
    this.value = "identity";
  }

  @Override
  public String toString() {
    return value;
  }
}
