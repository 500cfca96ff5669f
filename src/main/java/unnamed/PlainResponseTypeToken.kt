/*
 * Gives Gson the CallInRoomFriend type for reading the reply's payload field.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class PlainResponseTypeToken : TypeToken<CallInRoomFriend>()
