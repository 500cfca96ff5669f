/*
 * Runs after the front progress view has a measured width. When TXYLogView has track info, it sets
 * up the front marquee ring with that item, the shared ring size, the layout direction and the
 * width, then starts it from time zero.
 */
package recoed.revocation.damnionic.cmshow.inbound;

import cn.veltetix.AloStatic;

import unnamed.ParcelItem2;
import unnamed.DensityUtils2;
import unnamed.StringFormatter;

public final class LayoutTask implements Runnable {

    public final LayoutListener listener;

    public LayoutTask(LayoutListener listener) {
        this.listener = listener;
    }

    public transient int gap;

    public float getRingWidth(int keyEventCode, int width) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public transient float scale;

    public long getRingScale() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        ParcelItem2 track = listener.view.getTrackInfo();
        // With no track, for example when the room presenter is not a ChatAudioPresenter, the ring
        // is left untouched.
        if (track != null) {
            // The direction argument is 1 for right-to-left text and 0 otherwise.
            listener.view.frontRing.setContent(track.itemId, false, TXYLogView.ringSize, StringFormatter.isRtl() ? 1 : 0,
                    listener.view.frontProgress.getMeasuredWidth());
            listener.view.frontRing.setStartTime(0L);
            listener.view.frontRing.setSpacing(DensityUtils2.dp(21.0f));
            listener.view.frontRing.start();
        }
    }
}
