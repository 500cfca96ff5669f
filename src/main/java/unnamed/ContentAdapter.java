package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Row of tag chips (ParcelItem): a chip shows its icon (id, or the payload when it is a resource
 * id or an image address) and its text (label, or the payload when it is a text), on the
 * background resource in count when one is given. Header views may sit before the chips.
 */
public class ContentAdapter extends BaseRecyclerAdapter<ParcelItem, ItemViewHolder2> {

    @Override
    public ItemViewHolder2 onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder2(parent, R.layout.content_chip);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 holder, ParcelItem item) {
        ImageView icon = holder.getView(R.id.content_chip_icon);
        TextView text = holder.getView(R.id.content_chip_text);
        Object payload = item.payload;
        if (item.id != 0) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(item.id);
        } else if (payload instanceof Integer) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource((Integer) payload);
        } else if (item.flags == 4 && payload instanceof String) {
            icon.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().loadImage(payload, icon, ImageOptions.DEFAULT);
        } else {
            icon.setVisibility(View.GONE);
        }
        CharSequence label = item.label;
        if (label == null && item.flags != 4 && payload instanceof CharSequence) {
            label = (CharSequence) payload;
        }
        text.setText(label);
        text.setVisibility(label == null || label.length() == 0 ? View.GONE : View.VISIBLE);
        if (item.count != 0) {
            holder.itemView.setBackgroundResource(item.count);
        }
    }

    public void setList(Collection<? extends ParcelItem> items) {
        setItems(items);
    }

    public void addHeader(View view) {
        addHeaderView(view);
    }

    public void removeAllHeaders() {
        for (View view : new ArrayList<>(headerViews)) {
            removeHeaderView(view);
        }
    }
}
