/*
 * Each call returns a new Handler bound to the main looper.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import cn.veltetix.AloStatic

val mainHandlerFactory: () -> Handler = {
    AloStatic.AlO_PACK += 31
    Handler(Looper.getMainLooper())
}
