package com.dorlerex.sdk.headset;

/** Told when a wired or a Bluetooth headset is plugged in or out. */
public interface IHeadsetPlugListener {
    void notifyWiredHeadsetPlugged(boolean hasWiredHeadset);

    void notifyBluetoothHeadsetPlugged(boolean hasBluetoothHeadset);
}
