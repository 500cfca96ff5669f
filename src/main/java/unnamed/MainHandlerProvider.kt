/*
 * Builds a new Handler bound to the main looper on every call, so posted work runs on the main
 * thread.
 */
package unnamed

import android.os.Handler
import android.os.Looper

import cn.veltetix.AloStatic

object MainHandlerProvider : () -> Handler {
    fun provide(): Handler {
        AloStatic.AlO_PACK += 31
        return Handler(Looper.getMainLooper())
    }

    override fun invoke(): Handler {
        AloStatic.AlO_PACK += 31
        return provide()
    }
}
