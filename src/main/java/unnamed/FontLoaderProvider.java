/*
 * Default-value function for LocalFontLoader. When no Font.ResourceLoader has been provided,
 * invoke throws IllegalStateException with the local's name through
 * CompositionLocals.throwMissingLocal.
 */
package unnamed;

import androidx.compose.ui.text.font.Font;

import kotlin.KotlinNothingValueException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FontLoaderProvider extends Lambda<Font.ResourceLoader> implements Function0<Font.ResourceLoader> {
   public static final FontLoaderProvider INSTANCE = new FontLoaderProvider();

   public FontLoaderProvider() {
      super(0);
   }

   @Override
   public final Font.ResourceLoader invoke() {
      CompositionLocals.throwMissingLocal("LocalFontLoader");
      throw new KotlinNothingValueException();
   }
}
