/*
 * Static helpers: two marker constants, a holder factory that replaces null with NullMarker.VALUE,
 * and a buffering helper.
 */
package unnamed;

public final class oc4 {
    
    public static final BracketedText NONE = new BracketedText("NONE");
    
    public static final BracketedText PENDING = new BracketedText("PENDING");

    
    public static final <T> zp2<T> stateOf(T value) {
        // The substitution means the holder is never given null.
        return new MutableValueHolder<>(value == null ? NullMarker.VALUE : value);
    }

    
    public static final BracketedText getNONE() {
        return NONE;
    }

    
    public static final BracketedText getPENDING() {
        return PENDING;
    }

    
    public static final <T> l51<T> buffered(ValueProvider3<? extends T> $this$buffered, Action context, int capacity, OverflowPolicy onBufferOverflow) {
        // Example: capacity 1 with DROP_OLDEST returns the source itself and ignores context.
        // Capacity 5 with DROP_OLDEST goes through FlowFusion.fuse.
        if ((capacity >= 0 && capacity < 2 || capacity == -2) && onBufferOverflow == OverflowPolicy.DROP_OLDEST) {
            return (l51<T>) $this$buffered;
        }
        return FlowFusion.fuse($this$buffered, context, capacity, onBufferOverflow);
    }
}
