package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Shares what setShareInfo gave (a title and a text) through the system share sheet, for the
 * panel it is created with. When the share sheet returns, the result message is posted: sticky
 * when the share went through.
 */
public final class SharePresenter {
    public static final int REQUEST_SHARE = 0x5301;

    public Context context;
    public ToastPopup popup;
    public final EventDispatcher2.Message2 resultMessage;
    public String title;
    public String content;
    public int type;
    public int targetId;

    public SharePresenter(Context context, ToastPopup popup, EventDispatcher2.Message2 resultMessage) {
        this.context = context;
        this.popup = popup;
        this.resultMessage = resultMessage;
        if (popup != null) {
            popup.presenter = this;
        }
    }

    public static SharePresenter create(Context context, ToastPopup popup, EventDispatcher2.Message2 resultMessage) {
        return new SharePresenter(context, popup, resultMessage);
    }

    public void setShareInfo(String title, String content, int type, int targetId) {
        this.title = title;
        this.content = content;
        this.type = type;
        this.targetId = targetId;
    }

    /** Opens the share sheet; the result comes back through onActivityResult. */
    public void share() {
        if (context == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, content == null ? "" : content);
        if (!TextUtils.isEmpty(title)) {
            send.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        Intent chooser = Intent.createChooser(send, title);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(chooser, REQUEST_SHARE);
        } else {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_SHARE || resultMessage == null) {
            return;
        }
        resultMessage.sticky = resultCode == Activity.RESULT_OK;
        EventDispatcher2.getInstance().post3(resultMessage);
    }

    public void release() {
        if (popup != null && popup.presenter == this) {
            popup.presenter = null;
        }
        popup = null;
        context = null;
    }
}
