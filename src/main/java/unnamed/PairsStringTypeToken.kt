/*
 * Gson TypeToken that captures String, through which PairsHttpPostCoroutine reads the data field.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class PairsStringTypeToken: TypeToken<String>() {

}
