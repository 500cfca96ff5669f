/*
 * Captures GameStats as a Gson type token; TalkConfigPostCoroutine uses it to read the data field.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class TalkConfigTypeToken : TypeToken<GameStats>()
