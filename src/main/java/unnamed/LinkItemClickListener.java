package unnamed;

import android.view.View;

/**
 * Click on a game link card in the chat: kind 0 opens the card's game by its game id, any other
 * kind by the item id (ChatMessageAdapter's relays).
 */
public final class LinkItemClickListener implements View.OnClickListener {
    public final ChatMessageAdapter adapter;
    public final LbItem item;
    public final int kind;

    public LinkItemClickListener(ChatMessageAdapter adapter, LbItem item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            ChatMessageAdapter.relayLbProfileClick(adapter, item, view);
        } else {
            ChatMessageAdapter.relayOpenLb(adapter, item, view);
        }
    }
}
