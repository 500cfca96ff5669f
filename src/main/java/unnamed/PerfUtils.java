/*
 * Helpers for performance logging: an argument check, a cached read of an app metadata flag,
 * saturation from long to int, and trimming of URL strings.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class PerfUtils {
  public static Boolean perfLogEnabled;

  public static void checkArgument(boolean z, String str) {
    if (!z) {
      throw new IllegalArgumentException(str);
    }
  }

  /**
   * The flag is read once from the app's metadata and cached in perfLogEnabled. If the metadata
   * bundle is missing, the NullPointerException is caught and logged and false is returned without
   * caching, so the next call reads again.
   */
  public static boolean isPerfLogEnabled(Context context) {
    Boolean bool = perfLogEnabled;
    if (bool != null) {
      return bool.booleanValue();
    }
    try {
      Bundle bundle =
          context
              .getPackageManager()
              .getApplicationInfo(context.getPackageName(), 128)
              .metaData;
      perfLogEnabled =
          Boolean.valueOf(bundle.getBoolean("firebase_performance_logcat_enabled", false));
      return perfLogEnabled.booleanValue();
    } catch (NullPointerException | PackageManager.NameNotFoundException e) {
      PerfLogger.getInstance().info("No perf logcat meta data found " + e.getMessage());
      return false;
    }
  }

  /**
   * Clamps to the int range: 3000000000 gives Integer.MAX_VALUE, while -5 stays -5.
   */
  public static int saturatedInt(long j) {
    if (j > 2147483647L) {
      return Integer.MAX_VALUE;
    }
    return j < -2147483648L ? Integer.MIN_VALUE : (int) j;
  }

  public static String stripQuery(String str) {
    ParsedUrl url = ParsedUrl.parse(str);
    if (url != null) {
      // Drops the user name, password, query and fragment. A string that ParsedUrl can't parse is
      // returned unchanged.
      return url.newBuilder().username("").password("").query(null).fragment(null).toString();
    }
    return str;
  }

  public static String truncateToPathSegment(String str, int i) {
    if (str.length() <= i) {
      return str;
    }
    if (str.charAt(i) == '/') {
      return str.substring(0, i);
    }
    ParsedUrl url = ParsedUrl.parse(str);
    if (url == null) {
      return str.substring(0, i);
    }
    if (url.path().lastIndexOf(47) >= 0) {
      int lastIndexOf = str.lastIndexOf(47, i - 1);
      if (lastIndexOf >= 0) {
        return str.substring(0, lastIndexOf);
      }
    }
    return str.substring(0, i);
  }

}
