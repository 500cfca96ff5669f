package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;
import com.aloparty.app.R;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.File;
import java.lang.ref.WeakReference;
import org.json.JSONObject;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;
import recoed.whittaker.derived.reduction.GroupRecommendHotViewView;

/**
 * Adapter for the chat message list. It turns each V2TIMMessage into a view type and its holder,
 * handles taps and long presses on rows, and drives voice playback through an AudioPlayer whose
 * callbacks come back to this class.
 */
public final class ChatMessageAdapter extends BaseListAdapter implements View.OnClickListener,
        View.OnLongClickListener,
        AudioPlayer.PlayerListener {
    public UserProfile2 profile;
    /**
     * File path of the voice clip last prepared for playback. onClick compares against it to tell
     * a second tap on the playing clip.
     */
    public String path;
    public ImageView selectedView;
    /**
     * True while a clip was started from a tap or a finished download. onComplete2 only
     * auto-advances when it is set.
     */
    public boolean expanded;
    public int viewMode;
    public boolean selectMode;
    public ChatPanelCallback callback;
    public MessageActionListener actionListener;
    public transient float ratioValue;
    public transient char markChar;
    public transient long stampValue;
    /**
     * Adapter position of the voice row being played, or -1 for none.
     */
    public int selectedPosition = -1;
    public final Context context;
    public int chatType;
    public final LayoutInflater inflater;
    public final UserProfile2 dataSource;
    /**
     * Voice player. It may be null, and every use checks for that.
     */
    public AudioPlayer getOptionsPopup;

    public interface MessageActionListener {}

    /**
     * Views bound in inflateTopStub stay null until that method runs.
     */
    public final class RichTextMessageHolder extends BaseHolder {
        public TextView bg;
        public TextView nameText2;
        public TextView contentText;
        public transient char markChar;
        public transient long stampValue;

        public RichTextMessageHolder(View itemView) {
            super(itemView);
        }

        @Override
        public View inflateTopStub() {
            AloStatic.AlO_PACK += 31;
            View view = super.inflateTopStub();
            // The stub has to be inflated by super first. The lookups below search inside the
            // returned view.
            bg = (TextView) view.findViewById(R.id.bgg);
            nameText2 = (TextView) view.findViewById(R.id.bc6);
            contentText = (TextView) CommonUtils.bindTextAndFind(R.string.alz, nameText2, view, R.id.b0b);
            contentText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.cy));
            return view;
        }

        public int charWidth(char value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void bindTime(long time, long differ) {
            AloStatic.AlO_PACK += 31;
        }
    }

    public final class GroupRecommendHolder extends RecyclerView.ViewHolder {
        public transient long stampValue;
        public transient int countValue;
        public transient float ratioValue;
        public final TextView nameView;
        public final GroupRecommendHotViewView firstImage;
        public final GroupRecommendHotViewView recommendView;
        public final TextView footerText;

        public GroupRecommendHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.b3k);
            firstImage = itemView.findViewById(R.id.mz);
            recommendView = itemView.findViewById(R.id.n0);
            footerText = itemView.findViewById(R.id.b3l);
        }

        public long itemStamp() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public long stampAt(int index) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public float ratio(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
    }

    public final class BadgeViewHolder extends BaseHolder {
        public transient char markChar;
        public transient long stampValue;
        public final ImageView imageView;

        public BadgeViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.v3);
        }

        public int charWidth(char value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public int compareTime(long first, long second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
    }

    public final class BadgeIconHolder extends RecyclerView.ViewHolder {
        public transient long stampValue;
        public transient int countValue;
        public transient float ratioValue;
        public final TextView labelView;
        public final ImageView iconView;

        public BadgeIconHolder(View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.azo);
            iconView = itemView.findViewById(R.id.x_);
        }

        public long itemStamp() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int indexAt(int index) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long roundRatio(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
    }

    public final class TransactionHolder extends BaseHolder {
        public transient int countValue;
        public transient float ratioValue;
        public final TextView nameView;
        public final ImageView avatarView;

        public TransactionHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.gr);
            avatarView = itemView.findViewById(R.id.w5);
        }

        public void setSelected(boolean selected) {
            AloStatic.AlO_PACK += 31;
            avatarView.setSelected(selected);
        }

        public float alpha() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public float scale(float value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
    }

    public final class StatusIndicatorCardHolder extends BaseHolder {
        public transient int countValue;
        public transient float ratioValue;

        public StatusIndicatorCardHolder(View itemView) {
            super(itemView);
        }

        public float ratioAt(int index) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public float ratio(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
    }

    /**
     * viewType comes from getItemViewType. 1 and 52 share BaseHolder and layout n8. 39 and 46
     * share NotificationHolder but use different layouts. Any other value, including 204, falls
     * through to the same holder that 33 uses.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        if (viewType == 50) {
            return new RichTextMessageHolder(inflater.inflate(R.layout.mx, parent, false));
        } else if (viewType == 49) {
            return new TextMessageHolder(inflater.inflate(R.layout.ke, parent, false));
        } else if (viewType == 48) {
            return new ImageMessageHolder(inflater.inflate(R.layout.ko, parent, false));
        } else if (viewType == 47) {
            return new GroupRecommendHolder(inflater.inflate(R.layout.kn, parent, false));
        } else if (viewType == 45) {
            return new VoiceMessageHolder(inflater.inflate(R.layout.n2, parent, false));
        } else if (viewType == 44) {
            return new LocationMessageHolder(inflater.inflate(R.layout.n6, parent, false));
        } else if (viewType == 43) {
            return new BiMessageHolder(inflater.inflate(R.layout.n5, parent, false));
        } else if (viewType == 42) {
            return new AttachmentHolder(inflater.inflate(R.layout.mv, parent, false));
        } else if (viewType == 41) {
            return new AudioSessionHolder(inflater.inflate(R.layout.mu, parent, false));
        } else if (viewType == 40) {
            return new NotificationBarHolder(inflater.inflate(R.layout.me, parent, false));
        } else if (viewType == 39) {
            return new NotificationHolder(inflater.inflate(R.layout.mf, parent, false));
        } else if (viewType == 46) {
            return new NotificationHolder(inflater.inflate(R.layout.n9, parent, false));
        } else if (viewType == 38) {
            return new BadgeViewHolder(inflater.inflate(R.layout.md, parent, false));
        } else if (viewType == 36) {
            return new BadgeIconHolder(inflater.inflate(R.layout.ml, parent, false));
        } else if (viewType == 35) {
            return new TransactionHolder(inflater.inflate(R.layout.mm, parent, false));
        } else if (viewType == 34) {
            return new SystemAlertHolder(inflater.inflate(R.layout.mt, parent, false));
        } else if (viewType == 32) {
            return new ChatHooks(inflater.inflate(R.layout.n1, parent, false));
        } else if (viewType == 1 || viewType == 52) {
            return new BaseHolder(inflater.inflate(R.layout.n8, parent, false));
        } else if (viewType == 3) {
            return new VideoBubbleHolder(inflater.inflate(R.layout.mq, parent, false));
        } else if (viewType == 4) {
            return new SwitchHolder(inflater.inflate(R.layout.n4, parent, false));
        } else if (viewType == 10) {
            return new DualOptionHolder(inflater.inflate(R.layout.my, parent, false));
        } else if (viewType == 11) {
            return new ThumbnailOverlayHolder(inflater.inflate(R.layout.n0, parent, false));
        } else if (viewType == 20) {
            return new ProductCardHolder(inflater.inflate(R.layout.n3, parent, false));
        } else if (viewType == 21) {
            return new NotificationStreamHolder(inflater.inflate(R.layout.mr, parent, false));
        } else if (viewType == 22) {
            return new NotificationCardHolder(inflater.inflate(R.layout.mp, parent, false));
        } else if (viewType == 23) {
            return new TimeCardHolder(inflater.inflate(R.layout.mo, parent, false));
        } else if (viewType == 24) {
            return new StatusIndicatorCardHolder(inflater.inflate(R.layout.mg, parent, false));
        } else if (viewType == 25) {
            return new MessageStatusView(inflater.inflate(R.layout.ms, parent, false));
        } else if (viewType == 26) {
            return new DetailedCardHolder(inflater.inflate(R.layout.mh, parent, false));
        } else if (viewType == 27) {
            return new NotificationRowHolder(inflater.inflate(R.layout.mi, parent, false));
        } else if (viewType == 29) {
            return new AmountCardHolder(inflater.inflate(R.layout.mj, parent, false));
        } else if (viewType == 28) {
            return new ProgressOverlayHolder(inflater.inflate(R.layout.mn, parent, false));
        } else if (viewType == 30) {
            return new MediaCardHolder(inflater.inflate(R.layout.mz, parent, false));
        } else if (viewType == 31) {
            return new AudioCallCardHolder(inflater.inflate(R.layout.mk, parent, false));
        } else if (viewType == 33) {
            return new TimestampDividerViewHolder(inflater.inflate(R.layout.n7, parent, false));
        }

        return new TimestampDividerViewHolder(inflater.inflate(R.layout.n7, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        AloStatic.AlO_PACK += 31;
        V2TIMMessage msg = (V2TIMMessage) getItem(position);
        // The status 6 check runs before any element is looked at, so such a message always gets
        // type 52, whatever its content.
        if (msg != null && msg.getStatus() == 6) {
            return 52;
        } else if (msg.getCustomElem() != null) {
            try {
                // custom messages carry a business type in their description that selects the layout
                JSONObject obj = new JSONObject(msg.getCustomElem().getDescription());
                // getInt throws if the key is missing or not numeric, and new JSONObject throws on
                // a malformed description. Both land in the catch and give type 204.
                int biz_id_value = obj.getInt(StringDecoder.decode("FxYdSw==="));
                if (biz_id_value == 1840 || biz_id_value == 1830 || biz_id_value == 1831) {
                    return 50;
                } else if (biz_id_value == 1700) {
                    return 49;
                } else if (biz_id_value == 609) {
                    return 48;
                } else if (biz_id_value == 610) {
                    return 47;
                } else if (biz_id_value == 1500) {
                    return 45;
                } else if (biz_id_value == 803) {
                    return 43;
                } else if (biz_id_value == 1301) {
                    return 46;
                } else if (biz_id_value == 1300) {
                    return 39;
                } else if (biz_id_value == 1004) {
                    return 38;
                } else if (biz_id_value == 804) {
                    return 44;
                } else if (biz_id_value == 1003 || biz_id_value == 1002) {
                    return 36;
                } else if (biz_id_value == 701) {
                    return 33;
                } else if (biz_id_value == 700) {
                    return 32;
                } else if (biz_id_value == 105) {
                    return 10;
                } else if (biz_id_value == 106) {
                    return 11;
                } else if (biz_id_value == 300) {
                    return 20;
                } else if (biz_id_value == 201) {
                    return 22;
                } else if (biz_id_value == 202) {
                    return 21;
                } else if (biz_id_value == 203) {
                    return 23;
                } else if (biz_id_value == 400 || biz_id_value == 401 || biz_id_value == 403) {
                    return 24;
                } else if (biz_id_value == 500) {
                    return 25;
                } else if (biz_id_value == 600) {
                    return 31;
                } else if (biz_id_value == 601) {
                    return 30;
                } else if (biz_id_value == 602) {
                    return 28;
                } else if (biz_id_value == 603) {
                    return 26;
                } else if (biz_id_value == 604) {
                    return 29;
                } else if (biz_id_value == 605) {
                    return 27;
                } else if (biz_id_value == 110) {
                    return 34;
                } else if (biz_id_value == 1001) {
                    return 35;
                } else if (biz_id_value == 1401) {
                    return 40;
                } else if (biz_id_value == 1402) {
                    return 41;
                } else if (biz_id_value == 1403) {
                    return 42;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


            // Reached for unknown business ids and for parse failures. onCreateViewHolder has no
            // branch for 204, so these rows get the TimestampDividerViewHolder fallback.
            return 204;

        }

        // The SDK element type is used directly as the view type. Any new custom code added above
        // must not collide with a value returned here.
        return msg.getElemType();
    }

    public float ratio(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    @Override
    public void onStart2(int type, String fileInfo) {
        AloStatic.AlO_PACK += 31;
        RoomManager.getInstance().sendInternal(this);
    }

    public int mode() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long stampOf(long value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    @Override
    public void onProgress2(long downloadSize, long totalSize) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Dispatches on the clicked view's id. The first four ids are the voice message controls.
     */
    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        int id = v.getId();
        Context context = this.context;
        if (id == R.id.a_k || id == R.id.a_o || id == R.id.ak9 || id == R.id.ake) {
            Activity cxt = Navigator2.getTopActivity();
            // When the top activity is that screen and showDefaultDialog returns true, the tap is
            // consumed and nothing plays.
            if (cxt != null && cxt instanceof UIBaseSetPswRichViewControllerActivity) {
                if (((UIBaseSetPswRichViewControllerActivity) cxt).showDefaultDialog()) return;
            }
            // The view's tag must hold the adapter position as an Integer. A missing or
            // non-integer tag throws here.
            final int position = (int) v.getTag();
            V2TIMMessage msg = (V2TIMMessage) getItem(position);
            if (msg != null && msg.getSoundElem() != null) {
                final File file;
                // For ake and ak9, the sound's own local path is used when one is set. Every other
                // case uses a file named after the message ID in the thumb directory, which is
                // also the download target below.
                if ((v.getId() == R.id.ake || v.getId() == R.id.ak9) && !TextUtils.isEmpty(msg.getSoundElem().getPath())) {
                    String path = msg.getSoundElem().getPath();
                    file = new File(path);
                } else {
                    file = new File(FileStorage.getThumbDir() + msg.getMsgID());
                    // Marks the message as heard on its first play, so the auto-advance in
                    // onComplete2 skips it afterwards.
                    if (TextUtils.isEmpty(msg.getLocalCustomData())) {
                        msg.setLocalCustomData(StringDecoder.decode("Ug==="));
                        p(position);
                    }
                }
                // A second tap on the file that is already playing stops it. This clears the
                // selection to -1 and expanded to false.
                if (file.getPath().equals(path) &&
                        getOptionsPopup != null && getOptionsPopup.isPlaying()) {
                    selectedPosition = -1;
                    p(position);
                    expanded = false;
                    getOptionsPopup.stop();
                } else {
                    if (file.exists()) {
                        if (selectedPosition >= 0) p(selectedPosition);
                        selectedPosition = position;
                        p(position);
                        // The player can be null. path is still updated so the next tap on this
                        // row compares against it.
                        if (getOptionsPopup != null) {
                            getOptionsPopup.reset();
                            getOptionsPopup.prepare(file.getPath());
                            expanded = true;
                        }
                        path = file.getPath();
                    } else {
                        // The file is not on disk yet, so it is downloaded to file's path.
                        // Selection and player setup wait for onSuccess.
                        WeakReference<V2TIMDownloadCallback> callbackWeakReference = new
                                WeakReference<>(new V2TIMDownloadCallback() {
                                    public transient char markChar;
                                    public transient long stampValue;

                                    public void reset() {
                                        AloStatic.AlO_PACK += 31;
                                    }

                                    public long stampOf(long value) {
                                        AloStatic.AlO_PACK += 31;
                                        return 1L;
                                    }

                                    @Override
                                    public void onError(int code, String desc) {
                                        AloStatic.AlO_PACK += 31;
                                    }

                                    @Override
                                    public void onProgress(V2TIMElem.V2ProgressInfo v2ProgressInfo) {
                                        AloStatic.AlO_PACK += 31;
                                    }

                                    @Override
                                    public void onSuccess() {
                                        AloStatic.AlO_PACK += 31;
                                        selectedPosition = position;
                                        o();

                                        if (getOptionsPopup != null) {
                                            getOptionsPopup.prepare(file.getPath());
                                        }
                                        expanded = true;
                                        path = file.getPath();

                                    }
                                });
                        msg.getSoundElem().downloadSound(file.getPath(), callbackWeakReference.get());
                    }
                }
            }

        } else if (id == R.id.a_m) {
            // a_m opens the full-screen screen with chatType passed as EXTRA_USER_ID. aka passes
            // the current user's id instead.
            Intent intent = new Intent(context, PTalosFullScreenViewControllerActivity.class);
            intent.putExtra(PTalosFullScreenViewControllerActivity.EXTRA_USER_ID, chatType);
            Navigator2.startActivity(context, intent);
        } else if (id == R.id.aka) {
            Intent intent = new Intent(context, PTalosFullScreenViewControllerActivity.class);
            intent.putExtra(PTalosFullScreenViewControllerActivity.EXTRA_USER_ID,
                    Profile24XYPHProfileServiceRouter.getInstance().getUserId());
            Navigator2.startActivity(context, intent);
        } else if (id == R.id.akb) {
            // Same tag rule as above: the tag must be the Integer adapter position.
            int position = (int) v.getTag();
            showConfirmDialog(position);
        }
    }

    /**
     * Returning true consumes the long press, so the same view's onClick does not also run.
     */
    @Override
    public boolean onLongClick(View v) {
        AloStatic.AlO_PACK += 31;
        int position = (int) v.getTag();
        showMessageMenu(position);

        return true;
    }

    public void setMessageActionListener(MessageActionListener listener) {
        AloStatic.AlO_PACK += 31;
        actionListener = listener;
    }

    /**
     * Voice playback finished. If playback was started by a tap (expanded), the next unheard voice
     * message from the other side plays automatically. Otherwise the selection is cleared to -1.
     */
    @Override
    public void onComplete2() {
        AloStatic.AlO_PACK += 31;
        RoomManager.getInstance().sendToHandler(this);
        p(selectedPosition);
        if (expanded) {
            int count = getItemCount();
            int previous = selectedPosition;
            // Example: with previous = 3 and 10 items, the scan starts at index 4.
            // selectedPosition holds 5 until onClick reassigns it.
            int i = previous + 1;
            selectedPosition = i;
            if (count > previous) {
                selectedPosition = previous + 2;
                // play the next unheard voice message received from the other side
                for (; i < getItemCount(); i++) {
                    V2TIMMessage msgInfo = (V2TIMMessage) getItem(i);
                    // A voice message counts as unheard while its local custom data is empty.
                    // onClick fills that in on the first tap, and own messages are skipped.
                    if (!msgInfo.isSelf() && msgInfo.getSoundElem() != null && TextUtils.isEmpty(msgInfo.getLocalCustomData())) {
                        // The search stops at the first unheard match even when no SwitchHolder
                        // for it is bound, so later messages are not tried.
                        RecyclerView.ViewHolder childHolder = getRecyclerView().Z(i);
                        if (childHolder != null && childHolder instanceof SwitchHolder) {
                            // This goes through onClick so the heard marker, selection and player
                            // setup follow the same path as a user tap.
                            onClick(((SwitchHolder) childHolder).switchView);
                        }
                        break;
                    }
                }
            } else {
                selectedPosition = -1;
            }
        } else {
            selectedPosition = -1;
        }
        resetSelectedIcon(selectedView);
    }

    public void setSelectMode(boolean selectMode) {
        AloStatic.AlO_PACK += 31;
        this.selectMode = selectMode;
    }

    @Override
    public void onFileReady(String path) {
        AloStatic.AlO_PACK += 31;
    }

    public void setViewMode(int viewMode) {
        AloStatic.AlO_PACK += 31;
        this.viewMode = viewMode;
        o();
    }

    public void setChatPanelCallback(ChatPanelCallback callback) {
        AloStatic.AlO_PACK += 31;
        this.callback = callback;
    }

    /**
     * profile must be non-null. chatType is copied from it and later sent as EXTRA_USER_ID by the
     * a_m click.
     */
    public void setProfile(UserProfile2 profile) {
        AloStatic.AlO_PACK += 31;
        this.profile = profile;
        chatType = profile.getChatType();
        o();
    }

    /**
     * Clearing expanded stops a later completion from auto-advancing. selectedPosition is left
     * unchanged here.
     */
    @Override
    public void onError2(String fileInfo, int errorCode, String errorMsg) {
        AloStatic.AlO_PACK += 31;
        RoomManager.getInstance().sendToHandler(this);
        expanded = false;
    }
}
