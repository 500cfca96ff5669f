/*
 * A RecyclerView whose fading edges are all-or-nothing: the right and bottom edges fade fully
 * while more content lies beyond the visible part, and the top edge never fades.
 */
package recoed.revocation.about;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;


public final class XNPostPublishServiceView extends RecyclerView {
    public XNPostPublishServiceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Throws at once if the context is null.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // android.view.View
    public float getRightFadingEdgeStrength() {
        AloStatic.AlO_PACK += 31;
        int computeHorizontalScrollOffset = computeHorizontalScrollOffset();
        // A negative offset, as can occur during overscroll, is treated as 0.
        if (computeHorizontalScrollOffset < 0) {
            computeHorizontalScrollOffset = 0;
        }
        // With an offset of 500, an extent of 300 and a range of 1000, 800 is less than 1000 and
        // the edge fades fully; at an offset of 700 the sum reaches 1000 and the fade is 0.
        return (computeHorizontalScrollOffset + computeHorizontalScrollExtent()) < computeHorizontalScrollRange() ? 1.0f : 0.0f;
    }

    @Override // android.view.View
    public float getTopFadingEdgeStrength() {
        AloStatic.AlO_PACK += 31;
        return 0.0f;
    }

    @Override // android.view.View
    public float getBottomFadingEdgeStrength() {
        AloStatic.AlO_PACK += 31;
        int computeVerticalScrollOffset = computeVerticalScrollOffset();
        if (computeVerticalScrollOffset < 0) {
            computeVerticalScrollOffset = 0;
        }
        // Same rule as the right edge, applied to the vertical scroll values.
        return (computeVerticalScrollOffset + computeVerticalScrollExtent()) < computeVerticalScrollRange() ? 1.0f : 0.0f;
    }
}
