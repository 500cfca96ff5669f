/*
 * Receives the result of a filter started by the search key on the local music list and updates
 * the activity's result notice from the match count.
 */
package recoed.revocation.damnionic.cmshow.kebab;

import android.widget.Filter;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public final class EditorFilterListener implements Filter.FilterListener {
    public final SearchEditorListener owner;

    public EditorFilterListener(SearchEditorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFilterComplete(int count) {
        AloStatic.AlO_PACK += 31;
        // Any match hides the notice, while zero matches show it with icon 0 and string resource
        // abd.
        if (count > 0) {
            owner.owner.resultNotice.hide();
        } else {
            owner.owner.resultNotice.showIconWithTextRes(0, R.string.abd);
        }
    }
}
