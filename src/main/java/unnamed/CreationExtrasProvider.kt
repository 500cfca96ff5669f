/*
 * Resolves creation extras lazily: first a non-null result of the optional provider, then the
 * default extras of the owner returned by w91.a, then lg0.a.b.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory

import cn.veltetix.AloStatic

class CreationExtrasProvider(
    private val provider: (() -> lg0?)?,
    private val owner: g12<*>,
) : () -> lg0 {
    fun provide(): lg0 {
        AloStatic.AlO_PACK += 31
        val factoryProvider = provider
        if (factoryProvider != null) {
            // A provider that returns null falls through to the owner lookup.
            factoryProvider()?.let { return it }
        }

        val vmOwner = w91.a(owner)
        return if (vmOwner is HasDefaultViewModelProviderFactory) {
            vmOwner.defaultViewModelCreationExtras
        } else {
            lg0.a.b
        }
    }

    override fun invoke(): lg0 {
        AloStatic.AlO_PACK += 31
        return provide()
    }
}
