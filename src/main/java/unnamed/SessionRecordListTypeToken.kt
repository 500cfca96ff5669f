/*
 * Captures the generic type List<SessionRecord> so Gson can read JSON arrays into that list.
 */
package unnamed

import com.google.gson.reflect.TypeToken

internal class SessionRecordListTypeToken : TypeToken<List<SessionRecord>>()
