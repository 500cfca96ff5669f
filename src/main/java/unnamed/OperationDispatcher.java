package unnamed;

/**
 * Sends a dialog item change to one of three static handlers chosen by kind, passing target and
 * position through unchanged.
 */
public final class OperationDispatcher implements ItemChangeListener {

    public final int kind;
    public final int target;

    /**
     * The parameter order is target then kind.
     */
    public OperationDispatcher(int target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemChanged(BaseDialog baseDialog, int position) {
        int kind = this.kind;
        int target = this.target;
        switch (kind) {
            case 0:
                RoomDialogManager.kickStatic(target, baseDialog, position);
                return;
            case 1:
                RoomDialogManager.switchGameStatic(target, baseDialog, position);
                return;
            case 2:
                LiveMicOverlayPresenter.switchSeatPosStatic(target, baseDialog, position);
                return;
            // Any other kind went to the chat fragment's handler, which is not part of this program.
            default:
                return;
        }
    }
}
