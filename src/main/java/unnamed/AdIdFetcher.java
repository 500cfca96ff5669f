/*
 * Runs a watchdog thread, started by the constructor, that waits up to timeoutMillis for
 * finishedLatch to reach zero. On timeout or interrupt it calls zza on the client if that client
 * is still reachable, then sets finished. A count-down before the timeout lets the thread exit
 * without touching the client.
 */
package unnamed;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.util.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@VisibleForTesting
public final class AdIdFetcher extends Thread {
   public final long timeoutMillis;
   public final CountDownLatch finishedLatch;
   /**
    * Held weakly, so a collected client makes stopClient do nothing and finished stays false.
    */
   public final WeakReference<AdvertisingIdClient> clientRef;
   public boolean finished;

   public AdIdFetcher(AdvertisingIdClient client, long timeoutMillis) {
      this.clientRef = new WeakReference<>(client);
      this.timeoutMillis = timeoutMillis;
      this.finishedLatch = new CountDownLatch(1);
      this.finished = false;
      this.start();
   }

   private final void stopClient() {
      AdvertisingIdClient client = this.clientRef.get();
      if (client != null) {
         client.zza();
         this.finished = true;
      }

   }

   @Override
   public final void run() {
      try {
         if (!this.finishedLatch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
            this.stopClient();
         }
      } catch (InterruptedException e) {
         this.stopClient();
      }
   }
}
