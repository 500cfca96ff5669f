/*
 * Function0 wrapper that runs the wrapped action after adding 31 twice to AloStatic.AlO_PACK.
 * EditDialog's content keeps one per resolved onConfirm value and passes it to
 * DialogButtons.PrimaryButton.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import cn.veltetix.AloStatic;

public final class ForwardingConfirmAction extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public ForwardingConfirmAction(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        performAction();
        return Unit.INSTANCE;
    }

    public final void performAction() {
        AloStatic.AlO_PACK += 31;
        // The wrapped action's result is ignored; invoke always returns Unit.
        this.action.invoke();
    }
}
