/*
 * Adapter for a RecyclerView list of item rows: each bind stores the row's model in the row view's
 * tag, sets the play-state animation, the label and count views, and the bottom margin. The
 * displayMode field decides whether a row shows its title or its two edit icons, and
 * setDisplayMode rebinds every row to apply it. All clicks reach the optional listener, which is
 * read when the click happens, so it can be set or replaced at any time.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aloparty.app.R;

import recoed.revocation.about.BWConnectApplicationView;

/**
 * Binds ItemModels.ItemModel rows. Every click is forwarded to the listener: the select icon as a
 * play toggle, the title as a pick, the two edit-mode icons as delete and edit.
 */
public final class ItemSelectionAdapter extends BaseRecyclerAdapter {

    /**
     * Zero shows the title and hides both edit icons; any other value does the reverse.
     */
    public int displayMode;
    public ItemListener listener;

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object bean) {
        ItemModels.ItemModel itemModel = (ItemModels.ItemModel) bean;
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // The delete and edit listeners are attached once per holder, so they read the row's
        // current model from this tag rather than from a captured variable.
        viewHolder.itemView.setTag(bean);
        // Both branches are needed because a recycled holder may still be animating from an
        // earlier selected row.
        if (itemModel.getSelected() == 1){
            viewHolder.statusView.loadAsset(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMlcRDgleEgQTGA==="));
            viewHolder.statusView.startAnimation();
        }else{
            viewHolder.statusView.stopAnimation();
            viewHolder.statusView.setImageResource(R.drawable.xy);
        }
        viewHolder.selectIcon.setSelected(itemModel.getSelected() == 1);
        // Recreated on every bind because it captures this bind's model. The toggled state is
        // written to the model before the listener runs, but the status view changes only on the
        // next bind.
        viewHolder.selectIcon.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            itemModel.setSelected(v.isSelected() ? 1 : 0);
            if (listener != null){
                listener.onPlayClick(itemModel);
            }
        });
        viewHolder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onItemClick(itemModel);
                }
            }
        });
        viewHolder.nameView.setText(itemModel.getName());
        LinearLayout layoutContainer = viewHolder.layoutContainer;
        TextView titleView = viewHolder.titleView;
        TextView subtitleView = viewHolder.subtitleView;
        ImageView secondaryIcon = viewHolder.secondaryIcon;
        ImageView primaryIcon = viewHolder.primaryIcon;
        // TextUtils.isEmpty also treats a null label as empty, which hides the container.
        layoutContainer.setVisibility(TextUtils.isEmpty(itemModel.getLabel()) ? View.GONE : View.VISIBLE);
        subtitleView.setText(itemModel.getCount() + StringDecoder.decode("EA==="));
        titleView.setVisibility(displayMode == 0 ? View.VISIBLE: View.GONE);
        secondaryIcon.setVisibility(displayMode == 0 ? View.GONE: View.VISIBLE);
        primaryIcon.setVisibility(displayMode == 0 ? View.GONE: View.VISIBLE);
        // Assumes the row's parent is a RecyclerView, since the cast needs its layout params.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // The position comes from a lookup of the bean in the data, so for duplicate beans this
        // gives the first match.
        int pos = getData().indexOf(bean);
        int end = getItemCount() - 1;
        // the last item gets extra space below it
        if (pos == end){
            params.bottomMargin =  DensityUtils2.dpToPx(106.0F);
        }else{
            params.bottomMargin =  DensityUtils2.dpToPx(9.0F);
        }
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
        // Rebinds every row so the visibility rules above take effect on rows already on screen.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kt, parent, false);
        return new ItemViewHolder(view);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        
        public final LinearLayout layoutContainer;
        public final TextView nameView;
        public final TextView titleView;
        public final TextView subtitleView;
        public final ImageView selectIcon;
        public final BWConnectApplicationView statusView;
        public final ImageView primaryIcon;
        public final ImageView secondaryIcon;

        public ItemViewHolder(View itemView) {
            super(itemView);
            LinearLayout rootLayout = (LinearLayout) itemView.findViewById(R.id.a82);
            nameView = (TextView) itemView.findViewById(R.id.bgg);
            titleView = (TextView) itemView.findViewById(R.id.bdw);
            layoutContainer = (LinearLayout) CommonUtils.bindTextAndFind(R.string.arf, titleView, itemView, R.id.a81);
            subtitleView = (TextView) itemView.findViewById(R.id.bf5);
            selectIcon = (ImageView) itemView.findViewById(R.id.wj);
            statusView = (BWConnectApplicationView) itemView.findViewById(R.id.a1c);
            primaryIcon = (ImageView) itemView.findViewById(R.id.w9);
            // The listener is read through the enclosing adapter at click time, so a null listener
            // just drops the click.
            primaryIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onDeleteClick((ItemModels.ItemModel) itemView.getTag());
                    }
                }
            });
            secondaryIcon = (ImageView) itemView.findViewById(R.id.wk);
            secondaryIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onEditClick((ItemModels.ItemModel) itemView.getTag());
                    }
                }
            });
        }
    }

    public interface ItemListener {
        void onItemClick(ItemModels.ItemModel item);

        void onPlayClick(ItemModels.ItemModel item);

        void onDeleteClick(ItemModels.ItemModel item);

        void onEditClick(ItemModels.ItemModel item);
    }

}
