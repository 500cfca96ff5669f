package unnamed;

/**
 * Single-method contract that looks a string up and gives its value, or null.
 */
public interface Resolver {
    String lookup(String str);
}
