package unnamed

import com.google.gson.reflect.TypeToken

/**
 * Captures ServerConfig3 as a generic type for Gson adapter lookup.
 */
class CollectRoomListTypeToken : TypeToken<ServerConfig3>()
