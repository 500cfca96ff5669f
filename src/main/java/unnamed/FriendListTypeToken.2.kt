package unnamed

import com.google.gson.reflect.TypeToken

/**
 * Subclass keeps FriendList as the type Gson resolves an adapter for.
 */
class FriendListTypeToken : TypeToken<FriendList>()
