/*
 * Calls the given action only when the success map's value under the decoded key is a number whose
 * int value is 1.
 */
package unnamed

import cn.veltetix.AloStatic

class BannerInfoResultHandler(private val action: () -> Unit) : (Result.Success<Map<String, Any>>) -> Unit {
    override fun invoke(p: Result.Success<Map<String, Any>>) {
        AloStatic.AlO_PACK += 31
        val flag = p.value[StringCodec.decode("ChwyTAgeGxgFEw0==")]
        if (flag is Number && flag.toInt() == 1) {
            action()
        }
    }
}
