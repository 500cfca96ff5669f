package unnamed;

/**
 * Identifies a window; implementations compare by the window they wrap.
 */
public interface WindowIdentity {
}
