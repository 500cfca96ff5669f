package recoed.revocation.damnionic.cmshow.inbound;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The floating screen's cell: shows one floating banner (a room message of types 10002 to 10007)
 * at a time for SHOW_DURATION; getCurrentData is the banner on screen, or null.
 */
public class DressCell extends FrameLayout {
    public static final long SHOW_DURATION = 5000L;

    /** One floating banner: its message type, its payload, and the friend ids known when it came. */
    public static final class DressData {
        public final int type;
        public final JSONObject data;
        public final Collection<?> friendIds;

        public DressData(int type, JSONObject data, Collection<?> friendIds) {
            this.type = type;
            this.data = data;
            this.friendIds = friendIds;
        }

        /** The banner of a payload, or null without one. */
        public static DressData parseBanner(int type, JSONObject json, Collection<?> friendIds) {
            return json == null ? null : new DressData(type, json, friendIds);
        }

        /** The banners of a payload that carries a list of them: one per object in its arrays. */
        public static List<DressData> parseBannerList(int type, JSONObject json, Collection<?> friendIds) {
            if (json == null) {
                return null;
            }
            List<DressData> list = new ArrayList<>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                JSONArray array = json.optJSONArray(keys.next());
                if (array == null) {
                    continue;
                }
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    if (item != null) {
                        list.add(new DressData(type, item, friendIds));
                    }
                }
            }
            return list;
        }
    }

    public DressData currentData;
    private final Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            currentData = null;
            setVisibility(GONE);
        }
    };

    public DressCell(Context context) {
        super(context);
    }

    public DressCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DressData getCurrentData() {
        return currentData;
    }

    public void show(DressData data) {
        removeCallbacks(hideTask);
        currentData = data;
        setVisibility(data == null ? GONE : VISIBLE);
        if (data != null) {
            postDelayed(hideTask, SHOW_DURATION);
        }
    }
}
