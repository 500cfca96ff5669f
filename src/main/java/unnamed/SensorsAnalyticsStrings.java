/*
 * Holds the int constants the SDK uses to refer to its strings, grouped by feature: shared dialog
 * buttons, visual tracking and heatmap, remote configuration, debug mode, encryption checks and ad
 * marketing services. The class has no methods and no state. Every member is a public static final
 * int with a literal initializer, so each is a compile-time constant that the Java compiler copies
 * into any class that reads it, and changing a value here has no effect on such classes until they
 * are recompiled. The 95 values are all distinct and together fill the unbroken range 2131888830
 * to 2131888924.
 */
package unnamed;

/**
 * SensorsAnalytics SDK中使用的 Strings
 */
public final class SensorsAnalyticsStrings {

    /* 通用 */
    public static final int sensors_analytics_common_title = 2131888863;
    /**
     * Across the whole class, numeric order follows the alphabetical order of the full constant
     * names, not the grouping written here. In this group that gives cancel 2131888859, continue
     * 860, no 861, ok 862 and title 863, which is not the order of declaration.
     */
    public static final int sensors_analytics_common_ok = 2131888862;
    public static final int sensors_analytics_common_cancel = 2131888859;
    public static final int sensors_analytics_common_no = 2131888861;
    public static final int sensors_analytics_common_continue = 2131888860;

    /* 可视化全埋点 */
    public static final int sensors_analytics_visual = 2131888900;
    /**
     * The heatmap entries take 2131888880 to 2131888885 and sit apart from the visual entries at
     * 2131888900 to 2131888924, because names with "heatmap" sort before those with "visual".
     * Interleaving the two kinds in source does not interleave their values.
     */
    public static final int sensors_analytics_heatmap = 2131888880;
    public static final int sensors_analytics_visual_dialog_error = 2131888907;
    public static final int sensors_analytics_visual_heatmap_sdk_fail = 2131888910;
    public static final int sensors_analytics_heatmap_dialog_error = 2131888881;
    public static final int sensors_analytics_heatmap_network_fail = 2131888883;
    public static final int sensors_analytics_heatmap_sdk_fail = 2131888884;
    public static final int sensors_analytics_heatmap_wifi_name = 2131888885;
    public static final int sensors_analytics_heatmap_mobile_name = 2131888882;
    public static final int sensors_analytics_visual_mobile_name = 2131888911;
    public static final int sensors_analytics_visual_wifi_name = 2131888924;
    public static final int sensors_analytics_visual_network_fail = 2131888912;

    /**
     * Under the alphabetical numbering this falls at 2131888906, just after code_title at
     * 2131888905 and before dialog_error at 2131888907.
     */
    public static final int sensors_analytics_visual_config_error = 2131888906;

    /**
     * As "appid" is the first visual suffix in alphabetical order, it takes 2131888901, one after
     * the bare sensors_analytics_visual at 2131888900.
     */
    public static final int sensors_analytics_visual_appid_error = 2131888901;
    public static final int sensors_analytics_visual_sa_h5_error = 2131888920;
    public static final int sensors_analytics_visual_event_error = 2131888908;
    public static final int sensors_analytics_visual_property_switch_error = 2131888916;
    public static final int sensors_analytics_visual_switch_error = 2131888923;
    public static final int sensors_analytics_visual_sa_h5 = 2131888919;
    public static final int sensors_analytics_visual_sdk_fail = 2131888922;
    public static final int sensors_analytics_visual_sa_h5_error_link = 2131888921;
    public static final int sensors_analytics_visual_other_error = 2131888913;
    public static final int sensors_analytics_visual_cache_error = 2131888902;
    public static final int sensors_analytics_visual_property_error = 2131888915;
    public static final int sensors_analytics_visual_cache_no_property_error = 2131888903;
    /**
     * The capital P in getProperty does not change its place, since the names already differ at
     * the first letter of the suffix. "getProperty" still sorts between event_error (908) and
     * heatmap_sdk_fail (910), giving 909.
     */
    public static final int sensors_analytics_visual_getProperty_error = 2131888909;
    public static final int sensors_analytics_visual_parseProperty_error = 2131888914;
    public static final int sensors_analytics_visual_regex_error = 2131888917;
    public static final int sensors_analytics_visual_code_title = 2131888905;
    public static final int sensors_analytics_visual_code_loading = 2131888904;
    /**
     * The sa_ prefixed entries run in name order, with flutter 918, h5 919, h5_error 920 and
     * h5_error_link 921, even though sa_flutter_error is declared last.
     */
    public static final int sensors_analytics_visual_sa_flutter_error = 2131888918;

    /* SDK 远程配置 */
    public static final int sensors_analytics_remote_config = 2131888887;
    /**
     * The remote-configuration group is the contiguous block 2131888887 to 2131888899. The numbers
     * do not follow declaration order; tip_error_appid 891 and the tip_error_disable entries 892
     * and 893 sort ahead of tip_error_network 894.
     */
    public static final int sensors_analytics_remote_succeed = 2131888890;
    public static final int sensors_analytics_remote_fail = 2131888888;
    public static final int sensors_analytics_remote_other_error = 2131888889;
    public static final int sensors_analytics_remote_version_error = 2131888898;
    public static final int sensors_analytics_remote_version_tip = 2131888899;
    public static final int sensors_analytics_remote_tip_error_appid = 2131888891;
    public static final int sensors_analytics_remote_tip_error_project = 2131888896;
    public static final int sensors_analytics_remote_tip_error_network = 2131888894;
    public static final int sensors_analytics_remote_tip_error_os = 2131888895;
    public static final int sensors_analytics_remote_tip_error_disable_network = 2131888892;
    public static final int sensors_analytics_remote_tip_error_disable_remote = 2131888893;
    public static final int sensors_analytics_remote_tip_error_qrcode = 2131888897;

    /* Debug 模式 */
    public static final int sensors_analytics_debug_view_title = 2131888872;
    /**
     * Although it is declared with the debug group, popwindow_fail has the value 2131888886,
     * between the last heatmap value (885) and the first remote value (887), which places it by
     * name rather than by group.
     */
    public static final int sensors_analytics_popwindow_fail = 2131888886;
    public static final int sensors_analytics_debug_name_default = 2131888865;
    public static final int sensors_analytics_debug_name_track = 2131888867;
    public static final int sensors_analytics_debug_name_only = 2131888866;
    public static final int sensors_analytics_debug_only = 2131888868;
    public static final int sensors_analytics_debug_and_track = 2131888864;
    public static final int sensors_analytics_debug_tip_track = 2131888871;
    public static final int sensors_analytics_debug_tip_only = 2131888870;
    public static final int sensors_analytics_debug_tip_off = 2131888869;

    /* 加密配置 */
    public static final int sensors_analytics_encrypt_pass = 2131888876;
    /**
     * The encryption group fills 2131888873 to 2131888879. disable at 873 and fail at 874 sort
     * before pass at 876, so the two verify_fail entries come last, at 878 and 879.
     */
    public static final int sensors_analytics_encrypt_verify_fail_type = 2131888878;
    public static final int sensors_analytics_encrypt_verify_fail_version = 2131888879;
    public static final int sensors_analytics_encrypt_key_null = 2131888875;
    public static final int sensors_analytics_encrypt_fail = 2131888874;
    public static final int sensors_analytics_encrypt_disable = 2131888873;
    public static final int sensors_analytics_encrypt_sdk_fail = 2131888877;

    /* 广告营销服务 */
    /* 项目错误 */
    public static final int sensors_analytics_ad_error_project = 2131888849;
    /* URL 错误 */
    public static final int sensors_analytics_ad_error_url = 2131888852;
    /* 请求失败 */
    public static final int sensors_analytics_ad_error_request = 2131888850;
    /* 网络错误 */
    public static final int sensors_analytics_ad_error_network = 2131888848;
    /* 重试 */
    public static final int sensors_analytics_ad_error_retry = 2131888851;
    /* 调试模式失败 */
    public static final int sensors_analytics_ad_error_debug_fail_title = 2131888847;
    /**
     * The content constant is one below its title (846 versus 847) because "content" sorts before
     * "title". The same rule puts all ad_error constants, 846 to 853, after the ad_dialog block,
     * 840 to 845.
     */
    public static final int sensors_analytics_ad_error_debug_fail_content = 2131888846;
    /* 白名单 */
    public static final int sensors_analytics_ad_error_whitelist = 2131888853;

    /* 广告营销服务 白名单 */
    /* 项目错误 */
    public static final int sensors_analytics_ad_whitelist_project_error = 2131888856;
    /* 平台错误 */
    public static final int sensors_analytics_ad_whitelist_platform_error = 2131888855;
    /* 请求失败 */
    public static final int sensors_analytics_ad_whitelist_request_falied = 2131888857;
    /* 请求成功 */
    public static final int sensors_analytics_ad_whitelist_request_success = 2131888858;

    /* 广告营销服务 */
    /* 监听 */
    public static final int sensors_analytics_ad_listener = 2131888854;
    /* 激活 */
    public static final int sensors_analytics_ad_dialog_activate = 2131888840;
    /* 对话框标题 */
    public static final int sensors_analytics_ad_dialog_title = 2131888845;
    /* 正在打开 */
    public static final int sensors_analytics_ad_dialog_starting = 2131888844;
    /* 对话框内容 */
    public static final int sensors_analytics_ad_dialog_content = 2131888842;
    /* 确认 */
    public static final int sensors_analytics_ad_dialog_ok = 2131888843;
    /* 取消 */
    public static final int sensors_analytics_ad_dialog_cancel = 2131888841;
    // 渠道名缺失
    public static final int sensors_analytics_ad_create_link_channel_name_missing = 2131888832;
    // 无网络
    public static final int sensors_analytics_ad_create_link_no_network = 2131888835;
    // 创建链接参数 token 缺失
    public static final int sensors_analytics_ad_create_link_token_missing = 2131888839;
    // 创建链接参数:template_id，缺失
    public static final int sensors_analytics_ad_create_link_template_id_missing = 2131888838;
    // 创建链接参数 callback 缺失
    public static final int sensors_analytics_ad_create_link_callback_missing = 2131888831;
    // 创建链接参数 通用跳转链接缺失
    public static final int sensors_analytics_ad_create_link_common_redirect_url_missing = 2131888833;
    // 自定义链接设置错误
    public static final int sensors_analytics_ad_create_link_custom_url_error = 2131888834;
    // 创建链接返回数据错误
    public static final int sensors_analytics_ad_create_link_response_data_error = 2131888836;
    /* 创建链接成功 */
    public static final int sensors_analytics_ad_create_link_success = 2131888837;

    /* 广告渠道 */
    public static final int sensors_analytics_ad_channel = 2131888830;

}
