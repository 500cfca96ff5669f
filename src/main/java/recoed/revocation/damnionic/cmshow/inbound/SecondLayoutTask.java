/*
 * Sets up and starts the back marquee ring once the back progress view is measured, as LayoutTask
 * does for the front, but with a wider spacing of 79 dp instead of 21 dp.
 */
package recoed.revocation.damnionic.cmshow.inbound;

import cn.veltetix.AloStatic;

import unnamed.ParcelItem2;
import unnamed.DensityUtils2;
import unnamed.StringFormatter;

public final class SecondLayoutTask implements Runnable {

    public final SecondLayoutListener listener;

    public SecondLayoutTask(SecondLayoutListener listener) {
        this.listener = listener;
    }

    public transient int count;

    public void setDelay(long delay) {
        AloStatic.AlO_PACK += 31;
    }

    public transient float rate;

    public long getCount(int length, int code) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public transient long delay;

    public float getRate() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        ParcelItem2 track = listener.view.getTrackInfo();
        // A null track leaves the back ring unconfigured, and this task does not try again.
        if (track != null) {
            // Passes the measured width that the listener waited for, with 1 for right-to-left
            // layouts and 0 otherwise.
            listener.view.backRing.setContent(track.itemId, false, TXYLogView.ringSize, StringFormatter.isRtl() ? 1 : 0,
                    listener.view.backProgress.getMeasuredWidth());
            listener.view.backRing.setStartTime(0L);
            listener.view.backRing.setSpacing(DensityUtils2.dp(79f));
            listener.view.backRing.start();
        }
    }
}
