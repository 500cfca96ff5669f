/*
 * Immutable pair of floats, x and y, assigned once by the constructor and exposed through final
 * getters.
 */
package unnamed;

public final class FloatPair {
    public final float x;
    public final float y;

    public FloatPair(float x, float y, float packedValue) {
        this.x = x;
        this.y = y;
    }

    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }
}
