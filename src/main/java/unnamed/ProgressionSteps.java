/*
 * Finds the last value that a progression from start toward end actually reaches with a given
 * step, by moving end back by the distance between the two modulo the step. When the progression
 * is empty, end is returned unchanged, and a zero step throws.
 */
package unnamed;

/** Computes the last element reached by stepped int and long progressions. */
public final class ProgressionSteps {
    /**
     * Reducing each operand first puts both in [0, modulus), so their difference lies strictly
     * between -modulus and modulus and is normalized once more.
     */
    private static final int intDifferenceModulo(int a, int b, int modulus) {
        return intMod(intMod(a, modulus) - intMod(b, modulus), modulus);
    }

    private static final long longDifferenceModulo(long a, long b, long modulus) {
        return longMod(longMod(a, modulus) - longMod(b, modulus), modulus);
    }

    public static final int intLastElement(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                // Example: start 1, end 11, step 3 gives (2 - 1) mod 3 = 1, so the result is 10,
                // the last of 1, 4, 7, 10; with end 10 the difference is 0 and 10 is kept.
                end -= intDifferenceModulo(end, start, step);
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                // Mirror case for a negative step: start 10, end 1, step -3 gives (10 mod 3 - 1
                // mod 3) mod 3 = 0, so 1 is reached and kept.
                end += intDifferenceModulo(start, end, -step);
            }
        }
        return end;
    }

    public static final long longLastElement(long start, long end, long step) {
        if (step > 0L) {
            if (start < end) {
                end -= longDifferenceModulo(end, start, step);
            }
        } else {
            if (step >= 0L) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                end += longDifferenceModulo(start, end, -step);
            }
        }
        return end;
    }

    /** Remainder that is never negative for a positive modulus. */
    private static final int intMod(int a, int modulus) {
        // Java's % keeps the sign of a, so -7 % 3 is -1, and adding the modulus gives 2.
        int remainder = a % modulus;
        return remainder < 0 ? remainder + modulus : remainder;
    }

    /** Remainder that is never negative for a positive modulus. */
    private static final long longMod(long a, long modulus) {
        long remainder = a % modulus;
        return remainder < 0L ? remainder + modulus : remainder;
    }
}
