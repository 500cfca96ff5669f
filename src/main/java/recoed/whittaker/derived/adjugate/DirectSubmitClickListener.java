/*
 * Handles taps on the activity's nextView, where bindListeners attaches it. It logs a tracked
 * event, then shows a toast and stops while the region code text is blank. Otherwise it clears the
 * router's fromLogin flag, makes a new DirectSubmitResultCallback the activity's current callback,
 * shows loading and starts AccountConfigManager.check for the account key. The activity's onResult
 * hands the outcome to that callback, which goes on to sendCode.
 */
package recoed.whittaker.derived.adjugate;

import android.text.TextUtils;
import android.view.View;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.ToastUtil2;
import unnamed.AccountConfigManager;
import unnamed.StringUtils;
import unnamed.StringDecoder;
import unnamed.TrackedEvent;

public final class DirectSubmitClickListener implements View.OnClickListener
{

    public final PaidRecAnchorItemActivity outer;
    public long nominalScale() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int nominalCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public DirectSubmitClickListener(PaidRecAnchorItemActivity outer)
    {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        StringUtils.sendEvent("hPbWy9z5=", 
            new TrackedEvent.Builder(
                StringDecoder.decode("Ah8dcREEAB4EPhseRw8vEw8GDkU==")), 
            StringDecoder.decode("EwcCQAQgABcIHCscWAQeBA==="));
        final PaidRecAnchorItemActivity outer = this.outer;
        // Blank or whitespace-only region code text counts as no region chosen, so nothing is
        // sent.
        String region = PaidRecAnchorItemActivity.getRegionCodeView(outer).getText().toString().trim();
        if (TextUtils.isEmpty(region)) {
            ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getInstance(), R.string.aip);
        } else {
            Profile24XYPHProfileServiceRouter.fromLogin = false;
            // This is set before check starts because onResult drops any result whose callback
            // object is not this field, so a newer tap makes older results stale.
            outer.callback = new DirectSubmitResultCallback(this);
            outer.showLoading();
            AccountConfigManager.check(outer, true, AccountConfigManager.buildParams(
                    outer.getAccountKey(), 1, ""), outer.callback);
        }
    }
}
