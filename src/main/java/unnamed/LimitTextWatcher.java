package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps the text of an edit field within maxLength characters, cutting what goes beyond.
 * Subclasses add their own reaction to changes. The flag is the field's setting that the callers
 * hand in; the limit does not depend on it.
 */
public class LimitTextWatcher implements TextWatcher {
    public final EditText editText;
    public final int maxLength;
    public final boolean flag;

    public LimitTextWatcher(EditText editText, int maxLength, boolean flag) {
        this.editText = editText;
        this.maxLength = maxLength;
        this.flag = flag;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLength) {
            s.delete(maxLength, s.length());
        }
    }
}
