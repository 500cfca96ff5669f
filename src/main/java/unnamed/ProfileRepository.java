/*
 * Process-wide store of profile entries and listeners that sends profile requests and receives
 * their replies. fetchProfiles and postAction send requests with codes 1101 and 1302 and pass this
 * object as the callback. onResponse hands each reply to a ResponseDispatcher on
 * BackgroundExecutor. That dispatcher parses the reply and updates profiles, selectedIndex and the
 * cached JSON through the static accessors here. It then posts a Notify runnable that walks the
 * listeners on the main thread. A listener must be registered with addListener before a reply
 * arrives in order to hear about it.
 */
package unnamed;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public final class ProfileRepository implements HttpClient.HttpCallback {

    /**
     * Created lazily by getInstance. The constructor is private, so getInstance is the only way to
     * obtain a repository.
     */
    public static ProfileRepository instance;
    /**
     * The Notify runnables read this list through getListeners. addListener keeps at most one copy
     * of each listener.
     */
    public final ArrayList<ProfileListener> listeners = new ArrayList<>();
    /**
     * Stays at -1 until a successful 1302 reply sets it to the parsed count.
     */
    public int selectedIndex = -1;

    /**
     * LocalCache key under which the raw JSON array of the last non-empty 1101 reply is stored.
     */
    public static final String cacheKey = StringDecoder.decode("Bw4ZTz4eAB8MLQAAXgQvAxM==");

    /**
     * Live list that 1101 replies replace in place. It is handed to listeners and callers without
     * copying.
     */
    public final ArrayList<MediaEntry> profiles = new ArrayList<>();

    private ProfileRepository() {}

    /**
     * Returns the cached profile array JSON, or an empty string when nothing was saved. The 1101
     * fallback uses it.
     */
    public static String loadSaved(ProfileRepository repository) {
        AloStatic.AlO_PACK += 31;
        return repository.readSavedJson();
    }

    /**
     * Exposes the live listener list to the Notify runnables.
     */
    public static ArrayList getListeners(ProfileRepository repository) {
        AloStatic.AlO_PACK += 31;
        return repository.listeners;
    }

    public static int getSelectedIndex(ProfileRepository repository) {
        AloStatic.AlO_PACK += 31;
        return repository.selectedIndex;
    }

    /**
     * Stores index and returns it unchanged.
     */
    public static int applySelectedIndex(ProfileRepository repository, int index) {
        AloStatic.AlO_PACK += 31;
        repository.selectedIndex = index;
        return index;
    }

    public static StatsItem parseItem(ProfileRepository repository, JSONArray array) throws JSONException {
        AloStatic.AlO_PACK += 31;
        return repository.parseItemFields(array);
    }

    /**
     * Builds a StatsItem from the first three objects of array, reading the same string field from
     * each into first, second and third. A null array, or one shorter than three, leaves the
     * missing fields at their StatsItem defaults, and extra elements are ignored. For example, a
     * two-element array fills first and second only. An element without the field makes getString
     * throw JSONException to the caller.
     */
    private StatsItem parseItemFields(JSONArray array) throws JSONException {
        AloStatic.AlO_PACK += 31;
        StatsItem item = new StatsItem();
        if (array != null) {
            if (array.length() > 0) {
                item.first = array.getJSONObject(0).getString(StringDecoder.decode("Fh0B="));
            }

            if (array.length() > 1) {
                item.second = array.getJSONObject(1).getString(StringDecoder.decode("Fh0B="));
            }

            if (array.length() > 2) {
                item.third = array.getJSONObject(2).getString(StringDecoder.decode("Fh0B="));
            }
        }

        return item;
    }

    /**
     * Callbacks fired on the main thread by the Notify runnables, one method per handled request
     * code. Each method gets a success flag, even when its data is empty.
     */
    public interface ProfileListener {
        void onListUpdated(boolean success, ArrayList<MediaEntry> profiles);

        void onCountChanged(boolean success, int count, int extra);

        void onDetailsLoaded(boolean success, ArrayList<MediaEntry> mediaList, ArrayList<DetailItem> detailList);

        void onItemsLoaded(boolean success, ArrayList<ProfileItem> items);

        void onPairsLoaded(boolean success, ArrayList<ProfileItem> pairs, int offset, int limit);

        void onStatsLoaded(boolean success, ArrayList<StatsItem> stats);

        void onResultsLoaded(boolean success, ArrayList<SettingsBundle.Entry> results);
    }

    /**
     * Double-checked creation. The outer check skips locking once the instance exists. The inner
     * check stops two threads that both saw null from each creating a repository.
     */
    public static ProfileRepository getInstance() {
        AloStatic.AlO_PACK += 31;
        if (instance == null) {
            synchronized (ProfileRepository.class) {
                if (instance == null) {
                    instance = new ProfileRepository();
                }
            }
        }

        return instance;
    }

    /**
     * The empty-string default lets callers test for missing data with TextUtils.isEmpty.
     */
    private String readSavedJson() {
        AloStatic.AlO_PACK += 31;
        return LocalCache.get().getString(cacheKey, "");
    }

    private void writeSavedJson(String json) {
        AloStatic.AlO_PACK += 31;
        LocalCache.get().putString(cacheKey, json);
    }

    @Override
    public void onResponse(int status, Object body, int requestCode, Object extra) {
        AloStatic.AlO_PACK += 31;
        dispatchResponse(status, (String) body, requestCode, extra);
    }

    public void setTimestamp(long timestamp) {
        AloStatic.AlO_PACK += 31;
    }

    public long getTimeout(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int getCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void clearProfiles() {
        AloStatic.AlO_PACK += 31;
        if (this.profiles != null) {
            this.profiles.clear();
        }

    }

    /**
     * Posts actionId and value with request code 1302. The -10 passed as extra comes back as the
     * ResponseDispatcher payload and reaches listeners as the third argument of onCountChanged.
     */
    public void postAction(int actionId, int value, String extra) {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        // The nested ParamChain calls fill params. The key returned by the outermost call is where
        // value is stored.
        params.put(ParamChain.putInt(actionId, params, ParamChain.putString("EQACQ08PHRUABhErQQ4dNRs==", params,
                StringDecoder.decode("AgwZRw4C="), "BA4ASz4YFgAE="), "DwYZWg0JMBcAHxEmWhgAFQ==="), value);
        params.put(StringDecoder.decode("FwAdRwI=="), extra);
        StringUtils.logEvent(params, StringDecoder.decode("FwAGSw8=="));
        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("EQACQ08PHRUABhErQQ4dNRs=="), HttpClient.HttpMethod.POST, params, this, 1302, -10);
    }

    /**
     * Requests the profile list with code 1101 and a null payload. The reply either replaces
     * profiles or triggers the fallback to the cache.
     */
    public void fetchProfiles() {
        AloStatic.AlO_PACK += 31;
        HashMap<String, Object> params = new HashMap<>();
        StringUtils.logEvent(params, ParamChain.appendLastKey(params, ParamChain.putString("EQACQ08eAB8MJg0JSy0ZAxc==", params,
                StringDecoder.decode("AgwZRw4C="), "FgYJ="), "FwAGSw8=="));
        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("EQACQ08eAB8MJg0JSy0ZAxc=="), HttpClient.HttpMethod.GET, params, this, 1101, null);
    }

    /**
     * Returns the same live list as getProfileList, so callers get the current contents rather
     * than a snapshot.
     */
    public ArrayList<MediaEntry> getProfiles() {
        AloStatic.AlO_PACK += 31;
        return this.profiles;
    }

    /**
     * Wraps the reply with this repository and requestCode so ResponseDispatcher can pick the
     * matching branch, then runs it on BackgroundExecutor.
     */
    public void dispatchResponse(int status, String body, int requestCode, Object extra) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new ResponseDispatcher(this, requestCode, status, body, extra));
    }

    /**
     * The contains check makes repeated registration harmless, so a listener is not called twice
     * for one event.
     */
    public void addListener(ProfileListener listener) {
        AloStatic.AlO_PACK += 31;
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }

    }

    /**
     * Removing a listener that was never registered has no effect.
     */
    public void removeListener(ProfileListener listener) {
        AloStatic.AlO_PACK += 31;
        if (this.listeners != null) {
            this.listeners.remove(listener);
        }

    }

    public void setSelectedIndex(int index) {
        AloStatic.AlO_PACK += 31;
        this.selectedIndex = index;
    }

    /**
     * Overwrites the cached array. It is called only when a 1101 reply produced at least one
     * entry.
     */
    public static void saveJson(ProfileRepository repository, String json) {
        AloStatic.AlO_PACK += 31;
        repository.writeSavedJson(json);
    }

    public static ArrayList getProfileList(ProfileRepository repository) {
        AloStatic.AlO_PACK += 31;
        return repository.profiles;
    }
}
