/*
 * Runnable bound to a picker layout, a GiftSession and a case index. When run, it passes the
 * layout and the session to one GiftInfoDispatcher helper chosen by the index.
 */
package unnamed;

import recoed.revocation.damnionic.cmshow.inbound.pickers.B30BooleanComparatorsLayout;
import recoed.revocation.damnionic.cmshow.inbound.pickers.B30BooleanComparatorsLayout.Dispatchers.GiftInfoDispatcher;

public final class PickerActionRunnable implements Runnable {
    public final int caseIndex;
    public final B30BooleanComparatorsLayout layout;
    public final GiftSession item;

    public PickerActionRunnable(B30BooleanComparatorsLayout layout, GiftSession item, int caseIndex) {
        this.caseIndex = caseIndex;
        this.layout = layout;
        this.item = item;
    }

    @Override
    public final void run() {
        // Only index 0 dismisses the info; every other index, including negatives, shows it.
        switch (caseIndex) {
            case 0:
                GiftInfoDispatcher.dismissInfo(layout, item);
                break;
            default:
                GiftInfoDispatcher.showInfo(layout, item);
                break;
        }
    }
}
