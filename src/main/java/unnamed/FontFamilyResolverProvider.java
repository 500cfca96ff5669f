/*
 * Default-value function for LocalFontFamilyResolver. invoke never returns: it throws
 * IllegalStateException through throwMissingLocal when no ConfigBase.Resolver was provided for
 * that local.
 */
package unnamed;

import kotlin.KotlinNothingValueException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FontFamilyResolverProvider extends Lambda<ConfigBase.Resolver> implements Function0<ConfigBase.Resolver> {
   public static final FontFamilyResolverProvider INSTANCE = new FontFamilyResolverProvider();

   public FontFamilyResolverProvider() {
      super(0);
   }

   @Override
   public final ConfigBase.Resolver invoke() {
      CompositionLocals.throwMissingLocal("LocalFontFamilyResolver");
      throw new KotlinNothingValueException();
   }
}
