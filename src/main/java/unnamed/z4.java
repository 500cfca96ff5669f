/*
 * Runnable that carries an ActivityHandler, a purchase and a verification-finished listener. When
 * run, it passes all three to one of two static ActivityHandler methods, chosen by kind.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustPlayStorePurchase;
import com.adjust.sdk.OnPurchaseVerificationFinishedListener;

public final class z4 implements Runnable {
   public final int a;
   public final ActivityHandler b;
   public final AdjustPlayStorePurchase c;
   public final OnPurchaseVerificationFinishedListener d;

   public z4(ActivityHandler handler, AdjustPlayStorePurchase purchase, OnPurchaseVerificationFinishedListener listener, int kind) {
      this.a = kind;
      this.b = handler;
      this.c = purchase;
      this.d = listener;
   }

   @Override
   public final void run() {
      ActivityHandler handler;
      OnPurchaseVerificationFinishedListener listener;
      AdjustPlayStorePurchase purchase;
      // Kind 0 goes to ActivityHandler.L; every other value, such as 1 or -1, goes to
      // ActivityHandler.T.
      if (this.a == 0) {
         handler = this.b;
         purchase = this.c;
         listener = this.d;
         ActivityHandler.L(handler, purchase, listener);
      } else {
         handler = this.b;
         purchase = this.c;
         listener = this.d;
         ActivityHandler.T(handler, purchase, listener);
      }
   }
}
