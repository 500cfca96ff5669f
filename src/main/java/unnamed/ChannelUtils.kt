package unnamed

import android.content.Context

/** The channel the app was installed through: the installing store's package, when known. */
object ChannelUtils {
    @JvmStatic
    fun getChannel(context: Context?): String? {
        if (context == null) return null
        return try {
            @Suppress("DEPRECATION")
            context.packageManager.getInstallerPackageName(context.packageName)
        } catch (e: Exception) {
            null
        }
    }
}
