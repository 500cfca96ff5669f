/*
 * Builds an ItemListMessage2 starting from its default instance. addEntry calls ensureMutable()
 * first, builds the given ConfigBuilder into a ListSink and appends it, returning this builder for
 * chaining.
 */
package unnamed;

public final class MessageBuilder extends MessageBuilderBase implements MessageBuilderOwner {
    public MessageBuilder(BuilderAccess access) {
        super(ItemListMessage2.getDefaultInstance());
    }

    // Returns the entry at the given index.
    public final ListSink getEntryAt(int index) {
        return ((ItemListMessage2) this.instance).getItem(index);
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
