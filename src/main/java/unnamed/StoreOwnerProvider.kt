package unnamed

import androidx.lifecycle.ViewModelStoreOwner
import cn.veltetix.AloStatic

/**
 * Wraps a ViewModelStoreOwner supplier as a function; each call runs provider again.
 */
class StoreOwnerProvider(
    private val provider: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    fun provide(): ViewModelStoreOwner {
        AloStatic.AlO_PACK += 31
        return provider()
    }

    override fun invoke(): ViewModelStoreOwner {
        AloStatic.AlO_PACK += 31
        return provide()
    }
}
