/*
 * Cache whose missing entries are produced by create. It rejects an empty string key, then loads
 * the key's value from the held LogContext.
 */
package unnamed;

public final class StringLookupTransformer extends SizeBoundedCache {
    public final LogContext lookup;

    public StringLookupTransformer(LogContext lookup, int i) {
        this.lookup = lookup;
        super(20);
    }

    @Override
    public final Object create(Object value) {
        String key = (String) value;
        ArgumentValidator.checkNotEmpty(key);
        return LogContext.loadValue(this.lookup, key);
    }
}
