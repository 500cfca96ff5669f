package unnamed

import com.google.gson.reflect.TypeToken

/**
 * Captures ChatMessage as a generic type for Gson adapter lookup.
 */
class MyRoomTypeToken : TypeToken<ChatMessage>()
