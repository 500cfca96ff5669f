package unnamed;

/**
 * The window facts that a composition reads from LocalWindowInfo (see CompositionLocals); the owner
 * of the composition hands the one in use.
 */
public interface WindowInfo {
}
