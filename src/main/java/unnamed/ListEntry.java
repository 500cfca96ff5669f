package unnamed;

import java.io.Serializable;

/** An entry of a server page's groups or extras: a user shown by their avatar. */
public class ListEntry implements Serializable {
    /**
     * The avatar image URL. The reply's key for it is hidden and appears nowhere in the code, so
     * no SerializedName is given.
     */
    public String avatarUrl;
    /** The user's id; the match page opens the team page with it. */
    public int userId;
}
