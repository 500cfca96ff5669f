/*
 * A Gson type token that captures the generic Map<String, Any> type, so Gson can deserialize into
 * it.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<Map<String, Any>>()
