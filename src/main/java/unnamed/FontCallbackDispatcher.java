/*
 * Hands a font result to a callback on the handler's thread: dispatchResult checks fontResult.a(),
 * posting the Typeface in field a to callback.b when it is true and the int in field b to
 * callback.a otherwise. Each outcome is posted as its own Runnable, so the callback runs later on
 * the handler's looper, never inside dispatchResult.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;

public final class FontCallbackDispatcher {
  public final q81.c callback;
  public final Handler handler;

  public FontCallbackDispatcher(q81.c c, Handler handler) {
    this.callback = c;
    this.handler = handler;
  }

  private void dispatchError(final int i) {
    q81.c callback = this.callback;
    Runnable runnable =
        new Runnable() {
          @Override
          public void run() {
            callback.a(i);
          }
        };
    this.handler.post(runnable);
  }

  private void dispatchTypeface(final Typeface typeface) {
    q81.c callback = this.callback;
    Runnable runnable =
        new Runnable() {
          @Override
          public void run() {
            callback.b(typeface);
          }
        };
    this.handler.post(runnable);
  }

  public void dispatchResult(i81.e fontResult) {
    if (fontResult.a()) {
      this.dispatchTypeface(fontResult.a);
      return;
    }
    this.dispatchError(fontResult.b);
  }
}
