/*
 * Reports whether the act-no-start option is enabled in the local cache.
 */
package unnamed

import cn.veltetix.AloStatic

/** Check run by showActNoStart. */
class ShowActNoStartCheckCoroutine {

    fun check(): Boolean {
        AloStatic.AlO_PACK += 31
        return LocalCache.getInstance().isActNoStartEnabled()
    }
}
