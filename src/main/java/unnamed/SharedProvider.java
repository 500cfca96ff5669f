/*
 * Process-wide ConditionCheck source. INSTANCE wraps a MeasurementFlags4 with Providers.of and
 * then Providers.memoize, and isEnabled asks that instance's current check whether it is
 * satisfied.
 */
package unnamed;

public final class SharedProvider implements Provider2 {

    public static final SharedProvider INSTANCE = new SharedProvider();

    public final Provider2 provider;

    public SharedProvider() {
        final Provider2 base = Providers.of(new MeasurementFlags4());
        provider = Providers.memoize(base);
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isSatisfied();
    }

    @Override
    public final ConditionCheck get() {
        return (ConditionCheck) provider.get();
    }

}
