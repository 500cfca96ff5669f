package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Popup window with a transparent background that closes on an outside tap unless made
 * non-cancelable.
 */
public class BasePopup extends PopupWindow implements PopupWindow.OnDismissListener {
    public final Context context;

    public BasePopup(Context context) {
        super(context);
        this.context = context;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        setOnDismissListener(this);
    }

    /** Runs once the popup has closed; subclasses release what they hold here. */
    @Override
    public void onDismiss() {
    }

    /** Whether an outside tap or the back key closes the popup. */
    public void setCancelable(boolean cancelable) {
        setFocusable(cancelable);
        setOutsideTouchable(cancelable);
    }

    /** Whether the screen behind is dimmed while the popup shows; off unless asked for. */
    public boolean dimBackground;

    public void setDimBackground(boolean dimBackground) {
        this.dimBackground = dimBackground;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        if (dimBackground && getContentView() != null) {
            View root = getContentView().getRootView();
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f;
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(root, params);
        }
    }
}
