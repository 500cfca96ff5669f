package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * Plain window dialog without a system title bar. A subclass gives its layout in getLayoutId(),
 * which is set as the content when the dialog is created, unless a content view was set already.
 */
public class BaseDialog extends Dialog implements DialogHandle {
    public View rootView;

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.rootView == null && getLayoutId() != 0) {
            this.rootView = getLayoutInflater().inflate(getLayoutId(), null);
            setContentView(this.rootView);
        }
    }

    /** Places the dialog's window, e.g. Gravity.CENTER or Gravity.BOTTOM. */
    public void setGravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }
}
