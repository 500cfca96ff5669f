package unnamed;

/**
 * Listener for time updates.
 */
public interface TimeListener extends EventDispatcher.Listener {

    /**
     * Called with the time passed.
     *
     * @param timePassed the time passed.
     */
    void onTick(long timePassed);
}
