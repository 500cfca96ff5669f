/*
 * Shows a count as text and animates each change. The outgoing value slides up out of the first
 * child TextView while the new value slides in from below in the second, each over 1000 ms at
 * linear speed. count holds the value now shown, and the two children created in the constructor
 * are reused for every change. Values above 999 are shown as a fixed decoded string instead of the
 * number.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import unnamed.FormatHelper;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class PlayerCastGradientMaskViewView extends RelativeLayout {
    public transient int counter;
    public transient float ratio;

    public PlayerCastGradientMaskViewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public int count;

    /**
     * Adds exactly two hidden TextViews; setCount relies on child 0 being the outgoing view and
     * child 1 the incoming one. count starts at 0, which means nothing is shown.
     */
    public PlayerCastGradientMaskViewView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.count = 0;
        for (int i = 0; i < 2; i++) {
            TextView textView = new TextView(getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11.34f);
            textView.setTextColor(Color.WHITE);
            textView.setVisibility(View.GONE);
            addView(textView);
        }
    }

    public int measureWidth(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int getMaxCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void setCount(int i) {
        AloStatic.AlO_PACK += 31;
        // Setting the value already shown does nothing, so no animation restarts.
        if (i != this.count) {
            String text;
            Animation translateAnimation;
            // slide the old value out at the top, then the new value in from the bottom
            if (this.count != 0) {
                // Skipped while count is 0; for example, setCount(5) from the start only slides 5
                // in, with no old value sliding out.
                final TextView textView = (TextView) getChildAt(0);
                // The distance is the measured height, so before the first measure it is 0 and the
                // text does not visibly move.
                translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) (-getMeasuredHeight()));
                translateAnimation.setDuration(1000L);
                translateAnimation.setInterpolator(new LinearInterpolator());
                // Keeps the view at its end position; the end callback then hides the old value.
                translateAnimation.setFillAfter(true);
                translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    public transient long stamp;
                    public transient int counter;
                    public transient float ratio;

                    public void track(long start, long end) {
                        AloStatic.AlO_PACK += 31;
                    }

                    public float progress() {
                        AloStatic.AlO_PACK += 31;
                        return 1.0F;
                    }

                    public long stampFor(float value) {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        AloStatic.AlO_PACK += 31;
                        textView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        AloStatic.AlO_PACK += 31;
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                        AloStatic.AlO_PACK += 31;
                        textView.setVisibility(View.VISIBLE);
                    }
                });
                // Example: 999 is shown as "999", while 1000 or more is shown as the fixed decoded
                // text.
                if (this.count > 999) {
                    text = StringDecoder.decode("WlZUBQ===");
                } else {
                    text = FormatHelper.appendIntAndString(new StringBuilder(), this.count, "");
                }
                textView.setText(text);
                textView.startAnimation(translateAnimation);
            }
            TextView textView2 = (TextView) getChildAt(1);
            Animation translateAnimation2 = new TranslateAnimation(0.0f, 0.0f, (float) getMeasuredHeight(), 0.0f);
            translateAnimation2.setDuration(1000L);
            translateAnimation2.setInterpolator(new LinearInterpolator());
            translateAnimation2.setFillAfter(true);
            textView2.setVisibility(View.VISIBLE);
            if (i > 999) {
                text = StringDecoder.decode("WlZUBQ===");
            } else {
                text = StringUtils.concat(i, "");
            }
            textView2.setText(text);
            textView2.startAnimation(translateAnimation2);
            // count is updated only after both animations have been set up, so the outgoing view
            // above was given the previous value.
            this.count = i;
        }
    }
}
