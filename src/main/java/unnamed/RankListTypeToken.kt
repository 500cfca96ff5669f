/*
 * Gson type token describing a nullable RankInfo, for looking up an adapter.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class RankListTypeToken : TypeToken<RankInfo?>()
