/*
 * Shows label groups as rows, where each item is a kotlin Pair of a group type (Integer) and a
 * list of ResultEvent labels. getItemType turns the pair's first value into the view type.
 * createChatListHolder builds a holder with its own nested ColorPickerAdapter inside an inner
 * RecyclerView, sets the group icon and wires label clicks, and bindHolder refills that nested
 * adapter from the pair's list. Label clicks go to ProfileTagViewModel, which either deletes the
 * label or toggles it within its group, with a limit taken from
 * ChatListFragment.Companion.getMaxItems().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

import recoed.whittaker.derived.reduction.LinkChatManagerDelegateManager;

public final class ChatListAdapter extends BaseRecyclerAdapter {
    public final ProfileTagViewModel viewModel;

    /**
     * Holds one nested ColorPickerAdapter for its lifetime; it is set at construction and never
     * replaced.
     */
    public static final class ChatListHolder extends ItemViewHolder2 {
        public final ColorPickerAdapter adapter;

        public final ColorPickerAdapter getAdapter() {
            AloStatic.AlO_PACK += 31;
            return this.adapter;
        }

        public ChatListHolder(ViewGroup viewGroup, int i, ColorPickerAdapter labelItemAdapter) {
            super(viewGroup, i);
            // Each Intrinsics check throws if its argument is null.
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            Intrinsics.checkNotNullParameter(labelItemAdapter, "adapter");
            this.adapter = labelItemAdapter;
        }
    }

    public ChatListAdapter(ProfileTagViewModel profileTagViewModel) {
        super();
        Intrinsics.checkNotNullParameter(profileTagViewModel, "viewModel");
        this.viewModel = profileTagViewModel;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        AloStatic.AlO_PACK += 31;
        // The holder must be a ChatListHolder and the item a Pair, or the casts throw
        // ClassCastException.
        bindHolder((ChatListHolder) holder, (kotlin.Pair) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        AloStatic.AlO_PACK += 31;
        return createChatListHolder(viewGroup, i);
    }

    /**
     * clearData() always runs first. A null pair or a null list skips the refill, so the holder keeps
     * whatever clearData() left.
     */
    public void bindHolder(ChatListHolder chatListHolder, kotlin.Pair<Integer, List<ResultEvent>> pair) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(chatListHolder, "holder");
        chatListHolder.getAdapter().clearData();
        if (pair != null) {
            List<ResultEvent> list = pair.getSecond();
            if (list != null) {
                chatListHolder.getAdapter().setElements(list);
                chatListHolder.getAdapter().setItems(list);
            }
        }
    }

    @Override
    public int getItemType(int position) {
        AloStatic.AlO_PACK += 31;
        // A null item or a null first value yields type 0, so such rows get type 0's icon and a
        // ColorPickerAdapter built with 0.
        kotlin.Pair pair = (kotlin.Pair) getItem(position);
        Integer num = pair != null ? (Integer) pair.getFirst() : null;
        return num == null ? 0 : num.intValue();
    }

    public ChatListHolder createChatListHolder(ViewGroup parent, final int viewType) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // RecyclerView creates holders per view type, so the captured viewType matches every row later
        // bound to this holder.
        final ChatListHolder chatListHolder = new ChatListHolder(parent, R.layout.ae, new ColorPickerAdapter(viewType));
        // The layout R.layout.ae must contain a RecyclerView with id aby, or this cast fails.
        RecyclerView recyclerView = (RecyclerView) chatListHolder.getView(R.id.aby);
        recyclerView.setLayoutManager(new LinkChatManagerDelegateManager(parent.getContext()));
        recyclerView.setAdapter(chatListHolder.getAdapter());
        // The lambda captures this holder and viewType, so clicks report the group type the holder
        // was created for.
        chatListHolder.getAdapter().setOnItemClickListener((baseAdapter, clickedView, position) ->
                onLabelClick(chatListHolder, this, viewType, baseAdapter, clickedView, position));
        chatListHolder.setImageResource(R.id.uo, groupIcon(viewType));
        return chatListHolder;
    }

    /** The icon of a label group's row, by the group's type (the profile's SkillGroupAdapter shows it too). */
    static int groupIcon(int groupType) {
        int drawable;
        switch (groupType) {
            case 0:
                drawable = R.drawable.acl;
                break;
            case 1:
                drawable = R.drawable.act;
                break;
            case 2:
                drawable = R.drawable.acp;
                break;
            case 3:
                drawable = R.drawable.aca;
                break;
            case 4:
                drawable = R.drawable.acx;
                break;
            case 5:
                drawable = R.drawable.ach;
                break;
            case 6:
                drawable = R.drawable.ac7;
                break;
            // Types outside 0..6 fall back to the same icon as type 1.
            default:
                drawable = R.drawable.act;
                break;
        }
        return drawable;
    }

    /**
     * Looks up the tapped label in the holder's nested adapter and ignores the tap if there is no
     * item at that position. A tap on view R.id.r5 deletes the label; a tap on any other view
     * toggles it within group viewType.
     */
    private static final void onLabelClick(ChatListHolder holder, ChatListAdapter adapter, int viewType, BaseRecyclerAdapter clickedAdapter, View view, int position) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ResultEvent resultEvent = (ResultEvent) holder.getAdapter().getItem(position);
        if (resultEvent != null) {
            if (view.getId() == R.id.r5) {
                adapter.viewModel.deleteLabel(resultEvent);
            } else {
                adapter.viewModel.toggleInterestLabel(viewType, resultEvent, ChatListFragment.Companion.getMaxItems());
            }
        }
    }
}
