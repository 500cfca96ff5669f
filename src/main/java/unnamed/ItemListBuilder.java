/*
 * A builder over an ItemListMessage that offers read accessors and two mutators. Each mutator
 * calls ensureMutable before changing this.message and returns the builder for chaining. The list
 * getters wrap the message's lists in unmodifiable views, so callers cannot change the lists
 * through them.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ItemListBuilder
extends MessageBuilderBase
implements MessageBuilderOwner {
    private ItemListBuilder() {
        super(ItemListMessage.newBuilder());
    }

    public final ItemListBuilder clearItems() {
        // ensureMutable runs before each write to the message; the getters skip it and read the
        // message as it is.
        this.ensureMutable();
        ItemListMessage.clearItems((ItemListMessage) this.message);
        return this;
    }

    public final ItemMessage getItem(int index) {
        return ((ItemListMessage) this.message).getItem(index);
    }

    public final int getItemCount() {
        return ((ItemListMessage) this.message).getItemCount();
    }

    public final List getItemsList() {
        return Collections.unmodifiableList(((ItemListMessage) this.message).getItemsList());
    }

    public final List getValuesList() {
        return Collections.unmodifiableList(((ItemListMessage) this.message).getValuesList());
    }

    public final String getName() {
        return ((ItemListMessage) this.message).getName();
    }

    public final ItemListBuilder setItem(int index, ItemMessageBuilder itemBuilder) {
        this.ensureMutable();
        // The item builder is built into a message before it is stored at index.
        ItemListMessage.setItem((ItemListMessage) this.message, index, (ItemMessage) itemBuilder.build());
        return this;
    }

    public ItemListBuilder(BuilderMarker marker) {
        super(ItemListMessage.newBuilder());
    }
}
