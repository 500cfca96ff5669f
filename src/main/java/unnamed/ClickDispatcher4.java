/*
 * Forwards item-click and release callbacks to static handlers on
 * BaseChatViewControllerGiftProxyFragment, choosing the handler by the integer code fixed at
 * construction. The same owner object is passed to every handler, so separate instances with
 * different codes can serve different listener slots for one fragment.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ClickDispatcher4 implements Listeners.ItemClickListener, Callbacks.Callback {
    /**
     * Selects the route: for clicks, 0, 1 and 2 pick their own handlers and anything else the
     * default one; for release, only 3 differs.
     */
    public final int type;
    public final BaseChatViewControllerGiftProxyFragment owner;

    public ClickDispatcher4(BaseChatViewControllerGiftProxyFragment chatViewControllerGiftProxyFragment, int i) {
        this.type = i;
        this.owner = chatViewControllerGiftProxyFragment;
    }

    @Override
    public final void onItemClick(View view, int i, ViewGroup viewGroup) {
        switch (this.type) {
            case 0:
                BaseChatViewControllerGiftProxyFragment.handleClick(this.owner, view, i, viewGroup);
                return;
            case 1:
                BaseChatViewControllerGiftProxyFragment.handleLongClick(this.owner, view, i, viewGroup);
                return;
            case 2:
                BaseChatViewControllerGiftProxyFragment.handleChildClick(this.owner, view, i, viewGroup);
                return;
            default:
                BaseChatViewControllerGiftProxyFragment.handleDefaultClick(this.owner, view, i, viewGroup);
                return;
        }
    }

    @Override
    public final void onRelease() {
        // Any code other than 3, including 0 to 2, runs the pending request action here.
        switch (this.type) {
            case 3:
                BaseChatViewControllerGiftProxyFragment.handleRelease(this.owner);
                return;
            default:
                BaseChatViewControllerGiftProxyFragment.RunPendingRequestAction.runPendingRequest(this.owner);
                return;
        }
    }
}
