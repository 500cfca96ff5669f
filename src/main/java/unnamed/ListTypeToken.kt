/*
 * Subclass keeps List<SessionRecord> at runtime for Gson adapter lookup.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class ListTypeToken : TypeToken<List<SessionRecord>>()
