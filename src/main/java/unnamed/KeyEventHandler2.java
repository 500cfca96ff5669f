/*
 * Single-method callback that turns an Android KeyEvent into a KeyHandlingResult.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler2 {

    KeyHandlingResult handleKeyEvent(KeyEvent event);
}
