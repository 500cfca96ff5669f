package unnamed;

/**
 * The text input service of a composition's owner, handed to the composition through
 * LocalPlatformTextInputServiceProvider. The callers only pass it on, so it declares nothing.
 */
public interface PlatformTextInputRegistry {
}
