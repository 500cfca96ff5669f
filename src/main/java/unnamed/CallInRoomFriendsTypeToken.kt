/*
 * A Gson type token that lets getAdapter read the data field as a nullable CallInRoom.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class CallInRoomFriendsTypeToken : TypeToken<CallInRoom?>()
