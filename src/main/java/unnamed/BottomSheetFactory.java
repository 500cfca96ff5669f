/*
 * Builds a price confirmation dialog entirely in code. The shared instance's create stores the
 * price in the fragment's arguments and the callback directly on the fragment. onCreateDialog
 * reads the price back and lays out a message, a checkbox and a confirm button. The caller shows
 * the returned fragment.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.aloparty.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds the notice that asks the user to confirm a price before paying it. Confirming calls the
 * callback with whether "don't remind me again" was ticked; dismissing it calls nothing.
 */
public final class BottomSheetFactory {
    public static final BottomSheetFactory shared = new BottomSheetFactory();

    private BottomSheetFactory() {
    }

    /**
     * The price goes into the arguments, which are kept when the fragment is recreated; the
     * callback is only assigned to a field.
     */
    public PriceNoticeDialog create(int price, Function1<? super Boolean, Unit> callback) {
        PriceNoticeDialog dialog = new PriceNoticeDialog();
        Bundle args = new Bundle();
        args.putInt(PriceNoticeDialog.ARG_PRICE, price);
        dialog.setArguments(args);
        dialog.callback = callback;
        return dialog;
    }

    public static final class PriceNoticeDialog extends DialogFragment {
        static final String ARG_PRICE = "price";

        /** Kept in memory only: a dialog that the system recreates has none, and confirming just closes it. */
        Function1<? super Boolean, Unit> callback;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // A fragment created without create() has no arguments and shows a price of 0.
            int price = getArguments() != null ? getArguments().getInt(ARG_PRICE) : 0;
            LinearLayout content = new LinearLayout(requireContext());
            content.setOrientation(LinearLayout.VERTICAL);
            int padding = DensityUtils2.dp2px(16.0f);
            content.setPadding(padding, padding, padding, padding);
            TextView message = new TextView(requireContext());
            message.setGravity(Gravity.CENTER);
            // The price is passed as the format argument of the notice string.
            message.setText(getString(R.string.seat_price_notice, price));
            content.addView(message);
            CheckBox noRemind = new CheckBox(requireContext());
            noRemind.setText(R.string.seat_price_no_remind);
            content.addView(noRemind);
            Button confirm = new Button(requireContext());
            confirm.setText(R.string.seat_price_confirm);
            confirm.setOnClickListener(v -> {
                if (callback != null) {
                    // The checkbox is read when the button is clicked, so this is the ticked state
                    // at the moment of confirming.
                    callback.invoke(noRemind.isChecked());
                }
                // Dismissing with state loss allowed keeps a click that lands after the state is
                // saved from throwing.
                dismissAllowingStateLoss();
            });
            content.addView(confirm);
            // The dialog has no buttons of its own, so the confirm button in the layout is the
            // only action.
            return new AlertDialog.Builder(requireContext()).setView(content).create();
        }
    }
}
