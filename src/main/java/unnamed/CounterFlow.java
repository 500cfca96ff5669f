/*
 * Holds an integer in a replay flow built with a replay of 1 and DROP_OLDEST; reads and increments
 * lock on the instance so the read-add-emit step is not interleaved.
 */
package unnamed;

public final class CounterFlow extends ReplayFlow<Integer> implements ValueProvider3<Integer> {
    public CounterFlow(int i) {
        super(1, Integer.MAX_VALUE, OverflowPolicy.DROP_OLDEST);
        emitValue(i);
    }

    @Override
    public Integer getValue() {
        Integer valueOf;
        synchronized (this) {
            valueOf = Integer.valueOf(((Number) lastValue()).intValue());
        }
        return valueOf;
    }

    /**
     * Returns what emitValue reports for the new value; e.g. at 5, incrementBy(3) emits 8.
     */
    public final boolean incrementBy(int i) {
        boolean emitted;
        synchronized (this) {
            emitted = emitValue(Integer.valueOf(((Number) lastValue()).intValue() + i));
        }
        return emitted;
    }
}
