package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aloparty.app.R;

import java.util.Collection;

/**
 * The members of a party that the invite list shows, a page at a time: each row names the member
 * and carries the follow action (R.id.alo_tvAction) with the member's relation. A tap on the row or
 * on the action goes to the item click listener with the view id and the position; getPage is the
 * number of pages loaded, which is also the next page to ask for.
 */
public final class MemberListAdapter extends BaseRecyclerAdapter<PartyMember, MemberListAdapter.Holder> {
    public int page;

    public int getPage() {
        return page;
    }

    public void setLoadListener(FragmentCallbacks listener) {
        setLoadMoreListener(listener);
    }

    @Override
    public void setItems(Collection<? extends PartyMember> items) {
        super.setItems(items);
        page = 1;
    }

    @Override
    public void addItems(Collection<? extends PartyMember> items) {
        super.addItems(items);
        page++;
    }

    public void refreshItem(int index) {
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    public void release() {
        clearData();
        page = 0;
        setItemClickListener((ContentAdapter2.ItemClickListener) null);
        setLoadMoreListener(null);
    }

    @Override
    public Holder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.member_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, PartyMember item) {
        if (item == null) return;
        UserProfile2 profile = ProfileManager.getInstance().getFromCache(item.getUserId());
        holder.name.setText(profile != null ? profile.getName() : String.valueOf(item.getUserId()));
        holder.action.setText(item.relation);
        View.OnClickListener click = v -> {
            int position = holder.getLayoutPosition() - getHeaderLayoutCount();
            if (getItemListener() != null && position >= 0) {
                getItemListener().onItemClick(v.getId(), position);
            }
        };
        holder.itemView.setOnClickListener(click);
        holder.action.setOnClickListener(click);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView action;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.member_list_name);
            action = itemView.findViewById(R.id.alo_tvAction);
        }
    }
}
