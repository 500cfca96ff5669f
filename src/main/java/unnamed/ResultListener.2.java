package unnamed;

/**
 * Callback that receives a single result of type S; subclasses define the handling.
 */
public abstract class ResultListener<S> {
    public abstract void onResult(S result);
}
