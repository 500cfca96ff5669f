package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Kind selects the handler, and the owner and payload casts must match it or a ClassCastException
 * is thrown. Only the LyricDetailFragment kind is left.
 */
public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    public final int kind;
    public final BaseFragment4 owner;
    public final Object payload;

    public ItemClickDispatcher(BaseFragment4 baseChatViewControllerGiftProxyFragment, Object obj, int i) {
        this.kind = i;
        this.owner = baseChatViewControllerGiftProxyFragment;
        this.payload = obj;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int i = this.kind;
        Object obj = this.payload;
        BaseFragment4 baseChatViewControllerGiftProxyFragment = this.owner;
        // The chat fragment's kinds (0: click, 1: long click) are left out: that class is not part
        // of this program.
        switch (i) {
            default:
                // Every kind left expects a LyricDetailFragment owner and a ServerConfig3 payload.
                LyricDetailFragment.onMenuItemSelected((LyricDetailFragment) baseChatViewControllerGiftProxyFragment, (ServerConfig3) obj, parent, view, position, id);
                return;
        }
    }
}
