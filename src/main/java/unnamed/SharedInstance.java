/*
 * Holds one eagerly created instance, and the private constructor prevents any other.
 */
package unnamed;

public final class SharedInstance {
    public static final SharedInstance instance = new SharedInstance();

    private SharedInstance() {
    }
}
