/*
 * Adapts one ItemChangeListener callback to four dialog handlers. The kind fixed at construction
 * picks the handler, which is called with the stored target plus the dialog and the selected
 * position.
 */
package unnamed;

public final class OperationDispatcher implements ItemChangeListener {

    public final int kind;
    public final int target;

    public OperationDispatcher(int target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemChanged(BaseDialog baseDialog, int position) {
        int kind = this.kind;
        int target = this.target;
        // Kind 0 calls kickStatic, 1 calls switchGameStatic and 2 calls switchSeatPosStatic; any
        // other value goes to the gift-proxy handler.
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
            default:
                BaseChatViewControllerGiftProxyFragment.onDialogItemStatic(target, baseDialog, position);
                return;
        }
    }
}
