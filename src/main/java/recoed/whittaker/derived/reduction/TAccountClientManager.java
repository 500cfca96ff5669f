/*
 * A GSYVideoPlayer StandardGSYVideoPlayer subclass that uses layout g0, ignores double taps, and
 * blocks touch gestures from seeking or from changing volume or brightness.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class TAccountClientManager extends StandardGSYVideoPlayer {
    public transient long lastTimestamp;
    public transient int flags;
    public transient float ratio;

    public TAccountClientManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPriority() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long getDelay(int pos) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public int getLayoutId() {
        AloStatic.AlO_PACK += 31;
        return R.layout.g0;
    }

    /**
     * An empty override, so a double tap on the surface triggers no action.
     */
    @Override
    public void touchDoubleUp(MotionEvent e) {
        AloStatic.AlO_PACK += 31;
    }


    public int getDirection(float x, float y) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        AloStatic.AlO_PACK += 31;
        // super runs first to work out the gesture. Clearing the three flags afterwards overrides
        // whatever it decided for this move.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }


}
