/*
 * Builds every tag chip in code, with no layout file. Creating a holder makes a TextView with
 * padding, a text size, a rounded GradientDrawable in fillColor and an end margin. Binding only
 * sets the chip's text, so colours stay fixed for the adapter's lifetime.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a profile's tags (ResultEvent): each tag is a rounded chip in the fill colour given to
 * the constructor, its label in the given text colour, with a small gap between chips.
 */
public final class ItemSpacingDecoration extends BaseRecyclerAdapter<ResultEvent, RecyclerView.ViewHolder> {
    public final int fillColor;
    public final int textColor;

    public ItemSpacingDecoration(int fillColor, int textColor) {
        this.fillColor = fillColor;
        this.textColor = textColor;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        TextView chip = new TextView(parent.getContext());
        // Sizes are given in dp and turned into pixels with the screen density. At density 2 a
        // chip gets 20 px side padding, 8 px top and bottom padding, a 24 px corner radius and a
        // 12 px end margin.
        float density = parent.getResources().getDisplayMetrics().density;
        int padH = (int) (10 * density);
        int padV = (int) (4 * density);
        chip.setPadding(padH, padV, padH, padV);
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        chip.setTextColor(textColor);
        GradientDrawable background = new GradientDrawable();
        background.setColor(fillColor);
        background.setCornerRadius(12 * density);
        chip.setBackground(background);
        // The end margin is the gap between neighbouring chips. It is wrapped in
        // RecyclerView.LayoutParams because that is the params type the list expects from its
        // children.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMarginEnd((int) (6 * density));
        chip.setLayoutParams(new RecyclerView.LayoutParams(params));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the chip.
        // Binding reaches the TextView through itemView.
        return new RecyclerView.ViewHolder(chip) {
        };
    }

    /**
     * Shows the tag's label, or its name when the label is null or empty.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, ResultEvent item) {
        ((TextView) holder.itemView).setText(TextUtils.isEmpty(item.label) ? item.name : item.label);
    }
}
