/*
 * A single shared hub: the broadcast receivers call its notify methods, and it passes each event
 * to every registered IHeadsetPlugListener in the order they registered.
 */
package com.dorlerex.sdk.headset;

import java.util.concurrent.CopyOnWriteArrayList;

/** Hands the headset events of the broadcast receivers on to every registered listener. */
public final class HeadsetPlugManager {
    private static final HeadsetPlugManager INSTANCE = new HeadsetPlugManager();

    /**
     * Copy-on-write lets a listener register or unregister during a notify loop without an error;
     * the loop keeps seeing the list as it was when it began.
     */
    private final CopyOnWriteArrayList<IHeadsetPlugListener> listeners = new CopyOnWriteArrayList<>();

    private HeadsetPlugManager() {
    }

    public static HeadsetPlugManager getInstance() {
        return INSTANCE;
    }

    public void registerHeadsetPlugListener(IHeadsetPlugListener listener) {
        if (listener != null) {
            // Null is ignored and a listener already present is not added twice, so each listener
            // gets one call per event.
            listeners.addIfAbsent(listener);
        }
    }

    public void unregisterHeadsetPlugListener(IHeadsetPlugListener listener) {
        listeners.remove(listener);
    }

    public void notifyWiredHeadsetPlugged(boolean plugged) {
        for (IHeadsetPlugListener listener : listeners) {
            listener.notifyWiredHeadsetPlugged(plugged);
        }
    }

    public void notifyBluetoothHeadsetPlugged(boolean plugged) {
        for (IHeadsetPlugListener listener : listeners) {
            listener.notifyBluetoothHeadsetPlugged(plugged);
        }
    }
}
