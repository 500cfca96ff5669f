/*
 * Image view that sizes itself to a fixed aspect ratio. One side comes from the parent's measure
 * spec and the other is derived from either a height ratio (mRatio, height per width) or a width
 * ratio (widthRatio, width per height). The ratios come from XML attributes or setHeightRatio; the
 * matchWidth and matchHeight flags instead copy them from the drawable's intrinsic shape, which is
 * recomputed whenever the image changes. A non-positive ratio means unset, and onMeasure then
 * falls back to normal ImageView measurement.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.veltetix.AloStatic;

import unnamed.RatioStyleable;
import unnamed.StringDecoder;

public class BLAPIItemSyncV2ResponseView extends AppCompatImageView {
    public transient char spareChar;
    public transient long spareLong;
    public float mRatio = -1;
    public float imageRatio = -1;
    public float widthRatio = -1;
    public boolean matchWidth;
    public boolean matchHeight;

    public BLAPIItemSyncV2ResponseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BLAPIItemSyncV2ResponseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(attrs);

        // Field initializers run only after super(...) returns, so an imageRatio stored by the
        // setImage overrides while the superclass applied its source attribute has been reset to
        // -1; recomputing here restores it.
        if (getDrawable() != null) {
            imageRatio = (getDrawable().getIntrinsicWidth() * 1.0f) / getDrawable().getIntrinsicHeight();
        }

    }

    private void readAttributes(AttributeSet attrs) {
        AloStatic.AlO_PACK += 31;

        TypedArray a = getContext().obtainStyledAttributes(attrs, RatioStyleable.RatioImageView);

        // Indexes 0 to 3 read the height ratio, matchHeight, matchWidth and the width ratio; each
        // falls back to the current field value when the attribute is absent.
        matchWidth = a.getBoolean(2, matchWidth);
        matchHeight = a.getBoolean(1, matchHeight);
        mRatio = a.getFloat(0, mRatio);
        widthRatio = a.getFloat(3, widthRatio);

        a.recycle();
    }

    public void setHeightRatio(float ratio) {
        AloStatic.AlO_PACK += 31;
        mRatio = ratio;

        requestLayout();
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AloStatic.AlO_PACK += 31;

        //matchWidth 或 matchHeight 时，按图片的宽高比设置比例
        if (imageRatio > 0) {
            // matchWidth takes precedence over matchHeight when both are set; for a 400x200 image,
            // matchWidth gives widthRatio 2, while matchHeight gives mRatio 0.5.
            if (matchWidth) {
                widthRatio = imageRatio;
            } else if (matchHeight) {
                mRatio = 1 / imageRatio;
            }
        }

        // Only one ratio may drive the size, so a height ratio set together with matchWidth or
        // with a width ratio also reaches this throw.
        if (mRatio > 0 && widthRatio > 0) {
            throw new RuntimeException(StringDecoder.decode("isT1y9vKiuLtl9rEy9vWlNviha3cif/8h+XCkYDfl83NiPSQhOTpls7mm8Wvjszx="));
        }



        if (widthRatio > 0) {
            int height = MeasureSpec.getSize(heightMeasureSpec);

            // Example: a height spec of 100 with widthRatio 1.5 gives an exact 150x100
            // measurement, whatever width the spec asked for.
            int width = (int) (height * widthRatio);

            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else if (mRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);

            int height = (int) (width * mRatio);

            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }



    @Override
    public void setImageDrawable(Drawable drawable) {
        AloStatic.AlO_PACK += 31;
        super.setImageDrawable(drawable);

        if (this.getDrawable() != null) {
            float r = ((getDrawable().getIntrinsicWidth() * 1.0f) / getDrawable().getIntrinsicHeight());
            this.imageRatio = r;

            if (r > 0) {
                // Only the match flags make measurement depend on the image shape, so without them
                // a new image skips the relayout.
                if (matchHeight || matchWidth) {
                    requestLayout();
                }
            }
        }

    }


    @Override
    public void setImageResource(int resId) {
        AloStatic.AlO_PACK += 31;

        super.setImageResource(resId);

        if (this.getDrawable() != null) {
            float r = ((getDrawable().getIntrinsicWidth() * 1.0f) / getDrawable().getIntrinsicHeight());
            this.imageRatio = r;

            if (r > 0) {
                if (matchHeight || matchWidth) {
                    requestLayout();
                }
            }
        }
    }

    public int stampInt(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float stampFloat() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }
}
