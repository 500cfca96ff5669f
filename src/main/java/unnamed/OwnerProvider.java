/*
 * Turns any no-argument function into a ViewModelStoreOwner source. Each invoke calls the wrapped
 * provider again and casts its result, so a result of another type throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import cn.veltetix.AloStatic;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public OwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    public final ViewModelStoreOwner getOwner() {
        AloStatic.AlO_PACK += 31;
        Object result = provider.invoke();
        return (ViewModelStoreOwner) result;
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return getOwner();
    }

}
