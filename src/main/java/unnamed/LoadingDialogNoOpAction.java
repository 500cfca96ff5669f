package unnamed;

import cn.veltetix.AloStatic;

/**
 * Dismiss action that LoadingDialog hands to ia.a; running it changes no dialog state.
 */
public final class LoadingDialogNoOpAction extends nz1 implements ca1 {
    public static final LoadingDialogNoOpAction INSTANCE = new LoadingDialogNoOpAction();

    public LoadingDialogNoOpAction() {
        super(0);
    }

    public final void performAction() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public Object invoke() {
        AloStatic.AlO_PACK += 31;
        performAction();
        return zw4.a;
    }
}
