/*
 * Evaluates an animation in two steps. First g runs on the initial value, target and velocity,
 * then b runs with that result and the same three vectors.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class VectorAnimator {

   public static ie computeValue(r25 animation, ie initialValue, ie targetValue, ie initialVelocity) {
      Intrinsics.checkNotNullParameter(initialValue, "initialValue");
      Intrinsics.checkNotNullParameter(targetValue, "targetValue");
      Intrinsics.checkNotNullParameter(initialVelocity, "initialVelocity");
      return animation.b(animation.g(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
   }
}
