/*
 * Default-value function for LocalTextInputSession. Its singleton returns null, so an unprovided
 * TextInputService reads as null rather than failing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
