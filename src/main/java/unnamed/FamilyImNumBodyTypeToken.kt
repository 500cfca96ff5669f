/*
 * Gson type token that captures ProfileMatchModel as a full type for adapter lookup.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class FamilyImNumBodyTypeToken : TypeToken<ProfileMatchModel>()
