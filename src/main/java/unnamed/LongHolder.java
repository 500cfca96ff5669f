/*
 * Serializable, mutable holder for a single public long value; toString gives just that number in
 * decimal.
 */
package unnamed;

import java.io.Serializable;

public final class LongHolder
        implements Serializable {

  public long value;

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
