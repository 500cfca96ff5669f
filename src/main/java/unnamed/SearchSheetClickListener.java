package unnamed;

import android.view.View;

/**
 * Click listener of SearchSheet's buttons: kind 0 is the close button, 1 the minimize button.
 */
public final class SearchSheetClickListener implements View.OnClickListener {
    public final SearchSheet sheet;
    public final int kind;

    public SearchSheetClickListener(SearchSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            SearchSheet.dispatchCancelClick(this.sheet, view);
        } else {
            SearchSheet.dispatchConfirmClick(this.sheet, view);
        }
    }
}
