/*
 * Lookup tables that give each listed WireTypes.FieldKind and WireTypes.ValueKind constant a fixed
 * branch number, indexed by the constant's ordinal, so switches can run on small stable ints even
 * if the enum order changes. Numbers start at 1, and any constant not listed keeps slot 0. Each
 * store sits in its own try, so a NoSuchFieldError for a constant absent from WireTypes leaves
 * only that slot at 0 instead of failing the class's static initialization.
 */
package unnamed;

/**
 * 将枚举序号映射为 switch 分支编号的查找表。
 */
public final class SwitchMapHolder {
    /**
     * Sized by values().length so every ordinal is in range; the 18 listed field kinds get 1 to
     * 18.
     */
    public static final int[] FIELD_KIND_INDEX = new int[WireTypes.FieldKind.values().length];
    /**
     * Assigned exactly once, inside the static block, after FIELD_KIND_INDEX is filled.
     */
    public static final int[] VALUE_KIND_INDEX;

    static {
        try {
            // The number comes from position in this list, not from the ordinal: whatever ordinal
            // DOUBLE has, its slot holds 1, and ENUM's slot holds 18.
            FIELD_KIND_INDEX[WireTypes.FieldKind.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_KIND_INDEX[WireTypes.FieldKind.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_KIND_INDEX[WireTypes.FieldKind.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_KIND_INDEX[WireTypes.FieldKind.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_KIND_INDEX[WireTypes.FieldKind.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_KIND_INDEX[WireTypes.FieldKind.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_KIND_INDEX[WireTypes.FieldKind.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_KIND_INDEX[WireTypes.FieldKind.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_KIND_INDEX[WireTypes.FieldKind.GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_KIND_INDEX[WireTypes.FieldKind.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_KIND_INDEX[WireTypes.FieldKind.STRING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_KIND_INDEX[WireTypes.FieldKind.BYTES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_KIND_INDEX[WireTypes.FieldKind.UINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_KIND_INDEX[WireTypes.FieldKind.SFIXED32.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_KIND_INDEX[WireTypes.FieldKind.SFIXED64.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_KIND_INDEX[WireTypes.FieldKind.SINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_KIND_INDEX[WireTypes.FieldKind.SINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            FIELD_KIND_INDEX[WireTypes.FieldKind.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // Same scheme for value kinds, numbered 1 to 9 from INT to MESSAGE.
        VALUE_KIND_INDEX = new int[WireTypes.ValueKind.values().length];
        try {
            VALUE_KIND_INDEX[WireTypes.ValueKind.INT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            VALUE_KIND_INDEX[WireTypes.ValueKind.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            VALUE_KIND_INDEX[WireTypes.ValueKind.FLOAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            VALUE_KIND_INDEX[WireTypes.ValueKind.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            VALUE_KIND_INDEX[WireTypes.ValueKind.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            VALUE_KIND_INDEX[WireTypes.ValueKind.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            VALUE_KIND_INDEX[WireTypes.ValueKind.BYTE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            VALUE_KIND_INDEX[WireTypes.ValueKind.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            VALUE_KIND_INDEX[WireTypes.ValueKind.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
