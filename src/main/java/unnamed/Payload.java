/*
 * Wraps one PayloadData value, set through the constructor or a Builder, and serializes itself
 * with ObjectCodec.encode. The builder starts with null data, so calling build() without setData
 * gives a Payload whose data is null.
 */
package unnamed;

public final class Payload {

    public final PayloadData data;

    static {
        new Builder().build();
    }

    public Payload(PayloadData data) {
        this.data = data;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Exposed
    public PayloadData getData() {
        return data;
    }

    public byte[] toByteArray() {
        return ObjectCodec.encode(this);
    }

    public static final class Builder {

        public PayloadData data = null;

        public Payload build() {
            return new Payload(data);
        }

        public Builder setData(PayloadData data) {
            this.data = data;
            return this;
        }
    }

}
