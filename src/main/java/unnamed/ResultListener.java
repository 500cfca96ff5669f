package unnamed;

public interface ResultListener extends Callbacks.Listener {

      /**
       * Hands a Timeline3 result to this listener.
       */
      void onResult(Timeline3 timeline);
   }
