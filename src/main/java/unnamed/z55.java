/*
 * Reads and writes the jy3 owner tag. b stores the tag that z55$b reads, and a passes the parent
 * function and that tag reader through b34.f, d34.r and d34.l to get its result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class z55 {
   public static final jy3 a(View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      return d34.l(d34.r(b34.f(view, z55$a.a), z55$b.a));
   }

   public static final void b(View view, jy3 owner) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      view.setTag(vk3.view_tree_saved_state_registry_owner, owner);
   }
}
