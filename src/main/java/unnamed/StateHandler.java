/*
 * Handler on a given looper that serves a StateManager. Message 1 runs the BaseTask in obj against
 * the manager. Message 2 rethrows the RuntimeException in obj on the looper's thread. Any other id
 * is logged and dropped.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class StateHandler extends MainLooperHandler {
   public final StateManager stateManager;

   public StateHandler(StateManager b, Looper looper) {
      super(looper);
      this.stateManager = b;
   }

   public final void handleMessage(Message message) {
      int what = message.what;
      if(what != 1) {
         if(what != 2) {
            Log.w("GACStateManager", "Unknown message id: " + what);
            return;
         }

         throw (RuntimeException)((Throwable)message.obj);
      }

      ((BaseTask)message.obj).execute(this.stateManager);
   }

}
