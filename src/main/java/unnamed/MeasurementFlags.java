/*
 * Exposes one boolean flag, built once in the static initializer under the measurement package's
 * flag URI; isEnabled reads its current value, and isConnected always returns true.
 */
package unnamed;

public final class MeasurementFlags implements StateFlags
{
    public static final ConfigFlag deepLinkReferrerFix;
    
    static {
        deepLinkReferrerFix = new MeasurementFlags3(FlagUris.forPackage("com.google.android.gms.measurement")).withoutGservices().withSkipGservices().defineBooleanFlag("measurement.client.deep_link_referrer_fix", true);
    }
    
    @Override
    public final boolean isConnected() {
        return true;
    }
    
    @Override
    public final boolean isEnabled() {
        return (boolean)MeasurementFlags.deepLinkReferrerFix.getValue();
    }
}
