/*
 * Gson type token for Any, letting a Gson adapter read a value whose class is not fixed.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class RefreshDataTypeToken : TypeToken<Any>()
