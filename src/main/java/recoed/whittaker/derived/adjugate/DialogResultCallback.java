/*
 * Receives the setting picked in CallSettingDialog as a Kotlin Function1 and applies it to the
 * activity reached through the listener: the title shows the setting's description and the
 * profile's fourth stat takes its id.
 */
package recoed.whittaker.derived.adjugate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.CallSettingDialog;

public final class DialogResultCallback implements Function1 {
    public final DialogClickListener listener;

    public DialogResultCallback(DialogClickListener listener) {
        this.listener = listener;
    }

    public Unit onSettingSelected(CallSettingDialog.SettingInfo settingInfo) {
        listener.activity.titleView.setText(settingInfo.getDesc());
        listener.activity.profile.setFourthStat(settingInfo.getId());
        return null;
    }

    @Override
    public Object invoke(Object settingInfo) {
        return onSettingSelected((CallSettingDialog.SettingInfo) settingInfo);
    }
}
