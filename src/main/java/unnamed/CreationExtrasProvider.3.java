package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import cn.veltetix.AloStatic;

public final class CreationExtrasProvider extends nz1 implements ca1 {
    public final ca1 $extrasProducer;
    public final g12 $ownerProducer$delegate;

    public CreationExtrasProvider(ca1 extrasProducer, g12 lazy) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$ownerProducer$delegate = lazy;
    }

    /**
     * Extras come first from the explicit producer, if it is set and returns non-null. Next come
     * the owner's defaults, if the owner supplies them, and otherwise lg0.a.b. PublishMenuFragment
     * passes a null producer, so it skips the first branch.
     */
    public final lg0 compute() {
        AloStatic.AlO_PACK += 31;
        ca1 extrasProducer = this.$extrasProducer;
        lg0 extras;
        if (extrasProducer != null) {
            extras = (lg0) extrasProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        j55 viewModelStoreOwner = w91.a(this.$ownerProducer$delegate);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            extras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        } else {
            extras = lg0.a.b;
        }
        return extras;
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return compute();
    }
}
