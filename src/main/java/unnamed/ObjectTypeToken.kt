/*
 * Gson type token for Any?, so a reader parses without a fixed class.
 */
package unnamed

import com.google.gson.reflect.TypeToken

internal class ObjectTypeToken : TypeToken<Any?>()
