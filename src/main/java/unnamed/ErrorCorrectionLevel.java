package unnamed;

/**
 * <p>Error correction levels L, M, Q and H, each with its two-bit code.</p>
 */
public enum ErrorCorrectionLevel {

  /**
   * Codes do not follow declaration order (L=1, M=0, Q=3, H=2), so use bits, never ordinal().
   */
  L(0x01),
  M(0x00),
  Q(0x03),
  H(0x02);

  public final int bits;

  ErrorCorrectionLevel(int bits) {
    this.bits = bits;
  }

  /**
   * @return the bits
   */
  public int getBits() {
    return bits;
  }
}
