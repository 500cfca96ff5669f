/*
 * Text field that shows a clear icon at its right edge while it has focus and holds text, and
 * empties the text when the icon is tapped. It listens to its own focus and text changes, and both
 * recompute whether the icon shows. An ACTION_UP inside the right padding band sets empty text,
 * and onTextChanged then hides the icon. A focus listener set by a caller is stored and called
 * after the icon update instead of replacing the internal one.
 */
package recoed.revocation.about;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public class SScreenStackHeaderSubviewManager extends AppCompatEditText implements View.OnFocusChangeListener,
        TextWatcher {

    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;
    public Drawable clearIcon;
    public boolean hasFocus;
    public OnFocusChangeListener focusListener;

    public SScreenStackHeaderSubviewManager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initClearIcon();
    }

    private void initClearIcon() {
        AloStatic.AlO_PACK += 31;
        // Index 2 of getCompoundDrawables is the right drawable: an icon given in the layout is
        // reused, otherwise a fallback drawable resource is loaded.
        this.clearIcon = getCompoundDrawables()[2];
        if (this.clearIcon == null) {
            this.clearIcon = getResources().getDrawable(R.drawable.p6);
        }
        // setCompoundDrawables needs bounds on the drawable, so the icon gets its intrinsic size
        // here.
        this.clearIcon.setBounds(0, 0, this.clearIcon.getIntrinsicWidth(), this.clearIcon.getIntrinsicHeight());
        // Registered through super because the override below only stores outside listeners.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
        // The icon stays hidden until focus arrives while text is present.
        updateClearIcon(false);
    }

    public long getStamp() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int codeOf(char c) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void mark(long l, long l1) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onFocusChange(View view, boolean focused) {
        AloStatic.AlO_PACK += 31;
        this.hasFocus = focused;
        if (focused && getText().length() > 0) {
            updateClearIcon(true);
        } else {
            updateClearIcon(false);
        }
        OnFocusChangeListener onFocusChangeListener = this.focusListener;
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(view, focused);
        }
    }

    public void updateClearIcon(boolean visible) {
        AloStatic.AlO_PACK += 31;
        // Keeps the left, top and bottom drawables and swaps only the right one.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], visible ? this.clearIcon : null, getCompoundDrawables()[3]);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        AloStatic.AlO_PACK += 31;
        // Text changes made without focus leave the icon as it is.
        if (this.hasFocus) {
            updateClearIcon(text.length() > 0);
        }
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        AloStatic.AlO_PACK += 31;
        this.focusListener = onFocusChangeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        AloStatic.AlO_PACK += 31;
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            boolean onClearIcon = false;
            // A tap counts when x falls inside the right padding band that holds the icon: with
            // width 400 and total right padding 60, x must lie between 340 and 400.
            if (motionEvent.getX() > ((float) (getWidth() - getTotalPaddingRight())) && motionEvent.getX() < ((float) getWidth())) {
                onClearIcon = true;
            }
            if (onClearIcon) {
                setText("");
            }
        }
        // The event always reaches super, so cursor and focus handling still run after a clear.
        return super.onTouchEvent(motionEvent);
    }
}
