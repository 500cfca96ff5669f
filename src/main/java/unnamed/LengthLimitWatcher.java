/*
 * Inherits all of LimitTextWatcher's behavior, so an edit field's text is cut back to maxLength
 * characters.
 */
package unnamed;

import android.widget.EditText;

/** Another name for LimitTextWatcher. */
public class LengthLimitWatcher extends LimitTextWatcher {
    public LengthLimitWatcher(EditText editText, int maxLength, boolean flag) {
        super(editText, maxLength, flag);
    }
}
