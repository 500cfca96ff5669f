/*
 * Forwards item-change callbacks to one of two static OverlayView handlers, chosen by a mode fixed
 * at construction.
 */
package unnamed;

public final class ModeDispatcher implements ItemChangeListener {
    public final int mode;
    public final OverlayView owner;

    public ModeDispatcher(OverlayView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onItemChanged(BaseDialog dialog, int selection) {
        // Mode 0 goes to the primary handler; any other value, such as 1, goes to the secondary
        // one.
        switch (this.mode) {
            case 0:
                OverlayView.dispatchPrimaryChange(this.owner, dialog, selection);
                break;
            default:
                OverlayView.dispatchSecondaryChange(this.owner, dialog, selection);
                break;
        }
    }
}
