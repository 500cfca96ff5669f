/*
 * Builds an EntryProto starting from its default instance. Each setter calls ensureMutable first
 * and then writes the field through a static EntryProto setter. Each setter returns this, so calls
 * can be chained.
 */
package unnamed;

public final class EntryBuilder extends MessageBuilderBase implements MessageBuilderOwner {
    public final EntryBuilder setLimit(int limit) {
        this.ensureMutable();
        EntryProto.setLimit((EntryProto)this.message, limit);
        return this;
    }

    public final EntryBuilder setMedia(MediaBuilder builder) {
        this.ensureMutable();
        // The MediaBuilder is built at the moment of this call, and the resulting ProtoRecordList
        // is what gets stored.
        EntryProto.setMedia((EntryProto)this.message, (ProtoRecordList)builder.build());
        return this;
    }

    public final EntryBuilder setEnabled(boolean enabled) {
        this.ensureMutable();
        EntryProto.setEnabled((EntryProto)this.message, enabled);
        return this;
    }

    public final EntryBuilder setPayload(ProtoRecordList payload) {
        this.ensureMutable();
        EntryProto.setPayload((EntryProto)this.message, payload);
        return this;
    }

    private EntryBuilder() {
        super(EntryProto.getDefaultInstance());
    }

    public EntryBuilder(EntryBuilderMarker marker) {
        this();
    }
}
