/*
 * A bottom share panel with two text buttons. One shares the current content through the system
 * share sheet. The other copies its link. Both buttons work through a ShareHelper that is created
 * on first use and keeps this popup as its popup. That helper holds the content, so setContent
 * must come before a share or copy has anything to act on.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Bottom share panel: a share button and a copy-link button for the content set on it (directly,
 * or through the ShareHelper it is handed to).
 */
public class SharePopup extends PopupWindow {
    public final Activity activity;
    public final Object listener;
    public ShareHelper helper;

    public SharePopup(Activity activity, Object listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.HORIZONTAL);
        panel.setGravity(Gravity.CENTER);
        panel.setBackgroundColor(Color.WHITE);
        // 16dp in pixels, used as the panel's padding; at density 2 that is 32px, and each button
        // gets half of it (16px) above and below.
        int pad = Math.round(16 * activity.getResources().getDisplayMetrics().density);
        panel.setPadding(pad, pad, pad, pad);
        panel.addView(button(activity, android.R.string.ok, pad, () -> shareDirectly()));
        // The copy button copies first and then dismisses, so the panel closes even when there is
        // no content.
        panel.addView(button(activity, android.R.string.copy, pad, () -> {
            if (helper() != null) {
                helper().copyLink();
            }
            dismiss();
        }));
        setContentView(panel);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and touchable outside lets a tap outside the panel dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static TextView button(Activity activity, int text, int pad, Runnable action) {
        TextView b = new TextView(activity);
        b.setText(text);
        b.setTextColor(Color.BLACK);
        b.setPadding(pad, pad / 2, pad, pad / 2);
        b.setOnClickListener(v -> action.run());
        return b;
    }

    private ShareHelper helper() {
        // ShareHelper's constructor also sets this field to itself, so this and the helper keep
        // pointing at each other.
        if (helper == null) {
            helper = new ShareHelper(activity, this);
        }
        return helper;
    }

    public void setContent(ContentItem content) {
        helper().setContent(content);
    }

    public void shareDirectly() {
        helper().shareDirect();
        // shareDirect already dismisses a showing popup; this second dismiss also closes it when
        // shareDirect returned early for lack of content.
        dismiss();
    }

    public void release() {
        dismiss();
        // helper.release clears the helper's link back to this popup and drops its content, so a
        // later helper() call starts a fresh helper with no content.
        if (helper != null) {
            helper.release();
        }
        helper = null;
    }
}
