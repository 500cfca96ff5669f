package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/** Offers the room's two actions as buttons; either one closes the dialog and tells the callback. */
public class ChoiceActionDialog extends ObfuscatedDialogFragment {
    public interface Callback {
        void onFirstAction();

        void onSecondAction();
    }

    public Callback callback;

    public static ChoiceActionDialog newInstance(Callback callback) {
        ChoiceActionDialog dialog = new ChoiceActionDialog();
        dialog.callback = callback;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int pad = DensityUtils2.dpToPx(16);
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        root.addView(button(inflater, R.string.choice_action_first, true), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(button(inflater, R.string.choice_action_second, false), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private TextView button(LayoutInflater inflater, int textRes, final boolean first) {
        int pad = DensityUtils2.dpToPx(12);
        TextView view = new TextView(inflater.getContext());
        view.setText(Profile24XYPHProfileServiceRouter.getString(textRes));
        view.setTextColor(Color.BLACK);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (callback == null) {
                return;
            }
            if (first) {
                callback.onFirstAction();
            } else {
                callback.onSecondAction();
            }
        });
        return view;
    }
}
