/*
 * Default-value function for LocalAccessibilityManager. Its shared INSTANCE returns null, so
 * reading that local when no manager was provided gives null instead of throwing.
 */
package unnamed;

import androidx.compose.ui.platform.AccessibilityManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccessibilityManagerProvider extends Lambda<AccessibilityManager> implements Function0<AccessibilityManager> {
   public static final AccessibilityManagerProvider INSTANCE = new AccessibilityManagerProvider();

   public AccessibilityManagerProvider() {
      super(0);
   }

   @Override
   public final AccessibilityManager invoke() {
      return null;
   }
}
