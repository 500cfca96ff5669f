/*
 * Holds integer identifiers for dimension values used by browser-action context menus, compat
 * buttons and notification layouts, so code can look up sizes by name instead of by number.
 */
package unnamed;

public final class DimenResources {
    /**
     * These two are blank finals assigned in the static block below. Unlike the fields with
     * constant initializers, they are not compile-time constants, so other classes read them at
     * run time instead of copying the values in when they compile.
     */
    public static final int browser_actions_context_menu_max_width;
    public static final int browser_actions_context_menu_min_padding;
    /**
     * Within each group the values go up by one per field, in the order declared.
     */
    public static final int compat_button_inset_horizontal_material = 2131165398;
    public static final int compat_button_inset_vertical_material = 2131165399;
    public static final int compat_button_padding_horizontal_material = 2131165400;
    public static final int compat_button_padding_vertical_material = 2131165401;
    public static final int compat_control_corner_material = 2131165402;
    public static final int compat_notification_large_icon_max_height = 2131165403;
    public static final int compat_notification_large_icon_max_width = 2131165404;
    /**
     * The notification group is its own consecutive run, apart from the compat values above.
     */
    public static final int notification_action_icon_size = 2131166064;
    public static final int notification_action_text_size = 2131166065;
    public static final int notification_big_circle_margin = 2131166066;
    public static final int notification_content_margin_start = 2131166067;
    public static final int notification_large_icon_height = 2131166068;
    public static final int notification_large_icon_width = 2131166069;
    public static final int notification_main_column_padding_top = 2131166070;
    public static final int notification_media_narrow_margin = 2131166071;
    public static final int notification_right_icon_size = 2131166072;
    public static final int notification_right_side_padding_top = 2131166073;
    public static final int notification_small_icon_background_padding = 2131166074;
    public static final int notification_small_icon_size_as_large = 2131166075;
    public static final int notification_subtext_size = 2131166076;
    public static final int notification_top_pad = 2131166077;
    public static final int notification_top_pad_large_text = 2131166078;

    static {
        // Java requires each blank static final to be assigned exactly once here before class
        // initialization ends.
        browser_actions_context_menu_max_width = 2131165376;
        browser_actions_context_menu_min_padding = 2131165377;
    }
}
