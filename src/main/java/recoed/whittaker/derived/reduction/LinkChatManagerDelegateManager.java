/*
 * A FlexboxLayoutManager whose constructors pass straight to the superclass. It wraps the layout
 * of children so that any exception there is logged rather than passed on to the RecyclerView.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.google.android.flexbox.FlexboxLayoutManager;

import unnamed.AsyncBuglyLogger;
import unnamed.StringDecoder;

public class LinkChatManagerDelegateManager extends FlexboxLayoutManager {

    public LinkChatManagerDelegateManager(Context context) {
        super(context);
    }

    public LinkChatManagerDelegateManager(Context context, int orientation) {
        super(context, orientation);
    }

    public LinkChatManagerDelegateManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns 1 in all cases.
     */
    public int columnCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void mark(char g) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Ignores both arguments and returns 1.0.
     */
    public float spanOf(long userId, long birthday) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        AloStatic.AlO_PACK += 31;
        try {
            // An exception in the Flexbox layout is logged through AsyncBuglyLogger and this call
            // returns normally, so the RecyclerView's layout pass continues instead of failing.
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            AsyncBuglyLogger.logThrowable(StringDecoder.decode("NB0MXjIYDhcGFwYcSiwRHgIICFw="), e);
        }
    }

}
