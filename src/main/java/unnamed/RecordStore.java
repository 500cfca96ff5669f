package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the records of finished log uploads (id and text from the server's answer, user, time
 * span) on the device, newest last, in the app's preferences.
 */
public final class RecordStore {
    private static final String PREFS = "record_store";
    private static final String KEY_RECORDS = "records";

    private static RecordStore instance;
    private final SharedPreferences prefs;

    private RecordStore(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized RecordStore getInstance(Context context) {
        if (instance == null) {
            instance = new RecordStore(context);
        }
        return instance;
    }

    public synchronized void save(RemoteConfig2 record) {
        List<RemoteConfig2> records = getAll();
        records.add(record);
        prefs.edit().putString(KEY_RECORDS, JsonUtils.toJson(records)).apply();
    }

    public synchronized List<RemoteConfig2> getAll() {
        String json = prefs.getString(KEY_RECORDS, null);
        List<RemoteConfig2> records = null;
        if (json != null) {
            records = JsonUtils.fromJson(json, new TypeToken<List<RemoteConfig2>>() {
            }.getType());
        }
        return records != null ? records : new ArrayList<>();
    }
}
