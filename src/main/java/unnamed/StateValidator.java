/*
 * Singleton check that accepts only 1 and 2; 0 and 3 both fail.
 */
package unnamed;

public final class StateValidator implements ValueVerifier {
    public static final StateValidator INSTANCE = new StateValidator();

    @Override
    public final boolean test(int i) {
        return i == 1 || i == 2;
    }

    private StateValidator() {
    }
}
