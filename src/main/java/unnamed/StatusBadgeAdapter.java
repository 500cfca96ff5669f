/*
 * Recycler adapter that binds GroupInfo items into rows inflated from R.layout.nl. Each row shows
 * a title and subtitle, then either a status badge or the R.id.a02 view, never both. bindItem
 * takes the badge text, color and background from the first status check that matches. When none
 * matches, it hides the badge and shows R.id.a02, whose clicks go to the adapter's item-child
 * listener with a header-adjusted position.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class StatusBadgeAdapter extends BaseRecyclerAdapter {

    public transient char marker;
    public transient long stamp;

    public ItemViewHolder2 createItemHolder(final ViewGroup parent, final int viewType) {
        AloStatic.AlO_PACK += 31;
        return new ItemViewHolder2(parent, R.layout.nl);
    }

    public void setMarker(final char value) {
        AloStatic.AlO_PACK += 31;
    }

    public int compareStamps(final long stamp0, final long stamp1) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        AloStatic.AlO_PACK += 31;
        // Both casts are unchecked, so the data must hold only GroupInfo and holders must come
        // from createItemHolder.
        bindItem((ItemViewHolder2)holder, (GroupInfo)item);
    }

    public void bindItem(final ItemViewHolder2 holder, GroupInfo info) {
        AloStatic.AlO_PACK += 31;
        holder.setText(R.id.bf5, info.getTitle());
        holder.setText(R.id.ber, info.getSubtitle());
        // The listener is attached on every bind, even when R.id.a02 is hidden further down.
        holder.setOnClickListener(R.id.a02, new View.OnClickListener() {
            public transient long stamp;
            public transient int count;
            public transient float ratio;

            public void reset() {
                AloStatic.AlO_PACK += 31;
            }

            public float getScale(int value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public long computeDelay(float value0, float value1) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                if (getOnItemChildClickListener() != null) {
                    // The position is read at click time and reduced by getHeaderCount, turning an
                    // adapter position into an item index. For example, with one header the row at
                    // position 3 reports index 2.
                    getOnItemChildClickListener().onItemChildClick(StatusBadgeAdapter.this, view, holder.getPosition() - getHeaderCount());
                }
            }
        });

        // Zero means no status matched; imageRes is the value tested afterwards.
        int badgeColor = 0;
        int imageRes = 0;
        int stringRes = 0;
        // Checks run in order and the first true one wins. The primary and tertiary cases share
        // the same color string and background and differ only in text.
        if (info.isPrimaryStatus()) {
            badgeColor = Color.parseColor(StringDecoder.decode("QFcOFlhVWg==="));
            stringRes = R.string.atd;
            imageRes = R.drawable.b5a;
        } else if (info.isSecondaryStatus()) {
            badgeColor = Color.parseColor(StringDecoder.decode("QCkrGiJZXw==="));
            stringRes = R.string.aty;
            imageRes = R.drawable.b5_;
        } else if (info.isTertiaryStatus()) {
            badgeColor = Color.parseColor(StringDecoder.decode("QFcOFlhVWg==="));
            stringRes = R.string.au_;
            imageRes = R.drawable.b5a;
        }

        // Both visibilities are set in each branch because recycled holders keep whatever
        // visibility the previous item left.
        if (imageRes != 0) {
            holder.setText(R.id.bf9, Profile24XYPHProfileServiceRouter.getString(stringRes));
            holder.setTextColor(R.id.bf9, badgeColor);
            holder.setBackgroundRes(R.id.bf9, imageRes);
            holder.setVisibility(R.id.a02, View.GONE);
            holder.setVisibility(R.id.bf9, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.a02, View.VISIBLE);
            holder.setVisibility(R.id.bf9, View.GONE);
        }
    }

}
