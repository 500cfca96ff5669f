/*
 * Bundles the app key, secret, item list, device id, package name, version code, version name and
 * config into one value whose fields are all final. The static factory reads the package name and
 * version from the Android package manager and asks the given provider for the device id. It then
 * passes everything to the constructor together with the caller's key, secret, items and config.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;

public final class AppInfo {
   /**
    * 应用Key
    */
   public final String appKey;

   /**
    * 应用密钥
    */
   public final String appSecret;

   public final List<AppInfoItem> items;
   /**
    * 设备ID
    */
   public final String deviceId;
   /**
    * 应用包名
    */
   public final String packageName;
   /**
    * 应用版本号码
    */
   public final String versionCode;
   /**
    * 应用版本名称
    */
   public final String versionName;

   /**
    * Stores each argument as given, with no null checks or copies; authConfig goes into the config
    * field declared further down.
    */
   public AppInfo(String appKey, String appSecret, List<AppInfoItem> items,
                  String deviceId, String packageName,
                  String versionCode, String versionName, AppConfig authConfig) {
      this.appKey = appKey;
      this.appSecret = appSecret;
      this.items = items;
      this.deviceId = deviceId;
      this.packageName = packageName;
      this.versionCode = versionCode;
      this.versionName = versionName;
      this.config = authConfig;
   }

   /**
    * Uses the long version code from API 28 on and the int field below that, returning it as a
    * decimal string, e.g. 42 becomes "42".
    */
   private static String versionCodeOf(PackageInfo packageInfo) {
      if (Build.VERSION.SDK_INT >= 28) {
         return Long.toString(packageInfo.getLongVersionCode());
      } else {
         return Integer.toString(packageInfo.versionCode);
      }
   }

   public final AppConfig config;

   public static AppInfo create(Context context, DeviceIdProvider deviceIdProvider,
                                String appKey, String appSecret,
                                List<AppInfoItem> items, AppConfig config) throws PackageManager.NameNotFoundException {
      String packageName = context.getPackageName();
      String deviceId = deviceIdProvider.getDeviceId();
      // Flag 0 asks for no extra package data; NameNotFoundException propagates to the caller, and
      // a null versionName becomes "0.0".
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
      return new AppInfo(appKey, appSecret, items, deviceId, packageName, versionCodeOf(packageInfo),
              packageInfo.versionName == null ? "0.0" : packageInfo.versionName, config);
   }
}
