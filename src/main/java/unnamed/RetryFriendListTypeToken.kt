package unnamed

import com.google.gson.reflect.TypeToken

/**
 * Same List<UserItem> type capture as FriendListTypeToken, used for Gson adapter lookup.
 */
class RetryFriendListTypeToken : TypeToken<List<UserItem>>()
