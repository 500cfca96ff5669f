/*
 * Listens for Bluetooth headset connection broadcasts and passes connects and disconnects to the
 * shared HeadsetPlugManager, which hands them to its listeners.
 */
package com.dorlerex.sdk.headset;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Turns the Bluetooth headset connection broadcast into a HeadsetPlugManager event. */
public class BluetoothHeadsetBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action is ignored.
        if (intent != null && BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
            // A missing state extra defaults to disconnected, so it is reported as an unplug.
            int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
            if (state == BluetoothProfile.STATE_CONNECTED) {
                HeadsetPlugManager.getInstance().notifyBluetoothHeadsetPlugged(true);
            } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
                HeadsetPlugManager.getInstance().notifyBluetoothHeadsetPlugged(false);
            }
        }
    }
}
