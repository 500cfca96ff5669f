package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows one result: its text (a title) and its message, such as a PK result on the main screen or
 * the answer to a bind code. The code is kept with them. A tap closes it, and the dialog queue
 * that showed it goes on.
 */
public class ResultDialog extends ObfuscatedDialogFragment {
    public Integer code;
    public String text;
    public String message;

    /** A result dialog with a title and its content, and no code. */
    public static ResultDialog newInstance(String title, String content) {
        ResultDialog dialog = new ResultDialog();
        dialog.setResult(null, title);
        dialog.setMessage(content);
        return dialog;
    }

    public void setResult(Integer code, String text) {
        this.code = code;
        this.text = text;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getCode() {
        return code;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = DensityUtils2.dp2px(16f);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(inflater.getContext());
        title.setText(text);
        root.addView(title);
        TextView body = new TextView(inflater.getContext());
        body.setText(message);
        root.addView(body);
        root.setOnClickListener(v -> dismissAllowingStateLoss());
        return root;
    }
}
