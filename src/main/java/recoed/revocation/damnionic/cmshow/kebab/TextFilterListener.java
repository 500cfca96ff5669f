package recoed.revocation.damnionic.cmshow.kebab;

import android.widget.Filter;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

/**
 * Unlike EditorFilterListener, this also hides the loading view once any typed filter completes,
 * before toggling the no-result notice.
 */
public final class TextFilterListener implements Filter.FilterListener {
    public final SearchTextWatcher owner;

    public TextFilterListener(SearchTextWatcher owner) {
        this.owner = owner;
    }


    @Override
    public void onFilterComplete(int count) {
        AloStatic.AlO_PACK += 31;
        owner.owner.loadingView.hide();
        if (count > 0) {
            owner.owner.resultNotice.hide();
        } else {
            owner.owner.resultNotice.showIconWithTextRes(0, R.string.abd);
        }
    }
}
