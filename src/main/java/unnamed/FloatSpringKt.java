/*
 * Builds an Animatable from the two float arguments, each boxed as Float, with a converter from
 * VectorConverter.
 */
package unnamed;

public final class FloatSpringKt {
    public static Animatable createSpringDefault(float dampingRatio, float stiffness, int mask, Object marker) {
        // Bit 2 of mask replaces stiffness with 0.01f: mask 2 or 3 does this, mask 1 does not.
        if ((mask & 2) != 0) {
            stiffness = 0.01f;
        }
        return createSpring(dampingRatio, stiffness);
    }

    public static final Animatable<Float, FloatAnimationVector> createSpring(float dampingRatio, float stiffness) {
        return new Animatable<>(Float.valueOf(dampingRatio), VectorConverter.createConverter(SharedInstance.instance), Float.valueOf(stiffness), null, 8, null);
    }
}
