package unnamed;

/**
 * The custom views' attribute sets, read by index through obtainStyledAttributes. Each array has one
 * slot for each index its views read. No layout of the app sets these attributes, so the slots hold
 * no attribute id and every read gives the default that the view passes.
 */
public final class RatioStyleable {
    public static final int[] CirclePageIndicator = new int[9];
    public static final int[] CircleProgressValue = new int[7];
    public static final int[] GradientTextView = new int[5];
    public static final int[] PairTagView = new int[5];
    public static final int[] PwdEditText = new int[13];
    public static final int[] RatioImageView = new int[4];
    public static final int[] RatioLayout = new int[1];
    public static final int[] RoundImageView = new int[3];
    public static final int[] RtlMirroreImageView = new int[1];
    public static final int[] SVGAImageView = new int[2];
    public static final int[] SuperLikeLayout = new int[2];
    public static final int[] WheelView = new int[12];
    public static final int[] anim_view = new int[1];
    public static final int[] iconTextView = new int[3];
    public static final int[] tab_layout = new int[10];

    private RatioStyleable() {
    }
}
