/*
 * Exposes a channel's live, muted and playing flags with its queue, renderer and track.
 */
package unnamed;

public interface ChannelState extends Observable {
    boolean isLive();

    boolean isMuted();

    boolean isPlaying();

    Queue getQueue();

    Renderer getRenderer();

    Track getTrack();
}
