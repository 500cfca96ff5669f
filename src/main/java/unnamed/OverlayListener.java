package unnamed;

/** The model of a seat overlay: its decorations, and the end of its life with the overlay. */
public interface OverlayListener extends Decorations {
    void destroy();
}
