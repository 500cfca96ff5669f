package unnamed;

/** Told when a gift's animation has finished playing. */
public interface GiftEndCallback {
    void onEnd();
}
