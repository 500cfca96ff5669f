/*
 * Handles a tap that submits the host's input text. When the text is non-empty, it expands the
 * container layout, posts an EventDispatcher2 message with code -640, and schedules a
 * DelayedFocusTask 500 ms later, which ends in FocusRestoreTask moving focus to the container.
 */
package recoed.whittaker.derived.adjugate;

import android.text.TextUtils;
import android.view.View;

import cn.veltetix.AloStatic;

import unnamed.EventDispatcher2;
import unnamed.MainThreadPoster;

public final class InputClickListener implements View.OnClickListener {
    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;
    public final PTalosFullScreenViewControllerActivity host;

    public InputClickListener(PTalosFullScreenViewControllerActivity activity) {
        this.host = activity;
    }

    public void noOp(float first, float second) {
        AloStatic.AlO_PACK += 31;
    }

    public int constantInt() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float constantFloat(long value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        // Only text of length zero is skipped; TextUtils.isEmpty does not trim, so whitespace-only
        // text still expands, posts and refocuses.
        if (!TextUtils.isEmpty(PTalosFullScreenViewControllerActivity.getInputView(this.host).getText().toString())) {
            PTalosFullScreenViewControllerActivity.getContainerLayout(this.host).setExpanded(true, true);
            // Post the event, then restore focus after a short delay
            EventDispatcher2.getInstance().post3(new EventDispatcher2.Message2(-640));
            MainThreadPoster.postDelayedOnMain(new DelayedFocusTask(this), 500L);
        }
    }
}
