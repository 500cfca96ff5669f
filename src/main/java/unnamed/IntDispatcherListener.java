/*
 * Forwards data-change callbacks to a DialogManager, with kind fixed at construction choosing the
 * target. Kind 0 calls dispatchPrimary and any other value calls dispatchSecondary, each receiving
 * all five arguments unchanged.
 */
package unnamed;

public final class IntDispatcherListener implements DataManager.DataListener {
    public final int kind;
    public final DialogManager target;

    public IntDispatcherListener(DialogManager dialogManager, int i) {
        this.kind = i;
        this.target = dialogManager;
    }

    @Override
    public final void onDataChanged(int i, long j, int i2, int i3, String str) {
        int i4 = this.kind;
        DialogManager dialogManager = this.target;
        switch (i4) {
            case 0:
                DialogManager.dispatchPrimary(dialogManager, i, j, i2, i3, str);
                return;
            default:
                DialogManager.dispatchSecondary(dialogManager, i, j, i2, i3, str);
                return;
        }
    }
}
