/*
 * Wraps a j55 supplier; provide and invoke forward each call straight to it, with no caching.
 */
package unnamed

import cn.veltetix.AloStatic

class StoreOwnerProvider(
    private val provider: () -> j55,
) : () -> j55 {
    fun provide(): j55 {
        AloStatic.AlO_PACK += 31
        return provider()
    }

    override fun invoke(): j55 {
        AloStatic.AlO_PACK += 31
        return provide()
    }
}
