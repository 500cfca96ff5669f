/*
 * A subclass of the circular progress ring that adds no drawing or behaviour of its own; its
 * constructor passes straight to the parent, so it looks and acts exactly like the parent ring.
 */
package recoed.revocation.subtile.allocated;

import android.content.Context;
import android.util.AttributeSet;

import cn.veltetix.AloStatic;

public class PowerRedpacketLotteryResultMsgView extends AIOShortcutBarItemHalfScreenDelegateView {
    public transient char symbol;
    public transient long serial;

    public float scale(char x, char y) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void reset() {
        AloStatic.AlO_PACK += 31;
    }

    public PowerRedpacketLotteryResultMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
