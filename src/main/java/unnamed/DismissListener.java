package unnamed;

import cn.veltetix.AloStatic;

/**
 * The cancel button of a plain dialog: a click closes the dialog and does nothing else. kind is
 * the caller's handler number; every kind that is used closes the dialog.
 */
public final class DismissListener implements ItemChangeListener {
    public final int kind;

    public DismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItemChanged(BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
        dialog.dismiss();
    }
}
