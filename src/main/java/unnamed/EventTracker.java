package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's event tracker. Events are queued with their time and counted by name; flush hands the
 * queue to the log. This is a plain stand-in for the analytics upload, which is not rebuilt.
 */
public final class EventTracker {
    private static final String TAG = "EventTracker";
    private static final int MAX_PENDING = 500;
    private static final List<String> pending = new ArrayList<>();
    private static final Map<String, Integer> counts = new LinkedHashMap<>();
    private static boolean started;
    private static boolean loggedIn;

    private EventTracker() {
    }

    public static synchronized void init() {
        pending.clear();
        counts.clear();
    }

    public static synchronized void start() {
        started = true;
    }

    public static synchronized void stop() {
        started = false;
    }

    public static void track(int eventId) {
        record(String.valueOf(eventId), null);
    }

    public static void report(int eventId) {
        track(eventId);
    }

    public static void trackEvent(int eventId) {
        track(eventId);
    }

    public static void track(String name, String data) {
        record(name, data);
    }

    public static void trackEvent(String name, String data) {
        record(name, data);
    }

    public static void report(String name, String data) {
        record(name, data);
    }

    /** An event with its data, under the two given keys (hosts or category and action). */
    public static void logEvent(String first, String second, String name, String data) {
        record(name, first + " " + second + " " + data);
    }

    public static void reportState(int eventId, boolean state) {
        record(String.valueOf(eventId), String.valueOf(state));
    }

    public static void reportConfig(long configVersion, long uid) {
        record("config", configVersion + "/" + uid);
    }

    /** A playback report: the track, its category, why it ended, and seconds played of the total. */
    public static void trackPlay(int trackId, int category, int causeId, int currentSec, int totalSec) {
        record("play", trackId + "/" + category + "/" + causeId + "/" + currentSec + "/" + totalSec);
    }

    public static void trackRequest(Object record) {
        record("request", String.valueOf(record));
    }

    public static void onLoginSuccess() {
        synchronized (EventTracker.class) {
            loggedIn = true;
        }
    }

    /** Drops the queued events and the login state, as at logout. */
    public static synchronized void clear() {
        pending.clear();
        counts.clear();
        loggedIn = false;
    }

    public static synchronized void flush() {
        for (String event : pending) {
            Log.i(TAG, event);
        }
        pending.clear();
    }

    private static synchronized void record(String name, String data) {
        Integer count = counts.get(name);
        counts.put(name, count == null ? 1 : count + 1);
        if (pending.size() >= MAX_PENDING) {
            pending.remove(0);
        }
        pending.add(System.currentTimeMillis() + " " + name + (data != null ? " " + data : "")
                + (loggedIn ? "" : " (guest)") + (started ? "" : " (early)"));
    }

    /** An event name with named parameters; send queues it. */
    public static final class EvntBuilder {
        public final String name;
        public final Map<String, Object> params = new LinkedHashMap<>();

        public EvntBuilder(String name) {
            this.name = name;
        }

        public EvntBuilder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public EvntBuilder put(String key, Object value) {
            return addParam(key, value);
        }

        public EvntBuilder build() {
            return this;
        }

        /** Queues the event with its parameters. */
        public void send() {
            record(name, params.toString());
        }
    }

    /** The song-play event's name; the code does not give its text, so it holds its own name. */
    public static final String PLAY_EVENT = "PLAY_EVENT";

    /** The tag of the event code last set; the config reports send it with their parameters. */
    public static String eventTag = "";

    public static synchronized void setEventCode(int eventCode) {
        eventTag = String.valueOf(eventCode);
    }

    /** A report with named parameters, to the given host. */
    public static void report(String host, Map<String, String> params) {
        record(eventTag, host + " " + params);
    }
}
