/*
 * Holds one boolean flag keyed "measurement.client.ad_id_consent_fix" with default true, built
 * once at class load; b() always returns true and c() returns the flag's value.
 */
package unnamed;

public final class AdIdConsentConfig implements ng6 {
    public static final a56 adIdConsentFlag;

    static {
        adIdConsentFlag = new m46(x36.a("com.google.android.gms.measurement")).b().a().f("measurement.client.ad_id_consent_fix", true);
    }
    @Override
    public final boolean b() {
        return true;
    }
    @Override
    public final boolean c() {
        return (Boolean) adIdConsentFlag.b();
    }
}
