/*
 * Passes wired headset plug broadcasts to the shared HeadsetPlugManager.
 */
package com.dorlerex.sdk.headset;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Turns the wired headset plug broadcast into a HeadsetPlugManager event. */
public class HeadsetBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            // A state extra of 1 means plugged; a missing extra defaults to 0, so it counts as
            // unplugged.
            HeadsetPlugManager.getInstance().notifyWiredHeadsetPlugged(intent.getIntExtra("state", 0) == 1);
        }
    }
}
