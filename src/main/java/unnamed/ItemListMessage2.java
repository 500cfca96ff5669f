/*
 * Holds a list of ListSink entries in a message type whose default instance is built and
 * registered once in the static block; handleMethod answers numbered requests and addItem grows
 * the list.
 */
package unnamed;

import java.util.List;

public final class ItemListMessage2 extends ProtoMessage2 implements MessageBuilderOwner {
    private static final ItemListMessage2 DEFAULT_INSTANCE;
    private ListCopy items;

    static {
        ItemListMessage2 itemListMessage = new ItemListMessage2();
        DEFAULT_INSTANCE = itemListMessage;
        ProtoMessage2.registerDefault(ItemListMessage2.class, itemListMessage);
    }

    private ItemListMessage2() {
        ListCopy listCopy = ProtoMessage2.emptyList();
        this.items = listCopy;
    }

    @Override
    public final Object handleMethod(int operation, Object arg1, Object arg2) {
        // Subtracting one maps operation 1 to 0, which returns byte 1; operations 3, 4, 5 and 6
        // give schema info, a new instance, a builder and the default, and any other value, such
        // as 2, yields null.
        int opType = operation - 1;
        if (opType != 0) {
            if (opType != 2) {
                if (opType != 3) {
                    if (opType != 4) {
                        if (opType != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(null);
                }
                return new ItemListMessage2();
            } else {
                Object[] objects = new Object[]{"", ListSink.class};
                return ProtoMessage2.newInfo(DEFAULT_INSTANCE, "", objects);
            }
        }
        return (byte) 1;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ItemListMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addItem(ItemListMessage2 itemListMessage, ListSink listSink) {
        // getClass() throws NullPointerException for a null entry before the list is touched.
        listSink.getClass();
        ListCopy item = itemListMessage.items;
        // A list that is not mutable, such as the one from emptyList in the constructor, is
        // replaced with mutableCopyOf before the add.
        if (!item.isMutable()) {
            itemListMessage.items = ProtoMessage2.mutableCopyOf(item);
        }
        itemListMessage.items.add(listSink);
    }

    public final ListSink getItem(int index) {
        return (ListSink) this.items.get(index);
    }

    public final List getItemsList() {
        return this.items;
    }
}
