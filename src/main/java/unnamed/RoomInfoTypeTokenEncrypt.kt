/*
 * Gson type token for ServerConfig3, read by the unencrypted room parse.
 */
package unnamed

import com.google.gson.reflect.TypeToken

internal class RoomInfoTypeTokenEncrypt : TypeToken<ServerConfig3>()
