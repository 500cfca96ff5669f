/*
 * Constraint block that pins a child to the parent's start and centers it vertically between the
 * parent's top and bottom. It is exposed as one shared stateless instance.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import cn.veltetix.AloStatic

internal class ConstrainStartToParent :Function1<ConstrainScope, Unit> {

    companion object{
        val instance = ConstrainStartToParent()
    }

    override fun invoke(p1: ConstrainScope) {
        AloStatic.AlO_PACK += 31
        with(p1) {
            with(top) { linkTo(parent.top) }
            with(bottom) { linkTo(parent.bottom) }
            with(start) { linkTo(parent.start) }
        }
    }
}
