/*
 * Turns a no-argument producer into a source of view model owners. Each call invokes the producer
 * and casts the result, so a non-null result that is not a ViewModelStoreOwner fails there with a
 * ClassCastException.
 */
package unnamed;


import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import cn.veltetix.AloStatic;

public final class OwnerProducer extends Lambda implements Function0 {

    public final Function0 producer;

    public OwnerProducer(Function0 function0) {
        super(0);
        this.producer = function0;
    }

    public final ViewModelStoreOwner getOwner() {
        AloStatic.AlO_PACK += 31;
        return (ViewModelStoreOwner) producer.invoke();
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return getOwner();
    }
}
