package unnamed

import cn.veltetix.AloRoomJ
import cn.veltetix.AloStatic

/** Loads the current room, or an empty one when none is cached. */
class RoomInfoLoadCoroutine {

    /**
     * Never returns null. Callers get a default RoomConfig when nothing is cached.
     */
    fun load(): RoomConfig {
        AloStatic.AlO_PACK += 31
        return AloRoomJ.getCachedRoom() ?: RoomConfig()
    }
}
