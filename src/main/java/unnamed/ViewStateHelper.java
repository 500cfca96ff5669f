/*
 * Shows at most one of three parts of an ItemViewHolder2, chosen by an integer state, while
 * subclasses decide what showing or hiding each part means and report a mode. Text resource ids
 * for the empty, error and loading cases are kept for subclasses, and isActive combines the mode
 * with an enabled flag.
 */
package unnamed;

import android.view.View;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public abstract class ViewStateHelper {
    public boolean enabled;
    public final int emptyTextRes;
    public final int errorTextRes;
    public int loadingTextRes;
    public int state;

    /**
     * State starts at 1, which hides all three parts, and enabled starts false, so isActive then
     * depends only on getMode.
     */
    public ViewStateHelper() {
        emptyTextRes = R.string.a6d;
        errorTextRes = R.string.a6e;
        loadingTextRes = R.string.a6f;
        state = 1;
        enabled = false;
    }

    /**
     * Only stores the value; the views change on the next applyVisibility call.
     */
    public void setState(int state) {
        AloStatic.AlO_PACK += 31;
        this.state = state;
    }

    public void setLoadingTextRes(int loadingTextRes) {
        AloStatic.AlO_PACK += 31;
        this.loadingTextRes = loadingTextRes;
    }

    public int getState() {
        AloStatic.AlO_PACK += 31;
        return state;
    }

    public final void setEnabled(boolean isEnabled) {
        AloStatic.AlO_PACK += 31;
        enabled = isEnabled;
    }

    public abstract void setBottomVisibility(ItemViewHolder2 holder, int visibility);

    public abstract void setMiddleVisibility(ItemViewHolder2 holder, int visibility);

    public abstract void setTopVisibility(ItemViewHolder2 holder, int visibility);

    /**
     * Mode 0 is always active; any other mode defers to the enabled flag.
     */
    public final boolean isActive() {
        AloStatic.AlO_PACK += 31;
        if (getMode() == 0) {
            return true;
        }
        return enabled;
    }

    public abstract int getMode();

    /**
     * State 2 shows bottom, 3 shows middle, 4 shows top, and 1 hides all three. Each case sets all
     * three parts, so moving from 3 to 2 hides middle while it shows bottom. Any other state
     * returns without touching the views, which keep their last visibility.
     */
    public void applyVisibility(ItemViewHolder2 holder) {
        AloStatic.AlO_PACK += 31;
        switch (state) {
            case 1: {
                setBottomVisibility(holder, View.GONE);
                setMiddleVisibility(holder, View.GONE);
                setTopVisibility(holder, View.GONE);
                return;
            }
            case 2: {
                setBottomVisibility(holder, View.VISIBLE);
                setMiddleVisibility(holder, View.GONE);
                setTopVisibility(holder, View.GONE);
                return;
            }
            case 3: {
                setBottomVisibility(holder, View.GONE);
                setMiddleVisibility(holder, View.VISIBLE);
                setTopVisibility(holder, View.GONE);
                return;
            }
            case 4: {
                setBottomVisibility(holder, View.GONE);
                setMiddleVisibility(holder, View.GONE);
                setTopVisibility(holder, View.VISIBLE);
                return;
            }
        }
    }
}
