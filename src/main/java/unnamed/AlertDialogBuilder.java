package unnamed;

import android.content.Context;

/** The alert dialog as most screens build it: a BaseDialog set up through its setters. */
public class AlertDialogBuilder extends BaseDialog {
    public AlertDialogBuilder(Context context) {
        super(context);
    }
}
