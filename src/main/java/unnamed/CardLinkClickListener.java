package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The cover image of a card message's notice in the chat: a click (kind 2) plays or stops the
 * card's track, through ChatMessageAdapter.relayMarkSelected.
 */
public final class CardLinkClickListener implements View.OnClickListener {
    private final ChatMessageAdapter adapter;
    private final RecyclerView.ViewHolder holder;
    private final ChatMenuHelper menu;
    private final int kind;

    public CardLinkClickListener(ChatMessageAdapter adapter, RecyclerView.ViewHolder holder, ChatMenuHelper menu, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            ChatMessageAdapter.relayMarkSelected(adapter, holder, menu, view);
        }
    }
}
