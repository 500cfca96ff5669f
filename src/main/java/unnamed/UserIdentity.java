package unnamed;

/**
 * The signed-in user's identities as the server reports them: whether the user is a proxy (agent),
 * a BD and an anchor. MeFragment shows the matching rows only for the identities the user has.
 * Parsed by Gson; a missing field stays false.
 */
public final class UserIdentity {
    public boolean proxyVisible;
    public boolean bdVisible;
    public boolean anchorVisible;

    public UserIdentity() {
    }
}
