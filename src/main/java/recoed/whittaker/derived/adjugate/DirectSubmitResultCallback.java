/*
 * Receives the account-check outcome for a DirectSubmitClickListener tap. On success it reaches
 * the activity through outer.outer and runs sendCode, which hashes the password and logs in; on
 * failure it shows the R.string.pw toast, the same message ensureLoggedIn uses.
 */
package recoed.whittaker.derived.adjugate;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public final class DirectSubmitResultCallback implements PaidRecAnchorItemActivity.ResultCallback
{

    public final DirectSubmitClickListener outer;
    public float nominalRatio() {
        AloStatic.AlO_PACK += 31;
        return 1f;
    }

    public long nominalScale() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int nominalCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public DirectSubmitResultCallback(DirectSubmitClickListener outer)
    {
        this.outer = outer;
    }

    @Override
    public void onResult(boolean success) {
        AloStatic.AlO_PACK += 31;
        if (success) {
            PaidRecAnchorItemActivity.sendCodeFromCallback(outer.outer);
        } else {
            outer.outer.showToast(R.string.pw);
        }
    }
}
