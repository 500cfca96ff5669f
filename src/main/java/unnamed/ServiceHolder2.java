/*
 * Serves a FlagSet from a DefaultFlagSet provider wrapped by Providers.memoize; isEnabled reads it
 * through INSTANCE, which the static block creates when the class is initialized.
 */
package unnamed;

public final class ServiceHolder2 implements Provider2 {
    public static final ServiceHolder2 INSTANCE;
    public final Provider2 delegate;

    public ServiceHolder2() {
        Provider2 provider = Providers.ofInstance(new DefaultFlagSet());
        this.delegate = Providers.memoize(provider);
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final FlagSet get() {
        return (FlagSet) this.delegate.get();
    }

    static {
        ServiceHolder2 serviceHolder2 = new ServiceHolder2();
        INSTANCE = serviceHolder2;
    }
}
