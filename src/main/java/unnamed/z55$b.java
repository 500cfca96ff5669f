package unnamed;

import android.view.View;

public final class z55$b extends nz1<jy3> implements ea1<View, jy3> {
   public static final z55$b a = new z55$b();

   public z55$b() {
      super(1);
   }

   @Override
   public final jy3 invoke(View view) {
      us1.h(view, "view");
      Object tag = view.getTag(vk3.view_tree_saved_state_registry_owner);
      jy3 result;
      // A tag of any other type, or no tag at all, counts as absent and yields null.
      if (tag instanceof jy3) {
         result = (jy3) tag;
      } else {
         result = null;
      }

      return result;
   }
}
