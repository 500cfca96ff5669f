/*
 * A g26 built on an AppComponent whose j check always reports false.
 */
package unnamed;

public final class DisabledController extends g26 {
   public DisabledController(AppComponent component) {
      super(component);
   }

   @Override
   public final boolean j() {
      return false;
   }
}
