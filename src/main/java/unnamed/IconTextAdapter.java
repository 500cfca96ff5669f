/*
 * Binds list rows that show an icon, a title and a subtitle from one row layout.
 * onCreateViewHolder and onBindViewHolder are the generic entry points from the base adapter; they
 * cast to the concrete holder and item types and delegate to createItemHolder and bindItem.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public final class IconTextAdapter extends BaseRecyclerAdapter {
    public transient int extraInt;
    public transient float extraFloat;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        AloStatic.AlO_PACK += 31;
        // The casts throw ClassCastException if the base adapter hands over another holder or item
        // type.
        this.bindItem((ItemViewHolder2) holder, (MenuItem2) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return this.createItemHolder(parent, viewType);
    }

    /**
     * Every item takes one span, whatever its position or the span count.
     */
    public float getSpanSize(int position, int spanCount) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /**
     * Returns the same id for every item.
     */
    public long getItemId() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void bindItem(ItemViewHolder2 holder, MenuItem2 item) {
        AloStatic.AlO_PACK += 31;
        ((TextView) holder.getView(R.id.b7o)).setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIconRes(), 0, 0, 0);
        holder.setText(R.id.b7o, item.getTitle());
        holder.setText(R.id.dx, item.getSubtitle());
    }

    public ItemViewHolder2 createItemHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        // Inflates with attachToRoot false; context is inherited, not declared here.
        View view = LayoutInflater.from(context).inflate(R.layout.og, parent, false);
        return new ItemViewHolder2(view);
    }
}
