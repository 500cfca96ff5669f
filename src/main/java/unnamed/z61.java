/*
 * Keeps a non-null focus properties object from the Compose focus package in field a.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class z61 {
   public final androidx.compose.ui.focus.f a;

   public z61(androidx.compose.ui.focus.f focusProperties) {
      Intrinsics.checkNotNullParameter(focusProperties, "focusProperties");
      this.a = focusProperties;
   }
}
