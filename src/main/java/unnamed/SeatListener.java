package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * Receives the room's seat messages from EventDispatcher. Each method does nothing unless a
 * listener overrides it.
 */
public interface SeatListener {
    default void onSeatList(List<ViewportState> states, JSONObject data) {
    }

    default void onSeatUpdate(int i, int i1, int i2, int i3, JSONObject data) {
    }

    default void onSeatEvent(int i, int i1, JSONObject data) {
    }

    default void onSeatChange(int i, int i1, JSONObject data) {
    }
}
