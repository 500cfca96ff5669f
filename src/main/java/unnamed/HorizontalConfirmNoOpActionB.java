package unnamed;

import cn.veltetix.AloStatic;

/**
 * Default onConfirm for HorizontalConfirmDialog; running it changes nothing in the dialog.
 */
public final class HorizontalConfirmNoOpActionB extends nz1 implements ca1 {
    public static final HorizontalConfirmNoOpActionB INSTANCE = new HorizontalConfirmNoOpActionB();

    public HorizontalConfirmNoOpActionB() {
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
