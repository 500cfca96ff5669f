/*
 * Maps other method names onto AlertDialogBuilder's own calls. Three names set whether a touch
 * outside cancels the dialog, and setContentText sets the message. The left and cancel names set
 * the negative button, while the right and confirm names set the positive one, each passing its
 * listener on unchanged.
 */
package unnamed;

import android.content.Context;

/** The confirm dialog under the names some screens use; AlertDialogBuilder does the work. */
public class ListItemView extends AlertDialogBuilder {
    public ListItemView(Context context) {
        super(context);
    }

    public void setCancelOutside(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
    }

    public void setCancelableOutside(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
    }

    public void setTouchOutsideDismiss(boolean dismiss) {
        setCanceledOnTouchOutside(dismiss);
    }

    public void setContentText(CharSequence text) {
        setMessage(text);
    }

    public void setLeftButton(CharSequence text, ItemChangeListener listener) {
        setNegativeButton(text, listener);
    }

    public void setRightButton(CharSequence text, ItemChangeListener listener) {
        setPositiveButton(text, listener);
    }

    public void setCancelAction(CharSequence text, ItemChangeListener listener) {
        setNegativeButton(text, listener);
    }

    public void setConfirmAction(CharSequence text, ItemChangeListener listener) {
        setPositiveButton(text, listener);
    }
}
