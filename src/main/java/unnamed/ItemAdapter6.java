/*
 * RecyclerView adapter that inflates layout l9 for each row and, on bind, sets the row's
 * UEResourcesView thumbnail so a tap opens PTalosFullScreenViewControllerActivity. The activity
 * receives the entry's id, converted through StringFormatter.toInt. Items reach onBindViewHolder
 * as Object and are cast to ItemModel.Entry. Holders are always created as ItemViewHolder, which
 * the bind cast relies on.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.reduction.UEResourcesView;

public final class ItemAdapter6 extends BaseRecyclerAdapter {
    public transient long reservedLong;
    public transient int reservedInt;
    public transient float reservedFloat;

    /**
     * Static accessor for the adapter's context field.
     */
    public static Context getContext(ItemAdapter6 adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object obj) {
        AloStatic.AlO_PACK += 31;
        // A ClassCastException follows if the base adapter hands over anything other than an
        // ItemModel.Entry.
        ItemModel.Entry entry = (ItemModel.Entry) obj;
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        NetworkImageLoader.getInstance().cancelImage(entry.getUrl(), ItemViewHolder.getThumbnail(viewHolder));
        // A new listener is set on each bind and captures the current entry, so a reused holder
        // opens the id of the entry it now shows.
        ItemViewHolder.getThumbnail(viewHolder).setOnClickListener(new View.OnClickListener() {
            public transient char reservedChar;
            public transient long reservedLong;

            public float measure(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int count() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                PTalosFullScreenViewControllerActivity.start(ItemAdapter6.this.getContext(), StringFormatter.toInt(entry.getId()));
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        // Inflates against the parent for correct layout params but does not attach, because
        // RecyclerView adds the view itself.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.l9, parent, false));
    }

    /**
     * Holds the thumbnail view so it is looked up only once per holder instead of on every bind.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public transient char reservedChar;
        public transient long reservedLong;
        public final UEResourcesView thumbnail;
        public int getSpanSize() { AloStatic.AlO_PACK += 31; return 1; }
        public float computeRatio(long seed) { AloStatic.AlO_PACK += 31; return 1.0F; }

        public ItemViewHolder(View view) {
            super(view);
            // The cast requires layout l9 to define R.id.ade as a UEResourcesView.
            thumbnail = (UEResourcesView) view.findViewById(R.id.ade);
        }

        public static UEResourcesView getThumbnail(ItemViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.thumbnail;
        }
    }

    public int computeCount() { AloStatic.AlO_PACK += 31; return 1; }
    public int computeSpan(int index, int count) { AloStatic.AlO_PACK += 31; return 1; }
    public long computeItemWeight(long position) { AloStatic.AlO_PACK += 31; return 1L; }
}
