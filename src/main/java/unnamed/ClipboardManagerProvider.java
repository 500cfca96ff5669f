/*
 * Default-value function for LocalClipboardManager. When no ValueHolder3 was provided, invoke
 * throws IllegalStateException naming the local, through CompositionLocals.throwMissingLocal.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.KotlinNothingValueException;

public final class ClipboardManagerProvider extends Lambda<ValueHolder3> implements Function0<ValueHolder3> {
   public static final ClipboardManagerProvider INSTANCE = new ClipboardManagerProvider();

   public ClipboardManagerProvider() {
      super(0);
   }

   @Override
   public final ValueHolder3 invoke() {
      CompositionLocals.throwMissingLocal("LocalClipboardManager");
      throw new KotlinNothingValueException();
   }
}
