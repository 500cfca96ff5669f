package unnamed;

import android.view.View;

/**
 * The detail row of a cover item in the chat: a click opens the item's cover page, through
 * ChatMessageAdapter.relayCoverClick (kind 0) or relayCoverIconClick (kind 1).
 */
public final class CoverItemClickListener implements View.OnClickListener {
    private final ChatMessageAdapter adapter;
    private final CoverItem item;
    private final int kind;

    public CoverItemClickListener(ChatMessageAdapter adapter, CoverItem item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            ChatMessageAdapter.relayCoverClick(adapter, item, view);
        } else if (kind == 1) {
            ChatMessageAdapter.relayCoverIconClick(adapter, item, view);
        }
    }
}
