/*
 * Single-instance Kotlin function object that reads a view's back-pressed owner tag. It returns
 * that tag only when it is a BackPressedOwner, and null otherwise. A missing or unrelated tag
 * therefore maps to null and is dropped by a mapNotNull step.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.view.View;

public final class TagOwnerGetter extends Lambda<BackPressedOwner> implements Function1<View, BackPressedOwner> {

   public static final TagOwnerGetter INSTANCE = new TagOwnerGetter();

   public TagOwnerGetter() {
      super(1);
   }

   @Override
   public final BackPressedOwner invoke(View view) {
      Intrinsics.checkNotNullParameter(view, "it");
      Object tag = view.getTag(ResourceIds2.view_tree_on_back_pressed_dispatcher_owner);
      BackPressedOwner owner;
      if (tag instanceof BackPressedOwner) {
         owner = (BackPressedOwner) tag;
      } else {
         owner = null;
      }

      return owner;
   }
}
