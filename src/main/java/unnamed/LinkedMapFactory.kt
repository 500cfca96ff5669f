/*
 * Each call returns a new, empty map that keeps insertion order.
 */
package unnamed

import cn.veltetix.AloStatic

val linkedMapFactory: () -> MutableMap<Int, IntArray> = {
    AloStatic.AlO_PACK += 31
    LinkedHashMap()
}
