package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Editor action listener of the search dialog's input field; index 0 hands the action to the
 * dialog.
 */
public final class SearchEditorListener implements TextView.OnEditorActionListener {
    public final SearchDialogFragment owner;
    public final int index;

    public SearchEditorListener(SearchDialogFragment owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (this.index == 0) {
            return SearchDialogFragment.handleEditorAction(this.owner, textView, actionId, event);
        }
        return false;
    }
}
