package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Local copy of the media items whose state changed here (an unlock, for one): each item is kept
 * as JSON under its id, so the change outlives the screen.
 */
public final class MediaItemStore {
    private static volatile MediaItemStore instance;
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    private MediaItemStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("media_items", Context.MODE_PRIVATE);
    }

    public static MediaItemStore get(Context context) {
        if (instance == null) {
            synchronized (MediaItemStore.class) {
                if (instance == null) instance = new MediaItemStore(context);
            }
        }
        return instance;
    }

    public void update(EmptyItem item) {
        prefs.edit().putString(String.valueOf(item.id), gson.toJson(item)).apply();
    }

    public EmptyItem find(int id) {
        String json = prefs.getString(String.valueOf(id), null);
        return json == null ? null : gson.fromJson(json, EmptyItem.class);
    }
}
