/*
 * Protobuf-style field kinds, each carrying its zero value as the default.
 */
package unnamed;

public enum FieldType {

    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ComparatorSpec.EMPTY),
    /**
     * Enum and message kinds have no shared default, so theirs is null.
     */
    ENUM(null),
    MESSAGE(null);

    public final Object defaultValue;

    FieldType(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
