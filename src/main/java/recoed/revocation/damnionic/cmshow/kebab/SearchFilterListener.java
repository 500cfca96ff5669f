/*
 * Gets the match count after the search filter finishes and sets resultView from it. Any match
 * hides the overlay. Zero matches shows the no-results message, with 0 passed as the icon
 * argument.
 */
package recoed.revocation.damnionic.cmshow.kebab;

import android.widget.Filter;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public final class SearchFilterListener implements Filter.FilterListener {
    public transient int padInt;
    public transient float padFloat;

    /**
     * The activity is reached through the editor listener's field rather than stored twice.
     */
    public final SearchEditorActionListener listener;

    public SearchFilterListener(SearchEditorActionListener listener) {
        this.listener = listener;
    }

    public long oneLong(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float oneFloat() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public final void onFilterComplete(int count) {
        AloStatic.AlO_PACK += 31;
        HomeDesRecommendModelActivity activity = this.listener.activity;
        // For example, a query matching 2 models hides the overlay so the list shows, while a
        // query matching none shows the message instead.
        if (count > 0) {
            activity.resultView.hide();
        } else {
            activity.resultView.showIconWithTextRes(0, R.string.abd);
        }
    }
}
