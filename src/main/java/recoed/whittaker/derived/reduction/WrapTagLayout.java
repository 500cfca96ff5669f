package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

/** Lays its children (tags) out in rows, starting a new row where the next one does not fit. */
public class WrapTagLayout extends FlexboxLayout {
    public WrapTagLayout(Context context) {
        this(context, null);
    }

    public WrapTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }
}
