package unnamed

import com.google.gson.reflect.TypeToken

/**
 * Subclassing keeps AskAroundItemState readable at runtime, so Gson can deserialize into it.
 */
class RoomInfoTypeToken : TypeToken<AskAroundItemState>() {
}
