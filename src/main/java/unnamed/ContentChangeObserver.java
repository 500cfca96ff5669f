/*
 * Sets the shared flag from ContentChangeState.changedFlag() to true on every change callback,
 * whatever selfChange says.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
   public ContentChangeObserver(Handler handler) {
      super((Handler)null);
   }

   @Override
   public final void onChange(boolean selfChange) {
      // Marks that the observed content has changed
      ContentChangeState.changedFlag().set(true);
   }
}
