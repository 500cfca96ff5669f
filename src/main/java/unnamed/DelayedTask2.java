/*
 * Runnable that captures a ja6 target and a delay when built, and passes both to ja6.r each time
 * it runs.
 */
package unnamed;

public final class DelayedTask2 implements Runnable {

    public final ja6 target;
    public final long delay;

    public DelayedTask2(ja6 target, long delay) {
        this.target = target;
        this.delay = delay;
    }

    @Override
    public final void run() {
        ja6.r(target, delay);
    }
}
