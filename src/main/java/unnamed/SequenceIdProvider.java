/*
 * Singleton Provider3 whose provide returns FlagReader.readValue() cast to int and boxed as an
 * Integer.
 */
package unnamed;

import java.util.List;

public final class SequenceIdProvider implements Provider3 {
    public static final SequenceIdProvider INSTANCE = new SequenceIdProvider();

    private SequenceIdProvider() {}

    @Override
    public final Object provide() {
        List flags = FlagRegistry.flags;
        return (int) FlagReader.readValue();
    }
}
