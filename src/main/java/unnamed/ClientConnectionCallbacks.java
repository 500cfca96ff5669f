/*
 * Connection callbacks tied to one GmsClientBase. They report results through its failureHandler
 * and retry failures that arrive while it is still connecting.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ClientConnectionCallbacks extends BaseConnectionCallbacks {
   public final GmsClientBase owner;

   public ClientConnectionCallbacks(GmsClientBase gmsClientBase, int item, Bundle dataSink) {
      super(gmsClientBase, item, (Bundle)null);
      this.owner = gmsClientBase;
   }

   @Override
   public final boolean onConnectionSuccess() {
      this.owner.failureHandler.handle(ConnectionResult.e);
      return true;
   }

   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      GmsClientBase client = this.owner;
      // A retry with 16 happens only when both checks pass; otherwise failureHandler sees the
      // result before onFailure runs.
      if (client.isConnecting() && GmsClientBase.shouldRetry(client)) {
         GmsClientBase.retry(client, 16);
      } else {
         client.failureHandler.handle(result);
         client.onFailure(result);
      }
   }
}
