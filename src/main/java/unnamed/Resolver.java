package unnamed;

/**
 * Single-method contract that turns a string into a ResolveResult.
 */
public interface Resolver {
    ResolveResult resolve(String str);
}
