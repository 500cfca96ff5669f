/*
 * Builder for Payload messages. Each mutator calls copyOnWrite, applies a static Payload setter to
 * the builder's instance and returns this, so calls can be chained. Both constructors start from
 * Payload.getDefaultInstance().
 */
package unnamed;

public final class PayloadBuilder extends MessageBuilderBase implements MessageBuilderOwner {

    private PayloadBuilder() {
        super(Payload.getDefaultInstance());
    }

    public final PayloadBuilder clearValues() {
        copyOnWrite();
        Payload.clearValues((Payload) instance);
        return this;
    }

        public final PayloadBuilder setRatio(double value) {
            copyOnWrite();
            Payload.setRatio((Payload) instance, value);
            return this;
        }

        public final PayloadBuilder setTimestamp(long value) {
            copyOnWrite();
            Payload.setTimestamp((Payload) instance, value);
            return this;
        }

        public final PayloadBuilder setName(String str) {
            copyOnWrite();
            Payload.setName((Payload) instance, str);
            return this;
        }

        public final PayloadBuilder setLabel(String str) {
            copyOnWrite();
            Payload.setLabel((Payload) instance, str);
            return this;
        }

        /**
         * Reads the count without copyOnWrite because it does not change the instance.
         */
        public final int getCount() {
            return ((Payload) instance).getCount();
        }

        public final PayloadBuilder addAllItems(Iterable iterable) {
            copyOnWrite();
            Payload.addAllItems((Payload) instance, iterable);
            return this;
        }

        /**
         * The argument builder is built first and its result is cast to Payload before being
         * merged into this instance; a null argument throws.
         */
        public final PayloadBuilder mergeFrom(PayloadBuilder builder) {
            copyOnWrite();
            Payload.mergeFrom((Payload) instance, (Payload) builder.build());
            return this;
        }

        public final PayloadBuilder clearItems() {
            copyOnWrite();
            Payload.clearItems((Payload) instance);
            return this;
        }

        public final PayloadBuilder clearKey() {
            copyOnWrite();
            Payload.clearKey((Payload) instance);
            return this;
        }

        public final PayloadBuilder clearHistory() {
            copyOnWrite();
            Payload.clearHistory((Payload) instance);
            return this;
        }

        public PayloadBuilder(BuilderAccessMarker marker) {
            super(Payload.getDefaultInstance());
        }
    }
