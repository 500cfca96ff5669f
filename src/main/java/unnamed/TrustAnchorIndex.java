/*
 * Indexes CA certificates by subject principal so an issuer can be found for a certificate.
 * findIssuer looks up the certificate's issuer principal and returns the first candidate whose
 * public key verifies the certificate's signature, or null. Equality and hash code depend only on
 * that index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class TrustAnchorIndex implements CertificateChainValidator {
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuersByPrincipal;

    public TrustAnchorIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        // LinkedHashMap and LinkedHashSet keep insertion order, so candidates are tried in the
        // order the CAs were passed, and equal certificates collapse into one set entry.
        LinkedHashMap<X500Principal, Set<X509Certificate>> map = new LinkedHashMap<>();

        for (X509Certificate caCert : caCerts) {
            X500Principal key = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(key, "caCert.subjectX500Principal");
            Set<X509Certificate> certs = map.get(key);
            // CAs sharing a subject, for example two certificates with the same name but different
            // keys, are grouped under one key and both kept.
            if (certs == null) {
                certs = new LinkedHashSet<>();
                map.put(key, certs);
            }

            certs.add(caCert);
        }
        this.issuersByPrincipal = map;
    }

    @Override
    public X509Certificate findIssuer(X509Certificate cert) {
        Intrinsics.checkNotNullParameter(cert, "cert");
        X500Principal issuerPrincipal = cert.getIssuerX500Principal();
        // An issuer principal with no entry leaves certificate null, which is returned.
        Set<X509Certificate> certs = this.issuersByPrincipal.get(issuerPrincipal);
        X509Certificate certificate = null;
        if (certs != null) {
            Iterator<X509Certificate> iterator = certs.iterator();

            while (iterator.hasNext()) {
                X509Certificate candidateCert = iterator.next();
                try {
                    PublicKey publicKey = candidateCert.getPublicKey();
                    // verify throws when the candidate's key did not sign cert, and every such
                    // exception just moves on to the next candidate.
                    cert.verify(publicKey);
                    certificate = candidateCert;
                    break;
                } catch (Exception exception) {
                    // not signed by this candidate, try the next one
                }
            }
            return certificate;
        }
        return certificate;
    }

    @Override
    public boolean equals(Object o) {
        // Two indexes are equal when the same subjects map to equal certificate sets; map and set
        // equality ignore insertion order.
        return o == this || o instanceof TrustAnchorIndex && Intrinsics.areEqual(((TrustAnchorIndex) o).issuersByPrincipal, this.issuersByPrincipal);
    }

    @Override
    public int hashCode() {
        return this.issuersByPrincipal.hashCode();
    }
}
