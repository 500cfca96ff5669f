package unnamed;

import cn.veltetix.AloStatic;

/**
 * Default onConfirm for EditDialog; running it changes nothing in the dialog.
 */
public final class EditDialogNoOpAction extends nz1 implements ca1 {
    public static final EditDialogNoOpAction INSTANCE = new EditDialogNoOpAction();

    public EditDialogNoOpAction() {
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
