/*
 * When run, calls c26.T on the stored presenter twice. It calls e() on the first result, then k
 * with the stored event and cancelToken on the second.
 */
package unnamed;

public final class DispatchTask3 implements Runnable {
   public final c26 presenter;
   public final kn5 event;
   public final String cancelToken;

   public DispatchTask3(c26 presenter, kn5 event, String cancelToken) {
      this.presenter = presenter;
      this.event = event;
      this.cancelToken = cancelToken;
   }

   @Override
   public final void run() {
      c26 presenter = this.presenter;
      c26.T(presenter).e();
      c26.T(presenter).k(this.event, this.cancelToken);
   }
}
