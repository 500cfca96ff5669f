package unnamed;

/** Events of the recharge prompts. */
public final class RechargeTracker {
    private RechargeTracker() {
    }

    /** The recharge prompt was turned down by this user. */
    public static void trackDismiss(int uid) {
        EventTracker.track("recharge_dismiss", String.valueOf(uid));
    }
}
