/*
 * SampleMessage is an immutable-style message with two optional fields, an int count and a long
 * timestamp. Presence of each field is tracked by a bit in bitField. The static block registers a
 * shared default instance with ProtoMessage2. Builders and new instances come through
 * buildMessage, which the base class calls with an operation code.
 */
package unnamed;

public final class SampleMessage extends ProtoMessage2 implements MessageBuilderOwner {

    private static final SampleMessage DEFAULT_INSTANCE = new SampleMessage();

    private int count_;

    private long timestamp_;

    /**
     * Bit 1 marks count as set and bit 2 marks timestamp. A field can hold its default value and
     * still be marked present, for example after setCount(message, 0).
     */
    private int bitField;

    static {
        ProtoMessage2.registerDefaultInstance(SampleMessage.class, DEFAULT_INSTANCE);
    }

    public final boolean hasCount() {
        return (bitField & 1) != 0;
    }

    public final int getCount() {
        return count_;
    }

    public final boolean hasTimestamp() {
        return (bitField & 2) != 0;
    }

    public final long getTimestamp() {
        return timestamp_;
    }

    public static SampleBuilder newBuilder() {
        return (SampleBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SampleMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The static setters change the given message in place and set its presence bit, so they must
     * not be used on the shared DEFAULT_INSTANCE.
     */
    public static void setCount(SampleMessage message, int value) {
        message.bitField |= 1;
        message.count_ = value;
    }

    public static void setTimestamp(SampleMessage message, long value) {
        message.bitField |= 2;
        message.timestamp_ = value;
    }

    /**
     * Because the constructor is private, instances come only from DEFAULT_INSTANCE or from
     * operation 4 of buildMessage.
     */
    private SampleMessage() {
    }

    @Override
    public final Object buildMessage(int operation, Object input, Object extra) {
        // The code is shifted down by one: 1 returns the byte 1, 2 and unknown codes return null,
        // 3 returns the message info, 4 a new empty message, 5 a new builder, and 6 the default
        // instance.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new SampleMessage();
            case 4:
                return new SampleBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

}
