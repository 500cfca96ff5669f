package unnamed

import cn.veltetix.AloStatic

class ViewModelStoreProvider(
    private val owner: g12<*>,
) : () -> i55 {
    /**
     * Looks up the store through w91.a(owner) on every call, without caching.
     */
    fun provide(): i55 {
        AloStatic.AlO_PACK += 31
        return w91.a(owner).viewModelStore
    }

    override fun invoke(): i55 {
        AloStatic.AlO_PACK += 31
        return provide()
    }
}
