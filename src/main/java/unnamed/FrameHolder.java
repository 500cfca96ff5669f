/*
 * RecyclerView view holder whose item view is a FrameLayout built in code rather than inflated;
 * getLayout casts the stored item view back to that frame.
 */
package unnamed;
import androidx.core.view.ViewCompat;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameHolder extends RecyclerView.ViewHolder {
    private FrameHolder(FrameLayout frameLayout) {
        super(frameLayout);
    }

    public static FrameHolder create(ViewGroup viewGroup) {
        FrameLayout frameLayout = new FrameLayout(viewGroup.getContext());
        // -1 is MATCH_PARENT, so the frame fills its parent in both width and height.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // Each created frame gets a freshly generated id, so holders made by separate create calls
        // do not share an id.
        frameLayout.setId(ViewCompat.generateViewId());
        // Saving is off, so this frame's view state is neither saved nor restored with its
        // parent's hierarchy.
        frameLayout.setSaveEnabled(false);
        return new FrameHolder(frameLayout);
    }

    public FrameLayout getLayout() {
        return (FrameLayout) this.itemView;
    }
}
