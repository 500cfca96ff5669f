/*
 * Gson type token that carries the generic type CollectRoomListModel for adapter lookup.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class RoomListTypeToken : TypeToken<CollectRoomListModel>()
