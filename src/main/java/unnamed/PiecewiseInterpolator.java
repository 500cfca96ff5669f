/*
 * Maps animation progress onto straight segments through evenly spaced key values that a subclass
 * supplies.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {
    public final float[] keyValues;
    public final float step;

    public PiecewiseInterpolator(float[] keyValues) {
        this.keyValues = keyValues;
        // Spacing of key points on the progress axis; five values give 0.25.
        step = 1.f / (this.keyValues.length - 1);
    }

    @Override
    public float getInterpolation(float progress) {
        if (progress >= 1) {
            return 1;
        }
        if (progress <= 0) {
            return 0;
        }
        final float[] keyValues = this.keyValues;
        // The cap keeps a right neighbour for progress near 1; with five values, 0.6 gives index
        // 2.
        int index = Math.min((int) (progress * (keyValues.length - 1)), keyValues.length - 2);
        // Linear interpolation between the two neighbouring key values
        final float x1 = index * step;
        final float x2 = x1 + step;
        final float y1 = keyValues[index];
        final float y2 = keyValues[index + 1];
        final float x0 = progress;
        return y1 + (x0 - x1) * (y2 - y1) / (x2 - x1);
    }
}
