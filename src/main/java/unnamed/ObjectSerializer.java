/*
 * Encodes any object to bytes through one shared ByteEncoder built with EncoderConfig.CONFIG, and
 * declares an abstract createSchema hook.
 */
package unnamed;

public abstract class ObjectSerializer {
    public static final ByteEncoder serializer = ByteEncoder.builder().configureWith(EncoderConfig.CONFIG).build();

    private ObjectSerializer() {
    }

    public static byte[] serialize(Object s) {
        return serializer.encode(s);
    }

    public abstract Schema createSchema();
}
