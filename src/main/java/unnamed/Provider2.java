package unnamed;

/**
 * Hands out a value on each call; the wrappers in Providers cache or fix it.
 */
public interface Provider2 {
    Object get();
}
