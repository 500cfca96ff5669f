/*
 * Default-value function for LocalPlatformTextInputServiceProvider. Unlike the others, invoke
 * throws its own IllegalStateException, "No PlatformTextInputServiceProvider provided", instead of
 * going through throwMissingLocal.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class PlatformTextInputServiceProvider extends Lambda<PlatformTextInputRegistry> implements Function0<PlatformTextInputRegistry> {
   public static final PlatformTextInputServiceProvider INSTANCE = new PlatformTextInputServiceProvider();

   public PlatformTextInputServiceProvider() {
      super(0);
   }

   @Override
   public final PlatformTextInputRegistry invoke() {
      throw new IllegalStateException("No PlatformTextInputServiceProvider provided".toString());
   }
}
