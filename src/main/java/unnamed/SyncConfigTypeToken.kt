/*
 * Captures the GameStats type so Gson can build an adapter for it.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class SyncConfigTypeToken : TypeToken<GameStats>()
