/*
 * Gson type token that lets adapters deserialize a ProfileResponse.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class RankingListTypeToken : TypeToken<ProfileResponse>() {}
