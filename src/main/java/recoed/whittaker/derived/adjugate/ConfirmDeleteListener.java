/*
 * Handles a confirmed single-entry delete: it closes the dialog, then hands a DeleteItemTask to
 * BackgroundExecutor so the database delete runs off the UI thread.
 */
package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import unnamed.BackgroundExecutor;
import unnamed.BaseDialog;
import unnamed.ItemChangeListener;

public final class ConfirmDeleteListener implements ItemChangeListener {
    public final ASMSimpleItemActivity activity;

    public ConfirmDeleteListener(ASMSimpleItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChanged(BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
        dialog.cancel();
        BackgroundExecutor.execute(new DeleteItemTask(this));
    }
}
