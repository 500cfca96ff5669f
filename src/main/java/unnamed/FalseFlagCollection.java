/*
 * A jc2 of QueuedTask, built with its constructor flag set to false.
 */
package unnamed;

public final class FalseFlagCollection extends jc2<QueuedTask> {
    public FalseFlagCollection() {
        super(false);
    }
}
