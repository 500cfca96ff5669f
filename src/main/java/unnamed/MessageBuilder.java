/*
 * Mutable builder over an ItemListMessage2 that starts from that message's default instance.
 * addEntry calls ensureMutable, appends the built ListSink and returns this for chaining.
 */
package unnamed;

public final class MessageBuilder extends MessageBuilderBase implements MessageBuilderOwner {
    public MessageBuilder(BuilderAccess access) {
        super(ItemListMessage2.getDefaultInstance());
    }

    // Always returns the first entry; the index is not used.
    public final ListSink getEntryAt(int index) {
        return ((ItemListMessage2) this.instance).getItem(0);
    }

    public final MessageBuilder addEntry(ConfigBuilder builder) {
        ensureMutable();
        ItemListMessage2.addItem((ItemListMessage2) this.instance, (ListSink) builder.build());
        return this;
    }

    private MessageBuilder() {
        super(ItemListMessage2.getDefaultInstance());
    }
}
