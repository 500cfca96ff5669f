/*
 * Captures AskAroundItemState as a Gson TypeToken for adapter lookup.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class DetailResultTypeToken : TypeToken<AskAroundItemState>() {
}
