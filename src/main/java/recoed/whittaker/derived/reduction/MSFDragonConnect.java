/*
 * Wraps the touch handlers of its parent view class so that an IllegalArgumentException they throw
 * is printed and the event is reported as unhandled, returning false, instead of propagating. The
 * remaining helpers return constants.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.distory.NetworkingAPIGetHomeVideoFeeds;

public class MSFDragonConnect extends NetworkingAPIGetHomeVideoFeeds {
    public transient long longValue;
    public transient int intValue;
    public transient float floatValue;

    public MSFDragonConnect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns 1L and adds 31 to AloStatic.AlO_PACK; defaultRatio and applyRatio do the same with
     * no other result.
     */
    public long valueFor(long start, long end) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float defaultRatio() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void applyRatio(float ratio) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Returning false after the exception means this view does not take over the gesture, so child
     * views keep receiving its events.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        AloStatic.AlO_PACK += 31;
        try {
            return super.onInterceptTouchEvent(ev);
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returning false means the event is not consumed, so later events of the same gesture may not
     * reach this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        AloStatic.AlO_PACK += 31;
        try {
            return super.onTouchEvent(ev);
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }
        return false;
    }
}
