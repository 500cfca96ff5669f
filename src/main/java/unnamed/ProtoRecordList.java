/*
 * Message with two long lists and two object lists, each starting as a shared empty list. Static
 * mutators copy a list that reports itself unmodifiable before appending, so appends only reach
 * modifiable lists. Clearing swaps in a fresh empty list. dynamicMethod answers numbered requests
 * for init status, message info, a new instance, a builder and the default instance. A static
 * block creates that default instance and registers it with ProtoMessage2.
 */
package unnamed;

import java.util.List;

public final class ProtoRecordList extends ProtoMessage2 implements MessageBuilderOwner {
    private static final ProtoRecordList DEFAULT_INSTANCE;
    private ExtendedTaskApi itemsA_ = ProtoMessage2.emptyLongList();
    private ExtendedTaskApi itemsB_ = ProtoMessage2.emptyLongList();
    private ListCopy valuesA_ = ProtoMessage2.emptyList();
    private ListCopy valuesB_ = ProtoMessage2.emptyList();

    private ProtoRecordList() {}

    public static RecordListBuilder newBuilder() {
        return (RecordListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // unnamed.ProtoMessage2
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The request number is shifted down by one: 1 returns byte 1, 3 the message info, 4 a new
        // empty message, 5 a builder and 6 the default instance. 2 and unknown numbers return
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return ProtoMessage2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", SampleMessage.class, "", ProtoMessage.class});
            case 3:
                return new ProtoRecordList();
            case 4:
                return new RecordListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getValuesACount() {
        return this.valuesA_.size();
    }

    /**
     * Relies on the long lists being LongListImpl instances for their size.
     */
    public final int getItemsBCount() {
        return ((LongListImpl) this.itemsB_).size();
    }

    public final int getValuesBCount() {
        return this.valuesB_.size();
    }

    public final int getItemsACount() {
        return ((LongListImpl) this.itemsA_).size();
    }

    /**
     * Returns the live list, not a copy. Callers see later in-place appends, but a later clear,
     * which swaps in a new list, doesn't reach a reference taken earlier.
     */
    public final List getValuesAList() {
        return this.valuesA_;
    }

    public final List getItemsBList() {
        return this.itemsB_;
    }

    public final List getValuesBList() {
        return this.valuesB_;
    }

    public final List getItemsAList() {
        return this.itemsA_;
    }

    static {
        // The default instance is created and registered when the class loads, before newBuilder
        // or getDefaultInstance can use it.
        ProtoRecordList protoRecordList = new ProtoRecordList();
        DEFAULT_INSTANCE = protoRecordList;
        ProtoMessage2.registerDefaultInstance(ProtoRecordList.class, protoRecordList);
    }

    public static ProtoRecordList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoRecordList getInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Copies first when the current list reports itself unmodifiable, as the shared empty list
     * does after construction or clear, then appends all values in place.
     */
    public static void addAllItemsA(ProtoRecordList protoRecordList, Iterable iterable) {
        ExtendedTaskApi longArrayList = protoRecordList.itemsA_;
        if (!((MutableListBase) longArrayList).isModifiable()) {
            protoRecordList.itemsA_ = ProtoMessage2.copyLongList(longArrayList);
        }
        ListAppender.addAll(iterable, protoRecordList.itemsA_);
    }

    /**
     * Replaces the list rather than emptying it, so a reference from getItemsAList keeps its old
     * contents.
     */
    public static void clearItemsA(ProtoRecordList protoRecordList) {
        protoRecordList.itemsA_ = ProtoMessage2.emptyLongList();
    }

    public static void addAllItemsB(ProtoRecordList protoRecordList, Iterable iterable) {
        ExtendedTaskApi longArrayList = protoRecordList.itemsB_;
        if (!((MutableListBase) longArrayList).isModifiable()) {
            protoRecordList.itemsB_ = ProtoMessage2.copyLongList(longArrayList);
        }
        ListAppender.addAll(iterable, protoRecordList.itemsB_);
    }

    public static void clearItemsB(ProtoRecordList protoRecordList) {
        protoRecordList.itemsB_ = ProtoMessage2.emptyLongList();
    }

    public static void addAllValuesA(ProtoRecordList protoRecordList, Iterable iterable) {
        ListCopy valuesA = protoRecordList.valuesA_;
        if (!valuesA.isModifiable()) {
            protoRecordList.valuesA_ = ProtoMessage2.copyList(valuesA);
        }
        ListAppender.addAll(iterable, protoRecordList.valuesA_);
    }

    public static void clearValuesA(ProtoRecordList protoRecordList) {
        protoRecordList.valuesA_ = ProtoMessage2.emptyList();
    }

    public static void addAllValuesB(ProtoRecordList protoRecordList, Iterable iterable) {
        ListCopy valuesB = protoRecordList.valuesB_;
        if (!valuesB.isModifiable()) {
            protoRecordList.valuesB_ = ProtoMessage2.copyList(valuesB);
        }
        ListAppender.addAll(iterable, protoRecordList.valuesB_);
    }

    public static void clearValuesB(ProtoRecordList protoRecordList) {
        protoRecordList.valuesB_ = ProtoMessage2.emptyList();
    }
}
