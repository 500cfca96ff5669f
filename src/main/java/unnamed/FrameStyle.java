package unnamed;

/**
 * The file names, inside an animated frame's source, of the frame styles that the frame views
 * load (DynamicImageView.ShowInfo's file name). The names are not in the code, so each holds its
 * own.
 */
public final class FrameStyle {
    public static final String PRIMARY = "PRIMARY";
    public static final String SECONDARY = "SECONDARY";
    public static final String NORMAL = "NORMAL";

    private FrameStyle() {
    }
}
