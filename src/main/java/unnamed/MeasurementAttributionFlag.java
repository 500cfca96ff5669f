/*
 * Exposes a boolean measurement flag that defaults to false, read through one shared static
 * definition that skips Gservices.
 */
package unnamed;

public final class MeasurementAttributionFlag implements Flag {
    public static final BooleanFlag attributionFlag = new MeasurementFlags3(UriFactory.of("com.google.android.gms.measurement")).withoutGservices().withSkipGservices().defineBooleanFlag("measurement.rb.attribution.service", false);

    @Override
    public final boolean getValue() {
        return (Boolean) attributionFlag.get();
    }
}
