package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

/**
 * Draws a wheel's items over its (empty) item views: each visible item through drawItem, faded by
 * its distance from the centre, and the selection band through drawDivider. The item under the
 * centre is remembered in selectedPosition (-1 while none is there).
 */
public abstract class WheelItemRenderer extends RecyclerView.ItemDecoration {
    /** Padding items before the first data item (the adapter adds as many after the last). */
    public final int visibleCount;
    /** 1 for a vertical wheel, 0 for a horizontal one. */
    public final int orientation;
    public final int mode;
    public final boolean fixedSize;
    public int selectedPosition = -1;

    public WheelItemRenderer(int visibleCount, int orientation, int mode, boolean fixedSize) {
        this.visibleCount = visibleCount;
        this.orientation = orientation;
        this.mode = mode;
        this.fixedSize = fixedSize;
    }

    public abstract void drawDivider(Canvas canvas, Rect lengthBounds, boolean isChecked);

    public abstract void drawItem(Canvas canvas, Rect lengthBounds, int position, int alpha,
                                  boolean selected, boolean isChecked);

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        AloStatic.AlO_PACK += 31;
        boolean vertical = orientation == 1;
        int width = parent.getWidth();
        int height = parent.getHeight();
        float center = vertical ? height / 2f : width / 2f;
        float half = Math.max(1f, center);
        int selected = -1;
        Rect bounds = new Rect();
        int count = state.getItemCount() - visibleCount * 2;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child) - visibleCount;
            if (position < 0 || position >= count) {
                continue;
            }
            bounds.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            float start = vertical ? bounds.top : bounds.left;
            float end = vertical ? bounds.bottom : bounds.right;
            boolean isSelected = start <= center && center < end;
            if (isSelected) {
                selected = position;
            }
            float distance = Math.abs((start + end) / 2f - center);
            int alpha = (int) (255 * Math.max(0.2f, 1f - distance / half));
            drawItem(canvas, bounds, position, alpha, isSelected, vertical);
        }
        selectedPosition = selected;
        bounds.set(0, 0, width, height);
        drawDivider(canvas, bounds, vertical);
    }
}
