/*
 * Receives the account-check outcome for a NextStepClickListener tap. Success calls
 * submitFromCallback, so postRegistration posts the account key and its reply picks the next step
 * through updateViewVisibility; failure shows the R.string.pw toast.
 */
package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public final class NextStepResultCallback implements PaidRecAnchorItemActivity.ResultCallback {
    public final NextStepClickListener outer;
    public long nominalScale() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float nominalRatio() {
        AloStatic.AlO_PACK += 31;
        return 1f;
    }

    public int nominalCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void resetState() {
        AloStatic.AlO_PACK += 31;
    }

    public NextStepResultCallback(NextStepClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(boolean success) {
        AloStatic.AlO_PACK += 31;
        if (success) {
            // this.outer.outer is the activity, reached through the listener that created this
            // callback.
            PaidRecAnchorItemActivity.submitFromCallback(this.outer.outer);
        } else {
            this.outer.outer.showToast(R.string.pw);
        }
    }
}
