/*
 * Stateless singleton whose b() always throws IllegalStateException instead of returning a value.
 */
package unnamed;

public final class z56 implements v56 {
   public static final z56 a = new z56();

   private z56() {
   }

   @Override
   public final Object b() {
      throw new IllegalStateException();
   }
}
