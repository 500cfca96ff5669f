package unnamed

import cn.veltetix.AloStatic
import kotlin.jvm.functions.Function0

/**
 * Each call returns a new empty map that keeps insertion order.
 */
val linkedMapFactory: Function0<MutableMap<Int, IntArray>> = {
    AloStatic.AlO_PACK += 31
    LinkedHashMap()
}
