package unnamed;

/** The name some screens use for FollowManager, the hub of follow and status events. */
public final class ListenerHub {
    private ListenerHub() {
    }

    /** A listener of the hub's events. */
    public interface StatusListener extends FollowManager.FollowListener {
    }

    public static FollowManager getInstance() {
        return FollowManager.getInstance();
    }
}
