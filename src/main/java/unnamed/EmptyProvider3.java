/*
 * Singleton Provider3: the private constructor leaves INSTANCE as the only instance, and provide()
 * returns the result of DefaultSequence.get().
 */
package unnamed;

import java.util.List;

public final class EmptyProvider3 implements Provider3 {
    public static final EmptyProvider3 INSTANCE = new EmptyProvider3();

    private EmptyProvider3() {
    }

    @Override
    public final Object provide() {
        // Reads DefaultLists.VALUES before delegating.
        List defaults = DefaultLists.VALUES;
        return DefaultSequence.get();
    }
}
