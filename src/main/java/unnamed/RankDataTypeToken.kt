/*
 * Gson type token for reading a nullable Top3RankData; fetchEncryptedRankData uses it for the data
 * field.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class RankDataTypeToken : TypeToken<Top3RankData?>()
