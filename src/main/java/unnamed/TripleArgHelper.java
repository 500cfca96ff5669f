/*
 * Holds one static method that returns null whatever its arguments.
 */
package unnamed;

public final class TripleArgHelper {

    public static Object applyTriple(EqualityPolicy policy, Object a, Object b, Object c) {
        return null;
    }
}
