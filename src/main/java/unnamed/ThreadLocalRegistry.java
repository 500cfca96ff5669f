/*
 * Holds a fixed switch: isEnabled returns false on every call and nothing in this class can change
 * that.
 */
package unnamed;

public final class ThreadLocalRegistry {
    static {
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal<>();
        }
    }

    public static final boolean isEnabled() {
        return
                false
                ;
    }
}
