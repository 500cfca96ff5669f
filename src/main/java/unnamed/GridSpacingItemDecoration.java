package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a grid list: every cell gets sideSpacing on its left and right, so neighbouring cells
 * sit twice that apart, and every row after the first gets rowSpacing above it.
 */
public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int rowSpacing;
    public final int sideSpacing;

    public GridSpacingItemDecoration(int spanCount, int rowSpacing, int sideSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.sideSpacing = sideSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = sideSpacing;
        outRect.right = sideSpacing;
        if (position >= spanCount) {
            outRect.top = rowSpacing;
        }
    }
}
