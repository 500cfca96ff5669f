/*
 * Routes a view click to one static handler chosen by the integer code given at construction,
 * casting the stored owner to that handler's class. With a message attached, the code only chooses
 * between two chat adapter relays. Without one, it selects from a switch of screen handlers. The
 * fields are final, so a listener keeps its route for life, and codes with no case do nothing.
 */
package unnamed;

import android.view.View;

import com.tencent.imsdk.v2.V2TIMMessage;

import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;
import recoed.whittaker.derived.adjugate.UpdateCiInfoResponseActivity;
import recoed.whittaker.derived.uninterruptibles.SwiftyDropbox4Team24MembersSetPermissionsArgActivity;

/**
 * One click listener for several screens: the code picks the owner's static click entry. With a
 * message, the code picks the chat adapter's relay for that message (0: image, else the action).
 */
public final class ClickRouter implements View.OnClickListener {
    public final Object owner;
    public final V2TIMMessage message;
    public final int code;

    /**
     * The two-argument form passes a null message, so onClick takes the switch path.
     */
    public ClickRouter(Object owner, int code) {
        this(owner, null, code);
    }

    public ClickRouter(Object owner, V2TIMMessage message, int code) {
        this.owner = owner;
        this.message = message;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        // This branch returns before the switch, so code 0 with a message reaches relayImageClick
        // and never performButtonClick.
        if (message != null) {
            if (code == 0) {
                ChatMessageAdapter.relayImageClick((ChatMessageAdapter) owner, message, v);
            } else {
                ChatMessageAdapter.relayMessageAction((ChatMessageAdapter) owner, message, v);
            }
            return;
        }
        // Each case casts owner to the class its code expects, so pairing a code with an owner of
        // another class throws ClassCastException when the click lands. For example, new
        // ClickRouter(dialog, 2) calls TopicEditDialog.handleSave with that dialog.
        switch (code) {
            case 0:
                BannerViewHolder.performButtonClick((BannerViewHolder) owner, v);
                return;
            case 2:
                TopicEditDialog.handleSave((TopicEditDialog) owner, v);
                return;
            case 18:
                SelectionDialogFragment.onCloseClick((SelectionDialogFragment) owner, v);
                return;
            case 23:
                SocialNotifyBoxPhotoContainerViewActivity.invokeCloseOnClick((SocialNotifyBoxPhotoContainerViewActivity) owner, v);
                return;
            case 24:
                UpdateCiInfoResponseActivity.routeCancel((UpdateCiInfoResponseActivity) owner, v);
                return;
            case 25:
                SwiftyDropbox4Team24MembersSetPermissionsArgActivity.onBackClicked((SwiftyDropbox4Team24MembersSetPermissionsArgActivity) owner, v);
                return;
            case 28:
                ChatMessageAdapter.ActionHolder.onActionClick((ChatMessageAdapter.ActionHolder) owner, v);
                return;
            case 29:
                ChatMessageAdapter.NotificationLinkHolder.onLinkClicked((ChatMessageAdapter.NotificationLinkHolder) owner, v);
                return;
            default:
        }
    }
}
