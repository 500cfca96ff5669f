/*
 * A LinearLayoutManager that behaves like its parent, except that a failing child layout pass is
 * caught and logged instead of propagated.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.AsyncBuglyLogger;
import unnamed.StringDecoder;

public class CoronaBiserialPlayerControlSliderViewDelegateManager extends LinearLayoutManager {

    public CoronaBiserialPlayerControlSliderViewDelegateManager(Context context) {
        super(context);
    }


    public CoronaBiserialPlayerControlSliderViewDelegateManager(Context context, int orientation,
                                                                boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CoronaBiserialPlayerControlSliderViewDelegateManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Any Exception thrown while laying out children is reported to AsyncBuglyLogger with a
        // decoded tag and then dropped, so the pass ends without rethrowing; Errors are not
        // caught.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("NB0MXi0FARUAADgYVw4FBC4OA08GCR0=="), e);
        }
    }
}
