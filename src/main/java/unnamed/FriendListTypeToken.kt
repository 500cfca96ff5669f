package unnamed

import com.google.gson.reflect.TypeToken

/**
 * Captures the generic List<UserItem> type so Gson can look up an adapter for it.
 */
class FriendListTypeToken : TypeToken<List<UserItem>>()

/**
 * Subclass keeps FriendList as the type Gson resolves an adapter for.
 */
class FriendListDataTypeToken : TypeToken<FriendList>()
