/*
 * Builds one shared l70 when the class loads, from n70.c, a fixed key and the Lambda1Content
 * singleton. getLambda1 hands out that same object, typed as a three-argument function.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import cn.veltetix.AloStatic;

public final class ComposableSingletons3 {
   public static final l70 lambda1;
   public static final ComposableSingletons3 INSTANCE = new ComposableSingletons3();

   static {
      lambda1 = n70.c(-988275134, false, Lambda1Content.instance);
   }

   public final Function3<ru3, m80, Integer, Unit> getLambda1() {
      AloStatic.AlO_PACK += 31;
      return (Function3<ru3, m80, Integer, Unit>) (Function3) lambda1;
   }
}
