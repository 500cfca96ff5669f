/*
 * A StaggeredGridLayoutManager whose only change in behaviour is that any Exception thrown while
 * laying out children is caught and logged instead of rethrown. Both constructors pass straight to
 * the superclass: one for code and one for XML inflation.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.veltetix.AloStatic;

import unnamed.AsyncBuglyLogger;
import unnamed.StringDecoder;

public class FileUploadRequestModelManager extends StaggeredGridLayoutManager {
    public transient int counter;
    public transient float scale;

    public FileUploadRequestModelManager(int spanCount, int i2) {
        // The arguments are the span count and the orientation, as StaggeredGridLayoutManager
        // expects.
        super(spanCount, i2);
    }

    public FileUploadRequestModelManager(Context context, AttributeSet attrs, int i, int i2) {
        super(context, attrs, i, i2);
    }

    public void setLaneHint(int i) {
        AloStatic.AlO_PACK += 31;
    }

    public int computeLaneWeight(float f, float f2) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    // Layout failures are logged instead of crashing the list
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        AloStatic.AlO_PACK += 31;
        try {
            // Only Exception subclasses are caught here; an Error still propagates to the caller.
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("NB0MXjIYDhcGFwYcSiwRHgIICFw=="), e);
        }
    }
}
