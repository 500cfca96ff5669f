/*
 * Shows each tag item as a text label in a RecyclerView, reporting taps to the base adapter's item
 * click listener and marking type 2 items with an icon.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class TagListAdapter extends BaseRecyclerAdapter {
    public static final class TagViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public TagViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.b5h);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        final TagViewHolder tagHolder = (TagViewHolder) holder;
        final ItemModels.ItemModel item = (ItemModels.ItemModel) data;
        tagHolder.textView.setText(item.getName());
        tagHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnItemClickListener() != null) {
                    // The position is read at tap time and has the header count removed, so with
                    // one header a tap on layout position 3 reports item 2.
                    getOnItemClickListener().onItemClick(TagListAdapter.this, v, tagHolder.getLayoutPosition() - getHeaderLayoutCount());
                }
            }
        });
        // type 2 items get a leading icon
        if (2 == StringFormatter.parseInt(item.getType())) {
            final Drawable iconDrawable = context.getDrawable(R.drawable.bdx);
            // Relative compound drawables are drawn at their own bounds, so the icon is sized to
            // 20 dp square here.
            iconDrawable.setBounds(0, 0, DensityUtils2.dp2px(20f), DensityUtils2.dp2px(20f));
            tagHolder.textView.setCompoundDrawablesRelative(iconDrawable, null, null, null);
        } else {
            // Holders are recycled, so the icon must be cleared for other types or it would linger
            // from an earlier bind.
            tagHolder.textView.setCompoundDrawablesRelative(null, null, null, null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new TagViewHolder(LayoutInflater.from(Profile24XYPHProfileServiceRouter.getApplication()).inflate(R.layout.ks, parent, false));
    }
}
