/*
 * Handles clicks on the activity's button: once the profile has loaded it opens a
 * CallSettingDialog for that profile, and before then taps do nothing. The chosen setting comes
 * back through DialogResultCallback.
 */
package recoed.whittaker.derived.adjugate;

import android.view.View;

import unnamed.CallSettingDialog;
import unnamed.StringDecoder;

public final class DialogClickListener implements View.OnClickListener {
    public final DFDynamicEmptyErrorViewActivity activity;

    public DialogClickListener(DFDynamicEmptyErrorViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.profile != null) {
            CallSettingDialog.newInstance(activity.profile, new DialogResultCallback(this))
                    .show(activity.getSupportFragmentManager(), StringDecoder.decode("FQYJSw4=="));
        }
    }

}
