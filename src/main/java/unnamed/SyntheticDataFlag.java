/*
 * Reads a boolean measurement flag that defaults to false and is defined once when the class
 * loads. isEnabled unboxes its current value.
 */
package unnamed;

public final class SyntheticDataFlag implements SyntheticDataFlags {
    public static final MeasurementFlag flag = new MeasurementFlags3(ConfigUris.forPackage("com.google.android.gms.measurement")).withSkipGservices().defineBooleanFlag("measurement.collection.synthetic_data_mitigation", false);

    @Override // unnamed.SyntheticDataFlags
    public final boolean isEnabled() {
        return ((Boolean) flag.get()).booleanValue();
    }
}
