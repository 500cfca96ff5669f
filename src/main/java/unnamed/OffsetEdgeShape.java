/*
 * Wraps another EdgeTreatment and adds a fixed offset to the size it resolves for the given
 * bounds, never going below zero.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetEdgeShape implements EdgeTreatment {
    public final EdgeTreatment delegate;
    public final float offset;

    public OffsetEdgeShape(float offset, EdgeTreatment delegate) {
        float f = offset;
        // Flatten nested offsets into a single one.
        while (delegate instanceof OffsetEdgeShape) {
            // For example, a new shape with offset 3 around an OffsetEdgeShape with offset 2
            // stores the inner delegate with offset 5, so resolve makes one delegate call.
            OffsetEdgeShape offsetEdge = (OffsetEdgeShape) delegate;
            delegate = offsetEdge.delegate;
            f += offsetEdge.offset;
        }
        this.delegate = delegate;
        this.offset = f;
    }

    @Override
    public float resolve(RectF ownerBounds) {
        // The result is clamped at zero: a delegate result of 4 with offset -6 gives 0, not -2.
        return Math.max(0.0f, this.delegate.resolve(ownerBounds) + this.offset);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OffsetEdgeShape)) {
            return false;
        }
        OffsetEdgeShape offsetEdge = (OffsetEdgeShape) object;
        // Because nesting is flattened when the shape is built, shapes over the same base whose
        // offsets add up to the same float compare equal.
        return this.delegate.equals(offsetEdge.delegate) && this.offset == offsetEdge.offset;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal shapes get equal hash codes.
        return Arrays.hashCode(new Object[]{this.delegate, Float.valueOf(this.offset)});
    }
}
