/*
 * Abstract brush built on a shader. Subclasses create a Shader for a packed size in b(long). a()
 * caches that shader together with the size it was built for, then brings the q23 target's colour,
 * shader and alpha into line.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Shader;

public abstract class z44 extends ht {
   public Shader b;
   public long c;

   public z44() {
      super(null);
      // Starts c at u74.b.a(); the first a() call rebuilds anyway, because no shader exists yet.
      this.c = u74.b.a();
   }

   public abstract Shader b(long size);

   // Recreates the shader when none exists yet or the size has changed.
   @Override
   public final void a(long size, q23 p, float alpha) {
      Intrinsics.checkNotNullParameter(p, "p");
      Shader shader = this.b;
      if (shader == null || !u74.f(this.c, size)) {
         shader = this.b(size);
         this.b = shader;
         this.c = size;
      }

      // Each property is written only when it differs from the target's current value, so a repeat
      // call with the same size and alpha leaves p untouched.
      long color = p.a();
      n30.a colors = n30.b;
      if (!n30.m(color, colors.a())) {
         p.t(colors.a());
      }

      if (!Intrinsics.areEqual(p.k(), shader)) {
         p.j(shader);
      }

      if (p.e() != alpha) {
         p.d(alpha);
      }

   }
}
