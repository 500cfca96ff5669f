package unnamed;

/**
 * Callback that receives a single result of type S, such as a Timeline3; implementers define the
 * handling.
 */
public interface ResultListener<S> extends Callbacks.Listener {

      /**
       * Hands a result, such as a Timeline3, to this listener.
       */
      void onResult(S result);
   }
