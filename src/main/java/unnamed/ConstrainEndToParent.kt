/*
 * Constraint block that pins a child to the parent's end and centers it vertically between the
 * parent's top and bottom. One shared stateless instance serves all callers.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import cn.veltetix.AloStatic

internal class ConstrainEndToParent: Function1<ConstrainScope, Unit> {
    companion object{
        val instance = ConstrainEndToParent()
    }

    override fun invoke(p1: ConstrainScope) {
        AloStatic.AlO_PACK += 31
        with(p1) {
            with(p1.end) { linkTo(parent.end) }
            with(top) { linkTo(parent.top) }
            with(bottom) { linkTo(parent.bottom) }
        }
    }
}
