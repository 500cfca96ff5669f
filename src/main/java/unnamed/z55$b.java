/*
 * Singleton function that reads the tag stored under vk3.view_tree_saved_state_registry_owner. It
 * returns the tag only when it is a jy3; a missing tag, or one of another type, gives null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import android.view.View;

public final class z55$b extends Lambda<jy3> implements Function1<View, jy3> {
   public static final z55$b a = new z55$b();

   public z55$b() {
      super(1);
   }

   @Override
   public final jy3 invoke(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      Object tag = view.getTag(vk3.view_tree_saved_state_registry_owner);
      jy3 result;
      if (tag instanceof jy3) {
         result = (jy3) tag;
      } else {
         result = null;
      }

      return result;
   }
}
