/*
 * Declares a coroutine context element, keyed by the singleton ElementKey, whose one added
 * operation transformLong maps a Long through a caller's function. It takes a Continuation and
 * returns Object, so it follows the compiled form of a Kotlin suspend function and may return the
 * suspension marker instead of the result.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface Context2 extends CoroutineContext.Element {
    ElementKey Key = ElementKey.INSTANCE;

    <R> Object transformLong(Function1<? super Long, ? extends R> transform, Continuation<? super R> continuation);

    /**
     * Static forms of the CoroutineContext.Element defaults for Java implementers. Each one checks
     * its argument for null and then forwards to the standard implementation unchanged.
     */
    final class DefaultImpls {
        public static <E extends CoroutineContext.Element> E get(Context2 self, CoroutineContext.Key<E> key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return CoroutineContext.Element.DefaultImpls.get(self, key);
        }

        public static <R> R fold(Context2 self, R initialValue, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            Intrinsics.checkNotNullParameter(operation, "operation");
            return CoroutineContext.Element.DefaultImpls.fold(self, initialValue, operation);
        }

        public static CoroutineContext minusKey(Context2 self, CoroutineContext.Key<?> key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return CoroutineContext.Element.DefaultImpls.minusKey(self, key);
        }

        public static CoroutineContext plus(Context2 self, CoroutineContext context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return CoroutineContext.Element.DefaultImpls.plus(self, context);
        }
    }

    final class ElementKey implements CoroutineContext.Key<Context2> {
        public static final ElementKey INSTANCE = new ElementKey();

        private ElementKey() {
        }
    }
}
