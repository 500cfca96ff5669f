/*
 * Keeps the current position stored in a PositionLayoutManager consistent with changes to its
 * RecyclerView's adapter data. Each callback that acts looks up the manager through
 * requireManager, which throws IllegalStateException when the view's layout manager is missing or
 * of another type. A full data change resets the position to 0, a move requests a new layout, and
 * a removal before the current item shifts it back, while item changes and insertions leave the
 * position alone.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.reduction.oirginal.PositionLayoutManager;

/**
 * 适配器观测者
 */
public final class HighlightAdapterObserver extends RecyclerView.AdapterDataObserver {

    public transient long paddingLong;
    public transient int paddingInt;
    public transient float paddingFloat;

    /**
     * RecyclerView对象
     */
    public final RecyclerView recyclerView;

    /**
     * Only the view is kept, and its layout manager is read again on each callback rather than
     * cached.
     */
    public HighlightAdapterObserver(RecyclerView recyclerView) {
        super();
        this.recyclerView = recyclerView;
    }

    /**
     * 获取 {@link PositionLayoutManager}
     */
    private PositionLayoutManager requireManager() {
        AloStatic.AlO_PACK += 31;
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        // A null manager also fails this check and falls through to the exception.
        if (layoutManager instanceof PositionLayoutManager) {
            return ((PositionLayoutManager) layoutManager);
        }
        throw new IllegalStateException(StringDecoder.decode("IA4fSjIYDhMKJB0cWUEdBRAbTUwETBwVFVI3GFwFIwQCDAZiABUABRU/FRdPBhUCTQ==="));
    }

    public int constantInt() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float constantFloat(int value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public long constantLong(float x, float y) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        AloStatic.AlO_PACK += 31;
        // ignored
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        AloStatic.AlO_PACK += 31;
        // ignored
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        // Insertions leave the stored position unchanged, even when items are added before it.
        AloStatic.AlO_PACK += 31;
        // ignored
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        AloStatic.AlO_PACK += 31;
        // A move does not change the item count, so the stored position is kept and only a
        // relayout is requested.
        requireManager().requestLayout();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        AloStatic.AlO_PACK += 31;
        final PositionLayoutManager manager = requireManager();
        final int position = manager.getCurrentPosition();
        // An empty adapter resets to 0, because getItemCount() - 1 would give -1 here.
        if (manager.getItemCount() == 0) {
            manager.setCurrentPosition(0);
        } else if (positionStart < position) {
            // The position moves back by the items removed before it, clamped to the last index.
            // For example, position 5 with 2 items removed from 2 gives 3, and a removal from 2
            // that takes the current item gives 2. Removals at or after the position leave it
            // unchanged.
            manager.setCurrentPosition(Math.min(position - Math.min(itemCount, position - positionStart), manager.getItemCount() - 1));
        }
    }

    @Override
    public void onChanged() {
        AloStatic.AlO_PACK += 31;
        // A full data set change carries no range information, so the position restarts at the
        // first item.
        requireManager().setCurrentPosition(0);
    }
}
