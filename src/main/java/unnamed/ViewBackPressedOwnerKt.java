/*
 * Stores a BackPressedOwner on a view under a fixed tag key and finds one again starting from a
 * view. The lookup builds a sequence from the view through ParentViewGetter and maps each view
 * through TagOwnerGetter. It returns the first non-null owner, or null if no view in the chain
 * holds one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ViewBackPressedOwnerKt {

   // Walks up the view parents and returns the first owner stored as a tag.
   public static final BackPressedOwner findBackPressedOwner(View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return ViewModelStoreOwnerFinder.firstOrNull(ViewModelStoreOwnerFinder.mapNotNull(ViewTreeSequence.generateSequence(view, ParentViewGetter.INSTANCE), TagOwnerGetter.INSTANCE));
   }

   public static final void setBackPressedOwner(View view, BackPressedOwner onBackPressedDispatcherOwner) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      Intrinsics.checkNotNullParameter(onBackPressedDispatcherOwner, "onBackPressedDispatcherOwner");
      view.setTag(ResourceIds2.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner);
   }
}
