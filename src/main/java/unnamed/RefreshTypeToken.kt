/*
 * Captures ChatMessageList as a generic type so Gson can select an adapter.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class RefreshTypeToken : TypeToken<ChatMessageList>()
