package unnamed;

/**
 * Hears the audio engines' events. AppConfig3 (the room's music player) sends the connection,
 * slot, message, room and playback events; the call engine sends the start, key, peer, text,
 * volume and stop events. Each listener overrides the events it handles; the rest are ignored.
 */
public interface AudioEventListener {
    default void onConnected() {
    }

    default void onDisconnect() {
    }

    default void onSlotSelected(int slot) {
    }

    default void onDismiss() {
    }

    default void onMessage(String message) {
    }

    default void onRoomEntered(String channel, int uid, boolean isAudioOnly, boolean isVideoOnly) {
    }

    default void onPlayToggled(boolean isPlaying) {
    }

    default void onStartRequested() {
    }

    default void onDynamicKeyRequest() {
    }

    default void onPeerUpdate(String chatId, int last, boolean isActive, boolean isLocal) {
    }

    default void onLocalStateChanged(boolean enabled) {
    }

    default void onText(String content) {
    }

    default void onVolumeChanged(int peakLevel) {
    }

    default void onStopRequested() {
    }
}
