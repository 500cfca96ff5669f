/*
 * Identifies a window by a view's WindowId, read once at construction. Two wrappers are equal when
 * their WindowIds are equal, and hashCode uses that same WindowId.
 */
package unnamed;

import android.view.View;
import android.view.WindowId;

public final class WindowIdWrapper implements WindowIdentity {
   public final WindowId windowId;

   public WindowIdWrapper(View view) {
      this.windowId = view.getWindowId();
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof WindowIdWrapper && ((WindowIdWrapper)other).windowId.equals(this.windowId);
   }

   @Override
   public int hashCode() {
      return this.windowId.hashCode();
   }
}
