/*
 * An edge effect that can also be fed extra pull distance through accumulatePull, and releases
 * itself once that running total passes about 1 dp in either direction. Each standard callback for
 * pulls, absorb or release resets the running total to zero. Only accumulatePull calls made since
 * the last of these count toward the threshold.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ThresholdEdgeEffect extends EdgeEffect {
    public float accumulatedPull;
    public final float maxPull;

    public ThresholdEdgeEffect(Context context) {
        super(context);
        // The threshold is 1 dp, converted to pixels with this context's density.
        this.maxPull = context.getResources().getDisplayMetrics().density;
    }

    // Releases the effect once the accumulated pull exceeds the threshold.
    public final void accumulatePull(float deltaDistance) {
        // The sign is kept, so opposite pulls cancel, but the check uses the absolute value: with
        // density 2.0, pulls of 1.5 and 1.0 reach 2.5 and trigger a release, and onRelease then
        // resets the total.
        this.accumulatedPull += deltaDistance;
        if (Math.abs(this.accumulatedPull) > this.maxPull) {
            onRelease();
        }
    }

    @Override
    public void onAbsorb(int velocity) {
        this.accumulatedPull = 0.0f;
        super.onAbsorb(velocity);
    }

    @Override
    public void onPull(float deltaDistance, float displacement) {
        this.accumulatedPull = 0.0f;
        super.onPull(deltaDistance, displacement);
    }

    @Override
    public void onRelease() {
        this.accumulatedPull = 0.0f;
        super.onRelease();
    }

    @Override
    public void onPull(float deltaDistance) {
        this.accumulatedPull = 0.0f;
        super.onPull(deltaDistance);
    }
}
