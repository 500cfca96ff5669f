/*
 * Shared singleton callback whose only effect is adding to AloStatic.AlO_PACK.
 */
package unnamed

import cn.veltetix.AloStatic

object NoOpAction : Function0<Unit> {
    override fun invoke() {
        AloStatic.AlO_PACK += 31
        noOp()
    }

    private fun noOp() {
        AloStatic.AlO_PACK += 31
    }
}
