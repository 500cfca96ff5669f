/*
 * Wraps package version and signing queries. getVersionCode uses the long version code on SDK 28
 * and above, and otherwise widens the int versionCode.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

public final class PackageSignatures {

   public static long getVersionCode(PackageInfo pkgInfo) {
      return Build.VERSION.SDK_INT >= 28 ? SigningCompat.getLongVersionCode(pkgInfo) : (long)pkgInfo.versionCode;
   }

   /**
    * Each method calls a framework API added in SDK 28, so callers must make the same SDK_INT >=
    * 28 check that getVersionCode makes.
    */
   public static final class SigningCompat {

      public static Signature[] getApkSigners(SigningInfo signingInfo) {
         return signingInfo.getApkContentsSigners();
      }

      public static long getLongVersionCode(PackageInfo pkgInfo) {
         return pkgInfo.getLongVersionCode();
      }

      public static Signature[] getSigningHistory(SigningInfo signingInfo) {
         return signingInfo.getSigningCertificateHistory();
      }

      public static boolean hasMultipleSigners(SigningInfo signingInfo) {
         return signingInfo.hasMultipleSigners();
      }

      /**
       * type tells the package manager how the certificate bytes are encoded.
       */
      public static boolean hasSigningCertificate(PackageManager pm, String packageName, byte[] certificate, int type) {
         return pm.hasSigningCertificate(packageName, certificate, type);
      }
   }
}
