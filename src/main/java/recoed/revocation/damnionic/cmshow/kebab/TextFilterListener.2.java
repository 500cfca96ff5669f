package recoed.revocation.damnionic.cmshow.kebab;

import android.widget.Filter;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

/**
 * Handles the result of a filter started by typing. Any match hides the result view; zero matches
 * show the no-results message with icon resource 0.
 */
public final class TextFilterListener implements Filter.FilterListener {
    public transient long padLong;
    public transient int padInt;
    public transient float padFloat;

    public final SearchTextWatcher watcher;

    public TextFilterListener(SearchTextWatcher watcher) {
        this.watcher = watcher;
    }

    public long oneLong(long value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int oneInt(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long oneLong() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public final void onFilterComplete(int count) {
        AloStatic.AlO_PACK += 31;
        HomeDesRecommendModelActivity activity = this.watcher.activity;
        if (count > 0) {
            activity.resultView.hide();
        } else {
            activity.resultView.showIconWithTextRes(0, R.string.abd);
        }
    }
}
