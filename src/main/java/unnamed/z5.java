/*
 * Result contract that launches with the caller's Intent unchanged and reports the outcome as an
 * r5 built from the result code and the returned Intent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.content.Intent;

public final class z5 extends t5<Intent, r5> {
   static {
      new z5.a(null);
   }

   @Override
   public Intent createIntent(Context context, Intent input) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(input, "input");
      return input;
   }

   @Override
   public r5 parseResult(int resultCode, Intent intent) {
      // The data Intent may be null, for example when the launched activity set no result data; it
      // is passed into r5 as is.
      return new r5(resultCode, intent);
   }

   public static final class a {
      private a() {
      }

      public a(DefaultConstructorMarker marker) {
         this();
      }
   }
}
