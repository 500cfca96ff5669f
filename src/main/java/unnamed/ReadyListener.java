package unnamed;

/**
 * Told when a gift animation's resource is ready to play.
 */
public interface ReadyListener {
    void onReady(GiftSvgaLoader loader, boolean ready);
}
