/*
 * Holds one shared encoder built from EncoderConfig.CONFIG; encode hands every object to it. The
 * private constructor limits subclasses to nested ones.
 */
package unnamed;

public abstract class ObjectCodec {
    public static final BinaryEncoder codec = BinaryEncoder.builder().configure(EncoderConfig.CONFIG).build();

    private ObjectCodec() {
    }

    public static byte[] encode(Object obj) {
        return codec.encode(obj);
    }

    public abstract Payload getSchema();
}
