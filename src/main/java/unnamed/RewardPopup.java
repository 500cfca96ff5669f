package unnamed;

import android.app.AlertDialog;

import com.aloparty.app.R;

import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

/**
 * Tells the user that the chat reward was received (the reply of the chat screens' reward button:
 * a RewardPayload or a RoomMessage). Nothing is shown once the activity is gone.
 */
public final class RewardPopup {
    private RewardPopup() {
    }

    public static final class Companion {
        private Companion() {
        }

        public static void show(UIBaseSetPswRichViewControllerActivity activity, Object reward) {
            if (activity == null || activity.isFinishing() || reward == null) {
                return;
            }
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.reward_popup_received)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }
}
