package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;
import com.aloparty.app.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import recoed.revocation.about.IntentKeys;
import recoed.revocation.onebusplan.classic.unmute.CoverIconActivity;
import recoed.whittaker.derived.ResUtils;
import recoed.whittaker.derived.adjugate.ChatActivity;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;

/**
 * Chat list adapter that routes item clicks, long-press menus, resend, recall and voice playback
 * for V2TIMMessage items.
 */
public final class ChatMessageAdapter extends BaseListAdapter implements View.OnClickListener, View.OnLongClickListener, AudioPlayer.PlayerListener {
    /**
     * Any view type other than these two takes the delete-flag branch in the typed click handlers.
     */
    private static final int VIEW_TYPE_EMOJI = 1830;
    private static final int VIEW_TYPE_TEXT = 1840;
    public UserProfile2 conversation;
    public AlertDialogBuilder dialog;
    public PopupDialog popupDialog;
    public String label;
    public ImageView selectedView;
    public boolean expanded;
    public boolean active;
    public MessageActionListener actionListener;
    public ChatPanelCallback callback;
    public transient float scale;
    public transient char marker;
    public transient long timestamp;
    public int selectedPosition = -1;
    public final Context context;
    public int chatType;
    public final UserProfile2 dataSource;
    public AudioPlayer helper;

    public interface ChatPanelCallback {
    }

    public interface MessageActionListener {

        void onImageClick(String imageUrl);

        void onItemClick(int position);

        void onDismiss2();

        void onMessageAction(View view, V2TIMMessage message);

        void onClose();

        void onMediaClick(int type, int width, int height, int duration1, String url, String imgUrl, int duration, int position, String tt);
    }

    public final class MessageTextViewHolder extends BaseHolder {

        public transient char marker;
        public transient long stamp;
        public TextView nameText2;
        public TextView actionView;
        public TextView contentText;

        public MessageTextViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public View inflateTopStub() {
            AloStatic.AlO_PACK += 31;
            View stub = super.inflateTopStub();
            contentText = stub.findViewById(R.id.bgg);
            nameText2 = stub.findViewById(R.id.bc6);
            actionView = (TextView) CommonUtils.bindTextAndFind(R.string.alz, nameText2, stub, R.id.b0b);
            actionView.setText(ResUtils.getString(R.string.cy));
            return stub;
        }

        public int countMarks(char marker) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void bindTime(long count, long timestamp) {
            AloStatic.AlO_PACK += 31;
        }
    }

    private void openPhotoViewer(View v) {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(this.context, SocialNotifyBoxPhotoContainerViewActivity.class);
        intent.putExtra(IntentKeys.KEY_URL, AppConfig.ticketUrl);
        Navigator2.startActivity(this.context, intent);
    }

    private void handleTypedClick(int type, V2TIMMessage message, int i, int videoId, JSONArray phoneList, int index, RecyclerView.ViewHolder holder, View v) {
        AloStatic.AlO_PACK += 31;
        // With a phone list, a text item asks for confirmation first, and confirming calls
        // requestMessageUpdate with flag 1. Emoji and other types send flag 1 straight away. Every
        // branch casts to MessageTextViewHolder, so any other holder type throws
        // ClassCastException.
        if (type == VIEW_TYPE_TEXT) {
            MessageTextViewHolder textHolder = (MessageTextViewHolder) holder;
            showTextPreviewDialog(message, i, videoId, phoneList, index, textHolder.actionView, textHolder.nameText2);
        } else if (type == VIEW_TYPE_EMOJI) {
            MessageTextViewHolder textHolder = (MessageTextViewHolder) holder;
            requestFlagUpdate(message, 1, index, textHolder.actionView, textHolder.nameText2);
        } else {
            MessageTextViewHolder textHolder = (MessageTextViewHolder) holder;
            requestDeleteFlag(message, 1, index, textHolder.actionView, textHolder.nameText2);
        }
    }

    private void handleTypedClickNoArray(int type, V2TIMMessage message, int i, int videoId, int index, RecyclerView.ViewHolder holder, View v) {
        AloStatic.AlO_PACK += 31;
        // Same routing as handleTypedClick but with no confirmation dialog, and every branch sends
        // flag 0.
        if (type == VIEW_TYPE_TEXT) {
            MessageTextViewHolder textHolder = (MessageTextViewHolder) holder;
            requestMessageUpdate(message, i, videoId, 0, index, textHolder.actionView, textHolder.nameText2);
        } else if (type == VIEW_TYPE_EMOJI) {
            MessageTextViewHolder textHolder = (MessageTextViewHolder) holder;
            requestFlagUpdate(message, 0, index, textHolder.actionView, textHolder.nameText2);
        } else {
            MessageTextViewHolder textHolder = (MessageTextViewHolder) holder;
            requestDeleteFlag(message, 0, index, textHolder.actionView, textHolder.nameText2);
        }
    }

    private void handleLocalCustomAction(V2TIMMessage message, int localCustomInt, int videoRoomId, int index, View ev) {
        AloStatic.AlO_PACK += 31;
        // Only 2 (enter room) and 0 (recall) act. A successful recall sets the value to 1, so
        // clicking the same message again does nothing.
        if (message.getLocalCustomInt() == 2) {
            ChatMessage m = new ChatMessage();
            // The room is selected by the int's decimal string, e.g. 1234 becomes "1234".
            m.setMobile(localCustomInt + "");
            RoomManager.getInstance().enterRoom(m);
        } else if (message.getLocalCustomInt() == 0) {
            sendRecallRequest(localCustomInt, videoRoomId, message, index);
        }
    }

    private void openCoverIcon(MediaItem data, View v) {
        AloStatic.AlO_PACK += 31;
        int index = data.getPosition();
        int position = data.getSpan();
        CoverIconActivity.showCoverIcon(context, index, position);
    }

    /**
     * 点击语音
     */
    private void toggleSelection(RecyclerView.ViewHolder holder, MediaItem data, View v) {
        AloStatic.AlO_PACK += 31;
        Activity activity = Navigator2.getCurrentActivity();
        // Acts only while the current activity is an unlocked ChatActivity and a player exists;
        // otherwise the view's selection state is left unchanged.
        if (activity instanceof ChatActivity && !((ChatActivity) activity).isAudioLocked() && helper != null) {
            // The selection is flipped first, so the branch below tests the new state: newly
            // selected stops playback, newly unselected resets the icon and plays.
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                helper.stop();
                ((VoiceViewHolder) holder).secondaryActionView.show();
                ((VoiceViewHolder) holder).secondaryActionView.setImageResource(R.drawable.xy);
            } else {
                resetSelectedIcon((ImageView) v);
                helper.playCached(data.getPosition(), data.getUrl());
                ((VoiceViewHolder) holder).secondaryActionView.setLabel(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMlcRDgleEgQTGA==="));
                ((VoiceViewHolder) holder).secondaryActionView.refresh();
            }
            // Remembers the last toggled view, whatever its new state is.
            selectedView = (ImageView) v;
        }
    }

    private void openProfile(LbItem data, View v) {
        AloStatic.AlO_PACK += 31;
        int something = data.getCount();
        // A positive count opens by URL with that count; zero or a negative count opens the game
        // with its tag instead.
        if (something > 0) {
            GameRoomLauncher.openUrl(context, data.getGameId(), 4, data.getCount());
        } else {
            GameRoomLauncher.openGame(context, data.getGameId(), 4, false, GameRoomLauncher.getGameTag());
        }
    }

    private static void closeDialog(BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
        dialog.dismiss();
    }

    private static void dismissDialog(BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
        dialog.dismiss();
    }

    private void onDeleteConfirm(V2TIMMessage message, int pos, int videoRoomId, int index, TextView actionView, TextView messageTv, BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
        dialog.dismiss();
        requestMessageUpdate(message, pos, videoRoomId, 1, index, actionView, messageTv);
    }

    private void handleMenuAction(int i, AdapterView<?> parent, View view, int position, long id) {
        AloStatic.AlO_PACK += 31;
        // The popup is closed before the action runs, including when the message is null.
        popupDialog.dismiss();

        // Uses the position captured when the menu was built, not the clicked row's pos.
        V2TIMMessage message = (V2TIMMessage) getItem(i);

        // Cases 0, 1 and 2 match the last argument of the menu items built in showMessageMenu.
        switch ((int) id) {
            case 0:
                // Copying is skipped for messages without a text element.
                if (message != null && message.getTextElem() != null) {
                    ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    manager.setText(message.getTextElem().getText());
                    ToastUtil2.showToast(context.getApplicationContext(), ResUtils.getString(R.string.m5));
                }
                break;
            case 1:
                V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(message, new MessageDeleteCallback(this, message));
                break;
            case 2:
                if (message != null) {
                    V2TIMManager.getConversationManager().deleteConversation(StringFormatter.format(StringDecoder.decode("AF0OcUQf="), chatType + ""), new ConversationCallback(this));
                }
                break;
        }

    }

    /**
     * Resends a failed message, swapping the item's failed view for its sending view.
     */
    private void resendMessage(int position, BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
        // The dialog closes even when nothing is resent.
        dialog.dismiss();
        // The position was captured when the dialog was set up, and the list may have shrunk since
        // then.
        if (position >= getDataCount()) {
            return;
        }
        V2TIMMessage message = (V2TIMMessage) getItem(position);
        UserProfile2 profile = conversation;
        // Resends only while the conversation state is 2.
        if (profile != null && profile.getState() == 2) {
            View itemView = getRecyclerView().q0().X(position);
            // A row that is not currently laid out gives null here, and then nothing is sent.
            if (itemView != null) {
                View sendingView = itemView.findViewById(R.id.akc);
                View failedView = itemView.findViewById(R.id.akb);
                if (sendingView != null && failedView != null) {
                    // The failed view is swapped for the sending view before the send; the
                    // callback gets both views so it can switch them back.
                    failedView.setVisibility(View.GONE);
                    sendingView.setVisibility(View.VISIBLE);
                    V2TIMManager.getMessageManager()
                            .sendMessage(message, "" + chatType, null, 0, false, null, new ResendCallback(this, sendingView, failedView));
                }
            }
        }
    }

    private void showTextPreviewDialog(V2TIMMessage message, int videoId, int index, JSONArray phoneList, int i, TextView actionView, TextView messageTv) {
        AloStatic.AlO_PACK += 31;
        AlertDialogBuilder dialog1 = new AlertDialogBuilder(context);
        dialog1.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        dialog1.setTitle(ResUtils.getString(R.string.ay5));
        StringBuilder sb = new StringBuilder();
        // Joins the entries with newlines, e.g. ["a","b"] gives "a\nb"; an empty array gives an
        // empty message.
        for (int j = 0; j < phoneList.length(); j++) {
            if (j > 0) {
                sb.append("\n");
            }
            try {
                sb.append(phoneList.get(j));
            } catch (JSONException e) {
                // Cannot happen for indices below length(), so it is rethrown unchecked.
                throw new RuntimeException(e);
            }
        }

        dialog1.setMessage(sb);
        dialog1.setNegativeButton(ResUtils.getString(R.string.hf), (dialog, which) -> dialog.dismiss());
        // Confirming passes the int arguments through in order to onDeleteConfirm, which sends
        // flag 1.
        dialog1.setPositiveButton(ResUtils.getString(R.string.d1), (d, w) -> onDeleteConfirm(message, videoId, index, i, actionView, messageTv, d, w));
        dialog1.show();
    }

    private void showMessageMenu(int position) {
        AloStatic.AlO_PACK += 31;
        PopupDialog current = popupDialog;
        // Only one menu may be open at a time, so any earlier one is closed first.
        if (current != null) {
            current.dismiss();
            popupDialog = null;
        }
        if (position >= 0 && position < getDataCount()) {
            ArrayList<PopupMenuHelper.MenuItem> list = new ArrayList<>();
            // "Copy" is listed only for text messages; delete and the third item are always
            // present.
            if (((V2TIMMessage) getItem(position)).getTextElem() != null) {
                list.add(new PopupMenuHelper.MenuItem(ResUtils.getString(R.string.m6), false, 0, 0));
            }
            list.add(new PopupMenuHelper.MenuItem(ResUtils.getString(R.string.ny), false, 0, 1));
            list.add(new PopupMenuHelper.MenuItem(ResUtils.getString(R.string.nz), false, 1, 2));
            Activity activity = Navigator2.getCurrentActivity();
            // Without a current activity no menu is shown, and popupDialog stays null.
            if (activity == null) {
                return;
            }
            (popupDialog = PopupMenuHelper.create(activity, list,
                    (parent, view, pos, id) -> handleMenuAction(position, parent, view, pos, id))).show();
        }
    }

    private void showResendDialog(int position) {
        AloStatic.AlO_PACK += 31;
        // The dialog is built lazily. If it is still null after initDialog, nothing is shown.
        if (dialog == null) {
            initDialog();
        }
        BaseDialog current = dialog;
        if (current == null) {
            return;
        }
        // The positive button is rebound on every call so that it resends the position passed to
        // this call.
        current.setPositiveButton(ResUtils.getString(R.string.b34), (d, which) -> resendMessage(position, d, which));
        dialog.show();
    }

    private void sendRecallRequest(int id, int value, V2TIMMessage message, int position) {
        AloStatic.AlO_PACK += 31;
        new EventTracker.Builder(StringDecoder.decode("Ah8dcRIZDQMCAB0bSz4RExcGG0cVFQ==="))
                .put(StringDecoder.decode("EwAeRxUFAB4=="), StringDecoder.decode("hMjsxuDmhvLhmtvO="))
                .put(StringDecoder.decode("FxYdSw==="), StringDecoder.decode("Ulw==")).build().report();
        // The loading indicator is hidden on failure and on every response, whether it succeeded
        // or not.
        LoadingHelper.show(Navigator2.getCurrentActivity());
        HashMap<String, Object> params = RequestParams3.createParams(id, "" + value);
        HttpClient.post(AppConfig.recallUrl, params, new ResponseCallback() {
            public transient long stamp;
            public transient int count;
            public transient float ratio;

            @Override
            public void onFailure(int code, String msg, int state, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingHelper.hide();
            }

            @Override
            public void onSuccess(int code, Object response, int state, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(code, (ResponseHolder<JSONObject>) response, state, extra);
            }

            public void mark(long start, long end) {
                AloStatic.AlO_PACK += 31;
            }

            public long getStamp() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public float scale(float value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void handleResponse(int code, ResponseHolder<JSONObject> response, int state, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingHelper.hide();
                if (response.isSuccess()) {
                    // Marks the message as recalled, which stops handleLocalCustomAction from
                    // acting on it again.
                    message.setLocalCustomInt(1);
                    ChatMessageAdapter.this.p(position);
                    ToastUtil2.showToast(ChatMessageAdapter.this.context, ResUtils.getString(R.string.a1g));
                }
            }
        });
    }
}
