package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

import cn.veltetix.AloStatic

class DefaultFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<*>,
) : () -> ViewModelProvider.Factory {
    fun provide(): ViewModelProvider.Factory {
        AloStatic.AlO_PACK += 31
        val vmOwner = owner.value
        // Prefers the default factory of the owner given by owner; when that owner has none, the
        // fragment's own factory is used.
        return ((vmOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory)
            ?: fragment.defaultViewModelProviderFactory
    }

    override fun invoke(): ViewModelProvider.Factory {
        AloStatic.AlO_PACK += 31
        return provide()
    }
}
