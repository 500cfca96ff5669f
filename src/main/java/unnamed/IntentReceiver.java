/*
 * Callback contract for handling a delivered Intent with its Context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public interface IntentReceiver {
    void handleIntent(Context context, Intent intent);
}
