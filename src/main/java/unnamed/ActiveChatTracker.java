package unnamed;

/** Remembers the peer of the chat screen that was opened last. */
public final class ActiveChatTracker {
    public static ActiveChatTracker instance;
    public int activePeer;

    public static ActiveChatTracker getInstance() {
        if (instance == null) {
            synchronized (ActiveChatTracker.class) {
                if (instance == null) {
                    instance = new ActiveChatTracker();
                }
            }
        }
        return instance;
    }

    public void setActivePeer(int peerId) {
        activePeer = peerId;
    }
}
