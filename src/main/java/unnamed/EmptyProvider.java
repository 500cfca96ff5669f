package unnamed;

import java.util.List;

/**
 * A stateless singleton. Use INSTANCE, because the constructor is private.
 */
public final class EmptyProvider implements Provider3 {
   
   public static final EmptyProvider INSTANCE = new EmptyProvider();
   
   @Override
   public final Object provide(){
      // Reading the field makes sure DefaultSequence is initialised.
      List items = DefaultSequence.values;
      return nj6.d();
   }
   
   private EmptyProvider() {
   }
}
