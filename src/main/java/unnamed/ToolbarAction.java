/*
 * Runnable that calls S() on the held Toolbar when mode is 0 and f() for any other mode; the mode
 * is fixed at construction.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarAction implements Runnable {
   public final int mode;
   public final Toolbar toolbar;

   public ToolbarAction(Toolbar toolbar, int mode) {
      this.mode = mode;
      this.toolbar = toolbar;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         this.toolbar.S();
         break;
      default:
         this.toolbar.f();
      }

   }
}
