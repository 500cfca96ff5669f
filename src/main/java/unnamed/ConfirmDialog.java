/*
 * Builds a confirmation dialog on AlertDialogBuilder with the given message and cancelling
 * disabled, calling init only after both are set.
 */
package unnamed;

import android.content.Context;

import cn.veltetix.AloStatic;

public final class ConfirmDialog extends AlertDialogBuilder {
    public transient long unusedLong;
    public transient int unusedInt;
    public transient float unusedFloat;
    public ConfirmDialog(Context context, String message) {
        super(context);
        this.message = message;
        setCancelEnabled(false);

        init();
    }

    /**
     * These three methods only add 31 to the AloStatic counter and ignore their arguments.
     * computeDelay returns 1 for any input.
     */
    public void reset() { AloStatic.AlO_PACK += 31; }
    public void setSize(int w, int h) { AloStatic.AlO_PACK += 31; }
    public int computeDelay(long t) { AloStatic.AlO_PACK += 31; return 1;  }
}
