/*
 * Gson type token that binds the payload field to ItemBundle.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class EncryptedSyncRoomGuiderTypeToken : TypeToken<ItemBundle>()
