package recoed.whittaker.derived;

/**
 * Whether the invite status is kept to the user's own profile: while set, InviteStatusManager
 * stores nothing and starts no load of its own, and a load asks for the encrypted status.
 */
public final class AlopubstaticObtainer {
    public static boolean mineProfile;

    private AlopubstaticObtainer() {
    }

    public static boolean mineProfile() {
        return mineProfile;
    }
}
