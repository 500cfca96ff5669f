package recoed.whittaker.derived.adjugate;

import java.io.Serializable;

/**
 * The relation state that the chat screen fetches for a group event message (type 1700) and keeps
 * on the message as its local int.
 */
public class RelationStatus implements Serializable {
    public int state;
    public boolean enabled;

    public int getState() {
        return state;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
