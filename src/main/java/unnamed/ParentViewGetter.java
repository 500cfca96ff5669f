/*
 * Single-instance Kotlin function object that maps a view to its parent when that parent is itself
 * a View. It returns null otherwise, as at the top of a hierarchy, which ends a parent walk.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.view.View;
import android.view.ViewParent;

public final class ParentViewGetter extends Lambda<View> implements Function1<View, View> {

   public static final ParentViewGetter INSTANCE = new ParentViewGetter();

   public ParentViewGetter() {
      super(1);
   }

   @Override
   public final View invoke(View view) {
      Intrinsics.checkNotNullParameter(view, "it");
      ViewParent parent = view.getParent();
      if (parent instanceof View) {
         view = (View) parent;
      } else {
         view = null;
      }

      return view;
   }
}
