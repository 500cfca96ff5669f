/*
 * Implements FeatureFlags from two boolean flags in the com.google.android.gms.measurement
 * namespace, each defaulting to true and defined once when the class loads. isEnabled is always
 * true, isReady reads the client log flag and isSupported reads the service log flag.
 */
package unnamed;

public final class MeasurementFlags2 implements FeatureFlags {
    private static final MeasurementFlags3 measurementCollector= new MeasurementFlags3(UriFactory.parse("com.google.android.gms.measurement")).withoutGservices().withSkipGservices();
    public static final FlagValue collectionClientLogFlag = measurementCollector.defineBooleanFlag("measurement.collection.client.log_target_api_version", true);
    public static final FlagValue collectionServiceLogFlag = measurementCollector.defineBooleanFlag("measurement.collection.service.log_target_api_version", true);

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final boolean isReady() {
        return (Boolean)collectionClientLogFlag.get();
    }

    @Override
    public final boolean isSupported() {
        return (Boolean)collectionServiceLogFlag.get();
    }
}
