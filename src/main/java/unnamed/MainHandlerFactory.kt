package unnamed

import android.os.Handler
import android.os.Looper
import cn.veltetix.AloStatic
import kotlin.jvm.functions.Function0

/**
 * Each call creates a new Handler on the main looper.
 */
val mainHandlerFactory: Function0<Handler> = {
    AloStatic.AlO_PACK += 31
    Handler(Looper.getMainLooper())
}
