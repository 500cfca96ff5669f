/*
 * Declares an object with a width, height and depth that can be released. The Companion singleton
 * holds no members.
 */
package unnamed;

public interface Sized {
    Companion3 Companion = Companion3.INSTANCE;

    int getDepth();

    int getHeight();

    int getWidth();

    void release();

    final class Companion3 {
        public static final Companion3 INSTANCE = new Companion3();

        private Companion3() {
        }
    }
}
