/*
 * Draws a text view whose text and start or end compound drawables are centred together in the
 * available width, by shifting the canvas before the normal draw. onDraw finds the text width,
 * adds the drawables' intrinsic widths and their padding, and translates by half the space left
 * over, mirrored for right-to-left layouts. While a touch is down the view is set activated, so
 * activated-state drawables and colours follow the finger.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import cn.veltetix.AloStatic;

import unnamed.AppConfig;

public class GuildAIO33GuildLiveProgramLiveInfoViewModelView extends AppCompatTextView {

    public GuildAIO33GuildLiveProgramLiveInfoViewModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }

    public long toLong(float weight) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onDraw(Canvas canvas) {
        AloStatic.AlO_PACK += 31;
        Drawable[] drawables = getCompoundDrawablesRelative();
        boolean hasRelative = false;
        // Relative drawables take precedence; any one of the four being set makes this set the one
        // that is used.
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                hasRelative = true;
                break;
            }
        }
        float textWidth = 0;
        // Multi-line text uses its widest laid-out line; otherwise the whole string is measured as
        // one run.
        if (getMaxLines() != 1 && getLayout() != null) {
            int cnt = getLayout().getLineCount();
            for (int i = 0; i < cnt; i++) {
                float f = getLayout().getLineWidth(i);
                if (f > textWidth) {
                    textWidth = f;
                }
            }
        } else {
            textWidth = getPaint().measureText(getText().toString());
            // A single line wider than the view is capped at the view's width so it is treated as
            // filling it.
            if (getMaxLines() == 1 && textWidth > getMeasuredWidth()) {
                textWidth = getMeasuredWidth();
            }
        }

        // fall back to the absolute drawables when no relative one is set
        if (!hasRelative) {
            drawables = getCompoundDrawables();
        }
        if (drawables != null) {
            Drawable dPrefix = drawables[0];
            Drawable dSuffix = drawables[2];
            float drawableWidth = 0;

            // The offset's sign flips to -1 when the layout direction is right-to-left.
            int reverse = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? -1 : 1;

            // The compound padding is counted once for each drawable present.
            if (dPrefix != null && dSuffix != null) {
                drawableWidth = dPrefix.getIntrinsicWidth() + dSuffix.getIntrinsicWidth();
                drawableWidth += getCompoundDrawablePadding() * 2;
            } else if (dPrefix != null) {
                drawableWidth = dPrefix.getIntrinsicWidth();
                drawableWidth += getCompoundDrawablePadding();
            } else if (dSuffix != null) {
                drawableWidth = dSuffix.getIntrinsicWidth();
                drawableWidth += getCompoundDrawablePadding();
            }
            textWidth += drawableWidth;

            // For a 400 px view with 200 px of text, one 40 px drawable with 10 px padding and 20
            // px padding on each side, the shift is (400 - 250 - 40) / 2 = 55 px, or -55 px in
            // right-to-left.
            float left = (getMeasuredWidth() - textWidth - getPaddingEnd() - getPaddingStart()) * reverse / 2.0f;
            canvas.translate(left, 0);
        }
        super.onDraw(canvas);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AloStatic.AlO_PACK += 31;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.setActivated(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.setActivated(false);
                break;
        }

        // Returns super's result, so normal click and long-press handling still runs.
        return super.onTouchEvent(event);

    }


}
