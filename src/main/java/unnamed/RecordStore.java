package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the records of finished log uploads (the id and text of the server's answer, the user
 * and the time span) on the device, newest last, in the app's preferences.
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
        try {
            JSONArray array = new JSONArray(prefs.getString(KEY_RECORDS, "[]"));
            JSONObject json = new JSONObject();
            json.put("id", record.id);
            json.put("type", record.type);
            json.put("title", record.title);
            json.put("start", record.startTimeMs);
            json.put("end", record.endTimeMs);
            array.put(json);
            prefs.edit().putString(KEY_RECORDS, array.toString()).apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public synchronized List<RemoteConfig2> getAll() {
        List<RemoteConfig2> records = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(prefs.getString(KEY_RECORDS, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                RemoteConfig2 record = new RemoteConfig2();
                record.id = json.optInt("id");
                record.type = json.optInt("type");
                record.title = json.optString("title", null);
                record.startTimeMs = json.optLong("start");
                record.endTimeMs = json.optLong("end");
                records.add(record);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return records;
    }
}
