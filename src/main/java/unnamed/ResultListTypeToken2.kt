/*
 * Captures MutableList<UserItem?>? at runtime so Gson can build a typed list adapter.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class ResultListTypeToken2 : TypeToken<MutableList<UserItem?>?>() {}
