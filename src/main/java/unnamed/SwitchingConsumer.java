/*
 * Routes accept by a selector fixed at construction: 0 sends the value to ValueWriters, and 1
 * casts it to Map.Entry for MapEntryWriters, both writing into the FieldWriter target.
 */
package unnamed;

import java.util.Map;

public final class SwitchingConsumer implements TypedResultSource {

    /**
     * Because it is final, each instance always takes the same branch.
     */
    public final int selector;

    public SwitchingConsumer(int selector) {
        this.selector = selector;
    }

    @Override
    public final void accept(Object value, Object target) {
        switch (this.selector) {
            case 0:
                ValueWriters.write(value, (FieldWriter) target);
                return;
            case 1:
                // A value that is not a Map.Entry fails here with ClassCastException.
                MapEntryWriters.write((Map.Entry) value, (FieldWriter) target);
                return;
            default:
                ((WriterRegistry.Writer) null).write(value, (FieldWriter) target);
                return;
        }
    }
}
