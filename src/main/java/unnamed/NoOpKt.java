/*
 * Accepts a boolean and discards it; the body is empty.
 */
package unnamed;

public final class NoOpKt {
    public static final void ignore(boolean value) {
    }
}
