/*
 * Captures the Top3RankData? type for Gson adapter lookups.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class SectionTypeToken : TypeToken<Top3RankData?>()
