/*
 * Protobuf-lite style message with a name, two long timestamps, a repeated list of ItemMessage and
 * an int version. Bits 1, 2 and 4 of bitField0 record whether name, firstSeen and lastSeen were
 * set, and bit 8 records version. The static setters change the given instance directly and copy
 * the item list before its first change when that list is immutable. dynamicMethod answers the
 * ProtoMessage2 runtime with schema info, new instances, builders or the default instance.
 */
package unnamed;

import java.util.List;

public final class ItemListMessage3 extends ProtoMessage2 implements MessageBuilderOwner {
    /**
     * Shared default instance, registered with ProtoMessage2 in the static block; its item list is
     * the shared empty list, so it must not be mutated through the static setters.
     */
    private static final ItemListMessage3 DEFAULT_INSTANCE = new ItemListMessage3();
    private int bitField0;
    private String name;
    private long firstSeen;
    private long lastSeen;
    private ListCopy items;
    private int version;

    static {
        ProtoMessage2.registerDefaultInstance(ItemListMessage3.class, DEFAULT_INSTANCE);
    }

    /**
     * Starts with the empty list and an empty name; instances come from dynamicMethod or the
     * builder.
     */
    private ItemListMessage3() {
        super();
        items = ProtoMessage2.emptyProtoList();
        name = "";
    }

    public static ItemListBuilder newBuilder() { return (ItemListBuilder) DEFAULT_INSTANCE.newBuilderForType(); }
    public static ItemListMessage3 getDefaultInstance() { return DEFAULT_INSTANCE; }
    /**
     * value.getClass() throws NullPointerException on null, so null items are rejected before the
     * list is touched.
     */
    public static void setItem(ItemListMessage3 msg, int index, ItemMessage value) { value.getClass(); msg.ensureItemsMutable(); msg.items.set(index, value); }
    public static void addItem(ItemListMessage3 msg, ItemMessage value) { value.getClass(); msg.ensureItemsMutable(); msg.items.add(value); }
    public static void addAllItems(ItemListMessage3 msg, Iterable values) { msg.ensureItemsMutable(); ListUtils.addAll(values, msg.items); }
    /**
     * Clearing swaps in the empty list instead of clearing in place, so a list obtained earlier
     * from getItemsList keeps its contents.
     */
    public static void clearItems(ItemListMessage3 msg) { msg.items = ProtoMessage2.emptyProtoList(); }
    public static void removeItem(ItemListMessage3 msg, int index) { msg.ensureItemsMutable(); msg.items.remove(index); }
    /**
     * Rejects null like the item setters and marks the name as set with bit 1.
     */
    public static void setName(ItemListMessage3 msg, String value) { value.getClass(); msg.bitField0 |= 1; msg.name = value; }
    public static void setFirstSeen(ItemListMessage3 msg, long value) { msg.bitField0 |= 2; msg.firstSeen = value; }
    public static void setLastSeen(ItemListMessage3 msg, long value) { msg.bitField0 |= 4; msg.lastSeen = value; }

    /**
     * Copy on write: after clearItems, for example, the next addItem first copies the empty list
     * into a mutable one and then adds to the copy.
     */
    private final void ensureItemsMutable() { if (!items.isMutable()) items = ProtoMessage2.mutableCopy(items); }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method code is shifted down by one: 1 returns the byte 1, 3 builds the schema info,
        // 4 a new empty instance, 5 a builder, 6 DEFAULT_INSTANCE, and 2 or any other value
        // returns null.
        switch (method - 1) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2:
                // The object array passes ItemMessage.class as the element type of the repeated
                // field.
                return ProtoMessage2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ItemMessage.class, "", "", "", ""});
            case 3: return new ItemListMessage3();
            case 4: return new ItemListBuilder(null);
            case 5: return DEFAULT_INSTANCE;
            default: return null;
        }
    }

    public final int getVersion() { return version; }
    public final int getItemsCount() { return items.size(); }
    public final long getLastSeen() { return lastSeen; }
    public final long getFirstSeen() { return firstSeen; }
    public final ItemMessage getItem(int index) { return (ItemMessage) items.get(index); }
    public final String getName() { return name; }
    /**
     * Returns the live field, not a copy, and it may still be the shared immutable empty list.
     */
    public final List getItemsList() { return items; }
    /**
     * Presence checks read the same bits the setters write: 8 for version, 4 for lastSeen, 2 for
     * firstSeen.
     */
    public final boolean hasVersion() { return (bitField0 & 8) != 0; }
    public final boolean hasLastSeen() { return (bitField0 & 4) != 0; }
    public final boolean hasFirstSeen() { return (bitField0 & 2) != 0; }
}
