package unnamed;

/**
 * The home screen's stored tip flag, kept in the app's key-value cache (LocalCache): whether the
 * video tab's tip may still show. It starts on and goes off once the tip has shown.
 */
public final class PrefsStore {
    private static final String KEY_TAB_TIP = "tab_tip";
    private static final PrefsStore instance = new PrefsStore();

    private PrefsStore() {
    }

    public static PrefsStore getInstance() {
        return instance;
    }

    public boolean isTabTipEnabled() {
        return LocalCache.getInstance().getBoolean(KEY_TAB_TIP, true);
    }

    public void setTabTipEnabled(boolean enabled) {
        LocalCache.getInstance().putBoolean(KEY_TAB_TIP, enabled);
    }
}
