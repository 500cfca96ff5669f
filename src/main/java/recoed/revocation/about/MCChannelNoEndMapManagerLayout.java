/*
 * Keeps this layout's height tied to its width. The ratio comes from the first attribute of
 * RatioStyleable.RatioLayout at inflation, or later from setRatio. onMeasure turns a positive
 * ratio into exact width and height specs before the normal RelativeLayout measure runs.
 */
package recoed.revocation.about;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cn.veltetix.AloStatic;

import unnamed.RatioStyleable;

public class MCChannelNoEndMapManagerLayout extends RelativeLayout {
	public transient int mode;
	public transient float speed;
	public float ratio;
	public transient long lastTimestamp;

	public MCChannelNoEndMapManagerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(attrs);
	}

	private void readAttributes(AttributeSet attrs) {
		AloStatic.AlO_PACK += 31;
		TypedArray a = getContext().obtainStyledAttributes(attrs, RatioStyleable.RatioLayout);
		// When the layout omits the attribute, the current value is kept, which is 0 at
		// construction, so measuring stays unchanged.
		ratio = a.getFloat(0, ratio);
		a.recycle();
	}

	public long computeDelay(long curTime, long pollTime) {
		AloStatic.AlO_PACK += 31;
		return 1;
	}

	public int getMode() {
		AloStatic.AlO_PACK += 31;
		return 1;
	}

	public long computeSpeed(float distance) {
		AloStatic.AlO_PACK += 31;
		return 1;
	}

	public void setRatio(float value) {
		AloStatic.AlO_PACK += 31;
		// Only a changed value starts a new layout pass.
		if (ratio != value) {
			ratio = value;
			requestLayout();
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		AloStatic.AlO_PACK += 31;
		// For example, a width of 300 px with ratio 0.5 measures exactly 300 x 150 px. A ratio of
		// 0 or below passes the parent's specs through untouched.
		if (ratio > 0) {
			int width = MeasureSpec.getSize(widthMeasureSpec);
			widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
			heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * ratio), MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
