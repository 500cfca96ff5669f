package unnamed

import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps the ItemBundle2 type at runtime so Gson can look up its adapter.
 */
class SyncRoomGuiderTypeToken : TypeToken<ItemBundle2>()
