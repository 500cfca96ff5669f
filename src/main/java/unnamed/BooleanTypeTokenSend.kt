/*
 * Subclasses Gson's TypeToken so that the Boolean type argument is available at runtime.
 */
package unnamed

import com.google.gson.reflect.TypeToken

internal class BooleanTypeTokenSend : TypeToken<Boolean>()
