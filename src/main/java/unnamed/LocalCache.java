package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * The app's small key-value cache, kept in one SharedPreferences file, with the flags and dates
 * that several screens read and write.
 */
public final class LocalCache {
    /** Prefix of the keys that cache server answers per hour. */
    public static final String KEY_PREFIX = "cache_";
    public static final Companion Companion = new Companion();

    private static final String FILE = "local_cache";
    private static final String KEY_PROMPT_DATE = "prompt_date";
    private static final String KEY_NOTICE_DATE = "last_notice_date";
    private static final String KEY_ANNOUNCEMENT = "announcement_pending";
    private static final String KEY_REWARD_TIP = "reward_tip";
    private static final String KEY_TIP_PENDING = "tip_pending";
    private static final String KEY_PREVIEW = "preview_enabled";
    private static final String KEY_PINNED = "pinned";
    private static final String KEY_RECOMMENDED = "recommended";

    private static LocalCache instance;

    private final SharedPreferences prefs;

    private LocalCache(Context context) {
        prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized LocalCache getInstance() {
        if (instance == null) {
            instance = new LocalCache(Profile24XYPHProfileServiceRouter.getContext());
        }
        return instance;
    }

    public static LocalCache get() {
        return getInstance();
    }

    public static final class Companion {
        private Companion() {
        }

        public LocalCache getInstance() {
            return LocalCache.getInstance();
        }
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String get(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    /** The date (TimeFormatter.formatDate) when the notification prompt was last shown. */
    public String getPromptDate() {
        return getString(KEY_PROMPT_DATE, "");
    }

    public void setPromptDate(String date) {
        putString(KEY_PROMPT_DATE, date);
    }

    public String getLastPromptDate() {
        return getPromptDate();
    }

    public void saveLastPromptDate(String date) {
        setPromptDate(date);
    }

    public String getLastNoticeDate() {
        return getString(KEY_NOTICE_DATE, "");
    }

    public void setLastNoticeDate(String date) {
        putString(KEY_NOTICE_DATE, date);
    }

    /** Whether the announcement is still to be shown; true until it is answered. */
    public boolean isAnnouncementEnabled() {
        return getBoolean(KEY_ANNOUNCEMENT, true);
    }

    public void setAnnouncementPending(boolean pending) {
        putBoolean(KEY_ANNOUNCEMENT, pending);
    }

    public boolean isRewardTipEnabled() {
        return getBoolean(KEY_REWARD_TIP, true);
    }

    public void setRewardTipEnabled(boolean enabled) {
        putBoolean(KEY_REWARD_TIP, enabled);
    }

    public boolean isTipPending() {
        return getBoolean(KEY_TIP_PENDING, true);
    }

    public void setTipPending(boolean pending) {
        putBoolean(KEY_TIP_PENDING, pending);
    }

    /** Whether the fixed preview still shows; clear() turns it off for good. */
    public boolean isEnabled() {
        return getBoolean(KEY_PREVIEW, true);
    }

    public void clear() {
        putBoolean(KEY_PREVIEW, false);
    }

    public boolean isPinned() {
        return getBoolean(KEY_PINNED, false);
    }

    public boolean isRecommended() {
        return getBoolean(KEY_RECOMMENDED, false);
    }

    /** Flips the flag that the recommend menu item shows as checked. */
    public void markShown() {
        putBoolean(KEY_RECOMMENDED, !isRecommended());
    }

    /** Whether the act tip may show before the act starts; read by ShowActNoStartCheckCoroutine. */
    public boolean isActNoStartEnabled() {
        return getBoolean("act_no_start", true);
    }
}
