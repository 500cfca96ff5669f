package unnamed;

/**
 * The confirm button of the gift-cost dialog's alert (kind 0): it opens the next screen and
 * closes the alert.
 */
public final class GiftAcostButtonListener implements ItemChangeListener {
    public final GiftAcostDialog dialog;
    public final int kind;

    public GiftAcostButtonListener(GiftAcostDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onItemChanged(BaseDialog baseDialog, int which) {
        GiftAcostDialog.access$onLoginDialogConfirm(dialog, baseDialog, which);
    }
}
