package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The play button of a cover item in the chat: a click starts or stops its playback, through
 * ChatMessageAdapter.relayToggleItemSelection. kind is 0 for the one handler there is.
 */
public final class CoverItemSelectListener implements View.OnClickListener {
    private final ChatMessageAdapter adapter;
    private final RecyclerView.ViewHolder holder;
    private final CoverItem item;
    private final int kind;

    public CoverItemSelectListener(ChatMessageAdapter adapter, RecyclerView.ViewHolder holder, CoverItem item, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            ChatMessageAdapter.relayToggleItemSelection(adapter, holder, item, view);
        }
    }
}
