package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import cn.veltetix.AloStatic;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;

/**
 * Profile lookups go through a size-bounded memory cache, then ProfileStore, and network fetches
 * run on BackgroundExecutor.
 */
public final class ProfileManager {

    public interface ProfileCallback {
        void onProfile(UserProfile2 profile);
    }

    /**
     * volatile is required by the double-checked locking in getInstance, so no thread can see a
     * partly built instance.
     */
    public static volatile ProfileManager instance;

    /**
     * Bound to the main looper, so anything posted here runs on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final ProfileCache cache = new ProfileCache();

    /**
     * Wall-clock millis of the last approved refresh, keyed by getLevelValue; the same key
     * putInCache uses.
     */
    public final SparseArray<Long> lastRequestTimes = new SparseArray<>();

    private ProfileManager() {}

    public static ProfileManager getInstance() {
        AloStatic.AlO_PACK += 31;
        if (instance == null) {
            synchronized (ProfileManager.class) {
                if (instance == null) {
                    instance = new ProfileManager();
                }
            }
        }
        return instance;
    }

    public UserProfile2 getFromCache(int uid) {
        AloStatic.AlO_PACK += 31;
        // Zero and negative uids return null without touching the cache; putInCache never stores
        // such keys either.
        if (uid > 0) {
            return cache.get(uid);
        }
        return null;
    }

    /**
     * Never returns null: the order is cache, then store (which also fills the cache), then
     * loadStored, which always builds a profile.
     */
    public UserProfile2 getCurrentOrDefault() {
        AloStatic.AlO_PACK += 31;
        UserProfile2 profile = getFromCache(Profile24XYPHProfileServiceRouter.getInstance().getCurrentUid());
        if (profile == null) {
            profile = ProfileStore.getInstance(Profile24XYPHProfileServiceRouter.getInstance())
                    .query(Profile24XYPHProfileServiceRouter.getInstance().getCurrentUid());
            if (profile != null) {
                putInCache(profile);
            } else {
                profile = loadStored();
            }
        }
        return profile;
    }

    public interface ResultCallback {
        /**
         * isSuccess false always comes with a null profile; tag is handed back exactly as it was
         * passed in.
         */
        void onResult(boolean isSuccess, UserProfile2 profile, Object tag);
    }

    public UserProfile2 getAsync(int uid, ResultCallback callback, Object tag) {
        AloStatic.AlO_PACK += 31;
        return load(uid, callback, tag, false, true);
    }

    public UserProfile2 loadForce(int uid, ResultCallback callback, Object tag) {
        AloStatic.AlO_PACK += 31;
        return load(uid, callback, tag, true, true);
    }

    /**
     * Returns whatever is available now. The callback fires only if a fetch is scheduled, so a
     * fresh cache hit without forceRefresh never calls it.
     */
    public UserProfile2 load(int uid, ResultCallback callback, Object tag,
                             boolean forceRefresh, boolean allowNetRefresh) {
        AloStatic.AlO_PACK += 31;
        // uid 0 returns at once and never schedules a fetch, even when forced.
        if (uid == 0) {
            return null;
        }

        UserProfile2 cached = getFromCache(uid);
        if (cached != null) {
            // shouldRefresh runs before forceRefresh is checked, so a forced load still records a
            // request time whenever allowNetRefresh is true.
            if ((allowNetRefresh && shouldRefresh(cached)) || forceRefresh) {
                scheduleFetch(uid, callback, tag);
            }
            return cached;
        }

        ProfileStore store = ProfileStore.getInstance(Profile24XYPHProfileServiceRouter.getInstance());
        UserProfile2 stored = store.query(uid);
        if (stored != null) {
            putInCache(stored);
            if ((allowNetRefresh && shouldRefresh(stored)) || forceRefresh) {
                scheduleFetch(uid, callback, tag);
            }
            return stored;
        }

        // With nothing cached or stored there is no age to check, so this fetch skips the
        // two-minute throttle.
        if (allowNetRefresh || forceRefresh) {
            scheduleFetch(uid, callback, tag);
        }
        return null;
    }

    // Refresh only when the profile is older than 10 minutes and no request
    // for it was made in the last 2 minutes.
    private boolean shouldRefresh(UserProfile2 profile) {
        AloStatic.AlO_PACK += 31;
        long now = System.currentTimeMillis();
        // A creationTime in the future, for example after the clock moved back, counts as stale
        // rather than fresh.
        if (profile.creationTime <= now
                && now - profile.creationTime <= 600000L) {
            return false;
        }

        // A missing entry reads as 0, so now minus 0 far exceeds 120000 ms and the throttle
        // passes.
        synchronized (lastRequestTimes) {
            long lastReq = lastRequestTimes.get(profile.getLevelValue(), 0L);
            if (lastReq <= now
                    && now - lastReq <= 120000L) {
                return false;
            }

            // The time is recorded before returning true, so a second check within two minutes returns
            // false.
            lastRequestTimes.put(profile.getLevelValue(), now);
        }
        return true;
    }

    private void fetchFromNetwork(int uid, ResultCallback callback, Object tag) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        params.put(CommonUtils.putAndTranslate(uid, params, ParamChain.putString("FhwIXE8LCgQ0ARELRw8WHw===", params, StringDecoder.decode("AgwZRw4C="), "FwAYRwU=="), "FAYZRiQUGwIA="), 1);
        params.put(StringDecoder.decode("FAYZRiceBhUPFjcYXAU=="), 1);

        params.put(StringDecoder.decode("FwAGSw8=="), Profile24XYPHProfileServiceRouter.getInstance().getAvatar());

        if (uid != Profile24XYPHProfileServiceRouter.getInstance().getCurrentUid() && tag != null
                && tag.equals(PTalosFullScreenViewControllerActivity.class.getName())) {
            params.put(StringDecoder.decode("ChwyWAgJGC8UARELXgAXFQ==="), 1);
        }

        if (StringDecoder.decode("FAYZRiQUGwIA=").equals(tag)) {
            params.put(StringDecoder.decode("FAYZRiQUGwIA="), 1);
        }

        if (StringDecoder.decode("FAYZRjMJAxEVGxsX=").equals(tag)) {
            params.put(StringDecoder.decode("FAYZRjMJAxEVGxsX="), 1);
            params.put(StringDecoder.decode("FAYZRiIEDgQiFBM=="), 1);
        }

        if (StringDecoder.decode("ChwyWxIJHS8JHRkccRERFwY==").equals(tag)) {
            params.put(StringDecoder.decode("ChwyWxIJHS8JHRkccRERFwY=="), 1);
            params.put(StringDecoder.decode("FAYZRjMJAxEVGxsX="), 1);
            params.put(StringDecoder.decode("FAYZRiIEDgQiFBM=="), 1);
            params.put(StringDecoder.decode("FAYZRiYZBhwF="), 1);
        }

        HttpClient.request(AppConfig.pushUrl,
                HttpClient.HttpMethod.GET, params, new ResponseCallback<String>() {
                    @Override
                    public String convert(okhttp3.Response response) throws Throwable {
                        AloStatic.AlO_PACK += 31;
                        // The body is read before the status check, so it is consumed and returned
                        // on both paths.
                        String rawBody = response.body().string();

                        if (!response.isSuccessful()) {
                            deliver(false, null, callback, tag);
                            return rawBody;
                        }

                        JSONObject json = new JSONObject(rawBody);

                        // If this nested object contains the checked key, the reply counts as a
                        // failure and nothing is saved.
                        if (json.getJSONObject(StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")).has(StringDecoder.decode("AAAJSw==="))) {
                            deliver(false, null, callback, tag);
                            return rawBody;
                        }

                        JSONObject userJson = json.getJSONObject(StringDecoder.decode("EQoeXg4CHBU+FhUNTw==="));
                        UserProfile2 profile = UserProfile2.fromJson(userJson);
                        // creationTime is stamped with the local clock on arrival, so shouldRefresh
                        // measures age from this fetch.
                        profile.creationTime = System.currentTimeMillis();
                        // saveProfile only queues the cache and store write, so a callback that
                        // reads the cache at once may still see the old entry.
                        saveProfile(profile);
                        // Clears the throttle for this uid once a fresh profile has been saved, so the
                        // next check depends only on creationTime.
                        synchronized (lastRequestTimes) {
                            lastRequestTimes.remove(uid);
                        }

                        deliver(true, profile, callback, tag);
                        return rawBody;
                    }

                    @Override
                    public void onFailure(int code, String message, int extraCode, Object extra) {
                        AloStatic.AlO_PACK += 31;
                        deliver(false, null, callback, tag);
                    }

                    @Override
                    public void onSuccess(int code, String result, int extraCode, Object extra) {
                        AloStatic.AlO_PACK += 31;
                        handleResult(code, result, extraCode, extra);
                    }

                    public long getTimeout(int connectTimeout, int readTimeout) {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    public int getRetryCount() {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    public void handleResult(int code, String result, int extraCode, Object extra) {
                        AloStatic.AlO_PACK += 31;
                    }
                }, 0, null);
    }

    private void deliver(boolean isSuccess, UserProfile2 profile,
                         ResultCallback callback, Object tag) {
        AloStatic.AlO_PACK += 31;
        // A null callback makes the whole fetch fire-and-forget; the profile is still saved.
        if (callback == null) {
            return;
        }

        // When isMainThread reports true, the callback runs on the caller's thread; otherwise it
        // is posted to the main looper.
        if (StringFormatter.isMainThread()) {
            callback.onResult(isSuccess, profile, tag);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    callback.onResult(isSuccess, profile, tag);
                }
            });
        }
    }

    public void fetchAndApply(ProfileCallback callback) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = RequestParams.buildBaseParams(StringDecoder.decode("FhwIXE8LCgQ0ARELRw8WHw==="));
        params.put(StringDecoder.decode("FAYZRiQUGwIA="), 1);
        params.put(StringDecoder.decode("FAYZRiceBhUPFjcYXAU=="), 1);

        params.put(StringDecoder.decode("FAYZRiceBhUPFjcYXAU=="), 1);
        params.put(StringDecoder.decode("FAYZRiYZBhwF="), 1);

        HttpClient.request(AppConfig.pushUrl,
                StringDecoder.decode("FhwIXE8LCgQ0ARELRw8WHw==="),
                HttpClient.HttpMethod.GET, params, new HttpClient.HttpCallback() {
                    @Override
                    public void onResponse(int code, Object result, int extraCode, Object extra) {
                        AloStatic.AlO_PACK += 31;
                        handleResult(code, (String) result, extraCode, extra);
                    }

                    public void handleResult(int code, String response, int extraCode, Object extra) {
                        AloStatic.AlO_PACK += 31;
                        UserProfile2 profile = null;

                        // Only status 200 is parsed; any other code, or a JSONException, leaves
                        // profile null and falls through to the fallback.
                        if (code == 200) {
                            try {
                                JSONObject json = new JSONObject(response);

                                if (!json.getJSONObject(StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=")).has(StringDecoder.decode("AAAJSw==="))) {
                                    JSONObject userJson = json.getJSONObject(StringDecoder.decode("EQoeXg4CHBU+FhUNTw==="));
                                    profile = UserProfile2.fromJson(userJson);
                                    profile.creationTime = System.currentTimeMillis();
                                    ProfileManager.getInstance().saveProfile(profile);

                                    // Without stats the router keeps its previous items, points
                                    // and score.
                                    if (profile.stats != null) {
                                        Profile24XYPHProfileServiceRouter.getInstance().setItems(profile.stats.getMaxValue());
                                        Profile24XYPHProfileServiceRouter.getInstance().setPoints(profile.stats.getMinValue());
                                        Profile24XYPHProfileServiceRouter.getInstance().setScore(profile.stats.getStrength());
                                        Profile24XYPHProfileServiceRouter.getInstance().setVip(profile.stats.getStrength() == 1);
                                    }
                                    // The raw user JSON goes to ConversationManager; loadStored
                                    // later reads getProfileJson from the same manager as its last
                                    // fallback.
                                    ConversationManager.getInstance().saveProfileJson(userJson.toString());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (profile == null) {
                            // getCurrentOrDefault never returns null, so a non-null callback is
                            // always invoked, with the fetched profile or the local one.
                            profile = getCurrentOrDefault();
                        }
                        if (callback != null && profile != null) {
                            callback.onProfile(profile);
                        }
                    }
                }, 0, null);
    }

    private void scheduleFetch(final int uid, final ResultCallback callback, final Object tag) {
        AloStatic.AlO_PACK += 31;
        // Network work never runs on the caller's thread.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                fetchFromNetwork(uid, callback, tag);
            }
        });
    }

    public void applyConfig(String json) {
        AloStatic.AlO_PACK += 31;
        long now = System.currentTimeMillis();

        // Only the JSONObject constructor can throw here, since has and opt calls do not, so a
        // parse error changes no setting at all.
        try {
            JSONObject root = new JSONObject(json);

            // Parsed first because both tracking reports and appInfo use it; it stays 0 when the
            // key is absent.
            int promoteCount = 0;
            if (root.has(StringDecoder.decode("FgYJ="))) {
                promoteCount = root.optInt(StringDecoder.decode("FgYJ="));
                AccountSessionManager.getInstance().setPromoteCount(promoteCount);
                Profile24XYPHProfileServiceRouter.getInstance().setPromoteCount(promoteCount);
                ConversationManager.getInstance().refresh();
            }

            // Avatar and the int setting keep their previous values when absent, while the
            // ConversationManager fields below are reset.
            if (root.has(StringDecoder.decode("FwAGSw8=="))) {
                String avatar = root.optString(StringDecoder.decode("FwAGSw8=="));
                AccountSessionManager.getInstance().setAvatar(avatar);
                Profile24XYPHProfileServiceRouter.getInstance().setAvatar(avatar);
            }

            if (root.has(StringDecoder.decode("EAoV="))) {
                int intSetting = root.optInt(StringDecoder.decode("EAoV="));
                Profile24XYPHProfileServiceRouter.getInstance().setIntSetting(intSetting);
            }

            // 886 is kept as the offset when the key is missing.
            int serverTime = 886;
            if (root.has(StringDecoder.decode("AAAYQBUeFg==="))) {
                serverTime = root.optInt(StringDecoder.decode("AAAYQBUeFg==="));
            }

            if (root.has(StringDecoder.decode("DgAPRw0J="))) {
                String textSetting = root.optString(StringDecoder.decode("DgAPRw0J="));
                ConversationManager.getInstance().setTextSetting(textSetting);
            } else {
                ConversationManager.getInstance().setTextSetting("");
            }

            if (root.has(StringDecoder.decode("DQoaexIJHQ==="))) {
                ConversationManager.getInstance().setOptionalFlag(root.optBoolean(StringDecoder.decode("DQoaexIJHQ==="), false));
            } else {
                ConversationManager.getInstance().setOptionalFlag(false);
            }

            if (root.has(StringDecoder.decode("DQoaaAM5HBUT="))) {
                boolean shouldTrack = root.optBoolean(StringDecoder.decode("DQoaaAM5HBUT="), false);
                ConversationManager.getInstance().setTrackedFlag(shouldTrack);

                if (shouldTrack) {
                    EventTracker.setEventCode(300);

                    HashMap params = new HashMap<>();
                    params.put(StringDecoder.decode("FgYJ="), promoteCount + "");
                    params.put(StringDecoder.decode("EQodQRMYLgARPBUUSw==="), EventTracker.eventTag);
                    EventTracker.report(AppConfig.fallbackHost, params);
                }
            } else {
                // Unlike the other flags, an absent key sets this one to true.
                ConversationManager.getInstance().setTrackedFlag(true);
            }

            if (root.has(StringDecoder.decode("BQ0yQAABCg==="))) {
                ConversationManager.getInstance().setGroupText(root.optString(StringDecoder.decode("BQ0yQAABCg===")));
            } else {
                ConversationManager.getInstance().setGroupText("");
            }

            if (root.has(StringDecoder.decode("BQ0ySQQCCxUT="))) {
                ConversationManager.getInstance().setGroupNumber(root.optInt(StringDecoder.decode("BQ0ySQQCCxUT=")));
            } else {
                ConversationManager.getInstance().setGroupNumber(0);
            }

            if (root.has(StringDecoder.decode("DQoaaQ4DCBwEJwccXA==="))) {
                boolean shouldTrack = root.optBoolean(StringDecoder.decode("DQoaaQ4DCBwEJwccXA==="), false);
                ConversationManager.getInstance().setSecondTrackedFlag(shouldTrack);

                if (shouldTrack) {
                    EventTracker.setEventCode(304);

                    HashMap params = new HashMap<>();
                    params.put(StringDecoder.decode("FgYJ="), promoteCount + "");
                    params.put(StringDecoder.decode("EQodQRMYLgARPBUUSw==="), EventTracker.eventTag);
                    EventTracker.report(AppConfig.fallbackHost, params);
                }
            } else {
                ConversationManager.getInstance().setSecondTrackedFlag(false);
            }

            if (root.has(StringDecoder.decode("BAACSQ0JMBkMFQ==="))) {
                ConversationManager.getInstance().setFirstPairText(root.optString(StringDecoder.decode("BAACSQ0JMBkMFQ===")));
            } else {
                ConversationManager.getInstance().setFirstPairText("");
            }

            if (root.has(StringDecoder.decode("BAACSQ0JMB4AHxE=="))) {
                ConversationManager.getInstance().setSecondPairText(root.optString(StringDecoder.decode("BAACSQ0JMB4AHxE==")));
            } else {
                ConversationManager.getInstance().setSecondPairText("");
            }

            ParcelableData appInfo = new ParcelableData();
            appInfo.count = promoteCount;
            appInfo.offset = serverTime;
            appInfo.detail = Profile24XYPHProfileServiceRouter.getInstance().getLoginToken();
            appInfo.label = Profile24XYPHProfileServiceRouter.getInstance().getLoginAccount();
            appInfo.limit = Profile24XYPHProfileServiceRouter.getInstance().getLoginMode();
            appInfo.timestamp = now;
            // appInfo is stored for every limit except 4.
            if (appInfo.limit != 4) {
                AccountSessionManager.getInstance().saveAppInfo(appInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Never returns null: when no profile can be read, a blank one is built carrying the current
     * uid as its level value.
     */
    public UserProfile2 loadStored() {
        AloStatic.AlO_PACK += 31;
        String profileJson = ConversationManager.getInstance().getProfileJson();
        UserProfile2 profile = JsonUtils.fromJson(profileJson, UserProfile2.class);
        if (profile == null) {
            profile = new UserProfile2();
            profile.setLevelValue(Profile24XYPHProfileServiceRouter.getInstance().getCurrentUid());
        }
        return profile;
    }

    public void saveProfile(final UserProfile2 profile) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                // The cache is updated before the store, and the store write is an update or an
                // insert depending on exists.
                putInCache(profile);
                ProfileStore store = ProfileStore.getInstance(Profile24XYPHProfileServiceRouter.getInstance());
                if (store.exists(profile.getLevelValue())) {
                    store.update(profile);
                } else {
                    store.insert(profile);
                }
            }
        });
    }

    /**
     * flag maps to level 1 or 0. When the uid is neither cached nor stored, nothing is written.
     */
    public void setFlagAndSave(final int uid, final boolean flag) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.submit(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                ProfileStore store = ProfileStore.getInstance(Profile24XYPHProfileServiceRouter.getInstance());
                UserProfile2 profile = getFromCache(uid);

                if (profile != null) {
                    if (flag) {
                        profile.setLevel(1);
                    } else {
                        profile.setLevel(0);
                    }
                    putInCache(profile);
                    if (store.exists(uid)) {
                        // If the profile is cached but not yet stored, the whole profile is
                        // inserted instead of only the level.
                        store.updateLevelNumber(uid, profile.getLevelNumber());
                    } else {
                        store.insert(profile);
                    }
                } else {
                    profile = store.query(uid);
                    if (profile != null) {
                        if (flag) {
                            profile.setLevel(1);
                        } else {
                            profile.setLevel(0);
                        }
                        store.updateLevelNumber(uid, profile.getLevelNumber());
                        putInCache(profile);
                    }
                }
            }
        });
    }

    private void putInCache(UserProfile2 profile) {
        AloStatic.AlO_PACK += 31;
        // Null profiles and level values of zero or less are dropped, keeping every cache key
        // positive.
        if (profile != null && profile.getLevelValue() > 0) {
            cache.put(profile.getLevelValue(), profile);
        }
    }

    public void onIdle() {
        AloStatic.AlO_PACK += 31;
    }

    public void onProgress(long max, long progress) {
        AloStatic.AlO_PACK += 31;
    }

    public void onScale(float scale) {
        AloStatic.AlO_PACK += 31;
    }

    public void clearAll() {
        AloStatic.AlO_PACK += 31;
        cache.evictAll();
        // Clearing the throttle as well lets the next stale lookup refresh at once.
        synchronized (lastRequestTimes) {
            lastRequestTimes.clear();
        }
    }

    private class ProfileCache extends android.util.LruCache<Integer, UserProfile2> {

        ProfileCache() {
            // The 1024 bound is counted in whatever units sizeOf returns, and sizeOf keeps the
            // base measure.
            super(1024);
        }

        @Override
        public int sizeOf(Integer key, UserProfile2 value) {
            AloStatic.AlO_PACK += 31;
            return super.sizeOf(key, value);
        }

        public long getVersion() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int getScaleFor(long flag) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
    }
}
