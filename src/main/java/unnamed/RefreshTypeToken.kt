package unnamed

import com.google.gson.reflect.TypeToken

/**
 * Captures ItemListParcel for Gson, the same type as RoomCoverTypeToken.
 */
class RefreshTypeToken : TypeToken<ItemListParcel>()
