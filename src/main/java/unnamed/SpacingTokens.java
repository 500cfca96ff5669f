/*
 * Holds dp spacing constants and exposes zero and 3 dp through getters on a single instance. The
 * static block also converts 1, 6, 8 and 12 dp, but keeps none of those results.
 */
package unnamed;

public final class SpacingTokens {
    public static final SpacingTokens DefaultInstance = new SpacingTokens();
    public static final float ZeroSpacing = DpUnit.of((float) 0);
    public static final float SmallSpacing;

    static {
        float f = (float) 1;
        DpUnit.of(f);
        SmallSpacing = DpUnit.of((float) 3);
        DpUnit.of((float) 6);
        DpUnit.of((float) 8);
        DpUnit.of((float) 12);
    }

    public final float getZeroSpacing(){
        return ZeroSpacing;
    }

    public final float getSmallSpacing(){
        return SmallSpacing;
    }

    private SpacingTokens() {
    }
}
