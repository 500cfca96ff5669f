/*
 * Fixed resource ids for video layouts and dialogs, kept as int constants. The numbers must stay
 * in step with the compiled resources they refer to.
 */
package unnamed;

public final class VideoLayoutIds {
    public static final int video_brightness = 2131493917;
    public static final int video_layout_ad = 2131493918;
    public static final int video_layout_custom = 2131493919;
    public static final int video_layout_normal = 2131493920;
    public static final int video_layout_sample_ad = 2131493921;
    public static final int video_layout_standard = 2131493922;
    public static final int video_progress_dialog = 2131493923;
    public static final int video_volume_dialog = 2131493924;
}
