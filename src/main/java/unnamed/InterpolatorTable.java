/*
 * Shares one static array holding the two KnownCertificates entries, first then second.
 */
package unnamed;

public final class InterpolatorTable {
    public static final GoogleCertificate[] interpolators = new GoogleCertificate[] {
        KnownCertificates.first, KnownCertificates.second
    };
}
