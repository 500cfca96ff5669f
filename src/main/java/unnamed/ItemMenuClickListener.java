package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;

import org.json.JSONArray;

/**
 * The action button of a typed chat message: a click hands the message's type, ids, extra list
 * and count, fixed when the listener is built, to ChatMessageAdapter.relayMessageEvent.
 */
public final class ItemMenuClickListener implements View.OnClickListener {
    private final ChatMessageAdapter adapter;
    private final int type;
    private final V2TIMMessage message;
    private final int itemId;
    private final int targetId;
    private final JSONArray extraArray;
    private final int itemCount;
    private final RecyclerView.ViewHolder holder;

    public ItemMenuClickListener(ChatMessageAdapter adapter, int type, V2TIMMessage message, int itemId, int targetId,
            JSONArray extraArray, int itemCount, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.type = type;
        this.message = message;
        this.itemId = itemId;
        this.targetId = targetId;
        this.extraArray = extraArray;
        this.itemCount = itemCount;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ChatMessageAdapter.relayMessageEvent(adapter, type, message, itemId, targetId, extraArray, itemCount, holder, view);
    }
}
