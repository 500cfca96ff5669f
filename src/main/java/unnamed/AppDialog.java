package unnamed;

import android.app.Dialog;
import android.content.Context;

/** Plain dialog window in a given theme; its users set the content and look up its views. */
public class AppDialog extends Dialog {
    public AppDialog(Context context) {
        super(context);
    }

    public AppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
