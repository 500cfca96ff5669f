/*
 * Holds int identifiers of drawable resources for call answer and decline icons and for
 * notification backgrounds, read by other code as public constants.
 */
package unnamed;

public final class DrawableRes {
    public static final int ic_call_answer = 0x7f080bc8;
    public static final int ic_call_answer_low = 0x7f080bc9;
    public static final int ic_call_answer_video = 0x7f080bca;
    public static final int ic_call_answer_video_low = 0x7f080bcb;
    /**
     * Assigned in the static block rather than inline, so this field is not a compile-time
     * constant: other classes read it at run time instead of copying its value into their own
     * code.
     */
    public static final int ic_call_decline;
    public static final int ic_call_decline_low = 0x7f080bcd;
    public static final int notification_action_background = 0x7f080c1e;
    public static final int notification_bg = 0x7f080c1f;
    public static final int notification_bg_low = 0x7f080c20;
    public static final int notification_bg_low_normal = 0x7f080c21;
    public static final int notification_bg_low_pressed = 0x7f080c22;
    public static final int notification_bg_normal = 0x7f080c23;
    public static final int notification_bg_normal_pressed = 0x7f080c24;
    public static final int notification_icon_background = 0x7f080c25;
    public static final int notification_oversize_large_icon_bg = 0x7f080c26;
    public static final int notification_template_icon_bg = 0x7f080c27;
    public static final int notification_template_icon_low_bg = 0x7f080c28;
    public static final int notification_tile_bg = 0x7f080c29;
    public static final int notify_panel_notification_icon_bg = 0x7f080c2a;

    static {
        // Runs once when the class is initialised; every other field here is a constant
        // expression.
        ic_call_decline = 0x7f080bcc;
    }
}
