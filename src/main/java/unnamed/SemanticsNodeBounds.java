/*
 * Final pairing of a d24 node with its Rect bounds. The constructor throws through Intrinsics when
 * either argument is null. The Rect is stored by reference without a copy, so changes made to it
 * after construction show through getAdjustedBounds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;

public final class SemanticsNodeBounds {
    public final d24 semanticsNode;
    public final Rect adjustedBounds;

    public SemanticsNodeBounds(d24 semanticsNode, Rect adjustedBounds) {
        Intrinsics.checkNotNullParameter(semanticsNode, "semanticsNode");
        Intrinsics.checkNotNullParameter(adjustedBounds, "adjustedBounds");
        this.semanticsNode = semanticsNode;
        this.adjustedBounds = adjustedBounds;
    }

    public final Rect getAdjustedBounds() {
        return adjustedBounds;
    }

    public final d24 getSemanticsNode() {
        return semanticsNode;
    }
}
