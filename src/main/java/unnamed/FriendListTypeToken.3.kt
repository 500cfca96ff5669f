package unnamed

import com.google.gson.reflect.TypeToken

/**
 * Captures ResponseData as the target type for Gson when reading the data field.
 */
class FriendListTypeToken : TypeToken <ResponseData>(){

}
