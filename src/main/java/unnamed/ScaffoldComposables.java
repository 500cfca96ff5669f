/*
 * Holds four shared composable lambdas, each wrapping the INSTANCE of ScaffoldLambda1 through
 * ScaffoldLambda4, and exposes them through getters typed as Function2 of Composer and Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldComposables {
   public static final ScaffoldComposables INSTANCE = new ScaffoldComposables();
   /**
    * Each integer key matches the key that the wrapped lambda passes to traceEventStart. The false
    * argument creates the lambda untracked.
    */
   public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1519764251, false, ScaffoldLambda1.INSTANCE);
   public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(836907051, false, ScaffoldLambda2.INSTANCE);
   public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-297736342, false, ScaffoldLambda3.INSTANCE);
   public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1545895435, false, ScaffoldLambda4.INSTANCE);

   /**
    * The double cast goes through raw Function2 because the field is declared as ComposableLambda.
    * Every call returns the same static instance.
    */
   public final Function2<Composer, Integer, Unit> getLambda1() {
      return (Function2<Composer, Integer, Unit>) (Function2) lambda1;
   }

   public final Function2<Composer, Integer, Unit> getLambda2() {
      return (Function2<Composer, Integer, Unit>) (Function2) lambda2;
   }

   public final Function2<Composer, Integer, Unit> getLambda3() {
      return (Function2<Composer, Integer, Unit>) (Function2) lambda3;
   }

   public final Function2<Composer, Integer, Unit> getLambda4() {
      return (Function2<Composer, Integer, Unit>) (Function2) lambda4;
   }
}
