package unnamed;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Interface for querying information about the layout direction.
 */
public interface LayoutDirectionProvider extends UnitConverter {
  /** The layout direction. */
  TextDirection getLayoutDirection();

  /** The default for LocalLayoutDirection. */
  Default INSTANCE = new Default();

  /**
   * Default for LocalLayoutDirection: a read without a provided value always throws.
   */
  final class Default extends Lambda<TextDirection> implements Function0<TextDirection> {
     public Default() {
        super(0);
     }

     @Override
     public final TextDirection invoke() {
        CompositionLocals.throwMissingLocal("LocalLayoutDirection");
        throw new KotlinNothingValueException();
     }
  }
}
