package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The room's bottom share panel: its text and a share button. The button hands the share to the
 * SharePresenter set on it (SharePresenter.create does that) and closes the panel; a tap outside
 * closes it too.
 */
public class ToastPopup extends PopupWindow {
    public final Context context;
    public final Object listener;
    public final String content;
    public final int flags;
    public SharePresenter presenter;

    public ToastPopup(Context context, Object listener, String content, int flags) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.content = content;
        this.flags = flags;
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setBackgroundColor(Color.WHITE);
        panel.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(context);
        text.setText(content);
        text.setTextColor(Color.BLACK);
        panel.addView(text);
        TextView share = new TextView(context);
        share.setText(android.R.string.ok);
        share.setTextColor(Color.BLACK);
        share.setPadding(pad, pad / 2, pad, pad / 2);
        share.setOnClickListener(v -> {
            if (presenter != null) {
                presenter.share();
            }
            dismiss();
        });
        panel.addView(share);
        setContentView(panel);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
