package unnamed

import com.google.gson.reflect.TypeToken

/**
 * Captures ServerConfig3 so Gson can find its adapter. Used on the encrypted path.
 * Subclassing keeps the type readable at runtime, so Gson can deserialize into it.
 */
internal class RoomInfoTypeToken : TypeToken<ServerConfig3>() {
}
