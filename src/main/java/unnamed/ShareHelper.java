package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Shares one piece of content (its link, the category, and its description) through the system
 * share sheet, or copies the link. The popup handed in offers the same share as a button.
 */
public final class ShareHelper {
    public Activity activity;
    public SharePopup popup;
    public ContentItem content;

    public ShareHelper(Activity activity, SharePopup popup) {
        this.activity = activity;
        this.popup = popup;
        if (popup != null) {
            popup.helper = this;
        }
    }

    public static ShareHelper create(Activity activity, SharePopup popup) {
        return new ShareHelper(activity, popup);
    }

    public void setContent(ContentItem content) {
        this.content = content;
    }

    /** Sets the content; the caller then shows the popup or shares directly. */
    public void share(ContentItem content) {
        setContent(content);
    }

    /** The text that is shared: the description, then the link. */
    public String shareText() {
        if (content == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(content.getDescription())) {
            sb.append(content.getDescription());
        }
        if (!TextUtils.isEmpty(content.getCategory())) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(content.getCategory());
        }
        return sb.toString();
    }

    /** Opens the system share sheet with the content's text. */
    public void shareDirect() {
        if (activity == null || content == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, shareText());
        if (!TextUtils.isEmpty(content.getSummary())) {
            send.putExtra(Intent.EXTRA_SUBJECT, content.getSummary());
        }
        activity.startActivity(Intent.createChooser(send, null));
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    public void shareDirectly() {
        shareDirect();
    }

    public void shareDefault() {
        shareDirect();
    }

    /** Copies the content's link (or its text when there is no link) to the clipboard. */
    public void copyLink() {
        if (activity == null || content == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = TextUtils.isEmpty(content.getCategory()) ? shareText() : content.getCategory();
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("link", link));
        }
    }

    public void release() {
        if (popup != null && popup.helper == this) {
            popup.helper = null;
        }
        popup = null;
        activity = null;
        content = null;
    }
}
