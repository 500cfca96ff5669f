/*
 * A single shared instance whose provide returns ValueReader.readValue() cast to int and boxed as
 * an Integer.
 */
package unnamed;

import java.util.List;

public final class CountProvider implements EmptyProvider {
   public static final CountProvider INSTANCE = new CountProvider();

   @Override
   public final Object provide() {
      List entries = LimitConfig.entries;
      return (int) ValueReader.readValue();
   }

   private CountProvider() {
   }
}
