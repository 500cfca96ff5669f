package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the state of the connection to the app's server session: the sign-in code reports
 * success (notifyStatus, notifyEvent) or failure (reportFailure, notifyEvent), and the
 * registered listeners are told each outcome.
 */
public final class NetworkMonitor {
    private static final NetworkMonitor INSTANCE = new NetworkMonitor();

    private final List<LoginListener> listeners = new ArrayList<>();
    private boolean connected;
    private String sessionJson;
    private int lastErrorCode;
    private String lastError;

    private NetworkMonitor() {
    }

    public static NetworkMonitor getInstance() {
        return INSTANCE;
    }

    /** A status of 0 means the session is valid. */
    public static boolean isValidStatus(int status) {
        return status == 0;
    }

    public synchronized void registerListener(LoginListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(Object listener) {
        listeners.remove(listener);
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public synchronized String getSessionJson() {
        return sessionJson;
    }

    public synchronized void notifyStatus(boolean connected, String sessionJson) {
        this.connected = connected;
        this.sessionJson = sessionJson;
    }

    public synchronized void reportFailure(int code, String errorJson) {
        connected = false;
        lastErrorCode = code;
        lastError = errorJson;
    }

    /** Tells every listener the outcome; listeners may remove themselves while being told. */
    public void notifyEvent(int result, int status, String message) {
        List<LoginListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (LoginListener listener : copy) {
            listener.onLoginResult(result, status, message);
        }
    }

    /** Forgets the session, as on sign-out. */
    public synchronized void reset() {
        connected = false;
        sessionJson = null;
        lastErrorCode = 0;
        lastError = null;
    }
}
