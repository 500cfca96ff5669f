package unnamed;

import android.content.Context;

/** The alert dialog as most screens build it: a BaseDialog set up through its setters. */
public class AlertDialogBuilder extends BaseDialog {
    public AlertDialogBuilder(Context context) {
        super(context);
    }

    /** The message's text size, in sp. */
    public void setMessageTextSize(float size) {
        this.messageView.setTextSize(size);
    }

    /** The text size of all three buttons, in sp. */
    public void setButtonTextSize(int size) {
        this.positiveView.setTextSize(size);
        this.negativeView.setTextSize(size);
        this.optionView.setTextSize(size);
    }

    /** The dialog's mode as its screen sets it (SwipeCardDialog sets 1); kept on the builder. */
    public int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Counts down the given seconds on the negative button, then clicks it, so a dialog left
     * unanswered is declined. Stops when the dialog is no longer showing.
     */
    public void startCountdown(final int seconds) {
        final CharSequence label = this.negativeView.getText();
        this.negativeView.setText(label + "(" + seconds + ")");
        this.negativeView.postDelayed(() -> {
            if (!isShowing()) {
                return;
            }
            if (seconds <= 1) {
                this.negativeView.setText(label);
                this.negativeView.performClick();
            } else {
                this.negativeView.setText(label);
                startCountdown(seconds - 1);
            }
        }, 1000L);
    }
}
