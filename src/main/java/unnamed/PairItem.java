package unnamed;

import java.io.Serializable;

/**
 * One entry of a page of pairs as the server sends it. The recommended-room page
 * (TabBarNewDelegateViewModel) drops the hidden and blocked entries; the other callers only page
 * and count them.
 */
public final class PairItem implements Serializable {
    public boolean hidden;
    public boolean blocked;

    public boolean isHidden() {
        return hidden;
    }

    public boolean isBlocked() {
        return blocked;
    }
}
