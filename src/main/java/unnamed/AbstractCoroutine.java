/*
 * Base for a coroutine that is at once its own job, its continuation and its scope. The
 * constructor may link to a parent found in the given context, then adds this object to that
 * context and keeps the result, which getContext and getCoroutineContext both return. A resume
 * goes through completeWith. Unless the job still waits on children, the resulting state goes to
 * resumeWithValue. Completion is split by onCompleted into onSuccessValue or onCancelled, which do
 * nothing unless overridden.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public abstract class AbstractCoroutine<T> extends JobBase implements Continuation<T>, CoroutineScope {

    public final CoroutineContext context;

    public AbstractCoroutine(CoroutineContext cx, boolean active, boolean needsInMonotonicScope) {
        super(needsInMonotonicScope);
        if (active) {
            // Parent linking happens only when active is true. It reads the element under
            // ErrorParent.KEY from the passed context, before this object is added to it.
            initParent(cx.get(ErrorParent.KEY));
        }
        this.context = cx.plus(this);
    }

    @Override
    public final void onCompleted(Object state) {
        // Any state that isn't a FailureWrapper counts as success and is cast unchecked to T. A
        // failure passes its cause and handled flag to onCancelled.
        if (!(state instanceof FailureWrapper)) {
            onSuccessValue((T) state);
            return;
        }
        FailureWrapper failure = (FailureWrapper) state;
        onCancelled(failure.cause, failure.isHandled());
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final void handleUncaughtException(Throwable e) {
        CoroutineExceptionHandler.handle(this.context, e);
    }

    @Override
    public String cancellationMessage() {
        return ObjectUtilsKt.getSimpleClassName(this) + " was cancelled";
    }

    @Override
    public final void resumeWith(Object obj) {
        Object state = completeWith(ResultStates.toState(obj, null, 1, null));
        // While completion still waits on children, returning here leaves resumeWithValue, and so
        // afterCompletion, uncalled for now.
        if (state == ResultUtils.WAITING_CHILDREN) {
            return;
        }
        resumeWithValue(state);
    }

    public void resumeWithValue(Object value) {
        afterCompletion(value);
    }

    public void onCancelled(Throwable e, boolean handled) {
    }

    public void onSuccessValue(T value) {
    }

    public final <R> void startCoroutine(StartStrategy start, R r, Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2) {
        start.start(function2, r, this);
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    public String nameString() {
        String name = CoroutineContextNames.nameOf(this.context);
        if (name == null) {
            return super.nameString();
        }
        // With a context name, for example name loader and a base string X, the result is
        // "loader": followed by X.
        return CommonUtils.joinBuilder("\"", name, "\":").append(super.nameString()).toString();
    }
}
