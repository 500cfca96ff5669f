package unnamed;

import java.util.HashMap;
import java.util.Map;

/** When each conversation (by peer id) was last written to from this device, in ms. */
public final class ConversationHelper {
    private static final Map<Long, Long> touched = new HashMap<>();

    private ConversationHelper() {
    }

    public static synchronized void touch(long peerId) {
        touched.put(peerId, System.currentTimeMillis());
    }

    public static synchronized long lastTouched(long peerId) {
        Long time = touched.get(peerId);
        return time == null ? 0L : time;
    }
}
