package unnamed;

/**
 * Posted by GiftOverlayController to its container: kind 0 (after a gift animation ends) removes
 * the overlay view, any other kind (once the container is known) adds it.
 */
public final class OverlayViewTask implements Runnable {
    public final GiftOverlayController controller;
    public final int kind;

    public OverlayViewTask(GiftOverlayController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            GiftOverlayController.detachOverlay(controller);
        } else {
            GiftOverlayController.attachOverlay(controller);
        }
    }
}
