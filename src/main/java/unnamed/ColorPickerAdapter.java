/*
 * Adapter for a list of ResultEvent rows, each showing a label, a checked state and a badge view.
 * Null items get view type 0 and non-null items type 1, and createHolder styles the two types with
 * icon and color sets chosen by theme. onBindViewHolder then fills only non-null items. The
 * separate items list is the checked set: setElements replaces it and redraws every row.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

public final class ColorPickerAdapter extends BaseRecyclerAdapter {

    public final int theme;
    /**
     * Holds the checked events, not the rows; row data comes from getItem.
     */
    public final ArrayList<ResultEvent> items;

    public ColorPickerAdapter(int theme) {
        this.theme = theme;
        items = new ArrayList<>();
    }

    public static void handleItemClick(ColorPickerAdapter adapter, ItemViewHolder2 holder, View view) {
        onItemClick(adapter, holder, view);
    }

    private static final void onItemClick(ColorPickerAdapter this$0, ItemViewHolder2 $holder, View it) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($holder, "$holder");
        OnItemClickListener onItemClickListener = this$0.getOnItemClickListener();
        if (onItemClickListener != null) {
            // Layout position minus header count gives the data index, e.g. one header and layout
            // position 3 report index 2; with no listener the click is ignored.
            onItemClickListener.onItemClick(this$0, it, $holder.getLayoutPosition() - this$0.getHeaderCount());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object bean) {
        AloStatic.AlO_PACK += 31;
        onBindViewHolder((ItemViewHolder2) holder, (ResultEvent) bean);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return createHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        AloStatic.AlO_PACK += 31;
        return getItem(position - getHeaderCount()) == null ? 0 : 1;
    }

    public void onBindViewHolder(ItemViewHolder2 holder, ResultEvent resultEvent) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(holder, "holder");
        if(resultEvent!=null) {
            holder.setText(R.id.alo_tvName,resultEvent.label);
            // Both the label and the kj image follow membership in items, which compares with
            // ResultEvent.equals.
            holder.setChecked(R.id.alo_tvName,items.contains(resultEvent));
            holder.setChecked(R.id.kj,items.contains(resultEvent));
            // INVISIBLE keeps the r5 space reserved when count is zero or less.
            holder.setVisibility(R.id.r5,(resultEvent.count>0)?View.VISIBLE:View.INVISIBLE);
        }

    }

    public ItemViewHolder2 createHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        ItemViewHolder2 holder = FormatHelper.createHolder(parent, "parent", parent, R.layout.af);
        holder.setOnClickListener(R.id.r5, new ConfirmClickListener(this,holder,15));
        int icon = R.drawable.ac3;
        int icon2 = R.drawable.ac2;
        int iconCompletedTask = R.drawable.ac4;
        int color  = R.color.du;
        // Theme 1 swaps in the alternate icons and color; any other theme keeps the defaults.
        switch (theme) {
            case 1:
                icon = R.drawable.acd;
                icon2 = R.drawable.acc;
                iconCompletedTask = R.drawable.ace;
                color  = R.color.dx;
                break;
        }
        if(viewType==0) {
            // Only the text length matters here, since the span covers the whole string; flag 33
            // is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            SpannableString string = new SpannableString(String.valueOf(icon2));
            // Replace the placeholder text with the icon span
            string.setSpan(new LevelBadgeSpan(parent.getContext(), icon2, 2), 0, string.length(), 33);
            holder.setText(R.id.alo_tvName, string);
            holder.setImageResource(R.id.kj, icon);
        }else{
            // Type 1 rows get a color state list, so the label color follows the checked state set
            // during binding.
            holder.setImageResource(R.id.kj, iconCompletedTask);
            holder.setTextColorList(R.id.alo_tvName,ContextCompat.getColorStateList(parent.getContext(),color));
        }
        return holder;
    }

    public final void setElements(List<? extends ResultEvent> elements) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Clearing then copying means later changes to the caller's list do not alter the checked
        // set.
        this.items.clear();
        this.items.addAll(elements);
        notifyDataSetChanged();
    }

}
