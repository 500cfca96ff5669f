/*
 * Singleton function from a view to its parent view. It returns the parent when that parent is
 * itself a View, and null otherwise, as for a detached view or the top of the hierarchy.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.view.View;
import android.view.ViewParent;

public final class z55$a extends Lambda<View> implements Function1<View, View> {
   public static final z55$a a = new z55$a();

   public z55$a() {
      super(1);
   }

   @Override
   public final View invoke(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      ViewParent parent = view.getParent();
      View result;
      if (parent instanceof View) {
         result = (View) parent;
      } else {
         result = null;
      }

      return result;
   }
}
