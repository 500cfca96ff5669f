/*
 * Adapts a dialog item-change callback to one of two ChatListFragment handlers, picked by the kind
 * given at construction.
 */
package unnamed;

public final class ForwardingCallback2 implements ItemChangeListener{

    /**
     * Kind 0 routes to onConfirmClicked; every other value, negative ones included, routes to
     * onCancelClicked.
     */
    public final int kind;
    public final ChatListFragment target;

    public ForwardingCallback2(ChatListFragment target,int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onItemChanged(BaseDialog dialog, int which) {
        int kind = this.kind;
        ChatListFragment fragment = this.target;
        switch(kind) {
            case 0:
                ChatListFragment.onConfirmClicked(fragment, dialog, which);
                return;
            default:
                ChatListFragment.onCancelClicked(fragment, dialog, which);
                return;
        }
    }
}
