/*
 * Singleton holding one shared MotionSpec of Float, built with both float values 0 and the
 * remaining arguments shown; the static block calls Dimensions.dp(125) and discards the result.
 */
package unnamed;

public final class FloatRangeHolder {

    public static final MotionSpec<Float> zeroRange = new MotionSpec<Float>(0.0f, 0.0f, null, 7, null);

    public static final FloatRangeHolder INSTANCE = new FloatRangeHolder();

    static {
        Dimensions.dp(125);
    }

    private FloatRangeHolder() {
    }

    public final MotionSpec<Float> getZeroRange() {
        return zeroRange;
    }

}
