/*
 * Stores the latest Timeline3 reported through onResult and a callback read from a LocalReadScope.
 * It invokes that callback with either the stored coordinates or null, depending on isEmpty().
 * fold, then and test delegate to shared default helpers.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
public final class PositionedCallbackModifier implements SelectionListener, ResultListener {

    public Timeline3 coordinates;

    public Function1<? super Timeline3, NoResult> callback;

    /**
     * Fires only when coordinates are set, isEmpty() returns true and a callback exists; otherwise
     * it does nothing.
     */
    private final void notifyCallback() {
        if (this.coordinates != null) {
            if (this.coordinates.isEmpty()) {
                Function1<? super Timeline3, NoResult> function1 = this.callback;
                if (function1 != null) {
                    function1.invoke(this.coordinates);
                    return;
                }
                return;
            }
        }
    }

    @Override // unnamed.SelectionListener
    public void onSelectionChanged(LocalReadScope scope) {
        // When the scope provides no callback, the outgoing one is invoked with null before it is
        // cleared.
        Function1 function1P = scope.read(PositionedCallbackLocals.key());
        if (function1P == null) {
            Function1<? super Timeline3, NoResult> function12 = this.callback;
            if (function12 != null) {
                function12.invoke(null);
            }
        }
        this.callback = function1P;
    }

    @Override
    public final Object fold(Object initial, FoldOperation operation) {
        return ElementDefaults.fold(this, initial, operation);
    }

    @Override
    public final ChainElement then(ChainElement other) {
        return ChainDefaults.then(this, other);
    }

    @Override
    public final boolean test(Function1 predicate) {
        return ElementDefaults.test(this, predicate);
    }

    @Override // unnamed.ResultListener
    public void onResult(Timeline3 layoutCoordinates) {
        this.coordinates = layoutCoordinates;
        // For example, a result whose isEmpty() is true reaches the callback as the stored
        // coordinates via notifyCallback. Any other result makes the callback receive null.
        if (layoutCoordinates.isEmpty()) {
            notifyCallback();
        } else {
            Function1<? super Timeline3, NoResult> function1 = this.callback;
            if (function1 != null) {
                function1.invoke(null);
            }
        }
    }
}
