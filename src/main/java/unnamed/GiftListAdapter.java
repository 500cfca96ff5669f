/*
 * Feeds the received-gift grid. Each cell's views are built in code by GiftHolder instead of from
 * a layout. Binding fills that holder's icon through ImageLoader2, and its name and count from the
 * GiftInfo.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Grid of the gifts a profile received (GiftInfo): each cell shows the gift's icon, its name and
 * how many were received.
 */
public final class GiftListAdapter extends BaseRecyclerAdapter<GiftInfo, ItemViewHolder2> {

    /** Shows the given gifts; null shows none. */
    public void setList(List<GiftInfo> gifts) {
        setItems(gifts);
    }

    @Override
    public ItemViewHolder2 onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every cell is the same GiftHolder.
        return new GiftHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 itemHolder, GiftInfo item) {
        // This adapter's create method makes only GiftHolder instances, so the downcast holds for
        // holders it created.
        GiftHolder holder = (GiftHolder) itemHolder;
        ImageLoader2.getInstance().load(item.icon, holder.icon);
        holder.name.setText(item.name);
        // Prefixes the count, so a count of 3 shows as x3.
        holder.count.setText("x" + item.count);
    }

    /** One gift cell: icon above name and count. */
    public static final class GiftHolder extends ItemViewHolder2 {
        public final ImageView icon;
        public final TextView name;
        public final TextView count;

        GiftHolder(Context context) {
            super(new LinearLayout(context));
            // Density turns dp into pixels: at 2.0 the padding is 12 px and the icon 112 px; the
            // int cast truncates, so 6 dp at 1.75 gives 10 px.
            float density = context.getResources().getDisplayMetrics().density;
            // itemView is the LinearLayout just handed to super, so the cast matches.
            LinearLayout cell = (LinearLayout) itemView;
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            int pad = (int) (6 * density);
            cell.setPadding(pad, pad, pad, pad);
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            icon = new ImageView(context);
            int size = (int) (56 * density);
            cell.addView(icon, new LinearLayout.LayoutParams(size, size));
            name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            name.setTextColor(Color.rgb(0x33, 0x33, 0x33));
            name.setSingleLine(true);
            cell.addView(name);
            count = new TextView(context);
            count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            count.setTextColor(Color.rgb(0x99, 0x99, 0x99));
            cell.addView(count);
        }
    }
}
