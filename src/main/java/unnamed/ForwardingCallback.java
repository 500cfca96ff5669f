package unnamed;

/**
 * Forwards one callback to a SelectionFragment handler. callbackId 0 goes to
 * onConfirmClick, and every other value goes to onDismissClick.
 */
public final class ForwardingCallback implements ItemChangeListener {
    
    public final int callbackId;
    
    public final SelectionFragment owner;
    
    public ForwardingCallback(SelectionFragment owner, int callbackId) {
        this.callbackId = callbackId;
        this.owner = owner;
    }
    
    @Override
    public final void onItemChanged(BaseDialog o, int x) {
        switch (callbackId) {
            case 0:
                SelectionFragment
                        .onConfirmClick(owner, o, x);
                break;
            default:
                SelectionFragment
                        .onDismissClick(owner, o, x);
                break;
        }
    }
}
