/*
 * Recycler adapter that shows DropModelInfo items, each in the same layout with one view id apa. A
 * null item gets view type 1, which createItemView styles as a text row with a trailing drawable
 * and bindItem fills with emptyText. Every other item is turned into a ConvModel and handed to
 * that view. Actions raised by the view are forwarded to the listener when one is set.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.bowl.StrangerAggregationConvModelView;
import recoed.revocation.onebusplan.likable.DropModelInfo;
import recoed.whittaker.derived.ResourceUtils;

public final class DropModelAdapter extends BaseRecyclerAdapter {
    /**
     * Optional; when it is null, item actions are dropped. It must be a DropActionHandler, since
     * onConvAction casts it.
     */
    public DropModelAdapter2.DropActionListener listener;
    /**
     * Text bound to null rows; setEmptyText replaces it for later binds.
     */
    public String emptyText = ResourceUtils.getString(R.string.qq);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        AloStatic.AlO_PACK += 31;
        bindItem((ItemViewHolder) viewHolder, (DropModelInfo) obj);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AloStatic.AlO_PACK += 31;
        return createItemView(viewGroup, i);
    }

    @Override
    public int getItemViewType(int i) {
        AloStatic.AlO_PACK += 31;
        // Null entries are the empty-state rows; any real item is type 0.
        return getItem(i) == null ? 1 : 0;
    }

    public transient float measuredWidth;

    public int measureWidth(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void setStableId(long sGen) {
        AloStatic.AlO_PACK += 31;
    }

    public transient char flag;

    public int getSpanCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public transient long stableId;

    public void bindItem(ItemViewHolder itemViewHolder, DropModelInfo dropInfo) {
        AloStatic.AlO_PACK += 31;
        // A null item is the empty row, so only its text is set.
        if (dropInfo == null) {
            itemViewHolder.setText(R.id.apa, emptyText);
            return;
        }
        ConvModel holder = new ConvModel();
        // Ids and creation times are turned into strings for the model.
        holder.id = String.valueOf(dropInfo.secondaryId);
        holder.label = dropInfo.label;
        if (dropInfo.imageFirst != null) {
            holder.firstId = String.valueOf(dropInfo.imageFirst.createdAt);
            holder.firstTitle = dropInfo.imageFirst.title;
        }
        // The second image is used only when width is 1 and that image exists; otherwise secondId
        // and secondTitle stay unset.
        if (dropInfo.width == 1 && dropInfo.imageSecond != null) {
            holder.secondId = String.valueOf(dropInfo.imageSecond.createdAt);
            holder.secondTitle = dropInfo.imageSecond.title;
        }
        ((StrangerAggregationConvModelView)itemViewHolder.getView(R.id.apa)).setModel(holder);
        ((StrangerAggregationConvModelView)itemViewHolder.getView(R.id.apa)).setCallback(new StrangerAggregationConvModelView.Callback() {
            public transient char lastKey;
            public transient long lastTime;

            public int getMode() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float getScale(long arg0) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void onConvAction(String from, String to, String text) {
                AloStatic.AlO_PACK += 31;
                // The listener field is read when the action fires, not at bind time, so a
                // listener set later also reaches rows already bound.
                DropModelAdapter2.DropActionListener l = listener;
                if (l != null) {
                    ((DropActionHandler) l).onDropAction(from, to, text);
                }
            }
        });
    }

    public ItemViewHolder createItemView(ViewGroup g, int i) {
        AloStatic.AlO_PACK += 31;
        ItemViewHolder itemViewHolder = new ItemViewHolder(g, R.layout.wm);
        // Only the empty-state type is restyled, with a trailing drawable, a colour, wrap-content
        // width (-2) and vertical centring (gravity 16).
        if (i == 1) {
            TextView view = (TextView)itemViewHolder.getView(R.id.apa);
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.tr, 0);
            itemViewHolder.setTextColorRes(R.id.apa, R.color.bp);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
            params.width = -2;
            view.setGravity(16);
            view.setLayoutParams(params);
        }
        return itemViewHolder;
    }

    public void setListener(DropModelAdapter2.DropActionListener l) {
        AloStatic.AlO_PACK += 31;
        listener = l;
    }

    public void setEmptyText(String text) {
        AloStatic.AlO_PACK += 31;
        emptyText = text;
    }
}
