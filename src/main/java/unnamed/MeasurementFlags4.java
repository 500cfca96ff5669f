/*
 * Condition backed by one boolean flag, measurement.client.click_identifier_control.dev, defined
 * once in the static initializer with default false; isEnabled reads its current value on each
 * call.
 */
package unnamed;

public final class MeasurementFlags4 implements ConditionCheck {
    public static final MeasurementFlag CLICK_IDENTIFIER_FLAG;

    @Override
    public final boolean isEnabled() {
        return ((Boolean)CLICK_IDENTIFIER_FLAG.get()).booleanValue();
    }

    static {
        MeasurementFlags3 flagFactory = new MeasurementFlags3(FlagUris.forPackage("com.google.android.gms.measurement")).withSkipGservices();
        CLICK_IDENTIFIER_FLAG = flagFactory.defineBooleanFlag("measurement.client.click_identifier_control.dev", false);
    }
}
