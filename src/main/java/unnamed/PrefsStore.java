package unnamed;

/**
 * Stored tip state, kept in the app's key-value cache (LocalCache): whether the home screen's
 * video tab tip may still show (on until the tip has shown), and the date on which the chat's
 * notification tip was last closed.
 */
public final class PrefsStore {
    private static final String KEY_TAB_TIP = "tab_tip";
    private static final String KEY_NOTICE_TIP_DATE = "notice_tip_date";
    private static final PrefsStore instance = new PrefsStore();

    private PrefsStore() {
    }

    public static PrefsStore getInstance() {
        return instance;
    }

    public static PrefsStore get() {
        return instance;
    }

    public boolean isTabTipEnabled() {
        return LocalCache.getInstance().getBoolean(KEY_TAB_TIP, true);
    }

    public void setTabTipEnabled(boolean enabled) {
        LocalCache.getInstance().putBoolean(KEY_TAB_TIP, enabled);
    }

    public String getNoticeTipDate() {
        return LocalCache.getInstance().getString(KEY_NOTICE_TIP_DATE, null);
    }

    public void saveNotificationTipDate(String date) {
        LocalCache.getInstance().putString(KEY_NOTICE_TIP_DATE, date);
    }
}
