package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface Context2 extends Action.ActionParams {
    /**
     * The single ElementKey instance identifies this element type in a context.
     */
    ElementKey Key = ElementKey.INSTANCE;

    <R> Object transformLong(Function1<? super Long, ? extends R> transform, Continuation<? super R> continuation);

    /**
     * Each helper checks its argument for null, then forwards to the ActionParams defaults, so
     * behaviour matches the base interface.
     */
    final class DefaultImpls {
        public static <E extends Action.ActionParams> E get(Context2 self, Action.Key<E> key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return Action.ActionParams.DefaultImpls.get(self, key);
        }

        public static <R> R fold(Context2 self, R initialValue, SuspendFunction2<? super R, ? super Action.ActionParams, ? extends R> operation) {
            Intrinsics.checkNotNullParameter(operation, "operation");
            return Action.ActionParams.DefaultImpls.fold(self, initialValue, operation);
        }

        public static Action minusKey(Context2 self, Action.Key<?> key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return Action.ActionParams.DefaultImpls.minusKey(self, key);
        }

        public static Action plus(Context2 self, Action context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return Action.ActionParams.DefaultImpls.plus(self, context);
        }
    }

    final class ElementKey implements Action.Key<Context2> {
        public static final ElementKey INSTANCE = new ElementKey();

        private ElementKey() {
        }
    }
}
