/*
 * Returns Dimensions.dp(0) for any spacing and ignores its argument.
 */
package unnamed;

public final class DimensionUtil {

    public static float getDefaultSize(LayoutArrangement.Spacing spacing) {
        return Dimensions.dp(0);
    }
}
