/*
 * Single-method callback invoked once some piece of work has completed.
 */
package unnamed;

public interface CompletionListener {
   void onComplete();
}
