package unnamed;

/**
 * Default for LocalTextInputSession: yields null when no value was provided.
 */
public final class TextInputSessionProvider extends Lambda<TextInputService> implements Function0<TextInputService> {
   public static final TextInputSessionProvider INSTANCE = new TextInputSessionProvider();

   public TextInputSessionProvider() {
      super(0);
   }

   @Override
   public final TextInputService invoke() {
      return null;
   }
}
