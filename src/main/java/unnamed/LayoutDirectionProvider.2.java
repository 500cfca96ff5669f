package unnamed;

/**
 * Default for LocalLayoutDirection: a read without a provided value always throws.
 */
public final class LayoutDirectionProvider extends Lambda<TextDirection> implements Function0<TextDirection> {
   public static final LayoutDirectionProvider INSTANCE = new LayoutDirectionProvider();

   public LayoutDirectionProvider() {
      super(0);
   }

   @Override
   public final TextDirection invoke() {
      CompositionLocals.throwMissingLocal("LocalLayoutDirection");
      throw new KotlinNothingValueException();
   }
}
