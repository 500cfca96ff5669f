package unnamed

import java.io.File
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

/** The app's cache files, dropped when the user logs out. */
object CacheHelper {
    @JvmStatic
    fun clear() {
        val dir = Profile24XYPHProfileServiceRouter.getContext()?.cacheDir ?: return
        dir.listFiles()?.forEach { deleteTree(it) }
    }

    private fun deleteTree(file: File) {
        if (file.isDirectory) {
            file.listFiles()?.forEach { deleteTree(it) }
        }
        file.delete()
    }
}
