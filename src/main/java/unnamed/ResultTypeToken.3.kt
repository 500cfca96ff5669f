package unnamed

import com.google.gson.reflect.TypeToken

/**
 * Gson type token that PlainPostCoroutine uses to read the data block.
 */
class ResultTypeToken : TypeToken<RankInfo?>()
