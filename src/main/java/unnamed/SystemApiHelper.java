/*
 * Static wrappers over Android system APIs: notification manager lookup, the account chooser
 * intent, StaticLayout text direction, listing output audio devices and registering an audio
 * device callback.
 */
package unnamed;

import android.accounts.AccountManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public final class SystemApiHelper {
    public static Object getNotificationManager(Context context) {
        // getSystemService(Class) returns null when the service is not available.
        return context.getSystemService(NotificationManager.class);
    }

    public static Intent createChooseAccountIntent(String[] strArr) {
        // Only the allowed account types are passed; every other argument is null, so no account
        // is preselected.
        return AccountManager.newChooseAccountIntent(null, null, strArr, null, null, null, null);
    }

    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }

    // 2 selects output devices only.
    public static AudioDeviceInfo[] getOutputDevices(AudioManager audioManager) {
        return audioManager.getDevices(2);
    }

    public static void registerAudioDeviceCallback(AudioManager audioManager, AudioDeviceCallback audioDeviceCallback) {
        // A null Handler makes the callback run on the main looper.
        audioManager.registerAudioDeviceCallback(audioDeviceCallback, null);
    }
}
