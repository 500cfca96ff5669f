/*
 * When the keyboard's search action fires, hides the keyboard and filters the local music adapter
 * by the field's text, and EditorFilterListener updates the result notice once filtering ends.
 */
package recoed.revocation.damnionic.cmshow.kebab;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import unnamed.SoftInputUtils;

public final class SearchEditorListener implements TextView.OnEditorActionListener {
    public final LocalMusicActivity owner;

    public SearchEditorListener(LocalMusicActivity owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        AloStatic.AlO_PACK += 31;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SoftInputUtils.hideKeyboard(owner.searchField);
            owner.adapter.getFilter().filter(owner.searchField.getText(),
                    new EditorFilterListener(this));
        }
        // Returning false keeps the field's default handling of the action.
        return false;
    }
}
