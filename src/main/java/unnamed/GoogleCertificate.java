/*
 * Identifies a certificate by a 25-byte array and compares it with other CertificateData objects,
 * local or reached through a remote wrapper. The constructor checks the length and caches
 * Arrays.hashCode of the bytes; that value serves as both getIdentifier and hashCode. equals first
 * compares identifiers cheaply, then unwraps the other side's bytes through ObjectWrappers and
 * compares them with getCertificateBytes from the subclass.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class GoogleCertificate extends CertificateDataStub {
    public final int hash;

    public GoogleCertificate(byte[] bytes) {
        boolean validLength = false;
        // Only arrays of exactly 25 bytes pass the check; the result goes to
        // ArgumentValidator.checkArgument.
        if (bytes.length == 25) {
            validLength = true;
        }
        ArgumentValidator.checkArgument(validLength);
        this.hash = Arrays.hashCode(bytes);
    }

    public static byte[] getLatin1Bytes(String s) {
        try {
            // Java platforms must support ISO-8859-1, so the catch block marks a case that should
            // never happen, not a recoverable error.
            return s.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    public abstract byte[] getCertificateBytes();

    @Override
    public final int getIdentifier() {
        return this.hash;
    }

    @Override
    public final RemoteObjectWrapper getCertificateWrapper() {
        return ObjectWrappers.wrap(getCertificateBytes());
    }

    @Override
    public final boolean equals(Object obj) {
        byte[] certificateBytes;
        if (obj != null && (obj instanceof CertificateData)) {
            try {
                CertificateData other = (CertificateData) obj;
                // Equal bytes give equal Arrays.hashCode values, so a different identifier rules
                // out equality before any remote call is made.
                if (other.getIdentifier() != this.hash) {
                    return false;
                }
                RemoteObjectWrapper otherWrapper = other.getCertificateWrapper();
                if (otherWrapper == null) {
                    return false;
                }
                certificateBytes = (byte[]) ObjectWrappers.unwrap(otherWrapper);
                return Arrays.equals(getCertificateBytes(), certificateBytes);
            } catch (RemoteException e) {
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
