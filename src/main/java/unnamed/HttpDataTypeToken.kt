/*
 * Gson type token for Any; parseBody uses it to read the reply's data field as untyped values such
 * as maps, lists, strings and numbers.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class HttpDataTypeToken : TypeToken<Any>()
