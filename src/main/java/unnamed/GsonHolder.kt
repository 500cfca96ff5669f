/*
 * Kotlin entry points to the shared Gson: every function forwards to the top-level GsonProvider,
 * and the builder defaults to null, which returns the shared instance.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** Another name for [unnamed.GsonProvider]'s shared Gson, in the forms its Kotlin callers use. */
object GsonHolder {
    @JvmField
    val provider = GsonProvider

    @JvmStatic
    fun get(builder: GsonBuilder? = null): Gson = unnamed.GsonProvider.getGson(builder)

    @JvmStatic
    fun getGson(builder: GsonBuilder? = null): Gson = unnamed.GsonProvider.getGson(builder)

    @JvmStatic
    fun gson(builder: GsonBuilder? = null): Gson = unnamed.GsonProvider.getGson(builder)

    /**
     * Inside GsonHolder this nested name hides the top-level class, so calls spell out
     * unnamed.GsonProvider and provider refers to this object.
     */
    object GsonProvider {
        fun get(builder: GsonBuilder? = null): Gson = unnamed.GsonProvider.getGson(builder)

        fun getGson(builder: GsonBuilder? = null): Gson = unnamed.GsonProvider.getGson(builder)
    }
}
