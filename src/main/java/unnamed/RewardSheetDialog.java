/*
 * A dialog that shows an amount, lets the user edit a note and, when the button is pressed,
 * reports a new Input built from the stored one and the typed note. Callers set input and the
 * listener on the instance before it is shown. The view reads input once when it is built and
 * again when the button is pressed.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * Sheet that confirms a reward: it shows the amount, takes an optional note and, on confirm, hands
 * the input with the typed note to the listener and closes. Its views are built in code.
 */
public class RewardSheetDialog extends DialogFragment {
    /**
     * Both fields live only on the instance, not in the arguments, so a sheet the system recreates
     * has them null and shows an amount of 0.
     */
    public Input input;
    public OnConfirmListener onConfirmListener;

    public static RewardSheetDialog newInstance() {
        return new RewardSheetDialog();
    }

    public void setInput(Input input) {
        this.input = input;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // 16dp converted to pixels and truncated: a density of 1.5 gives 24, and 2.0 gives 32.
        int padding = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView amountView = new TextView(inflater.getContext());
        amountView.setText(String.valueOf(this.input != null ? this.input.amount : 0));
        root.addView(amountView);
        final EditText noteView = new EditText(inflater.getContext());
        if (this.input != null && this.input.note != null) {
            noteView.setText(this.input.note);
        }
        root.addView(noteView);
        Button confirmButton = new Button(inflater.getContext());
        confirmButton.setText(android.R.string.ok);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time. When input or the listener is null, no listener call
                // happens, yet the sheet still closes below.
                Input current = RewardSheetDialog.this.input;
                if (current != null && RewardSheetDialog.this.onConfirmListener != null) {
                    RewardSheetDialog.this.onConfirmListener.onConfirm(
                            new Input(current.amount, current.targetId, noteView.getText().toString()));
                }
                // Allowing state loss keeps a click that arrives after the host has saved its
                // state from throwing.
                dismissAllowingStateLoss();
            }
        });
        root.addView(confirmButton);
        return root;
    }

    /** What the sheet confirms: the amount, the target's id and a note. */
    public static class Input {
        public final long amount;
        public final long targetId;
        public final String note;

        public Input(long amount, long targetId, String note) {
            this.amount = amount;
            this.targetId = targetId;
            this.note = note;
        }
    }

    public interface OnConfirmListener {
        void onConfirm(Input output);
    }
}
