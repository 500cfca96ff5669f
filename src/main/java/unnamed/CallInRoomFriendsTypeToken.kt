package unnamed

import com.google.gson.reflect.TypeToken

/**
 * Carries the nullable CallInRoomFriend type so Gson can look up its adapter.
 */
class CallInRoomFriendsTypeToken : TypeToken<CallInRoomFriend?>()
