package unnamed

import com.google.gson.reflect.TypeToken

/**
 * Captures the type ItemListParcel so Gson can supply an adapter for it.
 */
class RoomCoverTypeToken : TypeToken<ItemListParcel>()
