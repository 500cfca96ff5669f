/*
 * Declares one SoftwareVersion built from a name and 1L, and allFeatures, an array holding only
 * that one.
 */
package unnamed;

public final class ClientFeatures {

    public static final SoftwareVersion clientTelemetry = new SoftwareVersion("CLIENT_TELEMETRY", 1L);
    public static final SoftwareVersion[] allFeatures = { clientTelemetry };

}
