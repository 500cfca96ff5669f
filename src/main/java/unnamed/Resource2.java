/*
 * Declares an abstract Closeable subtype of re0. Its static block builds a Companion that passes
 * re0.b and CastToResource.INSTANCE to the f2 constructor.
 */
package unnamed;

import java.io.Closeable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Resource2 extends re0 implements Closeable {
  static {
    new Resource2.Companion(null);
  }

  public static final class Companion extends f2<re0, Resource2> {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
      super(re0.b, CastToResource.INSTANCE);
    }
  }
}
