/*
 * Message type holding one list field, with one shared default instance created and registered
 * with nb6 in the static block. A dispatches on method. 1 gives the byte 1, 3 gives nb6.t over the
 * default instance, 4 a new ListMessage, 5 a new p16, and 6 the default instance. Any other value,
 * including 2, gives null.
 */
package unnamed;

import java.util.List;

public final class ListMessage extends nb6 implements nd6 {

   private static final ListMessage DEFAULT_INSTANCE;
   private zb6 items;


   private ListMessage() {
      // Every instance, the default one included, starts with the list returned by nb6.q().
      this.items = nb6.q();
   }

   public static ListMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ListMessage getInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object A(int method, Object arg, Object extra) {
      int step = method - 1;
      if(step != 0) {
         if(step != 2) {
            if(step != 3) {
               if(step != 4) {
                  if(step != 5) {
                     arg = null;
                  } else {
                     arg = DEFAULT_INSTANCE;
                  }
               } else {
                  arg = new p16(null);
               }
            } else {
               arg = new ListMessage();
            }
         } else {
            Object[] objects = new Object[]{"", v16.class};
            arg = nb6.t(DEFAULT_INSTANCE, "", objects);
         }
      } else {
         arg = Byte.valueOf((byte)1);
      }

      return arg;
   }

   public final int getItemsCount() {
      return this.items.size();
   }

   public final List getItemsList() {
      return this.items;
   }

   static {
      ListMessage instance = new ListMessage();
      DEFAULT_INSTANCE = instance;
      nb6.w(ListMessage.class, instance);
   }
}
