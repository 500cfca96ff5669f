/*
 * Runnable that configures and starts the owning view's progress ring. It runs only when the
 * RoomManager singleton's current mode presenter is a ChatAudioPresenter; otherwise it does
 * nothing. It combines that presenter's target id with the size captured at construction.
 */
package recoed.revocation.damnionic.cmshow.inbound;

import cn.veltetix.AloStatic;

import unnamed.ChatAudioPresenter;
import unnamed.DensityUtils2;
import unnamed.Presenter2;
import unnamed.RoomManager;
import unnamed.StringFormatter;

public final class SnsCapaTtiGenerateAiImageHitCacheContextView$RingLayoutListener$RingSetup implements Runnable {
    public transient int spareInt;
    public transient float spareFloat;
    public final SnsCapaTtiGenerateAiImageHitCacheContextView$RingLayoutListener layoutListener;
    /**
     * Passed unchanged as the last argument of setContent, so the ring gets the value chosen when
     * this runnable was built.
     */
    public final int size;

    public SnsCapaTtiGenerateAiImageHitCacheContextView$RingLayoutListener$RingSetup(
            SnsCapaTtiGenerateAiImageHitCacheContextView$RingLayoutListener listener, int size) {
        this.layoutListener = listener;
        this.size = size;
    }

    public float unitScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void ignoreValue(float value) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        Presenter2 presenter = RoomManager.getInstance().getModePresenter();
        if (presenter instanceof ChatAudioPresenter) {
            ChatAudioPresenter audioPresenter = (ChatAudioPresenter) presenter;
            SnsCapaTtiGenerateAiImageHitCacheContextView$RingLayoutListener listener = this.layoutListener;
            // Arguments are the audio state's target id, false, the shared 15 dp avatar size, a
            // direction flag (1 when text is right-to-left, else 0) and the captured size.
            listener.owner.ringController.setContent(audioPresenter.state.targetId, false,
                    SnsCapaTtiGenerateAiImageHitCacheContextView.avatarSizePx, StringFormatter.isRtl() ? 1 : 0, this.size);
            // Start time, spacing of 76 dp and the start call follow setContent, so the ring
            // starts from time zero with the new content.
            listener.owner.ringController.setStartTime(0L);
            listener.owner.ringController.setSpacing(DensityUtils2.dpToPx(76));
            listener.owner.ringController.start();
        }
    }
}
