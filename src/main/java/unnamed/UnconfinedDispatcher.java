/*
 * Dispatcher whose toString reads Dispatchers.Unconfined: w0 returns false for every context, and
 * u0 never runs the block it gets. u0 looks up the element under cc5.c in the context, sets that
 * element's flag b to true and returns, or throws UnsupportedOperationException when no such
 * element exists.
 */
package unnamed;

public final class UnconfinedDispatcher extends re0 {
  public static final int unconfinedKey;
  static {
    unconfinedKey = 0;
    new UnconfinedDispatcher();
  }
  private UnconfinedDispatcher() {}

  @Override
  public void u0(oe0 context, Runnable block) {
    cc5 marker = context.b(cc5.c);
    if(marker !=null) {
      marker.b = true;
      return;
    }
    throw new UnsupportedOperationException("Dispatchers.Unconfined.dispatch function can only be used by the yield function. If you wrap Unconfined dispatcher in your code, make sure you properly delegate isDispatchNeeded and dispatch calls.");
  }

  @Override
  public boolean w0(oe0 context) {
    return false;
  }

  @Override
  public String toString() {
    return "Dispatchers.Unconfined";
  }
}
