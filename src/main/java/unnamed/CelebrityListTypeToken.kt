/*
 * A Gson type token that captures SyncPayload as the type for adapter lookup.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class CelebrityListTypeToken: TypeToken<SyncPayload>()
