package unnamed;

import kotlin.jvm.internal.Intrinsics;
/**
 * Accessors for the two values of a ResultPair stored as a BaseView's value.
 */
public final class ResultValuesKt {
  /**
   * Returns the primary value of the {@link ResultPair} held by the receiver, or null when it
   * holds something else.
   */
  public static final Object extractPrimary(BaseView extractPrimary) {
    Intrinsics.checkNotNullParameter(extractPrimary, "<this>");
    Object value = extractPrimary.getValue();
    boolean isPair;
    // Any other value, including null, gives null instead of throwing.
    if (value instanceof ResultPair) {
      isPair = true;
    } else {
      isPair = false;
    }

    ResultPair pair;
    if (isPair) {
      pair = (ResultPair) value;
    } else {
      pair = null;
    }

    return pair != null ? pair.getPrimary() : null;
  }

  /**
   * Returns the secondary value of the {@link ResultPair} held by the receiver, or null when it
   * holds something else.
   */
  public static final Object extractSecondary(BaseView extractSecondary) {
    Intrinsics.checkNotNullParameter(extractSecondary, "<this>");
    Object value = extractSecondary.getValue();
    boolean isPair;
    // Same rule as extractPrimary: a value that is not a ResultPair gives null.
    if (value instanceof ResultPair) {
      isPair = true;
    } else {
      isPair = false;
    }

    ResultPair pair;
    if (isPair) {
      pair = (ResultPair) value;
    } else {
      pair = null;
    }

    return pair != null ? pair.getSecondary() : null;
  }
}
