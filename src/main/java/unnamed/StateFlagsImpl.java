package unnamed;

/**
 * The flag set that ProxyProvider serves, at its defaults: enabled and connected (as
 * MeasurementFlags gives them when nothing overrides its flag).
 */
public final class StateFlagsImpl implements StateFlags {

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isConnected() {
        return true;
    }
}
