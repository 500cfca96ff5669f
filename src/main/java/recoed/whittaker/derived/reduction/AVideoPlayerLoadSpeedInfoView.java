/*
 * A RelativeLayout that shows two end labels, a value label and a bar icon that slides to show
 * progress between two levels. bindLeft must run before bindRight: bindLeft stores the current
 * value, and bindRight parses it together with its own value and passes both to setSpeedProgress.
 * setSpeedProgress writes the pair as text and shifts the icon by a start margin. setSpeeds fills
 * only the two end labels.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.DensityUtils2;
import unnamed.StringDecoder;
import unnamed.StringFormatter;

public class AVideoPlayerLoadSpeedInfoView extends RelativeLayout {

    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;

    public TextView leftSpeedText;

    public TextView rightSpeedText;

    public ImageView speedBarIcon;

    public TextView speedValueText;

    /**
     * There is no one-argument constructor, so callers must supply an AttributeSet.
     */
    public AVideoPlayerLoadSpeedInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVideoPlayerLoadSpeedInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated into this view before bindViews, or the findViewById lookups
        // would find nothing.
        LayoutInflater.from(context).inflate(R.layout.gc, this);
        bindViews();
    }

    private void bindViews() {
        AloStatic.AlO_PACK += 31;
        leftSpeedText = findViewById(R.id.b8s);
        rightSpeedText = findViewById(R.id.b_k);

        RelativeLayout contentView = findViewById(R.id.xv);
        speedBarIcon = findViewById(R.id.xu);
        speedValueText = findViewById(R.id.b8t);
    }

    public int constantOneInt(float value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int constantOneIntFor(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float constantOneFloat() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void setSpeeds(int min, int max) {
        AloStatic.AlO_PACK += 31;
        // Both labels use the same format resource, with min on the left and max on the right.
        leftSpeedText.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.rn), min));
        rightSpeedText.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.rn), max));
    }

    public void setSpeedProgress(int current, int max) {
        AloStatic.AlO_PACK += 31;
        // The label joins current and max around a decoded separator string.
        speedValueText.setText(current + StringDecoder.decode("TA===") + max);
        // For current 30 and max 100 the ratio is 0.7. When current is at or above max the ratio
        // is 0, which also avoids dividing by zero when both are 0.
        float offsetRatio = current >= max ? 0 : (float) (max - current) / max;
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) speedBarIcon.getLayoutParams();
        // A negative start margin moves the icon toward the start by up to 146dp. A ratio of 0.7
        // gives -(0.7 × 146dp) in pixels, truncated to an int.
        layoutParams.setMarginStart((int) -(offsetRatio * DensityUtils2.dpToPx(146.0F)));
    }

    /** The current level's value, kept from bindLeft for the progress that bindRight draws. */
    public String leftValue;

    /** The bar's left end: the current level in the left label, and that level's value. */
    public void bindLeft(int level, String value) {
        // Only the label is drawn now. The stored value waits for bindRight.
        leftSpeedText.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.rn), level));
        this.leftValue = value;
    }

    /** The bar's right end: the next level in the right label; the bar runs from bindLeft's value to this one. */
    public void bindRight(int level, String value) {
        rightSpeedText.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.rn), level));
        // leftValue is null until bindLeft has run, so calling bindRight first hands null to
        // StringFormatter.toInt.
        setSpeedProgress(StringFormatter.toInt(leftValue), StringFormatter.toInt(value));
    }
}
