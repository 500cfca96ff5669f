/*
 * Declares a coroutine context element that exposes a float factor, together with a singleton key
 * type for it and static helpers that forward the standard Element operations to the Kotlin
 * library defaults.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public interface ContextElement extends CoroutineContext.Element {
    /**
     * Shortcut to the single Key2 object, the key typed for ContextElement.
     */
    ContextElement.Key2 INSTANCE = ContextElement.Key2.INSTANCE;

    float getFactor();

    /**
     * Each helper passes its arguments unchanged to CoroutineContext.Element.DefaultImpls.
     */
    final class DefaultImpls {
        public static <R> R fold(ContextElement element, R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return CoroutineContext.Element.DefaultImpls.fold(element, initial, operation);
        }

        public static <E extends CoroutineContext.Element> E get(ContextElement element, CoroutineContext.Key<E> key) {
            return CoroutineContext.Element.DefaultImpls.get(element, key);
        }

        public static CoroutineContext minusKey(ContextElement element, CoroutineContext.Key<?> key) {
            return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
        }

        public static CoroutineContext plus(ContextElement element, CoroutineContext context) {
            return CoroutineContext.Element.DefaultImpls.plus(element, context);
        }
    }

    final class Key2 implements CoroutineContext.Key<ContextElement> {
        public static final ContextElement.Key2 INSTANCE = new ContextElement.Key2();

        /**
         * A private constructor keeps INSTANCE the only Key2 object.
         */
        private Key2() {
        }
    }
}
