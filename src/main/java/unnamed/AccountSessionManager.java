package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * The signed-in account's saved session: the account info that the server last gave
 * (ProfileManager saves it), the region code and names, avatar and promote count, kept in
 * shared preferences.
 */
public class AccountSessionManager {
    private static final String FILE = "account_session";
    private static final String KEY_INFO = "info";
    private static final String KEY_REGION = "region_code";
    private static final String KEY_REGION_NAME = "region_name_";
    private static final String KEY_AVATAR = "avatar";
    private static final String KEY_PROMOTE = "promote_count";
    private static AccountSessionManager instance;

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private AccountSessionManager() {
        prefs = Profile24XYPHProfileServiceRouter.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized AccountSessionManager getInstance() {
        if (instance == null) {
            instance = new AccountSessionManager();
        }
        return instance;
    }

    public void saveAppInfo(ParcelableData info) {
        prefs.edit().putString(KEY_INFO, gson.toJson(info)).apply();
    }

    /** The account info last saved, or null. */
    public ParcelableData getRestrictionInfo() {
        String json = prefs.getString(KEY_INFO, null);
        return json == null ? null : gson.fromJson(json, ParcelableData.class);
    }

    public ParcelableData getSavedAccount() {
        return getRestrictionInfo();
    }

    public ParcelableData getCachedData() {
        return getRestrictionInfo();
    }

    public int getRegionCode() {
        return prefs.getInt(KEY_REGION, 0);
    }

    public int getCountryCode() {
        return getRegionCode();
    }

    public void setRegionCode(int regionCode) {
        prefs.edit().putInt(KEY_REGION, regionCode).apply();
    }

    public void saveRegionName(int regionCode, String name) {
        prefs.edit().putString(KEY_REGION_NAME + regionCode, name).apply();
    }

    public String getRegionName(int regionCode) {
        return prefs.getString(KEY_REGION_NAME + regionCode, "");
    }

    public void setAvatar(String avatar) {
        prefs.edit().putString(KEY_AVATAR, avatar).apply();
    }

    public void setPromoteCount(int promoteCount) {
        prefs.edit().putInt(KEY_PROMOTE, promoteCount).apply();
    }

    public int getSeat() {
        return prefs.getInt("seat", 0);
    }

    public void setSeat(int seat) {
        prefs.edit().putInt("seat", seat).apply();
    }

    /** The session holder; its manager keeps the session timeout the login reply sets. */
    public static final Holder holder = new Holder();

    public static final class Holder {
        public final SessionTimeout manager = new SessionTimeout();
    }

    public static final class SessionTimeout {
        private volatile long timeoutMillis;

        public long getTimeoutMillis() {
            return timeoutMillis;
        }

        public void setTimeoutMillis(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
        }
    }
}
