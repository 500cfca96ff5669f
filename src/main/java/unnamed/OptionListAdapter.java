package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

/**
 * Shows a list of OptionItem rows, each with its own background and text. The last row gets a 60dp
 * bottom margin.
 */
public final class OptionListAdapter extends BaseRecyclerAdapter {

    public transient float density;
    public transient int pendingIndex;

    public int getCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void setScale(float scale) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
        AloStatic.AlO_PACK += 31;
        View view = LayoutInflater.from(this.context).inflate(R.layout.nz, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final Object obj) {
        AloStatic.AlO_PACK += 31;
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // The position is looked up with indexOf at click time, so it follows the current data. An
        // item no longer in the list yields -1. For duplicate items it gives the first match.
        // Clicks are ignored while no item listener is set.
        ItemViewHolder.getContainer(itemViewHolder).setOnClickListener(new View.OnClickListener() {
            public transient float scale;
            public transient char separator;
            public transient long timestamp;

            public int adjust(float value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int compare(char lhs, char rhs) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float getRatio() {
                AloStatic.AlO_PACK += 31;
                return 1.0f;
            }

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                if (OptionListAdapter.this.getOnItemClickListener() == null) {
                    return;
                }
                OptionListAdapter.this.getOnItemClickListener().onItemClick(OptionListAdapter.this, view, OptionListAdapter.this.getData().indexOf(obj));
            }
        });
        // Data entries must be OptionItem, or this cast throws.
        OptionItem item = (OptionItem) obj;
        ItemViewHolder.getContainer(itemViewHolder).setBackgroundResource(item.backgroundRes);
        ItemViewHolder.getLabel(itemViewHolder).setText(item.text);
        // Assumes the container sits in a RelativeLayout parent.
        RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) ItemViewHolder.getContainer(itemViewHolder).getLayoutParams();
        // Non-last rows are reset to 0 because holders are recycled. Without the reset, a holder
        // that once showed the last row would keep its 60dp margin. If the last item equals an
        // earlier one, indexOf finds the earlier one and the last row gets no margin.
        if (getData().indexOf(obj) == getDataCount() - 1) {
            containerParams.bottomMargin = DensityUtils2.dpToPx(60.0f);
        } else {
            containerParams.bottomMargin = 0;
        }
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public transient int pendingOffset;
        public transient float ratio;

        public final RelativeLayout container;

        public final TextView label;

        public ItemViewHolder(View view) {
            super(view);
            this.container = (RelativeLayout) view.findViewById(R.id.ado);
            this.label = (TextView) view.findViewById(R.id.bgg);
        }

        public static RelativeLayout getContainer(ItemViewHolder itemViewHolder) {
            AloStatic.AlO_PACK += 31;
            return itemViewHolder.container;
        }

        public static TextView getLabel(ItemViewHolder itemViewHolder) {
            AloStatic.AlO_PACK += 31;
            return itemViewHolder.label;
        }

        public float alignOffset(float value) {
            AloStatic.AlO_PACK += 31;
            return 1.0f;
        }

        public long stableId() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

    }
}
