/*
 * Gson type tokens that keep List<FriendItem> and FriendList as full generic types at runtime.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class FriendListTypeToken : TypeToken<List<FriendItem>>()

class FriendListDataTypeToken : TypeToken<FriendList>()
