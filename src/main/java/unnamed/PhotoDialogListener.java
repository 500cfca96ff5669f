package unnamed;

import java.util.List;

import recoed.whittaker.derived.uninterruptibles.care.LBShakeHandsToolUtils;
import recoed.whittaker.derived.adjugate.BlankAlertViewActivity;

/**
 * Hands the photos picked from the profile editor's photo dialogs back to the editor: code 0 (the
 * picker dialog) to its photo upload, code 1 (the photo menu) to adding a photo slot.
 */
public final class PhotoDialogListener implements LBShakeHandsToolUtils.ResultCallback {
    public final BlankAlertViewActivity activity;
    public final int code;

    public PhotoDialogListener(BlankAlertViewActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onUrisPicked(List<String> uris) {
        if (code == 0) {
            BlankAlertViewActivity.accessOnPhotoPicked(activity, uris);
        } else {
            BlankAlertViewActivity.accessOnPhotoPickFailed(activity, uris);
        }
    }
}
