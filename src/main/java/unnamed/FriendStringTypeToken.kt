/*
 * Gson TypeToken that captures String, for obtaining a String adapter.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class FriendStringTypeToken:TypeToken<String>() {
}
