/*
 * Exposes a boolean measurement flag, off by default, whose handle is created when the class
 * loads.
 */
package unnamed;

public final class RemoveAppBackgroundFlag implements AppBackgroundFlags {
    public static final MeasurementFlag flag;

    static {
        MeasurementFlags3 flags = new MeasurementFlags3(ConfigUris.forPackage("com.google.android.gms.measurement")).withoutGservices().withSkipGservices();
        flag = flags.defineBooleanFlag("measurement.remove_app_background.client", false);
        flags.defineLongFlag("measurement.id.remove_app_background.client", 0L);
    }

    @Override // unnamed.AppBackgroundFlags
    public final boolean isCompiled() {
        // Always true.
        return true;
    }

    @Override // unnamed.AppBackgroundFlags
    public final boolean isEnabled() {
        // Unboxing assumes get returns a non-null Boolean.
        return ((Boolean) flag.get()).booleanValue();
    }
}
