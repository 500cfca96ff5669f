/*
 * Gson token for a mutable session record list, read by bannerListPost.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class BannerListTypeTokenAlt : TypeToken<MutableList<SessionRecord>>()
