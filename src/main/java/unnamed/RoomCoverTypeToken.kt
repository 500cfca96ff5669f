/*
 * Type token that RefreshHttpCall passes to Gson to get a ChatMessageList adapter.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class RoomCoverTypeToken : TypeToken<ChatMessageList>()
