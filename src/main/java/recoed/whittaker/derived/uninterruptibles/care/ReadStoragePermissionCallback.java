/*
 * Reply handler for the storage permission request made by runWithStoragePermission. A grant runs
 * the deferred pick action it was given. A denial builds a message from a template resource and
 * one argument resource and shows the settings dialog through LBShakeHandsToolUtils.
 */
package recoed.whittaker.derived.uninterruptibles.care;

import androidx.fragment.app.FragmentActivity;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultCallback;
import unnamed.StringFormatter;
import kotlin.Unit;

public final class ReadStoragePermissionCallback implements ActivityResultCallback {
    public final Function0<Unit> action;
    public final FragmentActivity activity;

    public ReadStoragePermissionCallback(Function0<Unit> function0, FragmentActivity activity) {
        this.action = function0;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object obj) {
        AloStatic.AlO_PACK += 31;
        // The RequestPermission contract delivers a Boolean, unboxed on the way into handleResult.
        handleResult((Boolean) obj);
    }

    public final void handleResult(boolean isGranted) {
        AloStatic.AlO_PACK += 31;
        if (isGranted) {
            // By the time this runs, ContractResultCallback has unregistered the permission
            // launcher, and the action starts its own registration.
            this.action.invoke();
        } else {
            LBShakeHandsToolUtils utils = LBShakeHandsToolUtils.INSTANCE;
            String message = StringFormatter.format(
                    Profile24XYPHProfileServiceRouter.getString(R.string.av3),
                    Profile24XYPHProfileServiceRouter.getString(R.string.dq)
            );
            Intrinsics.checkNotNullExpressionValue(message, "format(\n                …                        )");
            // The dialog offers cancel or opening the app's system settings; the pick is not
            // retried afterwards.
            LBShakeHandsToolUtils.access$showPermissionDeniedDialog(utils, this.activity, message);
        }
    }
}
