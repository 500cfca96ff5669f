package unnamed;

import java.io.Serializable;

/**
 * One task row as the server sends it: progress towards a target, an icon, and whether its
 * reward has been claimed.
 */
public final class ProgressItem implements Serializable {
    private int id;
    private int progress;
    private int target;
    private String iconUrl;
    private boolean claimed;

    public int getId() {
        return id;
    }

    public int getProgress() {
        return progress;
    }

    public int getTarget() {
        return target;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isClaimed() {
        return claimed;
    }

    public void setClaimed(boolean claimed) {
        this.claimed = claimed;
    }
}
