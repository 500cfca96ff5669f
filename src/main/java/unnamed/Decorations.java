package unnamed;

/**
 * The model of a seat overlay, ended with the overlay. A Decoration is one piece that a list row
 * adds to its view and takes away again.
 */
public interface Decorations {
    void destroy();

    interface Decoration {
        void destroy();
    }
}
