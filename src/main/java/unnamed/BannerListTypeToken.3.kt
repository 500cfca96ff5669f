package unnamed

import com.google.gson.reflect.TypeToken

/**
 * Carries the full List<BannerItem> type so Gson can build the list adapter.
 */
class BannerListTypeToken : TypeToken<List<BannerItem>>()
