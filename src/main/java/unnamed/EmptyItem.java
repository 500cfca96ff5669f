package unnamed;

import java.io.Serializable;

/**
 * One photo or video of a user's media page: its id and url, its type (1 for a video), how often
 * it was unlocked and whether the current user unlocked it (1), and whether it is the page's
 * selected row. The reply's key names are hidden in the code, so the fields keep plain names.
 */
public final class EmptyItem implements Serializable {
    public int id;
    public String url;
    public int type;
    public int unlocked;
    public int unlockCount;
    public transient boolean selected;

    public int getType() {
        return type;
    }
}
