/*
 * Creates a MediatorLiveData that follows a source LiveData and holds transform applied to each
 * source value. The source is observed only while the mediator has active observers, and setValue
 * must run on the main thread.
 */
package unnamed;



import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

public final class LiveDataTransforms {
    public static final <X, Y> LiveData<Y> map(LiveData<X> liveData, Function1<X, Y> transform) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        MediatorLiveData<Y> mediator = new MediatorLiveData<>();
        // Pushes each transformed source value into the mediator.
        final class TransformLambda extends Lambda implements Function1 {
            public TransformLambda() {
                super(1);
            }

            public final void onSourceChanged(X value) {
                Y result = transform.invoke(value);
                mediator.setValue(result);
            }

            @Override
            public Object invoke(Object obj) {
                onSourceChanged((X) obj);
                return Unit.INSTANCE;
            }
        }
        TransformLambda lambda = new TransformLambda();
        // FunctionObserver wraps the lambda so each source change calls invoke, which runs
        // onSourceChanged and returns Unit.
        mediator.addSource(liveData, new FunctionObserver(lambda));
        return mediator;
    }
}
