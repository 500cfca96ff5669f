/*
 * Builds a ProtoMessage starting from its default instance; each add method calls copyOnWrite
 * before changing this.instance and returns the builder for chaining.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
public final class ProtoBuilder extends MessageBuilderBase implements MessageBuilderOwner {
    private ProtoBuilder() {
        super(ProtoMessage.getDefaultInstance());
    }

    public final ProtoBuilder addItem(int i) {
        copyOnWrite();
        ProtoMessage.addItem((ProtoMessage) this.instance, i);
        return this;
    }

    public final ProtoBuilder addAllItems(Iterable iterable) {
        copyOnWrite();
        ProtoMessage.addAllItems((ProtoMessage) this.instance, iterable);
        return this;
    }

    /**
     * Marker constructor with the same starting state as the private one.
     */
    public ProtoBuilder(DefaultConstructorMarker marker) {
        super(ProtoMessage.getDefaultInstance());
    }
}
