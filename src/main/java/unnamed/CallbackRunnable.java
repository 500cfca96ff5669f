/*
 * When run, calls s06.e with the stored presenter and request first, and then presenter.m with the
 * request's g field.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
   public final s06 presenter;
   public final g36 request;

   public CallbackRunnable(s06 presenter, g36 request) {
      this.presenter = presenter;
      this.request = request;
   }

   @Override
   public final void run() {
      s06 presenter = this.presenter;
      g36 request = this.request;
      s06.e(presenter, request);
      presenter.m(request.g);
   }
}
