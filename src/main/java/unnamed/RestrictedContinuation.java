/*
 * Base continuation for coroutines with restricted suspension. The constructor rejects any
 * non-null completion whose context isn't EmptyCoroutineContext, and getContext always returns
 * EmptyCoroutineContext.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
public abstract class RestrictedContinuation extends BaseContinuation {
    public RestrictedContinuation(Continuation2<Object> continuation2) {
        super(continuation2);
        if (continuation2 != null && continuation2.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public Action getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
