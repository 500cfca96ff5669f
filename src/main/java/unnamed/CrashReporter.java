package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Log;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

/**
 * Utility class for Crash Reporting.
 */
public final class CrashReporter {
  /**
   * Checks the given context and exception; any failure is logged and not rethrown.
   */
  @ResultIgnorabilityUnspecified
  public static boolean reportException(final Context context, final Throwable exception) {
    // Any Exception from these checks is only logged, so this method never passes it to the
    // caller.
    try {
      Intrinsics.checkNotNull(context);
      Intrinsics.checkNotNull(exception);
    } catch (final Exception error) {
      Log.e("CrashUtils", "Error adding exception to DropBox!", error);
    }
    // Always return false.
    return false;
  }
}
