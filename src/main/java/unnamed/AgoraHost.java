package unnamed;

/**
 * The side of a video call that takes the RTC engine's events: RtcChannelManager forwards events
 * to its handler and binds it to the engine it created (null when there is none).
 */
public interface AgoraHost {
    <M> M getHandler();

    <M> void bind(M engine);
}
