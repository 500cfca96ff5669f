package unnamed;

import org.json.JSONObject;

/**
 * The state of the room's current event as the room's type-9 messages report it: state (0 and 1
 * while it runs) and whether the user dismissed its line (dismissed 1). RoomManager keeps one and
 * puts a copy into the chat line that shows it.
 */
public final class RoomEventState implements Cloneable {
    public int state;
    public int dismissed;
    public JSONObject data;

    /** Takes the fields the message carries; fields it lacks keep their values. */
    public void update(JSONObject json) {
        if (json == null) {
            return;
        }
        data = json;
        state = json.optInt("state", state);
        dismissed = json.optInt("dismissed", dismissed);
    }

    public void reset() {
        state = 0;
        dismissed = 0;
        data = null;
    }

    @Override
    public RoomEventState clone() {
        try {
            return (RoomEventState) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
