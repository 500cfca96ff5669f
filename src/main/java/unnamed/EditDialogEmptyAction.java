package unnamed;

import cn.veltetix.AloStatic;

/**
 * Default onClose for EditDialog, run by the title-row icon; it changes no dialog state.
 */
public final class EditDialogEmptyAction extends nz1 implements ca1 {
    public static final EditDialogEmptyAction INSTANCE = new EditDialogEmptyAction();

    public EditDialogEmptyAction() {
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
