/*
 * Gives Gson the nullable AskAroundItemState type through a TypeToken subclass.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class JoinStatusTypeToken : TypeToken<AskAroundItemState?>()
