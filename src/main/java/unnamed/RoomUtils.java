package unnamed;

import android.view.View;

import java.util.Objects;

/**
 * Helpers for the room settings screen (LiveRoomSettingsFragment).
 */
public final class RoomUtils {
    /**
     * Longest room title, in characters, that the title editor takes. It is used as the editor's
     * limit and as the number in its counter text, like 200 for the notice and 20 for the nickname.
     */
    private static final int ROOM_TITLE_MAX_LENGTH = 20;

    private RoomUtils() {
    }

    public static int getRoomCount() {
        return ROOM_TITLE_MAX_LENGTH;
    }

    /**
     * The settings screen reads the row's children right after this, so a layout without the row
     * fails here, at the row's own lookup.
     */
    public static void prepare(View row) {
        Objects.requireNonNull(row);
    }
}
