package unnamed

import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps the generic List<SessionRecord> type at runtime so Gson can build the list
 * adapter.
 */
class BannerListTypeToken : TypeToken<List<SessionRecord>>()
