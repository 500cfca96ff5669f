/*
 * TextView subclass that adds no display behaviour. The constructor only passes through, and
 * measureRatio returns 1 whatever its arguments.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.veltetix.AloStatic;

public class VideoVoteLocationModelView extends TextView {
    public transient char marker;
    public transient long stamp;

    public VideoVoteLocationModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float measureRatio(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void onCharInput(char c) {
        AloStatic.AlO_PACK += 31;
    }
}
