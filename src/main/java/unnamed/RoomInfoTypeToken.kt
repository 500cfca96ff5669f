package unnamed

import com.google.gson.reflect.TypeToken

/**
 * Captures ServerConfig3 so Gson can find its adapter. Used on the encrypted path.
 */
internal class RoomInfoTypeToken : TypeToken<ServerConfig3>()
