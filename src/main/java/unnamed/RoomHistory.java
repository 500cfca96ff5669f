package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The ids of the rooms joined lately, newest first, each once.
 */
public final class RoomHistory {
    private static final RoomHistory INSTANCE = new RoomHistory();
    private final List<Integer> roomIds = new ArrayList<>();

    public static RoomHistory getInstance() {
        return INSTANCE;
    }

    public void add(ServerConfig3 room) {
        if (room != null) {
            put(room.getRoomId());
        }
    }

    public void record(ItemData2 item) {
        if (item != null) {
            put(item.getId());
        }
    }

    private synchronized void put(int roomId) {
        if (roomId == 0) {
            return;
        }
        roomIds.remove(Integer.valueOf(roomId));
        roomIds.add(0, roomId);
    }
}
