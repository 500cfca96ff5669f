/*
 * Handles the search key on the activity's search input. It hides the keyboard and runs the
 * activity adapter's filter on the typed text. SearchFilterListener receives the match count.
 */
package recoed.revocation.damnionic.cmshow.kebab;

import android.view.KeyEvent;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import unnamed.SoftInputUtils;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public transient float padFloat;
    public transient char padChar;
    public transient long padLong;
    /**
     * Public so SearchFilterListener can reach the activity's views.
     */
    public final HomeDesRecommendModelActivity activity;

    public SearchEditorActionListener(HomeDesRecommendModelActivity activity) {
        this.activity = activity;
    }

    public float oneFloat() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int oneInt(char value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int oneInt(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        AloStatic.AlO_PACK += 31;
        // 3 is the search IME action
        if (actionId != 3) {
            // Any other editor action is left entirely to the TextView.
            return false;
        }
        HomeDesRecommendModelActivity activity = this.activity;
        SoftInputUtils.hideKeyboard(activity.searchInput);
        // Android's Filter runs the filtering off the UI thread and reports the count back on the
        // calling thread.
        activity.adapter.getFilter().filter(activity.searchInput.getText(), new SearchFilterListener(this));
        // Returns false even after handling, so the TextView can still apply its own default
        // handling for the action.
        return false;
    }
}
