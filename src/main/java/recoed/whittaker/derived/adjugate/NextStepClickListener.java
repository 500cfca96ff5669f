/*
 * Handles taps on the activity's submitView with the same region check and account check as
 * DirectSubmitClickListener. It installs a NextStepResultCallback instead, whose success path
 * posts the account key through postRegistration, and it leaves the router's fromLogin flag
 * untouched.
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

public final class NextStepClickListener implements View.OnClickListener {
    public final PaidRecAnchorItemActivity outer;
    public float nominalScale() {
        AloStatic.AlO_PACK += 31;
        return 1f;
    }

    public int nominalCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public NextStepClickListener(PaidRecAnchorItemActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        StringUtils.sendEvent("h9fmytnsid3E=", 
            new TrackedEvent.Builder(StringDecoder.decode("Ah8dcREEAB4EPhseRw8vEw8GDkU==")), StringDecoder.decode("EwcCQAQgABcIHCscWAQeBA==="));
        final PaidRecAnchorItemActivity outer = this.outer;
        String region = PaidRecAnchorItemActivity.getRegionCodeView(outer).getText().toString().trim();
        if (TextUtils.isEmpty(region)) {
            ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getInstance(), R.string.aip);
            // A blank region code stops here, before any callback is replaced or loading is shown.
            return;
        }
        // This must be the activity's current callback before check runs, because onResult ignores
        // results tied to any other callback object.
        this.outer.callback = new NextStepResultCallback(this);
        this.outer.showLoading();
        AccountConfigManager.check(this.outer, true, AccountConfigManager.buildParams(
                this.outer.getAccountKey(), 1, ""), this.outer.callback);
    }
}
