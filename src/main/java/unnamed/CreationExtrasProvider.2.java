package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import cn.veltetix.AloStatic;

/**
 * Order of choice: a non-null result from the producer first. Otherwise the owner's default extras
 * if it implements HasDefaultViewModelProviderFactory, and if not, empty extras. PreviewFragment
 * passes a null producer, so its extras always come from the owner.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Function0 extrasProducer;
    public final Lazy owner;

    public CreationExtrasProvider(Function0 extrasProducer, Lazy owner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    public final CreationExtras getCreationExtras() {
        AloStatic.AlO_PACK += 31;
        Function0 producer = this.extrasProducer;
        CreationExtras extras;
        if (producer != null) {
            extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        ViewModelStoreOwner storeOwner = FragmentViewModelHelper.ownerOf(this.owner);
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }

        return extras;
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        return this.getCreationExtras();
    }
}
