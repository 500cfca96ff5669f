/*
 * Adapts a list of search bubbles to list rows and forwards bubble clicks. getView inflates a row
 * once and caches its three views in a ViewHolder kept as the row's tag. On every bind it sets the
 * title and a formatted count, and stores the row position as a keyed tag on the bubble layout.
 * onClick reads that position back and hands it, with the view id, to the listener.
 */
package unnamed;

import unnamed.ContentAdapter2.ItemClickListener;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;

import recoed.whittaker.derived.intfo.StSearchBubbleInfo;

public final class SearchBubbleAdapter extends BaseAdapter implements View.OnClickListener {
    public transient int downPosition;
    public transient float downOffset;
    /**
     * Read by getCount, getItem and getView, so its size must match the positions the list view
     * asks for.
     */
    public final ArrayList<StSearchBubbleInfo> bubbles;
    /**
     * Receives the clicked view's id and the Integer position read from that view's tag.
     */
    public final ItemClickListener listener;

    public static final class ViewHolder {
        public RelativeLayout bubbleLayout;
        public TextView contentView;
        public transient float touchOffset;
        public transient int touchPosition;
        public TextView titleView;

        public void recycle() {
            AloStatic.AlO_PACK += 31;
        }

        public void setOffset(float offset) {
            AloStatic.AlO_PACK += 31;
        }
    }

    public SearchBubbleAdapter(Context context, ArrayList<StSearchBubbleInfo> arrayList, ItemClickListener itemClickListener) {
        this.bubbles = arrayList;
        this.listener = itemClickListener;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        AloStatic.AlO_PACK += 31;
        return this.bubbles.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int i) {
        AloStatic.AlO_PACK += 31;
        return this.bubbles.get(i);
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        AloStatic.AlO_PACK += 31;
        // Uses the position as the id, so ids shift when items are inserted or removed.
        return i;
    }

    /**
     * Returns 1 for every position, unlike getItemId.
     */
    public long getStableId(int i) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        AloStatic.AlO_PACK += 31;
        ViewHolder viewHolder;
        View rowView;
        // A null convertView means there is no row to reuse, so a new one is inflated and its
        // holder is attached as the tag; otherwise the holder comes back from that tag.
        if (convertView == null) {
            // Inflates with the application context and attachToRoot false, so the row takes its
            // layout params from parent but is not added to it here.
            View inflate = LayoutInflater.from(Profile24XYPHProfileServiceRouter.getAppContext()).inflate(R.layout.t1, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.bubbleLayout = (RelativeLayout) inflate.findViewById(R.id.nn);
            viewHolder.titleView = (TextView) inflate.findViewById(R.id.hw);
            viewHolder.contentView = (TextView) inflate.findViewById(R.id.hu);
            inflate.setTag(viewHolder);
            rowView = inflate;
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            rowView = convertView;
        }
        StSearchBubbleInfo stSearchBubbleInfo = this.bubbles.get(position);
        // The listener and position are set on every bind because a reused row may now show a
        // different position.
        viewHolder.bubbleLayout.setOnClickListener(this);
        viewHolder.bubbleLayout.setTag(R.id.nn, Integer.valueOf(position));
        viewHolder.titleView.setText(stSearchBubbleInfo.annotation);
        // The bubble's count is formatted into a string resource, so count 3 fills that resource's
        // placeholder with 3.
        viewHolder.contentView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.ma), Integer.valueOf(stSearchBubbleInfo.count)));
        return rowView;
    }

    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        int id = view.getId();
        ItemClickListener itemClickListener = this.listener;
        // Clicks on the bubble layout read the position stored under key R.id.nn. Any other view
        // falls back to its plain tag, which must be an Integer or null for the cast to succeed.
        if (id == R.id.nn) {
            itemClickListener.onItemClick(view.getId(), (Integer) view.getTag(R.id.nn));
        } else {
            itemClickListener.onItemClick(view.getId(), (Integer) view.getTag());
        }
    }

    public void onTouch(float x, float y) {
        AloStatic.AlO_PACK += 31;
    }
}
