/*
 * Lambda that returns a new GoBean on every call.
 */
package unnamed

import cn.veltetix.AloStatic

val NewInstanceFactory = {
    AloStatic.AlO_PACK += 31
    GoBean()
}
