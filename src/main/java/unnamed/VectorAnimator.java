package unnamed;

public final class VectorAnimator {

   public static ie computeValue(r25 animation, ie initialValue, ie targetValue, ie initialVelocity) {
      us1.h(initialValue, "initialValue");
      us1.h(targetValue, "targetValue");
      us1.h(initialVelocity, "initialVelocity");
      // b is evaluated at the value g derives from the same three inputs.
      return animation.b(animation.g(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
   }
}
