package unnamed;

/**
 * The text input service that a composition reads from LocalTextInputSession (see
 * CompositionLocals); the owner of the composition hands the one in use, or none.
 */
public interface TextInputService {
}
