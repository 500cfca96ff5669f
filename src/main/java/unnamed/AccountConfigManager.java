package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * The account's server config: load and check fetch the config list from AppConfig.primaryHost
 * (no action), select applies the chosen entry with AppConfig.applyConfig. Also gives the
 * language of the device that the screens and paths read.
 */
public class AccountConfigManager {

    /** Gets the result of load or check: success, the config list and the tag handed to check. */
    public interface ResultCallback {
        void onResult(boolean success, List<SongInfo> items, Object tag);
    }

    public static final String languageCode1 = "en";
    public static final String languageCode2 = "zh";
    public static final String languageCode3 = "ar";
    public static final String languageCode4 = "tr";

    /** The selected config entry, null until one is selected. */
    public static SongInfo configInfo;
    public static boolean inChina;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Object pendingTag;

    /** Fetches the config list and selects the entry in use, or else the first one. */
    public static void load(final ResultCallback callback) {
        fetch(null, null, new ResultCallback() {
            @Override
            public void onResult(boolean success, List<SongInfo> items, Object tag) {
                if (success) {
                    SongInfo chosen = items.get(0);
                    for (SongInfo item : items) {
                        if (item.equals(configInfo)) {
                            chosen = item;
                        }
                    }
                    select(chosen);
                }
                callback.onResult(success, items, tag);
            }
        });
    }

    /** Fetches the config list for the account's params and hands it to the listener with tag. */
    public static void check(ResultCallback listener, boolean refresh, HashMap<String, Object> params, Object tag) {
        fetch(params, tag, listener);
    }

    private static void fetch(HashMap<String, Object> params, Object tag, final ResultCallback callback) {
        pendingTag = tag;
        HttpClient.request(AppConfig.primaryHost, HttpClient.HttpMethod.GET, params,
                new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(int code, String body, int requestCode, Object extra) {
                        List<SongInfo> items = null;
                        try {
                            // The reply's envelope holds the config list under its data name.
                            JsonElement data = JsonParser.parseString(body).getAsJsonObject()
                                    .get(StringDecoder.decode("EQoeXg4CHBU+FhUNTw==="));
                            if (data != null && data.isJsonArray()) {
                                items = new Gson().fromJson(data, new TypeToken<List<SongInfo>>() {
                                }.getType());
                            }
                        } catch (RuntimeException e) {
                            items = null;
                        }
                        if (items == null || items.isEmpty()) {
                            notifyFailure(callback);
                        } else {
                            notifySuccess(callback, items);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message, int requestCode, Object extra) {
                        notifyFailure(callback);
                    }
                }, 0, tag);
    }

    public static void select(SongInfo info) {
        configInfo = info;
        AppConfig.applyConfig(info);
    }

    public static HashMap<String, Object> buildParams(String accountKey, int type, String extra) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode("DgAPRw0J="), accountKey);
        params.put("type", type);
        params.put("extra", extra);
        return params;
    }

    public static void notifySuccess(ResultCallback callback, List list) {
        if (callback != null) {
            callback.onResult(true, list, pendingTag);
        }
    }

    public static void notifyFailure(ResultCallback callback) {
        if (callback != null) {
            callback.onResult(false, null, pendingTag);
        }
    }

    /** Posts the failure to the main thread. */
    public static void postFailure(ResultCallback callback) {
        MAIN.post(new DelayedCallback(callback, 1));
    }

    public static void clear() {
        configInfo = null;
    }

    public static void logout() {
        clear();
    }

    public static long getConfigVersion() {
        return AppConfig.configVersion;
    }

    /** The entry's name, which keeps each config's files apart. */
    public static String getAreaCode() {
        return configInfo == null || configInfo.displayName == null ? "" : configInfo.displayName;
    }

    public static String getLanguageCode() {
        return Locale.getDefault().getLanguage();
    }

    /** 1 to 4 for languageCode1 to languageCode4, 0 for any other language. */
    public static int getLanguageType() {
        String language = getLanguageCode();
        String[] codes = {languageCode1, languageCode2, languageCode3, languageCode4};
        for (int i = 0; i < codes.length; i++) {
            if (codes[i].equals(language)) {
                return i + 1;
            }
        }
        return 0;
    }

    public static int getAreaType() {
        return getLanguageType();
    }

    public static int getRegionType() {
        return getLanguageType();
    }

    public static int getLevel() {
        return configInfo == null ? 0 : configInfo.status;
    }

    /** Applies the device's locale to the app's resources. */
    public static void applyLocale() {
        Resources resources = Profile24XYPHProfileServiceRouter.getAppContext().getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(Locale.getDefault());
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
