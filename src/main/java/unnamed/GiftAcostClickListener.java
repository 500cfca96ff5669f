/*
 * Sends a click to one of three GiftAcostDialog handlers, chosen by the kind fixed at
 * construction, so one listener class serves every button of the dialog.
 */
package unnamed;

import android.view.View;

/**
 * Clicks on the gift-cost dialog: kind 0 closes it, 1 takes the free option, 2 pays with coins.
 */
public final class GiftAcostClickListener implements View.OnClickListener {
    public final GiftAcostDialog dialog;
    public final int kind;

    public GiftAcostClickListener(GiftAcostDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                GiftAcostDialog.access$onCloseClicked(dialog, view);
                break;
            case 1:
                GiftAcostDialog.access$onFreeClicked(dialog, view);
                break;
            // Any kind other than 0 or 1 lands here, not only 2.
            default:
                GiftAcostDialog.access$onConsumeClicked(dialog, view);
                break;
        }
    }
}
