/*
 * Single shared wrapper over android.os.Trace; beginSection returns a null token and endSection
 * ignores its argument, closing the calling thread's most recent open section, so calls must pair
 * up in nested order on one thread.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Trace;

public final class TraceHelper {
   public static final TraceHelper INSTANCE = new TraceHelper();

   public final Object beginSection(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      Trace.beginSection(name);
      return null;
   }

   public final void endSection(Object token) {
      Trace.endSection();
   }

   private TraceHelper() {
   }
}
