package unnamed;

import android.app.Activity;

import recoed.whittaker.derived.uninterruptibles.care.LBShakeHandsToolUtils;

/**
 * A dialog button handler that leads to one of several static handlers. kind selects the
 * handler, and target must fit that branch's cast.
 */
public final class SettingsListener implements ItemChangeListener {
    public final Object target;
    public final int kind;

    public SettingsListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemChanged(BaseDialog dialog, int which) {
        switch (kind) {
            case 3:
                // The permission-denied dialog's button that opens the app's settings.
                LBShakeHandsToolUtils.onSettingsClick((Activity) target, dialog, which);
                break;
            default:
                break;
        }
    }
}
