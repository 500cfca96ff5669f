/*
 * Works as a one-shot layout listener on the owner's progress ring. As soon as the ring has a
 * non-zero measured width, it unregisters itself and passes that width to a RingSetup run through
 * BackgroundExecutor. refresh creates a new instance each time it is called.
 */
package recoed.revocation.damnionic.cmshow.inbound;

import android.view.ViewTreeObserver;

import cn.veltetix.AloStatic;

import unnamed.BackgroundExecutor;

public final class SnsCapaTtiGenerateAiImageHitCacheContextView$RingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;
    /**
     * The pendant that registered this listener. Its progressRing is measured here, and its
     * ringController is set up later by RingSetup.
     */
    public final SnsCapaTtiGenerateAiImageHitCacheContextView owner;

    public SnsCapaTtiGenerateAiImageHitCacheContextView$RingLayoutListener(SnsCapaTtiGenerateAiImageHitCacheContextView audioPendant) {
        owner = audioPendant;
    }

    /**
     * Returns 1L whatever the arguments are, after adding 31 to the counter.
     */
    public long unitStampFor(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float unitScale() {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public float unitScaleFor(long value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void onGlobalLayout() {
        AloStatic.AlO_PACK += 31;
        int size = owner.progressRing.getMeasuredWidth();
        // A width of zero means the ring has not been measured yet, for example while
        // showWithFlyIn keeps it GONE. The listener then waits for a later layout pass.
        if (size > 0) {
            // 移除监听器
            owner.progressRing.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            BackgroundExecutor.execute(new SnsCapaTtiGenerateAiImageHitCacheContextView$RingLayoutListener$RingSetup(this, size));
        }
    }
}
