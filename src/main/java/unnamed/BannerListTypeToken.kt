/*
 * Gson type tokens that keep the generic list types for session records and banner items.
 */
package unnamed

import unnamed.ProfileItem.BannerItem
import com.google.gson.reflect.TypeToken

class BannerListTypeToken : TypeToken<MutableList<SessionRecord>>()

class BannerItemListTypeToken : TypeToken<List<BannerItem>>()
