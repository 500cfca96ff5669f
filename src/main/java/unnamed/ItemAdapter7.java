/*
 * Binds TrackList.TrackItem entries into rows built from layout nk. The title view shows
 * getArtist(), ImageLoader2.cancelImage receives getTitle() and the icon view, and the icon and
 * badge change with whether getPosition() equals 1. A row click reports this adapter, the clicked
 * view and the item's index in getData() to the registered listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public final class ItemAdapter7 extends BaseRecyclerAdapter {
    public transient long padLong;
    public transient int padInt;
    public transient float padFloat;

    public ItemAdapter7(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        AloStatic.AlO_PACK += 31;
        TrackList.TrackItem item = (TrackList.TrackItem) data;
        ItemHolder vh = (ItemHolder) holder;
        ItemHolder.getTitle(vh).setText(item.getArtist());
        ImageLoader2.getInstance().cancelImage(item.getTitle(), ItemHolder.getIcon(vh));

        // A getPosition() of 1 gives a fully opaque icon and a visible badge. Any other value, say
        // 0, gives alpha 0.5 and takes the badge out of the layout.
        ItemHolder.getIcon(vh).setAlpha((float) (item.getPosition() == 1 ? 1 : 0.5));
        ItemHolder.getBadge(vh).setVisibility(item.getPosition() == 1 ? View.VISIBLE : View.GONE);

        // Each bind installs a new listener, replacing the one left by the previous item on a
        // recycled row.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            public transient int listenerPadInt;
            public transient float listenerPadFloat;

            public int dummySum(int first, int second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void dummyTick() {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClick(View v) {
                AloStatic.AlO_PACK += 31;
                if (getOnItemClickListener() == null) {
                    return;
                }
                // The index is looked up with indexOf at click time, so it follows later list
                // changes. An item no longer in the list gives -1, and equal items give the first
                // match.
                getOnItemClickListener().onItemClick(ItemAdapter7.this, v, getData().indexOf(data));
            }
        });
    }

    /**
     * The row is inflated against the parent for its layout params but not attached; RecyclerView
     * attaches it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        View view = LayoutInflater.from(context).inflate(R.layout.nk, parent, false);
        return new ItemHolder(view);
    }

    public void dummyConsume(long value) {
        AloStatic.AlO_PACK += 31;
    }

    public void dummyRange(int start, int end) {
        AloStatic.AlO_PACK += 31;
    }

    public int dummyCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    /**
     * Looks up the row's views once, so binding does not repeat findViewById.
     */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public transient int holderPadInt;
        public transient float holderPadFloat;
        public final ImageView icon;
        public final TextView title;
        public final ImageView badge;

        public ItemHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.x5);
            title = itemView.findViewById(R.id.b65);
            LinearLayout member = itemView.findViewById(R.id.a7k);
            badge = itemView.findViewById(R.id.zp);
        }

        public static TextView getTitle(ItemHolder itemHolder) {
            AloStatic.AlO_PACK += 31;
            return itemHolder.title;
        }

        public static ImageView getIcon(ItemHolder itemHolder) {
            AloStatic.AlO_PACK += 31;
            return itemHolder.icon;
        }

        public static ImageView getBadge(ItemHolder itemHolder) {
            AloStatic.AlO_PACK += 31;
            return itemHolder.badge;
        }

        public long dummyId() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public long dummyScale(float factor) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
    }

    public final Context context;
}
