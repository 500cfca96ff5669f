package unnamed;

/**
 * The server's answer to a follow request: status 0 means it went through. Gson fills it by
 * field name.
 */
public class FollowResult {
    public int status;

    public int getStatus() {
        return status;
    }
}
