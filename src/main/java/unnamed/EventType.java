/*
 * Event kinds paired with numeric codes; getNumber returns each constant's code, 0 or 1.
 */
package unnamed;

public enum EventType implements Numbered {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);

    public final int value;

    EventType(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return this.value;
    }
}
