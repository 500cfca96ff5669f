/*
 * Computes how far and how long a fling travels from its start velocity, using a factor given at
 * construction and a weight derived from screen density. flingDistance and flingDuration share the
 * deceleration value from e, and flingInfo packs both into a FlingInfo. A FlingInfo then maps
 * elapsed time to signed distance and velocity through FlingSpline.
 */
package unnamed;

public final class FlingCalculator {

    /**
     * Multiplier from the constructor; every distance and deceleration uses the product a * c.
     */
    public final float a;
    public final UnitConverter density;
    /**
     * Weight derived only from density, so it is computed once in the constructor and reused.
     */
    public final float c;

    public FlingCalculator(float factor, UnitConverter density) {
        this.a = factor;
        this.density = density;
        this.c = a(density);
    }

    private final float a(UnitConverter density) {
        return Physics.computeWeight(0.84f, density.getDensity());
    }

    private final double e(float velocity) {
        // Passes a * c as the scale, so the deceleration depends on the same product that
        // flingDistance multiplies by.
        return FlingSpline.INSTANCE.deceleration(velocity, a * c);
    }

    public final float flingDistance(float velocity) {
        // With D the damping exponent, distance = a*c*exp(D/(D-1)*e) = a*c*(exp(e/(D-1)))^D, so
        // distance equals a*c times (duration in seconds)^D, before flingDuration truncates to
        // whole milliseconds.
        return (float) (a * c * Math.exp(Physics.getDampingExponent() / (Physics.getDampingExponent() - 1.0) * e(velocity)));
    }

    /** @return milliseconds */
    public final long flingDuration(float velocity) {
        double deceleration = e(velocity);
        // The cast to long truncates toward zero; for example 250.9 becomes 250 ms.
        return (long) (1000.0 * Math.exp(deceleration / (Physics.getDampingExponent() - 1.0)));
    }

    public final FlingInfo flingInfo(float velocity) {
        // Each of these two calls computes e(velocity) separately, so the deceleration is
        // evaluated twice for one FlingInfo.
        float d = flingDistance(velocity);
        long t = flingDuration(velocity);
        return new FlingInfo(velocity, d, t);
    }

    /** Describe the fling - initial velocity and how it animates (distance and duration). */
    public static final class FlingInfo {
        public FlingInfo(float initialVelocity, float distance, long duration) {
            this.initialVelocity = initialVelocity;
            this.distance = distance;
            this.duration = duration;
        }

        /** Distance covered after the given time, signed by the direction of the fling. */
        public final float a(long time) {
            // Elapsed time as a fraction of the duration; a duration of zero or less jumps
            // straight to 1.0. Times past the duration give fractions above 1, which are passed to
            // the spline unchanged.
            float fraction = duration > 0 ? (float) time / duration : 1.0f;
            float value = FlingSpline.INSTANCE.flingPosition(fraction).distanceCoefficient();
            // distance carries no sign, so the sign of the initial velocity restores the
            // direction; an initial velocity of zero gives 0.
            return Math.signum(initialVelocity) * distance * value;
        }

        /** Velocity after the given time, per second. */
        public final float b(long time) {
            float fraction = duration > 0 ? (float) time / duration : 1.0f;
            float value = FlingSpline.INSTANCE.flingPosition(fraction).velocityCoefficient();
            // The coefficient times distance/duration is in distance units per millisecond, and
            // multiplying by 1000 turns it into units per second.
            return Math.signum(initialVelocity) * value * distance / duration * 1000.0f;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FlingInfo)) {
                return false;
            }
            FlingInfo flingInfo = (FlingInfo) other;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // keeps equals consistent with hashCode's floatToIntBits.
            if (Float.compare(this.initialVelocity, flingInfo.initialVelocity) != 0) {
                return false;
            }
            if (Float.compare(this.distance, flingInfo.distance) != 0) {
                return false;
            }
            return this.duration == flingInfo.duration;
        }

        public final float initialVelocity;
        public final float distance;
        public final long duration;

        @Override
        public int hashCode() {
            int res = Float.floatToIntBits(initialVelocity) * 31;
            res = FormatHelper.hashWithFloat(distance, res, 31);
            long durationValue = duration;
            // Folds the 64-bit duration into 32 bits by XORing its high and low halves, the same
            // way Long.hashCode does.
            return res + (int) (durationValue ^ durationValue >>> 32);
        }

        @Override
        public String toString() {
            return "FlingInfo(initialVelocity=" + initialVelocity + ", distance=" + distance + ", duration=" + duration + ")";
        }
    }
}
