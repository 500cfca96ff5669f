package unnamed;

public final class GaloisField {

  public static final GaloisField FIELD_4201;

  public static final GaloisField FIELD_1033;

  public static final GaloisField FIELD_67;

  public static final GaloisField FIELD_19;

  public static final GaloisField FIELD_285;

  public static final GaloisField FIELD_301;

  public final GaloisPolynomial zero;

  public final int[] expTable;

  public final int[] logTable;

  public final int size;

  public final int primitive;

  public final int generatorBase;

  /**
   * Builds the exp/log tables for arithmetic modulo the primitive polynomial; size must be a power
   * of two, because size - 1 is used as a bit mask.
   */
  public GaloisField(int primitive, int size, int generatorBase) {
    this.primitive = primitive;
    this.size = size;
    this.generatorBase = generatorBase;

    expTable = new int[size];
    logTable = new int[size];
    int x = 1;
    // Each step multiplies by 2. For FIELD_19, the value after 8 is 16, which is reduced to (16 ^
    // 0x13) & 15 = 3, so exp(4) == 3.
    for (int i = 0; i < size; i++) {
      expTable[i] = x;
      x <<= 1; // x = x * 2; we're assuming the generator alpha is 2
      if (x >= size) {
        x ^= primitive;
        x &= size - 1;
      }
    }
    // Stops before size - 1, so logTable[1] keeps 0 instead of taking the last exponent.
    for (int i = 0; i < size - 1; i++) {
      logTable[expTable[i]] = i;
    }
    // logTable[0] == 0 but this should never be used
    zero =  new GaloisPolynomial(this, new int[] { 0 });
    new GaloisPolynomial(this, new int[] { 1 });
  }

  public static int addOrSubtract(int a, int b) {
    return a ^ b;
  }

  public GaloisPolynomial getZero() {
    return zero;
  }

  /**
   * @return the monomial representing coefficient * x^degree
   */
  public GaloisPolynomial buildMonomial(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }
    // A zero coefficient gives the shared zero polynomial whatever the degree, so callers may
    // compare it by identity.
    if (coefficient == 0) {
      return zero;
    }
    int[] coefficients = new int[degree + 1];
    // Coefficients are ordered highest degree first, so the rest stay 0.
    coefficients[0] = coefficient;
    return new GaloisPolynomial(this, coefficients);
  }

  /**
   * @return 2 to the power of a in GF size
   */
  public int exp(int a) {
    // No wrap-around: a must lie in 0..size-1 or the table lookup throws.
    return expTable[a];
  }

  /**
   * @return base 2 log of a in GF size
   */
  public int log(int a) {
    if (a == 0) {
      throw new IllegalArgumentException();
    }
    return logTable[a];
  }

  /**
   * @return multiplicative inverse of a
   */
  public int inverse(int a) {
    if (a == 0) {
      throw new ArithmeticException();
    }
    // The inverse is alpha^(size-1-log a). In GF(16), log 3 = 4, so inverse(3) = exp(11).
    return expTable[size - logTable[a] - 1];
  }

  /**
   * @return product of a and b in GF size
   */
  public int multiply(int a, int b) {
    if (a == 0 || b == 0) {
      return 0;
    }
    // Exponents repeat with period size - 1, and the sum of two logs can reach 2 * (size - 2), so
    // it is reduced.
    return expTable[(logTable[a] + logTable[b]) % (size - 1)];
  }

  public int getGeneratorBase() {
    return generatorBase;
  }

  @Override
  public String toString() {
    return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
  }

  static {
    FIELD_4201 = new GaloisField(0x1069, 4096, 1); // x^12 + x^6 + x^5 + x^3
                                                          // + 1
    FIELD_1033 = new GaloisField(0x409, 1024, 1); // x^10 + x^3 + 1
    FIELD_67 = new GaloisField(0x43, 64, 1); // x^6 + x + 1
    FIELD_19 = new GaloisField(0x13, 16, 1); // x^4 + x + 1
    // FIELD_285 and FIELD_301 share size 256 but differ in primitive and generator base.
    FIELD_285 = new GaloisField(0x11d, 256, 0); // x^8 + x^4 + x^3 + x^2 + 1
    FIELD_301 = new GaloisField(0x12d, 256, 1); // x^8 + x^5 + x^3 + x^2 + 1

  }
}
