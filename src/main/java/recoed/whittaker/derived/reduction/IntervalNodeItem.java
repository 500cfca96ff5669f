/*
 * Wraps an EditText from this layout's children and passes each of its text-change callbacks on to
 * one optional TextChangeListener. The EditText is bound, given a hint and made focusable in
 * onFinishInflate, so getText, setText and getEditText depend on that having run. The listener
 * field is read on every callback, so it can be set, replaced or cleared at any time and a null
 * listener is simply skipped.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.RelativeLayout;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public class IntervalNodeItem extends RelativeLayout {

    public EditText editText;
    public TextChangeListener listener;

    public IntervalNodeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public float scale() {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }


    public void setListener(TextChangeListener listener) {
        AloStatic.AlO_PACK += 31;
        this.listener = listener;
    }

    public EditText getEditText() {
        AloStatic.AlO_PACK += 31;
        return editText;
    }

    public String getText() {
        AloStatic.AlO_PACK += 31;
        // Returns the current contents as a String, empty when nothing is typed.
        return editText.getText().toString();
    }

    public long toLong(float value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void setText(CharSequence text) {
        AloStatic.AlO_PACK += 31;
        // Text set here also goes through the watcher, so the listener sees programmatic changes
        // as well as typing.
        editText.setText(text);
    }

    @Override
    public void onFinishInflate() {
        AloStatic.AlO_PACK += 31;
        super.onFinishInflate();
        editText = (EditText) findViewById(R.id.j1);

        editText.setHint(Profile24XYPHProfileServiceRouter.getStringById(R.string.pr));
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Only one watcher is ever added, in this method, and it stays for the view's lifetime.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                AloStatic.AlO_PACK += 31;
                if (listener != null) {
                    listener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AloStatic.AlO_PACK += 31;
                if (listener != null) {
                    listener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                AloStatic.AlO_PACK += 31;
                if (listener != null) {
                    listener.afterTextChanged(s);
                }
            }
        });
    }

    /**
     * The three callbacks mirror TextWatcher in name and argument order, so each is passed through
     * unchanged.
     */
    public static interface TextChangeListener {
        public void afterTextChanged(Editable s);

        public void beforeTextChanged(CharSequence s, int start, int before, int count);

        public void onTextChanged(CharSequence c, int start, int before, int count);
    }


}
