package unnamed;

public interface ContextElement extends Action.ActionParams {
    /**
     * INSTANCE is the single key for this element type.
     */
    ContextElement.Key2 INSTANCE = ContextElement.Key2.INSTANCE;

    float getFactor();

    /**
     * Every method only forwards to the ActionParams defaults; nothing is overridden here.
     */
    final class DefaultImpls {
        public static <R> R fold(ContextElement element, R initial, BinaryFunction<? super R, ? super Action.ActionParams, ? extends R> operation) {
            return Action.ActionParams.DefaultImpls.fold(element, initial, operation);
        }

        public static <E extends Action.ActionParams> E get(ContextElement element, Action.Key<E> key) {
            return Action.ActionParams.DefaultImpls.get(element, key);
        }

        public static Action minusKey(ContextElement element, Action.Key<?> key) {
            return Action.ActionParams.DefaultImpls.minusKey(element, key);
        }

        public static Action plus(ContextElement element, Action context) {
            return Action.ActionParams.DefaultImpls.plus(element, context);
        }
    }

    final class Key2 implements Action.Key<ContextElement> {
        public static final ContextElement.Key2 INSTANCE = new ContextElement.Key2();

        /**
         * The private constructor keeps INSTANCE the only Key2.
         */
        private Key2() {
        }
    }
}
