package unnamed;

import android.view.View;

/**
 * An identity row in the chat: a click opens the cover icon page for the two ids fixed when the
 * listener is built, through ChatMessageAdapter.relayOpenCoverIcon. kind is 2 for the one handler
 * there is.
 */
public final class ItemClickListener3 implements View.OnClickListener {
    private final ChatMessageAdapter adapter;
    private final int first;
    private final int second;
    private final int kind;

    public ItemClickListener3(ChatMessageAdapter adapter, int first, int second, int kind) {
        this.adapter = adapter;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            ChatMessageAdapter.relayOpenCoverIcon(adapter, first, second, view);
        }
    }
}
