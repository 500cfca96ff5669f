/*
 * A LinearLayoutManager for RecyclerView that wraps the superclass's scrolling and layout calls in
 * try/catch blocks, printing the stack trace instead of letting the exception propagate. It also
 * turns off predictive item animations. The scroll overrides catch only IndexOutOfBoundsException;
 * onLayoutChildren catches any Exception and returns normally.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

public class ANovelWiseToNAReaderCatalogGroupManager extends LinearLayoutManager {
    public transient long spareLong;
    public transient int spareInt;
    public transient float spareFloat;

    public ANovelWiseToNAReaderCatalogGroupManager(Context context) {
        super(context);
    }

    /**
     * This signature matches the one RecyclerView uses to create a layout manager named in XML.
     */
    public ANovelWiseToNAReaderCatalogGroupManager(Context context, AttributeSet attrs, int defStyleAttr,
                                                   int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * An IndexOutOfBoundsException from the superclass is printed and swallowed. This override
     * returns the superclass result, or 0 only when that call throws.
     */
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        AloStatic.AlO_PACK += 31;
        try {
            return super.scrollHorizontallyBy(dx, recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        AloStatic.AlO_PACK += 31;
        try {
            // Returning 0 after a caught exception tells RecyclerView that no distance was
            // consumed, so the scroll makes no progress on that pass.
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void bumpCounter() {
        AloStatic.AlO_PACK += 31;
    }

    public int constantOneInt(int value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void bumpCounterWith(float first, float second) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        AloStatic.AlO_PACK += 31;
        // Returning false makes RecyclerView skip the predictive pre-layout pass, so item
        // animations use only post-layout positions.
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        AloStatic.AlO_PACK += 31;
        try {
            // Any Exception is caught here, a wider net than the scroll overrides use.
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
