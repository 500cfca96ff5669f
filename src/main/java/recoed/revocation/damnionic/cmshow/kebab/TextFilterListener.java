package recoed.revocation.damnionic.cmshow.kebab;

import android.widget.Filter;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

/**
 * Handles the result of a filter started by typing. Unlike EditorFilterListener, on the local
 * music list it also hides the loading view once any typed filter completes. Then any match hides
 * the result view, and zero matches show the no-results message with icon resource 0.
 */
public final class TextFilterListener implements Filter.FilterListener {
    public transient long padLong;
    public transient int padInt;
    public transient float padFloat;

    public final SearchTextWatcher owner;
    public final SearchTextWatcher watcher;

    public TextFilterListener(SearchTextWatcher owner) {
        this.owner = owner;
        this.watcher = owner;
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

    @Override
    public void onFilterComplete(int count) {
        AloStatic.AlO_PACK += 31;
        if (owner.owner != null) {
            owner.owner.loadingView.hide();
            if (count > 0) {
                owner.owner.resultNotice.hide();
            } else {
                owner.owner.resultNotice.showIconWithTextRes(0, R.string.abd);
            }
            return;
        }
        HomeDesRecommendModelActivity activity = this.watcher.activity;
        if (count > 0) {
            activity.resultView.hide();
        } else {
            activity.resultView.showIconWithTextRes(0, R.string.abd);
        }
    }
}
