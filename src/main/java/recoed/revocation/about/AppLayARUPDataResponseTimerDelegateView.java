/*
 * A nested scroll view that decides, during each touch gesture, whether its parent may intercept.
 * On a down event it records the start point and blocks interception. On each move it measures the
 * total drag from that point and lets the parent take horizontal drags, as well as vertical drags
 * this view cannot continue. Every event is then passed on to the normal scroll handling.
 */
package recoed.revocation.about;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import cn.veltetix.AloStatic;

public class AppLayARUPDataResponseTimerDelegateView extends NestedScrollView {
    public transient long  cachedValue;
    public transient char  cachedChar;

    public AppLayARUPDataResponseTimerDelegateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Uses the platform scroll view style attribute as the default style.
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public float getRatio(){
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public void setDuration(long duration){
        AloStatic.AlO_PACK += 31;
    }


    public float touchStartX  ;
    public float touchStartY  ;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        AloStatic.AlO_PACK += 31;
        // Only down and move are handled. Up, cancel and pointer events leave the last disallow
        // request in place.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchStartX = ev.getX();
                touchStartY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - touchStartX;
                float dy = ev.getY() - touchStartY;
                // The parent may take over horizontal drags, or vertical drags this view cannot scroll
                boolean letParentIntercept = true;
                // Only a mainly vertical drag can keep the parent out. A tie or a mainly
                // horizontal drag leaves letParentIntercept true.
                if (Math.abs(dy) > Math.abs(dx)) {
                    // A finger moving down gives a positive dy, and a negative direction asks
                    // whether the content can scroll up. So -dy checks the direction the finger
                    // pulls. Example: dy=40, dx=10 checks canScrollVertically(-40); at the top of
                    // the content this is false, so the parent may intercept.
                    letParentIntercept = !canScrollVertically((int) -dy);
                }
                getParent().requestDisallowInterceptTouchEvent(!letParentIntercept);
                break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public AppLayARUPDataResponseTimerDelegateView(@NonNull Context context, @Nullable AttributeSet attrs,
        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
	}
}
