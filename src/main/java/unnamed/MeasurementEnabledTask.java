/*
 * Runnable that hands the stored request to the service y86.H returns for the client, then calls
 * y86.N. A null service or a RemoteException is reported and ends the run.
 */
package unnamed;

import android.os.RemoteException;

public final class MeasurementEnabledTask implements Runnable {
   public final y86 client;
   public final ci6 request;

   public MeasurementEnabledTask(y86 client, ci6 request) {
      this.client = client;
      this.request = request;
   }

   @Override
   public final void run() {
      ci6 request = this.request;
      y86 client = this.client;
      lw5 service = y86.H(client);
      if (service == null) {
         u1.B(client.a, "Failed to send measurementEnabled to service");
         return;
      }
      try {
         // y86.N runs only after v returns normally; exception types other than RemoteException
         // propagate out of run.
         yc3.m(request);
         service.v(request);
         y86.N(client);
      } catch (RemoteException e) {
         client.a.d().r().b("Failed to send measurementEnabled to the service", e);
      }
   }
}
