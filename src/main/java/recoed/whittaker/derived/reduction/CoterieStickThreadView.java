/*
 * A single-line TextView that scrolls its text as a repeating marquee and behaves as if it were
 * always focused.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class CoterieStickThreadView extends TextView {

    public CoterieStickThreadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoterieStickThreadView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The marquee settings run in a posted Runnable, after construction and attribute
        // handling, and a repeat limit of -1 keeps the marquee scrolling without end.
        post(new Runnable() {
            @Override
            public void run() {
                setFocusable(true);
                setFocusableInTouchMode(true);
                setSingleLine();
                setEllipsize(TextUtils.TruncateAt.MARQUEE);
                setMarqueeRepeatLimit(-1);
            }
        }
        );
    }

    // Always reports focus so the marquee keeps scrolling.
    @Override
    public boolean isFocused() {
        return true;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Here and in onWindowFocusChanged, only focus gains reach super, so losing view or window
        // focus does not stop the marquee.
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean focused) {
        if (focused) {
            super.onWindowFocusChanged(focused);
        }
    }
}
