package unnamed;

/**
 * Told when a gift animation has finished playing, before the gift's own end callback.
 */
public interface PlayFinishListener {
    void onFinished(GiftSvgaLoader loader);
}
