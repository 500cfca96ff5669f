package unnamed;

/**
 * The text toolbar that a composition reads from LocalTextToolbar (see CompositionLocals); the
 * owner of the composition hands the one in use, such as ContextualActionModeController.
 */
public interface TextToolbar {
}
