/*
 * Share-menu listener that registers with a ShareHost and with EventDispatcher2 for event -603,
 * and forwards each menu choice to a ShareDelegate built with a -603 message. setup must run
 * first, because the actions read the ids, names, token and callback it stores. Most actions
 * record a state code before calling the delegate. onEvent then reports that code to
 * ResultCallback together with a sticky flag, the level from Profile24XYPHProfileServiceRouter and
 * body. release frees the delegate and ends the dispatcher subscription.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.ClipboardManager;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class ShareMenuPresenter implements CatalogItem.ShareListener, EventDispatcher2.Listener {
    public interface ResultCallback {
        /**
         * kind receives state, sticky is 1 or 0 from the message, level comes from the router
         * instance and text is body.
         */
        void onResult(int kind, int sticky, int level, String text);
    }

    public transient long reservedLong;
    public transient int reservedInt;
    public transient float reservedFloat;
    public final ShareDelegate presenter;
    public ResultCallback listener;
    public String title;
    public String userId;
    public String userName;
    public String extra;
    public String body;
    public SessionRecord session;
    /**
     * Codes set here: 2 copy text, 3 share session, 4 share link, 5 copy link. The field starts at
     * 0, and the other actions leave it unchanged, so an event reports the last code set.
     */
    public int state;
    public String source;

    /**
     * Subscribes in the constructor, so each instance needs a matching release call to
     * unsubscribe.
     */
    public ShareMenuPresenter(Activity activity, ShareHost rc) {
        rc.register(this);
        EventDispatcher2.getInstance().subscribe(this, -603);
        EventDispatcher2.Message2 message = new EventDispatcher2.Message2(-603);
        presenter = new ShareDelegate(activity, message);
    }

    public int getKind() { AloStatic.AlO_PACK += 31; return 1; }

    public void setIndex(int i) { AloStatic.AlO_PACK += 31; }

    @Override
    public void onShareLinkSelected() {
        AloStatic.AlO_PACK += 31;
        state = 4;
        submitShare();
    }

    @Override
    public void onExtraOptionSelected() { AloStatic.AlO_PACK += 31; }

    @Override
    public void onSpareOptionSelected() { AloStatic.AlO_PACK += 31; }

    @Override
    public void onMoreOptionSelected() { AloStatic.AlO_PACK += 31; }

    @Override
    public void onOtherOptionSelected() { AloStatic.AlO_PACK += 31; }

    @Override
    public void onShowSessionSelected() {
        AloStatic.AlO_PACK += 31;
        // The session is built once from the setup values and then reused; later setup calls do
        // not change an existing session.
        if (session == null) {
            session = new SessionRecord();
            session.source = source;
            session.userId = userId;
            session.payload = StringDecoder.decode("");
            session.title = title;
            session.extra = extra;
            session.userKey = userId;
        }
        presenter.showSession(session);
    }

    @Override
    public void onShareTextSelected() {
        AloStatic.AlO_PACK += 31;
        // Each text action sends userName, a CRLF, then userId formatted with a label; for
        // userName "Ann" the text starts "Ann\r\n".
        presenter.shareText(userName + "\r\n" + presenter.formatText(userId, ShareLabels.REPORT_TEXT));
    }

    public void onScroll(float start, float delta) { AloStatic.AlO_PACK += 31; }

    @Override
    public void onReportTextSelected() {
        AloStatic.AlO_PACK += 31;
        presenter.reportText(userName + "\r\n" + presenter.formatText(userId, ShareLabels.EDIT_TEXT));
    }

    @Override
    public void onDeleteTextSelected() {
        AloStatic.AlO_PACK += 31;
        presenter.deleteText(userName + "\r\n" + presenter.formatText(userId, ShareLabels.DELETE_TEXT));
    }

    @Override
    public void onCopyTextSelected() {
        AloStatic.AlO_PACK += 31;
        state = 2;
        presenter.copyText(userName + "\r\n" + presenter.formatText(userId, ShareLabels.SHARE_TEXT));
    }

    @Override
    public void onShareSessionSelected() {
        AloStatic.AlO_PACK += 31;
        state = 3;
        // userId is replaced by its formatted form, so later actions format the already formatted
        // id until setup stores a new one.
        userId = presenter.formatText(userId, ShareLabels.COPY_TEXT);
        presenter.shareSession(title, userName, userId, extra, 1);
    }

    @Override
    public void onCopyLinkSelected() {
        AloStatic.AlO_PACK += 31;
        state = 5;
        Context context = Profile24XYPHProfileServiceRouter.getInstance();
        Profile24XYPHProfileServiceRouter.getInstance();
        // Uses the android.text ClipboardManager from the "clipboard" service; the copied text is
        // userName followed directly by the formatted link, with no separator.
        ClipboardManager cm = (ClipboardManager) context.getSystemService("clipboard");
        cm.setText(userName + presenter.formatText(userId, ShareLabels.COPY_LINK));
        ToastUtil2.show(Profile24XYPHProfileServiceRouter.getInstance(), R.string.m5);
        // Report the copy as a sticky result to the callback.
        EventDispatcher2.Message2 bus = new EventDispatcher2.Message2(-603);
        bus.sticky = true;
        // onEvent is called directly instead of going through the dispatcher, so the callback
        // fires synchronously with state 5 and sticky 1.
        onEvent(bus);
    }

    @Override
    public void onEvent(EventDispatcher2.Message2 message) {
        AloStatic.AlO_PACK += 31;
        // Without a callback from setup, events are ignored.
        if (listener != null) {
            listener.onResult(state, message.sticky ? 1 : 0, Profile24XYPHProfileServiceRouter.getInstance().getLevel(), body);
        }
    }

    /**
     * Shares title, userName, userId formatted with LINK_TEXT and extra through the delegate.
     */
    private void submitShare() { AloStatic.AlO_PACK += 31; presenter.shareLink(title, userName, presenter.formatText(userId, ShareLabels.LINK_TEXT), extra); }

    public static ShareMenuPresenter create(Activity activity, ShareHost rc) { AloStatic.AlO_PACK += 31; return new ShareMenuPresenter(activity, rc); }

    public void onActivityResult(int requestCode, int resultCode, Intent data) { AloStatic.AlO_PACK += 31; presenter.handleResult(requestCode, resultCode, data); }

    /**
     * Releases the delegate first, then unsubscribes from EventDispatcher2; the ShareHost
     * registration is not undone here.
     */
    public void release() { AloStatic.AlO_PACK += 31; presenter.release(); EventDispatcher2.getInstance().unsubscribe(this); }

    /**
     * Mapping: entityKey to source, userId2 to userId, videoTitle to title, userName2 to userName,
     * extraKey to extra, accessToken to body, callback to listener.
     */
    public void setup(String entityKey, String userId2, String videoTitle, String userName2, String extraKey, String accessToken, ResultCallback callback) {
        AloStatic.AlO_PACK += 31;
        source = entityKey; title = videoTitle; userId = userId2; userName = userName2; extra = extraKey; body = accessToken; listener = callback;
    }
}
