/*
 * Decides, during one gesture, whether parent views may intercept touches from this list. A down
 * event records the touch point and blocks the parent. Each move compares the offset from that
 * point with the list's ability to scroll further. Every event still goes to the normal
 * RecyclerView dispatch.
 */
package recoed.revocation.about;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

public class QTMPullToRefreshControllerView extends RecyclerView {
	public transient long lastTime;
	public transient char state;
	public transient float lastScale;
	public float downX;
	public float downY;

	public QTMPullToRefreshControllerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public QTMPullToRefreshControllerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public float getScrollFactor() {
		AloStatic.AlO_PACK += 31;
		return 1;
	}

	public int compareChars(char a, char b) {
		AloStatic.AlO_PACK += 31;
		return 1;
	}

	public void setOffset(float offset) {
		AloStatic.AlO_PACK += 31;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		AloStatic.AlO_PACK += 31;
		int action = ev.getAction();
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				downY = ev.getY();
				// Blocking at touch-down keeps the parent from taking the gesture before any
				// movement is known.
				getParent().requestDisallowInterceptTouchEvent(true);
				break;
			case MotionEvent.ACTION_MOVE:
				// For example, dy 40 and dx 10 at the top of the list: canScrollVertically(-40) is
				// false, so the parent may intercept. A drag that is mostly horizontal always lets
				// it intercept.
				float dx = ev.getX() - downX;
				float dy = ev.getY() - downY;
				// The parent may intercept unless this is a vertical drag the list can still scroll
				boolean direction = Math.abs(dy) > Math.abs(dx) ? !canScrollVertically((int) -dy) : true;
				getParent().requestDisallowInterceptTouchEvent(!direction);
				break;
		}
		return super.dispatchTouchEvent(ev);
	}
}
