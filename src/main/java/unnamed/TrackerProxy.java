package unnamed;

import java.util.ArrayList;
import java.util.List;

import io.agora.rtc2.IRtcEngineEventHandler;

/**
 * The video call's engine proxy: which engine type the call uses, the handlers that take its
 * callbacks, the call it is in (trackEvent joins, stop leaves) and whether video runs (paused
 * when the call screen stops, resumed in front with the camera permission). Messages sent with
 * onScreen are kept as the last message of the call.
 */
public final class TrackerProxy {
    private static final TrackerProxy INSTANCE = new TrackerProxy();
    private final List<IRtcEngineEventHandler> handlers = new ArrayList<>();
    private int trackerType;
    private String roomId;
    private String peerId;
    private String token;
    private String lastMessage;
    private boolean running;

    private TrackerProxy() {
    }

    public static TrackerProxy getInstance() {
        return INSTANCE;
    }

    public synchronized void selectTracker(int type) {
        this.trackerType = type;
    }

    public synchronized void addHandler(IRtcEngineEventHandler handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    /** Joins the call of roomId with peerId. */
    public synchronized void trackEvent(String roomId, String peerId, String token) {
        this.roomId = roomId;
        this.peerId = peerId;
        this.token = token;
        this.running = true;
    }

    public synchronized void onScreen(String message) {
        this.lastMessage = message;
    }

    /** Leaves the call and drops its handlers. */
    public synchronized void stop() {
        roomId = null;
        peerId = null;
        token = null;
        lastMessage = null;
        running = false;
        handlers.clear();
    }

    public synchronized void resume() {
        running = true;
    }

    public synchronized void pause() {
        running = false;
    }
}
