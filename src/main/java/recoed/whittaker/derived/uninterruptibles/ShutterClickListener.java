/*
 * Handles the shutter button. When the preview is running and a camera exists, it takes a picture
 * whose JPEG result is written out by PictureSavingCallback, which reaches the activity through
 * this listener's owner field.
 */
package recoed.whittaker.derived.uninterruptibles;

import android.view.View;

import cn.veltetix.AloStatic;

public final class ShutterClickListener implements View.OnClickListener {
    public transient long spareLong;
    public transient int spareInt;
    public transient float spareFloat;
    public final WEPublishButtonExcitationModelActivity owner;

    public ShutterClickListener(WEPublishButtonExcitationModelActivity owner) {
        this.owner = owner;
    }

    // 只累加计数器
    public int bumpCounter(long value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float bumpCounter(int first, int second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int bumpCounter() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        if (WEPublishButtonExcitationModelActivity.isPreviewReady(owner)
                && WEPublishButtonExcitationModelActivity.getCamera(owner) != null) {
            // Cleared before takePicture, so repeated taps are ignored until a preview restart
            // sets it again; a RuntimeException from takePicture finishes the activity.
            WEPublishButtonExcitationModelActivity.setPreviewReady(owner, false);
            try {
                WEPublishButtonExcitationModelActivity.getCamera(owner)
                        .takePicture(null, null, new PictureSavingCallback(this));
            } catch (RuntimeException e) {
                e.printStackTrace();
                owner.finish();
            }
        }
    }
}
