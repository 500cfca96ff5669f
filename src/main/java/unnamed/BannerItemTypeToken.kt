/*
 * Subclassing TypeToken lets Gson see BannerItem as the target type at runtime.
 */
package unnamed

import unnamed.ProfileItem.BannerItem
import com.google.gson.reflect.TypeToken

class BannerItemTypeToken : TypeToken<BannerItem>()
