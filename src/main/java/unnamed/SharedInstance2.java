/*
 * Stateless holder whose private constructor leaves INSTANCE as its one instance.
 */
package unnamed;

public final class SharedInstance2 {

    public static final SharedInstance2 INSTANCE = new SharedInstance2();

    private SharedInstance2() {
    }

}
