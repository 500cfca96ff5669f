package unnamed;

/**
 * Told when a rotating card has shown its last item and is back at the first one.
 */
public interface SlideFinishListener {
    void onSlideFinished();
}
