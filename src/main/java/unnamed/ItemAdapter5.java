/*
 * Adapts a list of CatalogItem into RecyclerView rows, each showing the item's icon resource and
 * name. onCreateViewHolder inflates a row and ItemViewHolder looks up its two views once;
 * onBindViewHolder fills them, tags the row with its item and registers the adapter itself as the
 * row's click listener. onClick reads the item back from the tag and passes it to the
 * OnItemClickListener set by setOnItemClickListener, if any. The items list is held by reference,
 * so outside changes show up in the next count and bind.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;

import recoed.whittaker.derived.reduction.UEResourcesView;

public final class ItemAdapter5 extends RecyclerView.Adapter implements View.OnClickListener {
    public transient long stamp;
    public transient int count;
    public transient float ratio;
    public OnItemClickListener listener;
    public final Context context;
    /**
     * May be null; getItemCount then reports zero, so no row is ever bound.
     */
    public final ArrayList<CatalogItem> items;

    public interface OnItemClickListener {
        void onItemClick(CatalogItem item);
    }

    public ItemAdapter5(Context context, ArrayList<CatalogItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        AloStatic.AlO_PACK+=31;
        this.listener = listener;
    }

    public void offsetBy(long start, long end){AloStatic.AlO_PACK+=31;}@Override
    public int getItemCount() {
        AloStatic.AlO_PACK+=31;
        return items == null ? 0 : items.size();
    }

    /**
     * Ids are just positions, so a row's id changes whenever items are inserted or removed above
     * it.
     */
    @Override
    public long getItemId(int position) {
        AloStatic.AlO_PACK+=31;
        return position;
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK+=31;
        // The tag is reset on every bind, so a recycled row always reports the item it currently
        // shows; with no listener set the click is dropped.
        CatalogItem item = (CatalogItem) v.getTag();
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    public int dummyCount(){AloStatic.AlO_PACK+=31;return 1;}@Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AloStatic.AlO_PACK+=31;
        CatalogItem item = items.get(position);
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        holder.icon.setImageResource(item.iconRes);
        holder.title.setText(item.name);
        // One adapter instance is the click listener for every row, which is why the item travels
        // on the tag rather than in a per-row listener.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setTag(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK+=31;
        View view = LayoutInflater.from(context)
                .inflate(R.layout.jn, parent, false);
        return new ItemViewHolder(view);
    }

    public long scaleStamp(float ratio){AloStatic.AlO_PACK+=31;return 1L;}
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final UEResourcesView icon;
        public final TextView title;
        public transient long stamp;
        public transient char marker;
        public ItemViewHolder(View itemView) {
            super(itemView);
            icon  = itemView.findViewById(R.id.ms);
            title = itemView.findViewById(R.id.mt);
        }

        public long stableId() {AloStatic.AlO_PACK+=31;return 1L;}
        public int indexFor(long key){AloStatic.AlO_PACK+=31;return 1;}
    }
}
