/*
 * Default-value function for LocalGraphicsContext. Its singleton's invoke returns null, so an
 * unprovided ResultCallback2 reads as null and does not throw.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GraphicsContextProvider extends Lambda<ResultCallback2> implements Function0<ResultCallback2> {
   public static final GraphicsContextProvider INSTANCE = new GraphicsContextProvider();

   public GraphicsContextProvider() {
      super(0);
   }

   @Override
   public final ResultCallback2 invoke() {
      return null;
   }
}
