package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aloparty.app.R;

/**
 * Window dialog without a system title bar: an alert with a title, a message or custom content,
 * and up to three buttons. A button calls its listener with the dialog and
 * DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL (the option button), then
 * dismisses the dialog unless setAutoDismiss(false) was called. Buttons without text stay hidden.
 * The views exist from the constructor on, so they may be styled before show().
 */
public class BaseDialog extends Dialog implements DialogHandle {
    public CharSequence title;
    public CharSequence message;
    public boolean autoDismiss = true;

    public TextView titleView;
    public TextView messageView;
    public FrameLayout contentLayout;
    public TextView positiveView;
    public TextView negativeView;
    public TextView optionView;

    public View rootView;

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        this.rootView = getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(this.rootView);
        this.titleView = this.rootView.findViewById(R.id.alert_title);
        this.messageView = this.rootView.findViewById(R.id.bl4);
        this.contentLayout = this.rootView.findViewById(R.id.alert_content);
        this.positiveView = this.rootView.findViewById(R.id.alert_positive);
        this.negativeView = this.rootView.findViewById(R.id.alert_negative);
        this.optionView = this.rootView.findViewById(R.id.alert_option);
        View content = createContentView(this.contentLayout);
        if (content != null) {
            this.contentLayout.addView(content);
            this.contentLayout.setVisibility(View.VISIBLE);
        }
        init();
    }

    /** The dialog's layout; subclasses with their own look give theirs, with the same view ids. */
    public int getLayoutId() {
        return R.layout.dy;
    }

    /** Places the dialog's window, e.g. Gravity.CENTER or Gravity.BOTTOM. */
    public void setGravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }

    /** Custom content shown below the message; none by default. */
    public View createContentView(ViewGroup parent) {
        return null;
    }

    /** Shows the title and message fields in their views. */
    public void init() {
        setTitle(this.title);
        setMessage(this.message);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        if (this.titleView != null) {
            this.titleView.setText(title);
            this.titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    public void setTitleText(CharSequence title) {
        setTitle(title);
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        if (this.messageView != null) {
            this.messageView.setText(message);
            this.messageView.setVisibility(message == null || message.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    public void setContent(CharSequence message) {
        setMessage(message);
    }

    public void setContentGravity(int gravity) {
        this.messageView.setGravity(gravity);
    }

    public void setMessageGravity(int gravity) {
        this.messageView.setGravity(gravity);
    }

    public void setTitleGravity(int gravity) {
        this.titleView.setGravity(gravity);
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public void setCancelEnabled(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void setPositiveButton(CharSequence text) {
        setPositiveButton(text, null);
    }

    public void setPositiveButton(CharSequence text, ItemChangeListener listener) {
        bindButton(this.positiveView, text, listener, DialogInterface.BUTTON_POSITIVE);
    }

    public void setNegativeButton(CharSequence text) {
        setNegativeButton(text, null);
    }

    public void setNegativeButton(CharSequence text, ItemChangeListener listener) {
        bindButton(this.negativeView, text, listener, DialogInterface.BUTTON_NEGATIVE);
    }

    public void setConfirmButton(CharSequence text, ItemChangeListener listener) {
        setPositiveButton(text, listener);
    }

    public void setCancelButton(CharSequence text, ItemChangeListener listener) {
        setNegativeButton(text, listener);
    }

    /** A third button between the other two, with an icon above its text. */
    public void setOptionButton(CharSequence text, int iconRes, ItemChangeListener listener) {
        bindButton(this.optionView, text, listener, DialogInterface.BUTTON_NEUTRAL);
        this.optionView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, iconRes, 0, 0);
    }

    public TextView getOptionView() {
        return this.optionView;
    }

    public void hideNegativeButton() {
        this.negativeView.setVisibility(View.GONE);
    }

    public void hideCancelButton() {
        hideNegativeButton();
    }

    /** Only the positive button stays; with no text of its own it reads OK and just dismisses. */
    public void setSingleButton() {
        hideNegativeButton();
        if (this.positiveView.getVisibility() != View.VISIBLE) {
            setPositiveButton(getContext().getString(android.R.string.ok));
        }
    }

    private void bindButton(TextView button, CharSequence text, final ItemChangeListener listener, final int which) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemChanged(this, which);
            }
            if (this.autoDismiss) {
                dismiss();
            }
        });
    }
}
