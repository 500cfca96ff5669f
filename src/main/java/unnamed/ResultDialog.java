package unnamed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows one PK result on the main screen: the result text and its message. The code is kept with
 * them. A tap closes it, and the screen's dialog queue goes on.
 */
public class ResultDialog extends ObfuscatedDialogFragment {
    public Integer code;
    public String text;
    public String message;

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
