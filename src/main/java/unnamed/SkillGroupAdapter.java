package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

import kotlin.Pair;

import recoed.whittaker.derived.reduction.LinkChatManagerDelegateManager;

/**
 * A profile's skill labels, one row per group as UserProfile2's getSkillGroups gives them (the
 * group's type and its labels): the group's icon and its labels, drawn as the label sheet's
 * ChatListAdapter draws them, without the sheet's editing.
 */
public final class SkillGroupAdapter extends BaseRecyclerAdapter<Pair<Integer, List<ResultEvent>>, ChatListAdapter.ChatListHolder> {

    @Override
    public void onBindViewHolder(ChatListAdapter.ChatListHolder holder, Pair<Integer, List<ResultEvent>> pair) {
        AloStatic.AlO_PACK += 31;
        holder.getAdapter().clearData();
        if (pair != null && pair.getSecond() != null) {
            holder.getAdapter().setElements(pair.getSecond());
            holder.getAdapter().setItems(pair.getSecond());
        }
    }

    @Override
    public ChatListAdapter.ChatListHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        ChatListAdapter.ChatListHolder holder = new ChatListAdapter.ChatListHolder(parent, R.layout.ae, new ColorPickerAdapter(viewType));
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.aby);
        recyclerView.setLayoutManager(new LinkChatManagerDelegateManager(parent.getContext()));
        recyclerView.setAdapter(holder.getAdapter());
        holder.setImageResource(R.id.uo, ChatListAdapter.groupIcon(viewType));
        return holder;
    }

    /** The group's type is the row's view type; a missing group counts as type 0. */
    @Override
    public int getItemType(int index) {
        AloStatic.AlO_PACK += 31;
        Pair<Integer, List<ResultEvent>> pair = getItem(index);
        Integer type = pair != null ? pair.getFirst() : null;
        return type == null ? 0 : type.intValue();
    }
}
