package unnamed;

import android.content.Context;

/** Another name for the single loading dialog that LoadingDialog keeps. */
public final class LoadingHelper {
    private LoadingHelper() {
    }

    public static ToolBarDialog show(Context context) {
        return LoadingDialog.showLoading(context);
    }

    public static void hide() {
        LoadingDialog.dismissDialog();
    }
}
