/*
 * Click listener that routes each click to one of two static a82 handlers, picked by the type
 * fixed at construction.
 */
package unnamed;

import android.view.View;

public final class ClickDispatchListener implements View.OnClickListener {
   public final int type;
   public final a82 target;

   public ClickDispatchListener(a82 target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      a82 target = this.target;
      // Type 0 goes to M3; every other value, negatives included, goes to L3.
      switch (type) {
         case 0:
            a82.M3(target, view);
            return;
         default:
            a82.L3(target, view);
            return;
      }
   }
}
