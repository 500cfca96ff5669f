/*
 * Deletes the entry named by the activity's selectedItemId, read when the task runs, then calls
 * requestRefresh so the list reloads and redraws.
 */
package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import unnamed.ItemDatabase;

public final class DeleteItemTask implements Runnable {
    public final ConfirmDeleteListener listener;

    public DeleteItemTask(ConfirmDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        ItemDatabase.getInstance().deleteItem(ASMSimpleItemActivity.getSelectedItemId(listener.activity));

        ASMSimpleItemActivity.requestRefresh(listener.activity);
    }
}
