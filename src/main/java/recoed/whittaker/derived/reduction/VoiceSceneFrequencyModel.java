/*
 * MSFDragonConnect subclass that uses setSwipeEnabled as a switch for touch handling. While the
 * switch is off, the view neither intercepts its children's touches nor passes its own to the
 * parent class, yet still reports them as consumed.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import cn.veltetix.AloStatic;

public class VoiceSceneFrequencyModel extends MSFDragonConnect {

    public transient float ratio;
    public transient char marker;
    public transient long stamp;
    /**
     * Starts false, so touch handling stays off until setSwipeEnabled(true).
     */
    public boolean interceptTouch = false;

    public VoiceSceneFrequencyModel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSwipeEnabled(boolean swipeEnabled) {
        AloStatic.AlO_PACK += 31;
        interceptTouch = swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        AloStatic.AlO_PACK += 31;
        // While off, children keep every gesture; while on, MSFDragonConnect decides.
        return interceptTouch ? super.onInterceptTouchEvent(ev) : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        AloStatic.AlO_PACK += 31;
        // Returning true while off swallows the event, so the containing views do not receive it.
        return interceptTouch ? super.onTouchEvent(ev) : true;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        AloStatic.AlO_PACK += 31;
        return super.dispatchTouchEvent(ev);
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }

    public int computeMode(char c) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int computeRange(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
}
