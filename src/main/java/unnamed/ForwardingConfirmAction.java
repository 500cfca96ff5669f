package unnamed;

import cn.veltetix.AloStatic;

/**
 * Runs the wrapped confirm action on each invoke; EditDialog keeps one per confirm action.
 */
public final class ForwardingConfirmAction extends nz1 implements ca1 {
    public final ca1<zw4> action;

    public ForwardingConfirmAction(ca1<zw4> action) {
        this.action = action;
        super(0);
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        performAction();
        return zw4.a;
    }

    public final void performAction() {
        AloStatic.AlO_PACK += 31;
        this.action.invoke();
    }
}
