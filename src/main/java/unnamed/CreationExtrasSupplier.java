package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import cn.veltetix.AloStatic;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Function0 extrasProducer;
    public final Lazy ownerLazy;

    public CreationExtrasSupplier(Function0 producer, Lazy lazy) {
        super(0);
        this.extrasProducer = producer;
        this.ownerLazy = lazy;
    }

    /**
     * Order of preference: extras from the explicit producer, then the owner's default extras if
     * the owner offers defaults, then lg0.a.b. A producer that returns null falls through as if
     * absent.
     */
    public final lg0 getCreationExtras() {
        AloStatic.AlO_PACK += 31;
        lg0 extras;
        Function0 producer = this.extrasProducer;
        if (producer == null || (extras = (lg0) producer.invoke()) == null) {
            j55 owner = w91.a(this.ownerLazy);
            HasDefaultViewModelProviderFactory withDefaults = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            extras = withDefaults != null ? withDefaults.getDefaultViewModelCreationExtras() : lg0.a.b;
        }
        return extras;
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return getCreationExtras();
    }
}
