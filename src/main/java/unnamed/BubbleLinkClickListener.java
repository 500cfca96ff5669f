package unnamed;

import android.view.View;

/**
 * The play button of a shared item's card in the chat: a click plays the item (its id and link)
 * or stops it, through ChatMessageAdapter.relayToggleSelection.
 */
public final class BubbleLinkClickListener implements View.OnClickListener {
    private final ChatMessageAdapter adapter;
    private final ChatMessageAdapter.DetailHolder holder;
    private final int id;
    private final StringBuilder link;

    public BubbleLinkClickListener(ChatMessageAdapter adapter, ChatMessageAdapter.DetailHolder holder, int id,
                                   StringBuilder link) {
        this.adapter = adapter;
        this.holder = holder;
        this.id = id;
        this.link = link;
    }

    @Override
    public void onClick(View view) {
        ChatMessageAdapter.relayToggleSelection(adapter, holder, id, link, view);
    }
}
