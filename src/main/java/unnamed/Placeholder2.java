/*
 * Describes a placeholder whose width, height and vertical alignment are all fixed at 0; equals,
 * hashCode and toString are built from those constants through xn4 and m83, not from any instance
 * field.
 */
package unnamed;

public final class Placeholder2 {
    public final long getHeight() {
        return 0L;
    }

    public final int getVerticalAlign() {
        return 0;
    }

    public final long getWidth() {
        return 0L;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Placeholder2)) {
            return false;
        }
        Placeholder2 placeholder = (Placeholder2) other;
        // Only constant arguments are passed, so the outcome of comparing two Placeholder2
        // instances does not depend on which instances they are.
        if (!xn4.e(0L, 0L) || !xn4.e(0L, 0L)) {
            return false;
        }
        return m83.i(0, 0);
    }

    @Override
    public int hashCode() {
        // Combines the three values with the usual 31 multiplier: (width hash × 31 + height hash)
        // × 31 + alignment hash.
        return (((xn4.i(0L) * 31) + xn4.i(0L)) * 31) + m83.j(0);
    }

    @Override
    public String toString() {
        return "Placeholder(width=" + xn4.j(0L) + ", height=" + xn4.j(0L) + ", placeholderVerticalAlign=" + m83.k(0) + ')';
    }
}
