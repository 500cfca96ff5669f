package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.aloparty.app.R;

/**
 * The medal grid of the profile's medal page: each medal's image and name; a tap goes to the
 * page's OnItemActionListener.
 */
public class ProfileMedalAdapter extends BaseRecyclerAdapter<ItemList.Item, ItemViewHolder2> {
    public final Context context;
    public OnItemActionListener listener;

    public interface OnItemActionListener {
        void onMedalClicked(ItemList.Item item);

        /** The medal's detail sheet (name, region, link). */
        void showDetailSheet(ItemList.Item item);
    }

    public ProfileMedalAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemViewHolder2 onCreateItemViewHolder(ViewGroup parent, int viewType) {
        final ItemViewHolder2 holder = new ItemViewHolder2(parent, R.layout.profile_medal_item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getLayoutPosition() - getHeaderCount();
                if (listener != null && index >= 0 && index < getData().size()) {
                    listener.onMedalClicked(getData().get(index));
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 holder, ItemList.Item item) {
        ImageLoader2.getInstance().load(item.getAvatar(), (ImageView) holder.getView(R.id.alo_ivAvatar));
        holder.setText(R.id.alo_tvName, item.getName());
    }
}
