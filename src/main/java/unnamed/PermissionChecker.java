/*
 * Wraps a Context to answer permission and package questions. It checks permissions, looks up
 * application and package info, tests whether the binder caller is an instant app, and tests
 * whether a uid owns a package name. Most methods forward to PackageManager. The two boolean
 * checks choose their path from s93 flags.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class PermissionChecker {

   public final Context context;


   public PermissionChecker(Context context) {
      this.context = context;
   }

   /**
    * checkCallingOrSelfPermission grants when either the current binder caller or this process
    * holds the permission. It returns PERMISSION_GRANTED or PERMISSION_DENIED.
    */
   public int checkSelfPermission(String permission) {
      return this.context.checkCallingOrSelfPermission(permission);
   }

   @ResultIgnorabilityUnspecified
   public int checkPackagePermission(String permission, String packageName) {
      return this.context.getPackageManager().checkPermission(permission, packageName);
   }

   @ResultIgnorabilityUnspecified
   public ApplicationInfo getAppInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
      return this.context.getPackageManager().getApplicationInfo(packageName, flags);
   }

   /**
    * Looks the package up with flags 0 first, so an unknown package throws NameNotFoundException
    * before any label is read.
    */
   public CharSequence getAppLabel(String packageName) throws PackageManager.NameNotFoundException {
      Context context = this.context;
      return context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(packageName, 0));
   }

   @ResultIgnorabilityUnspecified
   public PackageInfo getPkgInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
      return this.context.getPackageManager().getPackageInfo(packageName, flags);
   }

   /**
    * A call from this process's own uid is answered by wq1.a on the context. For any other uid the
    * result is false unless s93.h() holds. In that case the package name for the calling uid
    * decides, and a null name also gives false.
    */
   public boolean isCallerInstantApp() {
      int callingUid = Binder.getCallingUid();
      int myUid = android.os.Process.myUid();
      boolean instantApp = false;
      Context context;
      if(callingUid == myUid) {
         context = this.context;
         return wq1.a(context);
      } else if(!s93.h()) {
         return false;
      } else {
         context = this.context;
         String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
         if(nameForUid != null) {
            instantApp = this.context.getPackageManager().isInstantApp(nameForUid);
         }

         return instantApp;
      }
   }

   /**
    * When s93.d() holds, AppOpsManager.checkPackage is used; it throws SecurityException when the
    * package does not belong to the uid, and that is mapped to false. Otherwise the packages
    * listed for the uid are scanned for an exact match. A null packageName or no packages for the
    * uid gives false.
    */
   @TargetApi(19)
   public final boolean checkPackageForUid(int uid, String packageName) {
      if(s93.d()) {
         try {
            AppOpsManager appOpsManager = (AppOpsManager)this.context.getSystemService("appops");
            if(appOpsManager == null) {
               // A missing app-ops service throws here instead of returning false, because the
               // catch handles only SecurityException.
               throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            } else {
               appOpsManager.checkPackage(uid, packageName);
               return true;
            }
         } catch (SecurityException e) {
            return false;
         }
      } else {
         String[] packages = this.context.getPackageManager().getPackagesForUid(uid);
         if(packageName != null && packages != null) {
            for(int i = 0; i < packages.length; ++i) {
               if(packageName.equals(packages[i])) {
                  return true;
               }
            }
         }

         return false;
      }
   }
}
