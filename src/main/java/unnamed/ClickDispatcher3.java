/*
 * Forwards a view click to one of ClickOwner's static close, announce or confirm handlers, picked
 * by the index fixed at construction.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher3 implements View.OnClickListener {
    public final int index;
    public final ClickOwner owner;

    public ClickDispatcher3(ClickOwner owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ClickOwner.onCloseClick(this.owner, view);
                return;
            case 1:
                ClickOwner.onAnnounceClick(this.owner, view);
                return;
            // Every index other than 0 or 1, negatives included, lands here.
            default:
                ClickOwner.onConfirmClick(this.owner, view);
        }
    }
}
