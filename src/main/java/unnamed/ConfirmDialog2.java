package unnamed;

import android.content.Context;

/** Alert dialog that subclasses give their own layout and content. */
public class ConfirmDialog2 extends AlertDialogBuilder {
    public ConfirmDialog2(Context context) {
        super(context);
    }
}
