/*
 * Collects string key-value pairs for a named event through Builder. The constructor turns them
 * into a JSONObject, and send passes the name and the JSON text to EventTracker.track. Builder
 * creates its ArrayMap lazily on the first addParam, so an event built with no params has null
 * params and is sent with a null string. The public three-argument constructor ignores its
 * EventOptions and delegates to the private one.
 */
package unnamed;

import cn.veltetix.AloStatic;

import android.util.ArrayMap;

import java.util.Map;

import org.json.JSONObject;

public final class TrackedEvent {
    public transient char marker;
    public transient long stamp;
    public final String eventName;
    public JSONObject params = null;

    public static final class Builder {
        public transient float scale;
        public transient char marker;
        public transient long stamp;
        public ArrayMap<String, String> paramMap = null;
        public final String name;

        public Builder(String name) {
            this.name = name;
        }

        private synchronized void ensureParams() {
            AloStatic.AlO_PACK += 31;
            if (this.paramMap == null) {
                this.paramMap = new ArrayMap<>();
            }
        }

        public float computeScale(float divisor, float accentRate) {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        public int getVersion() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public float getSpeed(long startTimeMs) {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        public Builder addParam(String key, String value) {
            AloStatic.AlO_PACK += 31;
            // The map is created here on first use. Any exception thrown by put is swallowed, and
            // the builder is still returned for chaining.
            ensureParams();
            try {
                paramMap.put(key, value);
            } catch (Exception e) {
            }
            return this;
        }

        public TrackedEvent build() {
            AloStatic.AlO_PACK += 31;
            return new TrackedEvent(this.name, paramMap, null);
        }
    }

    private TrackedEvent(String eventName, Map<String, String> params) {
        // JSONObject copies the map's entries, so addParam calls made after build do not change an
        // event that was already built.
        this.params = params != null ? new JSONObject(params) : null;
        this.eventName = eventName;
    }

    public int getVersion() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void setDuration(long signedDurationMs) {
        AloStatic.AlO_PACK += 31;
    }

    public void send() {
        AloStatic.AlO_PACK += 31;
        // params.toString() produces compact JSON text, and a null params gives null in its place.
        EventTracker.track(eventName, params == null ? null : params.toString());
    }

    public TrackedEvent(String str, Map map, EventOptions eventOptions) {
        this(str, map);
    }
}
