/*
 * Implements f53.a with a callback that ignores its input and always returns null.
 */
package unnamed;

public final class NoOpListener implements f53.a {
    @Override
    public final Object a(is3 input) {
        return null;
    }
}
