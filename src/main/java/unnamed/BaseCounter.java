/*
 * An abstract Countable base whose count is fixed at zero and whose result is null; both methods
 * are final, so subclasses cannot change either.
 */
package unnamed;

public abstract class BaseCounter implements Countable {
    public interface Result {
    }

    public BaseCounter() {
    }

    @Override
    public final int getCount() {
        return 0;
    }

    public final Result getResult() {
        return null;
    }
}
