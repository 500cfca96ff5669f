/*
 * Type token capturing CollectRoomListModel so the dispatch can fetch its Gson adapter.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class FallbackRoomTypeToken : TypeToken<CollectRoomListModel>()
