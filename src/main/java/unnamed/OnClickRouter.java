/*
 * Click listener bound to a SeatView and a fixed index that routes each click to one of three
 * static SeatView handlers.
 */
package unnamed;

import android.view.View;

public final class OnClickRouter implements View.OnClickListener {
    public final int index;
    public final SeatView owner;

    public OnClickRouter(SeatView owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        SeatView owner = this.owner;
        // Index 0 picks the primary handler and 1 the secondary; any other index, negative
        // included, goes to the fallback.
        switch (index) {
            case 0:
                SeatView.onPrimaryClick(owner, view);
                return;
            case 1:
                SeatView.onSecondaryClick(owner, view);
                return;
            default:
                SeatView.onFallbackClick(owner, view);
                return;
        }
    }
}
