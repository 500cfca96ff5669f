/*
 * A generated-style message holding a list of SettingsMessage2 items, with a shared default
 * instance created and registered when the class loads. New messages come from newBuilder, which
 * asks the default instance for a builder, and addItem appends to a message's list.
 */
package unnamed;

public final class ItemList2 extends ProtoMessage2<ItemList2, ItemList2Builder> implements MessageBuilderOwner {
   private static final ItemList2 DEFAULT_INSTANCE;
   private int bitField;
   private ArrayListLike<SettingsMessage2> items;
   private int flags;


   private ItemList2() {
      // Starts at 1 for every new instance, including the default one.
      this.flags = 1;
      this.items = ProtoMessage2.emptyList();
   }

   public static ItemList2Builder newBuilder() {
      return (ItemList2Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ItemList2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void addItem(ItemList2 message, SettingsMessage2 item) {
      // null check
      item.getClass();
      ArrayListLike list = message.items;
      // The initial list can be an unmodifiable shared empty list, so it is replaced by a mutable
      // copy before the first add; later adds reuse that copy.
      if(!list.isModifiable()) {
         message.items = ProtoMessage2.mutableCopy(list);
      }

      message.items.add(item);
   }

   // Answers the generated-message callbacks selected by the method index.
   @Override
   public final Object dynamicMethod(int method, Object arg, Object extra) {
      // Callers pass a one-based method number; method 1 returns the byte 1, methods 3 to 6 map to
      // cases 2 to 5, and method 2 or any other number yields null.
      int index = method - 1;
      switch(index) {
      case 0:
         return Byte.valueOf((byte)1);
      case 2:
         Object[] objects = new Object[]{"", "", StateValidator.INSTANCE, "", SettingsMessage2.class};
         return ProtoMessage2.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ItemList2();
      case 4:
         return new ItemList2Builder(null);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   static {
      ItemList2 instance = new ItemList2();
      DEFAULT_INSTANCE = instance;
      // Registration happens in the static initializer, so the default instance exists before any
      // factory or lookup method can run.
      ProtoMessage2.registerDefaultInstance(ItemList2.class, instance);
   }
}
