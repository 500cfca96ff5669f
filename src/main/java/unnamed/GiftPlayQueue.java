package unnamed;

import java.util.ArrayDeque;

/**
 * Plays gift animations one after another on their shared player: a loader waits in line until
 * its resource is ready, and the next one starts when the playing one finishes. Loaders whose
 * resource never came (released) are dropped from the line.
 */
public final class GiftPlayQueue implements ReadyListener, PlayFinishListener {
    public final ArrayDeque<GiftSvgaLoader> loaders = new ArrayDeque<>();
    public GiftSvgaLoader playing;

    public void add(GiftSvgaLoader loader) {
        loader.setReadyListener(this);
        loader.setFinishListener(this);
        loaders.add(loader);
        playNext();
    }

    /** Comes from the loader's background thread, so the queue moves on the main thread. */
    @Override
    public void onReady(GiftSvgaLoader loader, boolean ready) {
        MainThreadPoster.postOnMain(new Runnable() {
            @Override
            public void run() {
                playNext();
            }
        });
    }

    /** The player is shared, so any end of play ends the loader that is playing. */
    @Override
    public void onFinished(GiftSvgaLoader loader) {
        GiftSvgaLoader done = playing;
        playing = null;
        if (done != null) {
            done.release();
        }
        playNext();
    }

    public void playNext() {
        if (playing != null) {
            return;
        }
        while (!loaders.isEmpty() && loaders.peek().loaded) {
            loaders.poll();
        }
        GiftSvgaLoader next = loaders.peek();
        if (next != null && next.isReady()) {
            playing = loaders.poll();
            playing.play();
        }
    }
}
