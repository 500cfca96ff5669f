/*
 * Holds a float factor in an observable state that starts at 1.0 and exposes it as a
 * coroutine-context element. getFactor reads the state and setValue writes it. The context
 * operations plus, fold, get and minusKey delegate to DefaultImpls, and getKey comes from
 * ContextKeys.keyOf.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

import unnamed.CoroutineContext.Element;
import unnamed.CoroutineContext.Key;
import unnamed.ContextElement.DefaultImpls;

public final class FloatStateElement implements ContextElement {
    public final MutableState stateValue = DeltaStateFactory.createState(1.0f, null, 2, null);

    @Override
    public float getFactor() {
        // The state holds a boxed value, so it is read back as a Number and unboxed; setValue
        // boxes the float on the way in.
        return ((Number) stateValue.getValue()).floatValue();
    }

    public void setValue(float value) {
        stateValue.setValue(value);
    }

    @Override
    public CoroutineContext plusContext(CoroutineContext context) {
        return DefaultImpls.plus(this, context);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super ActionParams, ? extends R> suspendFunction2) {
        return DefaultImpls.fold(this, initial, suspendFunction2);
    }

    @Override
    public <E extends ActionParams> E get(Key<E> key) {
        return DefaultImpls.get(this, key);
    }

    @Override
    public final Key getKey() {
        return ContextKeys.keyOf(this);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return DefaultImpls.minusKey(this, key);
    }
}
