package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.message.ImageElement;
import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.v2.V2TIMMessage;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import recoed.revocation.about.IntentExtras;
import recoed.revocation.clickwrap.thumnail.recite.DocCollectionInfoActivity;
import recoed.revocation.onebusplan.classic.unmute.DynamicDetailActivity;
import recoed.whittaker.derived.AppSession;
import recoed.whittaker.derived.adjugate.BaseRichActivity;
import recoed.whittaker.derived.adjugate.ChatRoomActivity;
import recoed.whittaker.derived.adjugate.FullScreenVideoActivity;
import recoed.whittaker.derived.adjugate.ImageGalleryActivity;
import recoed.whittaker.derived.adjugate.NotifyBoxActivity;
import recoed.whittaker.derived.adjugate.ProfileMedalViewActivity;
import recoed.whittaker.derived.adjugate.VideoPlayActivity;
import recoed.whittaker.derived.reduction.AvatarFrameView;

public final class ChatMessageAdapter
        extends BaseListAdapter
        implements View.OnClickListener, View.OnLongClickListener, AudioPlayer.PlayerListener {

    /**
     * Carries no methods; click handlers cast it to ChatRoomActivity.PanelHandler.
     */
    public interface ChatPanelCallback {
    }

    public interface MessageActionListener {
        void onClose();

        /**
         * Receives the adapter position captured when the row was bound.
         */
        void onItemClick(int position);

        void onMediaClick(int state, int action, int variant, int quality, String url, String caption, int width,
                int height, String referrer);

        void onDismiss();

        /**
         * Receives the URL of the first image in an image message.
         */
        void onImageClick(String url);

        void onMessageAction(View view, V2TIMMessage message);
    }

    /**
     * Holder for action 610, with a name, two avatars and a footer text.
     */
    public final class GroupRecommendHolder extends RecyclerView.ViewHolder {
        public transient long longSlot;
        public transient int intSlot;
        public transient float floatSlot;
        public final TextView nameView;
        public final AvatarFrameView firstImage;
        public final AvatarFrameView recommendView;
        public final TextView footerText;

        public GroupRecommendHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(com.aloparty.app.R.id.b3k);
            firstImage = (AvatarFrameView) view.findViewById(com.aloparty.app.R.id.mz);
            recommendView = (AvatarFrameView) view.findViewById(com.aloparty.app.R.id.n0);
            footerText = (TextView) view.findViewById(com.aloparty.app.R.id.b3l);
        }

        /**
         * The tick methods ignore their arguments and return a constant, adding 31 to
         * AloStatic.AlO_PACK.
         */
        public long tick() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public long tickIndex(int index) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public float tickRange(float from, float to) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
    }

    public final class IconMessageHolder extends BaseHolder {
        public transient char charSlot;
        public transient long longSlot;
        public final ImageView iconView;

        public IconMessageHolder(View view) {
            super(view);
            iconView = (ImageView) view.findViewById(com.aloparty.app.R.id.v3);
        }

        /**
         * Static accessor used by bindMessage; it also adds 31 to AloStatic.AlO_PACK.
         */
        public static ImageView getIconView(IconMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.iconView;
        }

        public int tickChar(char value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public int tickSpan(long from, long to) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
    }

    public final class IconTextHolder extends RecyclerView.ViewHolder {
        public transient long longSlot;
        public transient int intSlot;
        public transient float floatSlot;
        public final TextView messageText;
        public final ImageView iconView;

        public IconTextHolder(View view) {
            super(view);
            messageText = (TextView) view.findViewById(com.aloparty.app.R.id.azo);
            iconView = (ImageView) view.findViewById(com.aloparty.app.R.id.x_);
        }

        public static ImageView getIconView(IconTextHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.iconView;
        }

        public static TextView getMessageText(IconTextHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.messageText;
        }

        public long tick() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int tickIndex(int index) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long tickRange(float from, float to) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
    }

    /**
     * Holder for action 1001; it adds a time view and a state icon to the base holder.
     */
    public final class BillMessageHolder extends BaseHolder {
        public transient int intSlot;
        public transient float floatSlot;
        public final TextView timeView;
        public final ImageView stateIcon;

        public BillMessageHolder(View view) {
            super(view);
            timeView = (TextView) view.findViewById(com.aloparty.app.R.id.gr);
            stateIcon = (ImageView) view.findViewById(com.aloparty.app.R.id.w5);
        }

        public static TextView getTimeView(BillMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.timeView;
        }

        /**
         * The icon's selected state reflects the highlight passed in; action 1001 passes whether
         * the send time is more than 12 hours ago.
         */
        public void setHighlighted(boolean highlighted) {
            AloStatic.AlO_PACK += 31;
            stateIcon.setSelected(highlighted);
        }

        public float tick() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public float tickScale(float value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
    }

    /**
     * Holder for call result rows 400, 401 and 403; it uses only the base holder's group text.
     */
    public final class CallStatusHolder extends BaseHolder {
        public transient int intSlot;
        public transient float floatSlot;

        public CallStatusHolder(View view) {
            super(view);
        }

        public float tickIndex(int index) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public float tickRange(float from, float to) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
    }

    /**
     * Holder for action 605, whose fixed strings are set once in the constructor.
     */
    public final class SystemNoticeHolder extends RecyclerView.ViewHolder {
        public transient int intSlot;
        public transient float floatSlot;
        public final TextView noticeText;

        public SystemNoticeHolder(View view) {
            super(view);
            // Fixed texts are set here once per holder rather than on every bind.
            noticeText = (TextView) ViewBinder.setTextAndFind(com.aloparty.app.R.string.le,
                    (TextView) view.findViewById(com.aloparty.app.R.id.b2x), view, com.aloparty.app.R.id.b2y);
            ((TextView) view.findViewById(com.aloparty.app.R.id.b6t))
                    .setText(AppSession.getString(com.aloparty.app.R.string.x8));
        }

        public static TextView getNoticeText(SystemNoticeHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.noticeText;
        }

        public float tickIndex(int index) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public long tickRange(float from, float to) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
    }

    /**
     * The other side's profile, used by several action types for avatars, ids and counts.
     */
    public UserProfile2 conversation;
    public AlertDialogBuilder dialog;
    public AppDialog appDialog;
    public String label;
    public ImageView selectedView;
    public boolean expanded;
    /**
     * This bottom margin is applied only to the last item; other rows use 2 dp or 10 dp.
     */
    public int lastBottomMargin;
    public boolean visible;
    public MessageActionListener actionListener;
    public ChatPanelCallback panelCallback;
    public transient float floatSlot;
    public transient char charSlot;
    public transient long longSlot;
    /**
     * -1 means no row is selected and matches no position.
     */
    public int selectedPosition = -1;
    public final Context context;
    public int chatType;
    public final LayoutInflater inflater;
    /**
     * Fixed at construction; branches null-check it in some places.
     */
    public final UserProfile2 dataSource;
    public AudioPlayer helper;

    /**
     * Builds the adapter for one chat type, wires the audio player back to this adapter and shows
     * the options dialog.
     */
    public ChatMessageAdapter(Context context, int chatType) {
        this.context = context;
        this.chatType = chatType;
        this.inflater = LayoutInflater.from(context);
        // The profile reference is taken once here; a different profile chosen later is not picked
        // up.
        this.dataSource = ProfileManager.getInstance().getCurrentOrDefault();
        // Creates the player only if none is set, then always registers this adapter as its
        // listener.
        if (helper == null) {
            helper = new AudioPlayer();
        }
        helper.setListener(this);
        showOptionsDialog();
    }

    /**
     * Binds one message into a recycled holder. The holder subtype must match what the message's
     * status, element kind and action type expect, or a cast fails.
     */
    private void bindMessage(RecyclerView.ViewHolder viewHolder, V2TIMMessage message, int position) {
        AloStatic.AlO_PACK += 31;
        boolean isBaseHolder = viewHolder instanceof BaseHolder;
        final UserProfile2 profile = this.dataSource;

        // Holders are recycled, so every optional view is reset here first and the branches below
        // only reveal what their message needs. Dropping a reset lets the previous item's state
        // show through.
        if (isBaseHolder) {
            BaseHolder baseHolder = (BaseHolder) viewHolder;
            // The bottom stub is inflated once per holder; later binds of the same holder skip it.
            if (!BaseHolder.isBottomInflated(baseHolder)) {
                baseHolder.inflateBottomStub();
            }
            if (baseHolder.topLayout != null) {
                baseHolder.topLayout.setVisibility(View.GONE);
            }
            // The group row is always made visible, while group text, progress, avatar and title
            // start hidden.
            if (baseHolder.groupLayout != null) {
                baseHolder.groupLayout.setVisibility(View.VISIBLE);
            }
            if (baseHolder.groupText != null) {
                baseHolder.groupText.setVisibility(View.GONE);
                baseHolder.groupText.setTag(Integer.valueOf(position));
                // Long clicks on the text go to this adapter with the position tag, and any
                // earlier click listener is removed.
                baseHolder.groupText.setOnLongClickListener(this);
                baseHolder.groupText.setOnClickListener(null);
            }
            // With no data source profile the avatar is not set, so a recycled holder keeps its
            // previous one.
            if (baseHolder.groupView != null && profile != null) {
                baseHolder.groupView.setAvatar(profile.getAvatarInfo());
                baseHolder.groupView.setOnClickListener(this);
            }
            if (baseHolder.progressBar != null) {
                baseHolder.progressBar.setVisibility(View.GONE);
            }
            if (baseHolder.avatarView != null) {
                baseHolder.avatarView.setVisibility(View.GONE);
            }
            if (baseHolder.titleText != null) {
                baseHolder.titleText.setVisibility(View.GONE);
            }
        }

        // The branch order decides the layout. Status 6 wins over any element, then image, text,
        // sound and custom elements in that order. Each branch casts viewHolder to the holder it
        // expects, so the view type created for a position must match the branch its message
        // reaches.
        if (message.getStatus() == 6) {
            BaseHolder baseHolder = (BaseHolder) viewHolder;
            ImageLoadHelper.applyStyle(null, baseHolder.groupText, ImageLoadHelper.bubbleStyle);
            baseHolder.groupText.setVisibility(View.VISIBLE);
            baseHolder.groupText.setText(AppSession.getString(com.aloparty.app.R.string.anh));

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) baseHolder.groupLayout.getLayoutParams();
            if (baseHolder.timeLayout.getVisibility() == View.VISIBLE) {
                lp.setMargins(lp.leftMargin, -DensityUtils2.dp2px(5.0F), lp.rightMargin, lp.bottomMargin);
            } else {
                lp.setMargins(lp.leftMargin, 0, lp.rightMargin, lp.bottomMargin);
            }
            // Local int 1 returns before the status block, so progress, avatar and stored title
            // are not updated for such messages.
            if (message.getLocalCustomInt() == 1) {
                return;
            }
        } else if (message.getImageElem() != null) {
            PictureMessageHolder holder = (PictureMessageHolder) viewHolder;
            PictureMessageHolder.getPictureView(holder).setVisibility(View.VISIBLE);
            // Only the first image in the list is shown and opened on click. An empty list shows a
            // fixed drawable and clears the click listener.
            if (message.getImageElem().getImageList().size() > 0) {
                ImageOptions imageOptions = new ImageOptions.Builder()
                        .transform(new ViewConfig(DensityUtils2.dp2px(12.0F)))
                        .placeholder(com.aloparty.app.R.drawable.mr)
                        .errorImage(com.aloparty.app.R.drawable.mr)
                        .fallbackImage(com.aloparty.app.R.drawable.mr).build();
                // The loading view is shown when loading starts and hidden on success or failure.
                // Success also tracks event 587.
                ImageLoader2.getInstance().loadWithListener(message.getImageElem().getImageList().get(0).getUrl(),
                        PictureMessageHolder.getPictureView(holder), imageOptions, new LoadCallback() {
                            public transient int intSlot;
                            public transient float floatSlot;

                            public float tick() {
                                AloStatic.AlO_PACK += 31;
                                return 1.0F;
                            }

                            public int tickScale(float value) {
                                AloStatic.AlO_PACK += 31;
                                return 1;
                            }

                            @Override
                            public void onSuccess(Object result) {
                                AloStatic.AlO_PACK += 31;
                                onDrawableReady((Drawable) result);
                            }

                            @Override
                            public void onFailed() {
                                AloStatic.AlO_PACK += 31;
                                PictureMessageHolder.getLoadingView((PictureMessageHolder) viewHolder)
                                        .setVisibility(View.GONE);
                            }

                            @Override
                            public void onStarted() {
                                AloStatic.AlO_PACK += 31;
                                PictureMessageHolder.getLoadingView((PictureMessageHolder) viewHolder)
                                        .setVisibility(View.VISIBLE);
                            }

                            public void onDrawableReady(Drawable drawable) {
                                AloStatic.AlO_PACK += 31;
                                PictureMessageHolder.getLoadingView((PictureMessageHolder) viewHolder)
                                        .setVisibility(View.GONE);
                                EventTracker.track(587);
                            }
                        });

                PictureMessageHolder.getPictureView(holder).setOnClickListener(new View.OnClickListener() {
                    public transient long longSlot;
                    public transient int intSlot;
                    public transient float floatSlot;

                    public int tickSpan(long from, long to) {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    public void tick() {
                        AloStatic.AlO_PACK += 31;
                    }

                    public long tickScale(float value) {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    @Override
                    public void onClick(View v) {
                        AloStatic.AlO_PACK += 31;
                        ChatMessageAdapter adapter = ChatMessageAdapter.this;
                        if (ChatMessageAdapter.getActionListener(adapter) != null) {
                            // The URL is read from the message when clicked, and the call is
                            // skipped when no listener is set.
                            ChatMessageAdapter.getActionListener(adapter)
                                    .onImageClick(message.getImageElem().getImageList().get(0).getUrl());
                        }
                    }
                });
            } else {
                PictureMessageHolder.getPictureView(holder).setImageResource(com.aloparty.app.R.drawable.jn);
                PictureMessageHolder.getPictureView(holder).setOnClickListener(null);
            }

            // Stored local data is rendered as HTML in the title.
            if (!TextUtils.isEmpty(message.getLocalCustomData())) {
                BaseHolder baseHolder = (BaseHolder) viewHolder;
                baseHolder.titleText.setVisibility(View.VISIBLE);
                baseHolder.titleText.setText(Html.fromHtml(message.getLocalCustomData()));
            }
        } else if (message.getTextElem() != null) {
            if (!TextUtils.isEmpty(message.getLocalCustomData())) {
                BaseHolder baseHolder = (BaseHolder) viewHolder;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) baseHolder.titleText.getLayoutParams();
                layoutParams.topMargin = 0;
                baseHolder.titleText.setVisibility(View.VISIBLE);
                baseHolder.titleText.setText(Html.fromHtml(message.getLocalCustomData()));
            }
            // With no data source profile the style is null.
            String bubbleStyle = profile != null ? profile.getBubbleStyle() : null;
            BaseHolder baseHolder = (BaseHolder) viewHolder;
            ImageLoadHelper.applyStyle(bubbleStyle, baseHolder.groupText, ImageLoadHelper.bubbleStyle);
            baseHolder.groupText.setVisibility(View.VISIBLE);
            // Emoji are parsed at size 18.
            baseHolder.groupText.setText(ViewConfig2Helper.parseEmoji(context, message.getTextElem().getText(), 18));

            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
            if (position == getItemCount() - 1) {
                lp.bottomMargin = lastBottomMargin;
            } else {
                // This margin depends on titleText visibility, so it must run after the title
                // handling above. For example, a non-last row gets 10 dp under a visible title and
                // 2 dp otherwise, and the last row always gets lastBottomMargin.
                lp.bottomMargin = DensityUtils2.dp2px(((BaseHolder) viewHolder).titleText.getVisibility() == View.VISIBLE ? 10.0F : 2.0F);
            }

            baseHolder = (BaseHolder) viewHolder;
            // A visible time row pulls the bubble up with a negative top margin of 5 dp. The else
            // branch resets it to 0, because recycled layout params keep the last value.
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) baseHolder.groupLayout.getLayoutParams();
            if (baseHolder.timeLayout.getVisibility() == View.VISIBLE) {
                llp.setMargins(llp.leftMargin, -DensityUtils2.dp2px(5.0F), llp.rightMargin, llp.bottomMargin);
            } else {
                llp.setMargins(llp.leftMargin, 0, llp.rightMargin, llp.bottomMargin);
            }

            // The same early return as in the status 6 branch: local int 1 skips the shared status
            // block at the end.
            if (message.getLocalCustomInt() == 1) {
                return;
            }
        } else if (message.getSoundElem() != null) {
            // The stored local data is shown as a title only when it is non-empty and differs from
            // one fixed marker value.
            if (!TextUtils.isEmpty(message.getLocalCustomData())
                    && !StringDecoder.decode("Ug===").equals(message.getLocalCustomData())) {
                BaseHolder baseHolder = (BaseHolder) viewHolder;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) baseHolder.titleText.getLayoutParams();
                layoutParams.topMargin = 0;
                baseHolder.titleText.setVisibility(View.VISIBLE);
                baseHolder.titleText.setText(Html.fromHtml(message.getLocalCustomData()));
            }
            String bubbleStyle = profile != null ? profile.getBubbleStyle() : null;
            // The sound bubble style goes on voiceLayout, not groupText.
            ImageLoadHelper.applyStyle(bubbleStyle, ((SwitchHolder) viewHolder).voiceLayout, ImageLoadHelper.bubbleStyle);

            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
            if (position == getItemCount() - 1) {
                lp.bottomMargin = lastBottomMargin;
            } else {
                lp.bottomMargin = DensityUtils2.dp2px(((BaseHolder) viewHolder).titleText.getVisibility() == View.VISIBLE ? 10.0F : 2.0F);
            }
            BaseHolder baseHolder = (BaseHolder) viewHolder;
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) baseHolder.groupLayout.getLayoutParams();
            if (baseHolder.timeLayout.getVisibility() == View.VISIBLE) {
                llp.setMargins(llp.leftMargin, -DensityUtils2.dp2px(5.0F), llp.rightMargin, llp.bottomMargin);
            } else {
                llp.setMargins(llp.leftMargin, 0, llp.rightMargin, llp.bottomMargin);
            }
            baseHolder.groupText.setVisibility(View.VISIBLE);
            baseHolder.groupText.setOnClickListener(this);
            // The duration is shown with a fixed suffix appended.
            baseHolder.groupText.setText(message.getSoundElem().getDuration() + StringDecoder.decode("REg=="));
            SwitchHolder holder = (SwitchHolder) viewHolder;
            // The position tag is what the shared click and long-click handlers use to find this
            // message.
            holder.voiceLayout.setTag(Integer.valueOf(position));
            holder.voiceLayout.setOnClickListener(this);
            holder.voiceLayout.setOnLongClickListener(this);
            holder.voiceLayout.requestLayout();
            // Only the row whose position equals selectedPosition is drawn as selected; the
            // initial -1 matches no row.
            holder.voiceView.setPlayState(0, position == selectedPosition);
        } else if (message.getCustomElem() != null) {
            SwitchBindDialog bindInfo = new SwitchBindDialog();
            CoverItem coverItem = new CoverItem();
            LbItem linkItem = new LbItem();
            LinkRequestInfo linkRequest;
            int type;
            // Every path through this try either returns or assigns both linkRequest and type. The
            // catch below always returns, so the compiler needs both to be definitely assigned
            // once the try completes normally. A new branch that falls through must set them too;
            // type -1 means nothing is left to bind but the status block.
            try {
                JSONObject description = new JSONObject(message.getCustomElem().getDescription());
                // The action type comes from the element's description JSON, while the per-type
                // fields come from its data bytes, decoded as UTF-8. getInt throws when the key is
                // missing, which aborts the bind.
                int actionType = description.getInt(StringDecoder.decode("FxYdSw==="));
                if (1700 == actionType) {
                    if (profile != null) {
                        ((StatsMessageHolder) viewHolder).groupView.setAvatar(profile.avatar);
                    }
                    // The data bytes are decoded as UTF-8; optString gives "" for missing keys.
                    JSONObject customData = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
                    String firstValue = customData.optString(StringDecoder.decode("EQACQy8NAhU=="));
                    String secondValue = customData.optString(StringDecoder.decode("AQoKRw84Bh0E="));
                    StatsMessageHolder.getFirstTextView((StatsMessageHolder) viewHolder).setText(
                            StringFormatter.format(AppSession.getString(com.aloparty.app.R.string.n6), firstValue));
                    StatsMessageHolder.getSecondTextView((StatsMessageHolder) viewHolder).setText(
                            StringFormatter.format(AppSession.getString(com.aloparty.app.R.string.n5), secondValue));
                    return;
                }
                if (609 == actionType) {
                    ((ImageMessageHolder) viewHolder).inflateTopStub();
                    ((ImageMessageHolder) viewHolder).topLayout.setVisibility(View.VISIBLE);
                    UserProfile2 target = conversation;
                    if (target != null) {
                        ((ImageMessageHolder) viewHolder).headerAvatar.setAvatar(target.avatar);
                    }
                    JSONObject customData = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
                    String firstValue = customData.optString(StringDecoder.decode("EQEMQwQ=="));
                    String secondValue = customData.optString(StringDecoder.decode("AQoKRw84Bh0E="));
                    // A missing id becomes 0 through optInt, so the room entered on click would be
                    // "0".
                    int targetId = customData.optInt(StringDecoder.decode("EQYJ="));
                    ImageMessageHolder.getFirstTextView((ImageMessageHolder) viewHolder).setText(
                            StringFormatter.format(AppSession.getString(com.aloparty.app.R.string.n6), firstValue));
                    ImageMessageHolder.getSecondTextView((ImageMessageHolder) viewHolder).setText(
                            StringFormatter.format(AppSession.getString(com.aloparty.app.R.string.n5), secondValue));
                    ImageMessageHolder.getEnterView((ImageMessageHolder) viewHolder).setOnClickListener(new View.OnClickListener() {
                        public transient char charSlot;
                        public transient long longSlot;

                        public long tickChar(char value) {
                            AloStatic.AlO_PACK += 31;
                            return 1L;
                        }

                        public long tickSpan(long from, long to) {
                            AloStatic.AlO_PACK += 31;
                            return 1L;
                        }

                        @Override
                        public void onClick(View v) {
                            AloStatic.AlO_PACK += 31;
                            ServerConfig3 entity = new ServerConfig3();
                            // The room id is passed as a decimal string built from the int, for
                            // example 42 becomes "42".
                            entity.setId("" + targetId);
                            RoomManager.getInstance().enterRoom(entity);
                        }
                    });
                    return;
                }
                if (610 == actionType) {
                    JSONObject customData = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
                    int firstCount = customData.optInt(StringDecoder.decode("DwobSw0=="));
                    int secondCount = customData.optInt(StringDecoder.decode("Bw4UXQ==="));
                    // The first count takes precedence. When both counts are 0 or missing, neither
                    // text is touched.
                    if (firstCount > 0) {
                        ((GroupRecommendHolder) viewHolder).nameView.setText(StringFormatter.format(
                                AppSession.getString(com.aloparty.app.R.string.a5v), firstCount));
                        ((GroupRecommendHolder) viewHolder).footerText.setText(StringFormatter.format(
                                AppSession.getString(com.aloparty.app.R.string.n3), firstCount));
                    } else if (secondCount > 0) {
                        ((GroupRecommendHolder) viewHolder).nameView.setText("" + secondCount);
                        ((GroupRecommendHolder) viewHolder).footerText.setText(StringFormatter.format(
                                AppSession.getString(com.aloparty.app.R.string.n7), secondCount));
                    }
                    ((GroupRecommendHolder) viewHolder).firstImage.setAvatar(conversation.avatar);
                    ((GroupRecommendHolder) viewHolder).recommendView.setAvatar(profile.avatar);
                    return;
                }
                if (1500 == actionType) {
                    // An anonymous TypeToken subclass carries the target type for JsonUtils.
                    SessionRecord record = (SessionRecord) JsonUtils.fromJsonType(
                            new String(message.getCustomElem().getData(), StandardCharsets.UTF_8),
                            new TypeToken<SessionRecord>() {
                                public transient float floatSlot;
                                public transient char charSlot;
                                public transient long longSlot;

                                public long tick() {
                                    AloStatic.AlO_PACK += 31;
                                    return 1L;
                                }

                                public int tickChar(char value) {
                                    AloStatic.AlO_PACK += 31;
                                    return 1;
                                }

                                public float tickSpan(long from, long to) {
                                    AloStatic.AlO_PACK += 31;
                                    return 1.0F;
                                }
                            }.getType());
                    MediaMessageHolder.getTitleView((MediaMessageHolder) viewHolder).setText(record.title);
                    ImageOptions options = new ImageOptions.Builder()
                            .transform(new ViewConfig(DensityUtils2.dp2px(3.34F))).build();
                    ImageLoader2.getInstance().loadWithOptions(record.coverUrl,
                            MediaMessageHolder.getCoverView((MediaMessageHolder) viewHolder), options);
                    ((MediaMessageHolder) viewHolder).itemView.setOnClickListener(new View.OnClickListener() {
                        public transient int intSlot;
                        public transient float floatSlot;

                        public float tickPair(int first, int second) {
                            AloStatic.AlO_PACK += 31;
                            return 1.0F;
                        }

                        public float tick() {
                            AloStatic.AlO_PACK += 31;
                            return 1.0F;
                        }

                        @Override
                        public void onClick(View v) {
                            AloStatic.AlO_PACK += 31;
                            // The record captured at bind time is opened, not a fresh lookup.
                            Navigator2.openSession(ChatMessageAdapter.getContext(ChatMessageAdapter.this), record);
                        }
                    });
                    linkRequest = null;
                    // Action 1500 falls through with type -1 instead of returning, so unlike most
                    // custom branches it still reaches the status block.
                    type = -1;
                } else {
                    if (actionType == 1403) {
                        // All elements of the underlying IM message are scanned. Only element type
                        // 3 is treated as an image, and when several exist the last one's URLs
                        // win.
                        List<MessageBaseElement> elementList = toImMessage(message).getMessageBaseElements();
                        String originalUrl = null;
                        String imageUrl = null;
                        for (int i = 0; i < elementList.size(); i++) {
                            if (elementList.get(i).getElementType() == 3) {
                                ImageElement imageElement = (ImageElement) elementList.get(i);
                                imageUrl = imageElement.getThumbImageUrl();
                                originalUrl = imageElement.getOriginImageUrl();
                            }
                        }
                        // Without a thumbnail the cover falls back to the same drawable used as
                        // placeholder and error image.
                        if (!TextUtils.isEmpty(imageUrl)) {
                            ImageOptions imageOptions = new ImageOptions.Builder()
                                    .scaleType(ImageView.ScaleType.CENTER_CROP)
                                    .transform(new ViewConfig(DensityUtils2.dp2px(10.0F)))
                                    .placeholder(com.aloparty.app.R.drawable.mv)
                                    .errorImage(com.aloparty.app.R.drawable.mv)
                                    .fallbackImage(com.aloparty.app.R.drawable.mv).build();
                            ImageLoader2.getInstance().loadWithOptions(imageUrl,
                                    FileMessageHolder.getCoverView((FileMessageHolder) viewHolder), imageOptions);
                        } else {
                            FileMessageHolder.getCoverView((FileMessageHolder) viewHolder)
                                    .setImageResource(com.aloparty.app.R.drawable.mv);
                        }
                        if (!TextUtils.isEmpty(originalUrl)) {
                            // The original image URL is written back into the message's local data
                            // on each bind. The cover click handler below reads it from there at
                            // click time. An empty URL leaves the old value in place.
                            message.setLocalCustomData(originalUrl);
                        }
                        FileMessageHolder.getTitleView((FileMessageHolder) viewHolder)
                                .setText(AppSession.getString(com.aloparty.app.R.string.fz));
                        FileMessageHolder.getStateView((FileMessageHolder) viewHolder).setVisibility(View.VISIBLE);
                        // The state text depends on local int 1.
                        FileMessageHolder.getStateView((FileMessageHolder) viewHolder).setText(AppSession.getString(
                                message.getLocalCustomInt() == 1 ? com.aloparty.app.R.string.ajf : com.aloparty.app.R.string.ajh));
                        FileMessageHolder.getCoverView((FileMessageHolder) viewHolder).setOnClickListener(new View.OnClickListener() {
                            public transient long longSlot;
                            public transient int intSlot;
                            public transient float floatSlot;

                            public float tickStamp(long value) {
                                AloStatic.AlO_PACK += 31;
                                return 1.0F;
                            }

                            public float tickPair(int first, int second) {
                                AloStatic.AlO_PACK += 31;
                                return 1.0F;
                            }

                            public int tick() {
                                AloStatic.AlO_PACK += 31;
                                return 1;
                            }

                            @Override
                            public void onClick(View v) {
                                // The local data read here is the original URL stored during bind,
                                // if one was found.
                                AloStatic.AlO_PACK += 31;
                                Context adapterContext = ChatMessageAdapter.getContext(ChatMessageAdapter.this);
                                int userId = AppSession.getInstance().getUserId();
                                V2TIMMessage clickedMessage = message;
                                VideoPlayActivity.launchWithMessage(adapterContext, userId,
                                        clickedMessage.getLocalCustomData(), clickedMessage.getMsgID());
                            }
                        });
                        return;
                    }
                    if (actionType == 1300) {
                        IconHolder.getIconView((IconHolder) viewHolder).setOnClickListener(new View.OnClickListener() {
                            public transient char charSlot;
                            public transient long longSlot;

                            public float tick() {
                                AloStatic.AlO_PACK += 31;
                                return 1.0F;
                            }

                            public float tickStamp(long value) {
                                AloStatic.AlO_PACK += 31;
                                return 1.0F;
                            }

                            @Override
                            public void onClick(View v) {
                                AloStatic.AlO_PACK += 31;
                                ChatMessageAdapter adapter = ChatMessageAdapter.this;
                                // The stored callback is cast to ChatRoomActivity.PanelHandler
                                // when clicked, so any other ChatPanelCallback implementation
                                // throws ClassCastException. A null callback makes the click do
                                // nothing.
                                if (ChatMessageAdapter.getPanelCallback(adapter) != null) {
                                    ((ChatRoomActivity.PanelHandler) ChatMessageAdapter.getPanelCallback(adapter)).onFirstClick();
                                }
                            }
                        });
                        return;
                    }
                    if (actionType == 1301) {
                        IconHolder.getIconView((IconHolder) viewHolder).setOnClickListener(new View.OnClickListener() {
                            public transient float floatSlot;
                            public transient char charSlot;
                            public transient long longSlot;

                            public void tickRange(float from, float to) {
                                AloStatic.AlO_PACK += 31;
                            }

                            public long tick() {
                                AloStatic.AlO_PACK += 31;
                                return 1L;
                            }

                            public long tickStamp(long value) {
                                AloStatic.AlO_PACK += 31;
                                return 1L;
                            }

                            @Override
                            public void onClick(View v) {
                                AloStatic.AlO_PACK += 31;
                                ChatMessageAdapter adapter = ChatMessageAdapter.this;
                                // The same cast rule as in action 1300 applies; this one calls
                                // onSecondClick instead.
                                if (ChatMessageAdapter.getPanelCallback(adapter) != null) {
                                    ((ChatRoomActivity.PanelHandler) ChatMessageAdapter.getPanelCallback(adapter)).onSecondClick();
                                }
                            }
                        });
                        return;
                    }
                    if (actionType == 204) {
                        // A missing or empty label falls back to a default string.
                        String labelText = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8))
                                .optString(StringDecoder.decode("FwoVWg==="));
                        if (!TextUtils.isEmpty(labelText)) {
                            ((LabelHolder) viewHolder).labelView.setText(labelText);
                        } else {
                            ((LabelHolder) viewHolder).labelView.setText(AppSession.getString(com.aloparty.app.R.string.b0g));
                        }
                        return;
                    }
                    if (actionType == 1001) {
                        ((BillMessageHolder) viewHolder).inflateTopStub();
                        ((BillMessageHolder) viewHolder).titleText.setVisibility(View.VISIBLE);
                        UserProfile2 target = conversation;
                        String bubbleStyle;
                        if (target != null) {
                            bubbleStyle = target.getBubbleStyle();
                        } else {
                            bubbleStyle = null;
                        }
                        // The header text is colored by whether the conversation has a bubble
                        // style; with no conversation, the style is null and the second color is
                        // used.
                        ImageLoadHelper.applyStyle(bubbleStyle, ((BillMessageHolder) viewHolder).headerText, ImageLoadHelper.nameStyle);
                        ((BillMessageHolder) viewHolder).headerText.setTextColor(context.getResources().getColor(
                                !TextUtils.isEmpty(bubbleStyle) ? com.aloparty.app.R.color.ez : com.aloparty.app.R.color.a_));

                        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                        if (position == getItemCount() - 1) {
                            lp.bottomMargin = lastBottomMargin;
                        } else {
                            lp.bottomMargin = DensityUtils2.dp2px(((BillMessageHolder) viewHolder).titleText.getVisibility() == View.VISIBLE ? 10.0F : 2.0F);
                        }

                        // This follows the same time-row margin rule as text messages, but it
                        // applies to the top layout of the bill holder.
                        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) ((BillMessageHolder) viewHolder).topLayout.getLayoutParams();
                        if (((BaseHolder) viewHolder).timeLayout.getVisibility() == View.VISIBLE) {
                            llp.setMargins(llp.leftMargin, -DensityUtils2.dp2px(5.0F), llp.rightMargin, llp.bottomMargin);
                        } else {
                            llp.setMargins(llp.leftMargin, 0, llp.rightMargin, llp.bottomMargin);
                        }

                        JSONObject customData = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
                        int count = customData.optInt(StringDecoder.decode("CQoaSw0=="));
                        // A missing send time defaults to 0, which always counts as older than the
                        // 12-hour mark below and highlights the state icon.
                        long sendTime = customData.optLong(StringDecoder.decode("FwYASxIYDh0R="));

                        BillMessageHolder.getTimeView((BillMessageHolder) viewHolder).setText(TimeFormatter.format(sendTime));
                        // Only currency type 1 gets the formatted count with inline icons; any
                        // other type shows a fixed string.
                        if (AppSession.getInstance().getCurrencyType() == 1) {
                            SpannableStringBuilder builder = SpannableStringBuilder.valueOf(Html.fromHtml(StringFormatter.format(
                                    AppSession.getString(com.aloparty.app.R.string.nj), count)));
                            ImageSpan[] spans = builder.getSpans(0, builder.length(), ImageSpan.class);
                            if (spans != null) {
                                for (ImageSpan span : spans) {
                                    // Start and end are read inside the loop, after earlier
                                    // replacements have changed the text length, so each span's
                                    // offsets are current when it is replaced. Only spans whose
                                    // source matches the key are swapped for a 15 by 15 dp image;
                                    // the others stay.
                                    int start = builder.getSpanStart(span);
                                    int end = builder.getSpanEnd(span);
                                    if (StringDecoder.decode("CQoaSw0==").equalsIgnoreCase(span.getSource())) {
                                        builder.replace(start, end, EmojiParser.imageText(com.aloparty.app.R.drawable.a4q,
                                                DensityUtils2.dp2px(15.0F), DensityUtils2.dp2px(15.0F), com.aloparty.app.R.drawable.a4q));
                                        builder.removeSpan(span);
                                    }
                                }
                            }
                            ((BillMessageHolder) viewHolder).titleText.setText(builder);
                        } else {
                            ((BillMessageHolder) viewHolder).titleText.setText(AppSession.getString(com.aloparty.app.R.string.ni));
                        }

                        // The header text comes from the description JSON, not the data bytes.
                        // When it is empty, the whole top layout is hidden.
                        String headerValue = description.optString(StringDecoder.decode("DhwK="));
                        if (!TextUtils.isEmpty(headerValue)) {
                            ((BillMessageHolder) viewHolder).topLayout.setVisibility(View.VISIBLE);
                            ((BillMessageHolder) viewHolder).headerText.setText(headerValue);
                            // older than 12 hours
                            ((BillMessageHolder) viewHolder).setHighlighted(System.currentTimeMillis() - sendTime > 43200000L);
                            UserProfile2 owner = conversation;
                            if (owner != null) {
                                ((BillMessageHolder) viewHolder).headerAvatar.setAvatar(owner.getAvatarUrl());
                                ((BillMessageHolder) viewHolder).headerAvatar.setOnClickListener(this);
                            }
                        } else {
                            ((BillMessageHolder) viewHolder).topLayout.setVisibility(View.GONE);
                        }
                        return;
                    }
                    if (actionType == 1002) {
                        JSONObject customData = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
                        String imageUrl = customData.getString(StringDecoder.decode("Fh0B="));
                        String nameValue = customData.getString(StringDecoder.decode("DQ4ASw==="));
                        // getString throws when either key is missing, so this row is not bound at
                        // all in that case.
                        ImageLoader2.getInstance().load(imageUrl, IconTextHolder.getIconView((IconTextHolder) viewHolder));
                        IconTextHolder.getMessageText((IconTextHolder) viewHolder).setText(Html.fromHtml(StringFormatter.format(
                                AppSession.getString(com.aloparty.app.R.string.nh), nameValue)));
                        IconTextHolder.getMessageText((IconTextHolder) viewHolder).setOnClickListener(new View.OnClickListener() {
                            public transient int intSlot;
                            public transient float floatSlot;

                            public int tickIndex(int index) {
                                AloStatic.AlO_PACK += 31;
                                return 1;
                            }

                            public long tickRange(float from, float to) {
                                AloStatic.AlO_PACK += 31;
                                return 1L;
                            }

                            @Override
                            public void onClick(View v) {
                                AloStatic.AlO_PACK += 31;
                                ChatMessageAdapter adapter = ChatMessageAdapter.this;
                                Intent intent = new Intent(ChatMessageAdapter.getContext(adapter), NotifyBoxActivity.class);
                                intent.putExtra(IntentExtras.EXTRA_SOURCE, AppConfig.notifySource);
                                Navigator2.startActivity(ChatMessageAdapter.getContext(adapter), intent);
                            }
                        });
                        return;
                    }
                    if (actionType == 110) {
                        String normal = AppSession.getString(com.aloparty.app.R.string.aey);
                        SpannableStringBuilder spanBuilder = SpannableStringBuilder.valueOf(normal + " "
                                + AppSession.getString(com.aloparty.app.R.string.aew));
                        // The color span starts after the normal text plus one space. For example,
                        // a 4-character normal string colors from index 5 to the end.
                        spanBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode("QFgsGFkqVw==="))),
                                normal.length() + 1, spanBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        NotificationLinkHolder.getLinkText((NotificationLinkHolder) viewHolder).setText(spanBuilder);
                        return;
                    }
                    if (actionType == 701) {
                        String tipData = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8))
                                .getString(StringDecoder.decode("FxcZ="));
                        ((LabelHolder) viewHolder).labelView.setText(tipData);
                        linkRequest = null;
                        // Action 701 falls through with type -1 and reaches the status block.
                        type = -1;
                    } else {
                        float smallSize = 7.0F;
                        if (actionType == 700) {
                            // The subtitle layout is pinned to the end with a 65 dp end margin and
                            // no start margin.
                            JSONObject customData = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
                            DetailHolder detailHolder = (DetailHolder) viewHolder;
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                                    DetailHolder.getSubtitleLayout(detailHolder).getLayoutParams();
                            DetailHolder.getSubtitleLayout(detailHolder).setBackgroundResource(com.aloparty.app.R.drawable.b66);
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                            layoutParams.setMarginEnd(DensityUtils2.dp2px(65.0F));
                            layoutParams.setMarginStart(0);

                            String title;
                            if (customData.has(StringDecoder.decode("EAcMXAQ4CggV="))) {
                                title = customData.getString(StringDecoder.decode("EAcMXAQ4CggV="));
                            } else {
                                title = null;
                            }
                            int firstId = customData.getInt(StringDecoder.decode("FhwESg==="));
                            int secondId = customData.getInt(StringDecoder.decode("FgYJ="));

                            detailHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                public transient int intSlot;
                                public transient float floatSlot;

                                public void tickIndex(int index) {
                                    AloStatic.AlO_PACK += 31;
                                }

                                public float tickRange(float from, float to) {
                                    AloStatic.AlO_PACK += 31;
                                    return 1.0F;
                                }

                                @Override
                                public void onClick(View v) {
                                    AloStatic.AlO_PACK += 31;
                                    DynamicDetailActivity.start(ChatMessageAdapter.getContext(ChatMessageAdapter.this), firstId, secondId);
                                }
                            });

                            String content = customData.has(StringDecoder.decode("DgAASw8YOxUZBg==="))
                                    ? customData.getString(StringDecoder.decode("DgAASw8YOxUZBg===")) : null;
                            JSONArray images;
                            if (customData.has(StringDecoder.decode("EwYObxMeDgk=="))) {
                                images = customData.getJSONArray(StringDecoder.decode("EwYObxMeDgk=="));
                            } else {
                                images = null;
                            }
                            StringBuilder audioUrl = new StringBuilder();
                            if (customData.has(StringDecoder.decode("EAADSTQeAw==="))) {
                                audioUrl.append(customData.getString(StringDecoder.decode("EAADSTQeAw===")));
                            }
                            String actionText;
                            if (customData.has(StringDecoder.decode("EAADSS8NAhU=="))) {
                                actionText = customData.getString(StringDecoder.decode("EAADSS8NAhU=="));
                            } else {
                                actionText = null;
                            }
                            String actionIcon;
                            if (customData.has(StringDecoder.decode("DgAASw8YOgMEADUPTxURAg==="))) {
                                actionIcon = customData.getString(StringDecoder.decode("DgAASw8YOgMEADUPTxURAg==="));
                            } else {
                                actionIcon = null;
                            }
                            String actionLabel;
                            if (customData.has(StringDecoder.decode("DgAASw8YOgMEADoQTQo=="))) {
                                actionLabel = customData.getString(StringDecoder.decode("DgAASw8YOgMEADoQTQo=="));
                            } else {
                                actionLabel = null;
                            }
                            DetailHolder.getTitleView(detailHolder).setText(title);
                            // A missing title is null, which TextUtils.isEmpty treats as empty, so
                            // the detail layout is hidden.
                            DetailHolder.getDetailLayout(detailHolder).setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
                            DetailHolder.getValueView(detailHolder).setText(ViewConfig2Helper.parseEmoji(context, content, 15));
                            DetailHolder.getValueView(detailHolder).setVisibility(
                                    TextUtils.isEmpty(DetailHolder.getValueView(detailHolder).getText()) ? View.GONE : View.VISIBLE);
                            // Image views are rebuilt on every bind; clearing first stops a
                            // recycled grid from piling up views from earlier items.
                            DetailHolder.getGridLayout(detailHolder).removeAllViews();
                            DetailHolder.getGridLayout(detailHolder).setVisibility(
                                    images != null && images.length() > 0 ? View.VISIBLE : View.GONE);
                            if (images != null && images.length() == 1) {
                                DetailHolder.getGridLayout(detailHolder).setColumnCount(1);
                                DetailHolder.getGridLayout(detailHolder).setRowCount(1);

                                GridLayout.LayoutParams layoutParams1 = new GridLayout.LayoutParams();
                                layoutParams1.width = GridLayout.LayoutParams.MATCH_PARENT;
                                layoutParams1.height = GridLayout.LayoutParams.MATCH_PARENT;

                                ViewConfig radius = new ViewConfig(DensityUtils2.dp2px(7.0F));
                                // Corners are flattened under the same condition that later shows
                                // the action row, so the images and the row change together.
                                if (!TextUtils.isEmpty(audioUrl) && !TextUtils.isEmpty(actionText)) {
                                    radius.flatLeft = true;
                                    radius.flatRight = true;
                                }
                                ImageOptions options = new ImageOptions.Builder()
                                        .transform(radius)
                                        .placeholder(com.aloparty.app.R.drawable.mr)
                                        .errorImage(com.aloparty.app.R.drawable.mr)
                                        .fallbackImage(com.aloparty.app.R.drawable.mr).build();
                                ImageView imageView = new ImageView(context);
                                ImageLoader2.getInstance().loadWithOptions(images.getString(0), imageView, options);
                                DetailHolder.getGridLayout(detailHolder).addView(imageView, layoutParams1);
                            } else if (images != null && images.length() == 2) {
                                DetailHolder.getGridLayout(detailHolder).setColumnCount(2);
                                DetailHolder.getGridLayout(detailHolder).setRowCount(1);

                                GridLayout.LayoutParams layoutParams1 = new GridLayout.LayoutParams();
                                layoutParams1.width = DensityUtils2.dp2px(107.0F);
                                layoutParams1.height = DensityUtils2.dp2px(143.0F);
                                layoutParams1.setGravity(Gravity.START);
                                GridLayout.LayoutParams layoutParams2 = new GridLayout.LayoutParams();
                                layoutParams2.width = DensityUtils2.dp2px(107.0F);
                                layoutParams2.height = DensityUtils2.dp2px(143.0F);
                                layoutParams2.setGravity(Gravity.END);
                                ViewConfig radius1 = new ViewConfig(DensityUtils2.dp2px(7.0F));
                                // The same condition as the action row decides this corner. The
                                // other three flags are fixed for the left tile of a two-image
                                // grid.
                                radius1.setFlatCorners(false, true, !TextUtils.isEmpty(audioUrl) && !TextUtils.isEmpty(actionText), true);
                                ImageOptions options1 = new ImageOptions.Builder()
                                        .transform(radius1)
                                        .placeholder(com.aloparty.app.R.drawable.mr)
                                        .errorImage(com.aloparty.app.R.drawable.mr)
                                        .fallbackImage(com.aloparty.app.R.drawable.mr).build();
                                ImageView imageView1 = new ImageView(context);
                                ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
                                imageView1.setScaleType(scaleType);
                                ImageLoader2.getInstance().loadWithOptions(images.getString(0), imageView1, options1);
                                DetailHolder.getGridLayout(detailHolder).addView(imageView1, layoutParams1);

                                ViewConfig radius2 = new ViewConfig(DensityUtils2.dp2px(7.0F));
                                radius2.setFlatCorners(true, false, true, !TextUtils.isEmpty(audioUrl) && !TextUtils.isEmpty(actionText));
                                ImageOptions options2 = new ImageOptions.Builder()
                                        .transform(radius2)
                                        .placeholder(com.aloparty.app.R.drawable.mr)
                                        .errorImage(com.aloparty.app.R.drawable.mr)
                                        .fallbackImage(com.aloparty.app.R.drawable.mr).build();
                                ImageView imageView2 = new ImageView(context);
                                imageView2.setScaleType(scaleType);
                                ImageLoader2.getInstance().loadWithOptions(images.getString(1), imageView2, options2);
                                DetailHolder.getGridLayout(detailHolder).addView(imageView2, layoutParams2);
                            } else if (images != null && images.length() >= 3) {
                                DetailHolder.getGridLayout(detailHolder).setColumnCount(2);
                                DetailHolder.getGridLayout(detailHolder).setRowCount(2);

                                GridLayout.LayoutParams layoutParams1 = new GridLayout.LayoutParams();
                                layoutParams1.width = DensityUtils2.dp2px(143.0F);
                                layoutParams1.height = DensityUtils2.dp2px(143.0F);
                                // With three or more images the first tile spans both rows at 143
                                // dp, and the next two sit stacked at 71 dp on the right. Images
                                // past the third are not drawn.
                                layoutParams1.rowSpec = GridLayout.spec(0, 2);
                                layoutParams1.setGravity(Gravity.START);
                                ViewConfig radius1 = new ViewConfig(DensityUtils2.dp2px(7.0F));
                                radius1.setFlatCorners(false, true, !TextUtils.isEmpty(audioUrl) && !TextUtils.isEmpty(actionText), true);
                                ImageOptions options1 = new ImageOptions.Builder()
                                        .transform(radius1)
                                        .placeholder(com.aloparty.app.R.drawable.mr)
                                        .errorImage(com.aloparty.app.R.drawable.mr)
                                        .fallbackImage(com.aloparty.app.R.drawable.mr).build();
                                ImageView imageView1 = new ImageView(context);
                                ImageLoader2.getInstance().loadWithOptions(images.getString(0), imageView1, options1);
                                DetailHolder.getGridLayout(detailHolder).addView(imageView1, layoutParams1);

                                GridLayout.LayoutParams layoutParams2 = new GridLayout.LayoutParams();
                                layoutParams2.width = DensityUtils2.dp2px(71.0F);
                                layoutParams2.height = DensityUtils2.dp2px(71.0F);
                                ViewConfig radius2 = new ViewConfig(DensityUtils2.dp2px(7.0F));
                                radius2.setFlatCorners(true, false, true, true);
                                ImageOptions options2 = new ImageOptions.Builder()
                                        .transform(radius2)
                                        .placeholder(com.aloparty.app.R.drawable.mr)
                                        .errorImage(com.aloparty.app.R.drawable.mr)
                                        .fallbackImage(com.aloparty.app.R.drawable.mr).build();
                                ImageView imageView2 = new ImageView(context);
                                ImageLoader2.getInstance().loadWithOptions(images.getString(1), imageView2, options2);
                                DetailHolder.getGridLayout(detailHolder).addView(imageView2, layoutParams2);

                                GridLayout.LayoutParams layoutParams3 = new GridLayout.LayoutParams();
                                layoutParams3.width = DensityUtils2.dp2px(71.0F);
                                layoutParams3.height = DensityUtils2.dp2px(71.0F);
                                layoutParams3.setGravity(Gravity.BOTTOM);
                                ViewConfig radius3 = new ViewConfig(DensityUtils2.dp2px(7.0F));
                                radius3.setFlatCorners(true, true, true, !TextUtils.isEmpty(audioUrl) && !TextUtils.isEmpty(actionText));
                                ImageOptions options3 = new ImageOptions.Builder()
                                        .transform(radius3)
                                        .placeholder(com.aloparty.app.R.drawable.mr)
                                        .errorImage(com.aloparty.app.R.drawable.mr)
                                        .fallbackImage(com.aloparty.app.R.drawable.mr).build();
                                ImageView imageView3 = new ImageView(context);
                                ImageLoader2.getInstance().loadWithOptions(images.getString(2), imageView3, options3);
                                // more than three images: overlay the remaining count on the third one
                                if (images.length() > 3) {
                                    ViewGroup relativeLayout = new RelativeLayout(context);
                                    relativeLayout.addView(imageView3, new RelativeLayout.LayoutParams(
                                            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                                    TextView textView = new TextView(context);
                                    textView.setGravity(Gravity.CENTER);
                                    textView.setTextColor(Color.WHITE);
                                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.0F);
                                    // Shows the number of hidden images after a fixed prefix, for
                                    // example 5 images gives 2.
                                    textView.setText(StringDecoder.decode("SA===") + (images.length() - 3));
                                    textView.setBackgroundResource(!TextUtils.isEmpty(audioUrl) && !TextUtils.isEmpty(actionText)
                                            ? com.aloparty.app.R.drawable.b6_ : com.aloparty.app.R.drawable.b6a);
                                    relativeLayout.addView(textView, new RelativeLayout.LayoutParams(
                                            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                                    DetailHolder.getGridLayout(detailHolder).addView(relativeLayout, layoutParams3);
                                } else {
                                    DetailHolder.getGridLayout(detailHolder).addView(imageView3, layoutParams3);
                                }
                            }

                            if (!TextUtils.isEmpty(audioUrl) && !TextUtils.isEmpty(actionText)) {
                                if (images != null && images.length() > 0) {
                                    DetailHolder.getActionLayout(detailHolder).setBackgroundResource(com.aloparty.app.R.drawable.b69);
                                } else {
                                    DetailHolder.getActionLayout(detailHolder).setBackgroundResource(com.aloparty.app.R.drawable.b1e);
                                }
                                DetailHolder.getActionLayout(detailHolder).setVisibility(View.VISIBLE);
                                DetailHolder.getActionText(detailHolder).setText(actionText);
                                // Selected means idle here. The click handler toggles it, stops
                                // playback when it becomes selected and plays when it becomes
                                // unselected.
                                DetailHolder.getPlayButton(detailHolder).setSelected(true);
                                // The first id is captured as the playback id for the click
                                // handler.
                                final int playId = firstId;
                                DetailHolder.getPlayButton(detailHolder).setOnClickListener(new View.OnClickListener() {
                                    public transient float floatSlot;
                                    public transient char charSlot;
                                    public transient long longSlot;

                                    public long tickRange(float from, float to) {
                                        AloStatic.AlO_PACK += 31;
                                        return 1L;
                                    }

                                    public int tick() {
                                        AloStatic.AlO_PACK += 31;
                                        return 1;
                                    }

                                    public long tickStamp(long value) {
                                        AloStatic.AlO_PACK += 31;
                                        return 1L;
                                    }

                                    @Override
                                    public void onClick(View v) {
                                        AloStatic.AlO_PACK += 31;
                                        Activity activity = Navigator2.getTopActivity();
                                        // Clicks do nothing unless the top activity is a
                                        // BaseRichActivity whose showDefaultDialog returns false,
                                        // and a player exists.
                                        if (activity != null && activity instanceof BaseRichActivity
                                                && !((BaseRichActivity) activity).showDefaultDialog()) {
                                            ChatMessageAdapter adapter = ChatMessageAdapter.this;
                                            if (ChatMessageAdapter.getPlayer(adapter) != null) {
                                                v.setSelected(!v.isSelected());
                                                boolean selected = v.isSelected();
                                                DetailHolder detail = detailHolder;
                                                if (selected) {
                                                    ChatMessageAdapter.getPlayer(adapter).stop();
                                                    DetailHolder.getPlayingView(detail).setVisibility(View.GONE);
                                                } else {
                                                    // The previous selected view is reset before this
                                                    // one starts playing, and this view is then recorded
                                                    // as the selected one.
                                                    adapter.resetSelectedView((ImageView) v);
                                                    AudioPlayer player = ChatMessageAdapter.getPlayer(adapter);
                                                    String url = audioUrl.toString();
                                                    player.play(playId, url);
                                                    DetailHolder.getPlayingView(detail).setVisibility(View.VISIBLE);
                                                }
                                                ChatMessageAdapter.setSelectedView(adapter, (ImageView) v);
                                            }
                                        }
                                    }
                                });
                            } else {
                                DetailHolder.getActionLayout(detailHolder).setVisibility(View.GONE);
                            }

                            // The content block is hidden only when both the action row and the
                            // image grid are hidden.
                            DetailHolder.getContentLayout(detailHolder).setVisibility(
                                    DetailHolder.getActionLayout(detailHolder).getVisibility() != View.VISIBLE
                                            && DetailHolder.getGridLayout(detailHolder).getVisibility() != View.VISIBLE
                                            ? View.GONE : View.VISIBLE);
                            ImageLoader2.getInstance().load(actionIcon, DetailHolder.getActionIcon(detailHolder));
                            DetailHolder.getActionLabel(detailHolder).setText(actionLabel);
                            linkRequest = null;
                            // Action 700 also falls through with type -1 and so reaches the status
                            // block.
                            type = -1;
                        } else {
                            if (actionType == 600) {
                                JSONObject customData = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
                                // Unlike the other fields, the title comes from the description
                                // JSON.
                                String title = description.getString(StringDecoder.decode("FwoVWg==="));
                                int state = customData.getInt(StringDecoder.decode("FwYASz4fAx8V="));
                                int mode = customData.getInt(StringDecoder.decode("AA4fWj4fGxEVBwc=="));
                                int count = customData.getInt(StringDecoder.decode("EAwCXAQ=="));
                                // Mode 0 and any other mode pick different string pairs, and state
                                // 1 selects the first of each pair. The count fills the format.
                                String desc = mode == 0
                                        ? StringFormatter.format(AppSession.getString(state == 1
                                                ? com.aloparty.app.R.string.a9f : com.aloparty.app.R.string.aa0), count)
                                        : StringFormatter.format(AppSession.getString(state == 1
                                                ? com.aloparty.app.R.string.a9h : com.aloparty.app.R.string.aa2), count);
                                PendingHolder.getDescView((PendingHolder) viewHolder).setText(desc);
                                ((RelativeLayout.LayoutParams) PendingHolder.getButtonLayout((PendingHolder) viewHolder)
                                        .getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_END);
                                ((RelativeLayout.LayoutParams) PendingHolder.getButtonLayout((PendingHolder) viewHolder)
                                        .getLayoutParams()).setMarginEnd(DensityUtils2.dp2px(55.34F));
                                PendingHolder.getButtonView((PendingHolder) viewHolder).setText(AppSession.getString(com.aloparty.app.R.string.k9));
                                PendingHolder.getButtonView((PendingHolder) viewHolder).setEnabled(false);
                                PendingHolder.getButtonView((PendingHolder) viewHolder)
                                        .setTextColor(Color.parseColor(StringDecoder.decode("QA0OTAMPWA===")));
                                PendingHolder.getTitleView((PendingHolder) viewHolder).setText(title);
                                // States other than 1 and 2 leave the recycled icon and text
                                // unchanged.
                                if (state == 1) {
                                    PendingHolder.getStateIcon((PendingHolder) viewHolder).setImageResource(com.aloparty.app.R.drawable.aga);
                                    PendingHolder.getStateText((PendingHolder) viewHolder).setText(AppSession.getString(com.aloparty.app.R.string.dg));
                                } else if (state == 2) {
                                    PendingHolder.getStateIcon((PendingHolder) viewHolder).setImageResource(com.aloparty.app.R.drawable.ah1);
                                    PendingHolder.getStateText((PendingHolder) viewHolder).setText(AppSession.getString(com.aloparty.app.R.string.air));
                                }
                                return;
                            }
                            if (actionType == 601) {
                                JSONObject customData = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
                                String title = customData.getString(StringDecoder.decode("EQYDSS8NAhU=="));
                                String icon = customData.getString(StringDecoder.decode("EQYDSTQeAw==="));
                                // Any value other than 1 counts as not liked.
                                int liked = customData.getInt(StringDecoder.decode("BQMMXQk==")) == 1 ? 1 : 0;
                                long currentCount = customData.getLong(StringDecoder.decode("AAcMXAw6DhwUFw==="));
                                long totalCount = customData.getLong(StringDecoder.decode("DwAbSzcNAwUE="));
                                ImageLoader2.getInstance().load(icon, BannerHolder.getIconView((BannerHolder) viewHolder));
                                BannerHolder.getBadgeView((BannerHolder) viewHolder).setImageResource(com.aloparty.app.R.drawable.au1);
                                BannerHolder.getTitleView((BannerHolder) viewHolder).setText(title);
                                BannerHolder.getSubtitleView((BannerHolder) viewHolder).setText(StringFormatter.format(
                                        AppSession.getString(com.aloparty.app.R.string.arq), title));
                                SpannableStringBuilder builder = new SpannableStringBuilder(StringFormatter.format(
                                        AppSession.getString(com.aloparty.app.R.string.w9), currentCount, totalCount));
                                Drawable drawable1 = context.getResources().getDrawable(com.aloparty.app.R.drawable.l0);
                                drawable1.setBounds(0, 0, DensityUtils2.dp2px(20.0F), DensityUtils2.dp2px(14.0F));
                                ImageSpan iconSpan1 = new ImageSpan(drawable1);
                                Drawable drawable2 = context.getResources().getDrawable(com.aloparty.app.R.drawable.l2);
                                drawable2.setBounds(0, 0, DensityUtils2.dp2px(20.0F), DensityUtils2.dp2px(14.0F));
                                ImageSpan iconSpan2 = new ImageSpan(drawable2);
                                // If the formatted string has no "@", indexOf returns -1 and
                                // setSpan throws IndexOutOfBoundsException. The catch then ends
                                // the bind with this holder partly filled.
                                builder.setSpan(iconSpan1, builder.toString().indexOf("@"), builder.toString().indexOf("@") + 1,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                builder.setSpan(iconSpan2, builder.toString().indexOf(StringDecoder.decode("QA===")),
                                        builder.toString().indexOf(StringDecoder.decode("QA===")) + 1,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                BannerHolder.getCountView((BannerHolder) viewHolder).setText(builder);
                                ((RelativeLayout.LayoutParams) BannerHolder.getButtonLayout((BannerHolder) viewHolder)
                                        .getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_END);
                                ((RelativeLayout.LayoutParams) BannerHolder.getButtonLayout((BannerHolder) viewHolder)
                                        .getLayoutParams()).setMarginEnd(DensityUtils2.dp2px(55.0F));
                                BannerHolder.getLikeView((BannerHolder) viewHolder).setVisibility(liked != 0 ? View.VISIBLE : View.GONE);
                                return;
                            }
                            if (actionType == 602) {
                                // The button starts with no background and disabled. Task status 1
                                // and 3 change only its text and color, and other statuses keep
                                // this state.
                                ImageCaptionHolder.getIconView((ImageCaptionHolder) viewHolder).setImageResource(com.aloparty.app.R.drawable.ne);
                                ImageCaptionHolder.getActionButton((ImageCaptionHolder) viewHolder).setBackgroundResource(0);
                                ImageCaptionHolder.getActionButton((ImageCaptionHolder) viewHolder).setEnabled(false);
                                ImageCaptionHolder.getButtonLayout((ImageCaptionHolder) viewHolder).setVisibility(View.VISIBLE);
                                ImageCaptionHolder.getActionButton((ImageCaptionHolder) viewHolder).setOnClickListener(new View.OnClickListener() {
                                    public transient char charSlot;
                                    public transient long longSlot;

                                    public float tick() {
                                        AloStatic.AlO_PACK += 31;
                                        return 1.0F;
                                    }

                                    public void tickStamp(long value) {
                                        AloStatic.AlO_PACK += 31;
                                    }

                                    @Override
                                    public void onClick(View v) {
                                        AloStatic.AlO_PACK += 31;
                                        ChatMessageAdapter adapter = ChatMessageAdapter.this;
                                        if (ChatMessageAdapter.getActionListener(adapter) != null) {
                                            ChatMessageAdapter.getActionListener(adapter).onItemClick(position);
                                        }
                                    }
                                });
                                int taskId = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8))
                                        .getInt(StringDecoder.decode("AhwGcQgI="));
                                ResourceDao resourceDao = ResourceDao.getInstance(context);
                                String recordId = "" + taskId;
                                // The task id is widened to long through its decimal string, for
                                // example 7 becomes 7L. The status is looked up per chatType.
                                int taskStatus = resourceDao.queryCount(chatType, Long.parseLong(recordId));

                                ((RelativeLayout.LayoutParams) ImageCaptionHolder.getButtonLayout((ImageCaptionHolder) viewHolder)
                                        .getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_END);
                                ((RelativeLayout.LayoutParams) ImageCaptionHolder.getButtonLayout((ImageCaptionHolder) viewHolder)
                                        .getLayoutParams()).setMarginEnd(DensityUtils2.dp2px(65.0F));
                                // 0 through 3 are the handled statuses; any other value keeps the
                                // disabled, backgroundless button.
                                switch (taskStatus) {
                                    case 0: {
                                        ImageCaptionHolder.getActionButton((ImageCaptionHolder) viewHolder).setText(AppSession.getString(com.aloparty.app.R.string.k8));
                                        ImageCaptionHolder.getActionButton((ImageCaptionHolder) viewHolder).setBackgroundResource(com.aloparty.app.R.drawable.aw0);
                                        ImageCaptionHolder.getActionButton((ImageCaptionHolder) viewHolder).setEnabled(false);
                                        ImageCaptionHolder.getActionButton((ImageCaptionHolder) viewHolder)
                                                .setTextColor(Color.parseColor(StringDecoder.decode("QFgMGFkKVw===")));
                                        ImageCaptionHolder.getCaptionView((ImageCaptionHolder) viewHolder).setText(AppSession.getString(com.aloparty.app.R.string.os));
                                        break;
                                    }
                                    case 1: {
                                        ImageCaptionHolder.getActionButton((ImageCaptionHolder) viewHolder).setText(AppSession.getString(com.aloparty.app.R.string.e2));
                                        ImageCaptionHolder.getActionButton((ImageCaptionHolder) viewHolder)
                                                .setTextColor(Color.parseColor(StringDecoder.decode("QAtcSlEIDA===")));
                                        ImageCaptionHolder.getCaptionView((ImageCaptionHolder) viewHolder).setText(AppSession.getString(com.aloparty.app.R.string.d0));
                                        break;
                                    }
                                    case 2: {
                                        ((ImageCaptionHolder) viewHolder).groupLayout.setVisibility(View.GONE);
                                        ImageCaptionHolder.getButtonLayout((ImageCaptionHolder) viewHolder).setVisibility(View.GONE);
                                        ImageCaptionHolder.getCaptionView((ImageCaptionHolder) viewHolder).setText(AppSession.getString(com.aloparty.app.R.string.ur));
                                        break;
                                    }
                                    case 3: {
                                        ImageCaptionHolder.getActionButton((ImageCaptionHolder) viewHolder).setText(AppSession.getString(com.aloparty.app.R.string.am3));
                                        ImageCaptionHolder.getActionButton((ImageCaptionHolder) viewHolder)
                                                .setTextColor(Color.parseColor(StringDecoder.decode("QFZUaCRaKklY=")));
                                        ImageCaptionHolder.getCaptionView((ImageCaptionHolder) viewHolder).setText(AppSession.getString(com.aloparty.app.R.string.alt));
                                        break;
                                    }
                                    default:
                                        break;
                                }
                                return;
                            }
                            if (actionType == 603) {
                                JSONObject customData = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
                                // These results are discarded, but getInt and getString still
                                // throw when the key is absent. A payload missing any of these
                                // fields aborts the whole bind through the catch below.
                                customData.getInt(StringDecoder.decode("EQYDSSgI="));
                                String currentUrl = customData.getString(StringDecoder.decode("EQYDSTQeAw==="));
                                long currentCount = customData.getLong(StringDecoder.decode("AAcMXAw6DhwUFw==="));
                                long totalCount = customData.getLong(StringDecoder.decode("DwAbSzcNAwUE="));
                                int liked = customData.getInt(StringDecoder.decode("BQMMXQk=="));
                                customData.getInt(StringDecoder.decode("Bw4U="));
                                customData.getInt(StringDecoder.decode("CgEZRwwNDAk=="));
                                customData.getString(StringDecoder.decode("DwoZWgQeOxUZBg==="));
                                int taskId = customData.getInt(StringDecoder.decode("AhwGcQgI="));
                                RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams)
                                        ExpandableHolder.getContentLayout((ExpandableHolder) viewHolder).getLayoutParams();
                                // 34 dp is the default top margin. Task status 1 below raises it
                                // to 82 dp.
                                contentParams.topMargin = DensityUtils2.dp2px(34.0F);
                                ImageLoader2.getInstance().load(currentUrl, ExpandableHolder.getCoverView((ExpandableHolder) viewHolder));
                                ExpandableHolder.getLikeView((ExpandableHolder) viewHolder).setVisibility(liked == 1 ? View.VISIBLE : View.GONE);

                                ResourceDao resourceDao = ResourceDao.getInstance(context);
                                String recordId = "" + taskId;
                                int taskStatus = resourceDao.queryCount(chatType, Long.parseLong(recordId));

                                SpannableStringBuilder builder = new SpannableStringBuilder(StringFormatter.format(
                                        AppSession.getString(com.aloparty.app.R.string.md), currentCount, totalCount));
                                Drawable drawable1 = context.getResources().getDrawable(com.aloparty.app.R.drawable.l0);
                                drawable1.setBounds(0, 0, DensityUtils2.dp2px(20.0F), DensityUtils2.dp2px(14.0F));
                                ImageSpan iconSpan1 = new ImageSpan(drawable1);
                                Drawable drawable2 = context.getResources().getDrawable(com.aloparty.app.R.drawable.l2);
                                drawable2.setBounds(0, 0, DensityUtils2.dp2px(20.0F), DensityUtils2.dp2px(14.0F));
                                ImageSpan iconSpan2 = new ImageSpan(drawable2);
                                // The same -1 rule as in action 601 applies here: a format string
                                // without the marker throws and aborts the bind.
                                builder.setSpan(iconSpan1, builder.toString().indexOf("@"), builder.toString().indexOf("@") + 1,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                builder.setSpan(iconSpan2, builder.toString().indexOf(StringDecoder.decode("QA===")),
                                        builder.toString().indexOf(StringDecoder.decode("QA===")) + 1,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                ExpandableHolder.getProgressText((ExpandableHolder) viewHolder).setText(builder);
                                ExpandableHolder.getHintText((ExpandableHolder) viewHolder).setText(AppSession.getString(com.aloparty.app.R.string.mo));

                                // Progress and hint texts are filled but hidden; only the switch
                                // below decides which ones show.
                                ExpandableHolder.getProgressText((ExpandableHolder) viewHolder).setVisibility(View.GONE);
                                ExpandableHolder.getHintText((ExpandableHolder) viewHolder).setVisibility(View.GONE);
                                RelativeLayout.LayoutParams statusParams = new RelativeLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                statusParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                                statusParams.setMarginEnd(DensityUtils2.dp2px(50.0F));
                                // New layout params replace the old ones on every bind, so no rule
                                // added by an earlier bind survives.
                                ExpandableHolder.getStatusLayout((ExpandableHolder) viewHolder).setLayoutParams(statusParams);

                                // Status 2 and unknown values only keep the hidden texts set
                                // above.
                                switch (taskStatus) {
                                    case 0: {
                                        ExpandableHolder.getStatusIcon((ExpandableHolder) viewHolder).setImageResource(com.aloparty.app.R.drawable.l3);
                                        ExpandableHolder.getRejectText((ExpandableHolder) viewHolder).setVisibility(View.GONE);
                                        ExpandableHolder.getProgressText((ExpandableHolder) viewHolder).setVisibility(View.GONE);
                                        ExpandableHolder.getHintText((ExpandableHolder) viewHolder).setVisibility(View.VISIBLE);
                                        ExpandableHolder.getActionButton((ExpandableHolder) viewHolder).setVisibility(View.VISIBLE);
                                        ExpandableHolder.getActionButton((ExpandableHolder) viewHolder).setEnabled(false);
                                        ExpandableHolder.getActionLayout((ExpandableHolder) viewHolder).setEnabled(false);
                                        ExpandableHolder.getActionButton((ExpandableHolder) viewHolder).setBackgroundResource(com.aloparty.app.R.drawable.apr);
                                        ExpandableHolder.getActionButton((ExpandableHolder) viewHolder)
                                                .setTextColor(Color.parseColor(StringDecoder.decode("QCkoGCRVKw===")));
                                        ExpandableHolder.getActionButton((ExpandableHolder) viewHolder).setText(AppSession.getString(com.aloparty.app.R.string.mi));
                                        break;
                                    }
                                    case 1: {
                                        ExpandableHolder.getStatusIcon((ExpandableHolder) viewHolder).setImageResource(com.aloparty.app.R.drawable.ais);
                                        contentParams.topMargin = DensityUtils2.dp2px(82.0F);
                                        ExpandableHolder.getActionButton((ExpandableHolder) viewHolder).setVisibility(View.GONE);
                                        ExpandableHolder.getRejectText((ExpandableHolder) viewHolder).setVisibility(View.VISIBLE);
                                        ExpandableHolder.getRejectText((ExpandableHolder) viewHolder).setText(AppSession.getString(com.aloparty.app.R.string.mg));
                                        break;
                                    }
                                    case 3: {
                                        ExpandableHolder.getHintText((ExpandableHolder) viewHolder).setVisibility(View.VISIBLE);
                                        ExpandableHolder.getHintText((ExpandableHolder) viewHolder).setText(AppSession.getString(com.aloparty.app.R.string.mm));
                                        ExpandableHolder.getRejectText((ExpandableHolder) viewHolder).setVisibility(View.GONE);
                                        ExpandableHolder.getActionButton((ExpandableHolder) viewHolder).setVisibility(View.VISIBLE);
                                        ExpandableHolder.getActionButton((ExpandableHolder) viewHolder).setEnabled(false);
                                        ExpandableHolder.getActionLayout((ExpandableHolder) viewHolder).setEnabled(false);
                                        ExpandableHolder.getActionButton((ExpandableHolder) viewHolder).setBackgroundResource(0);
                                        ExpandableHolder.getActionButton((ExpandableHolder) viewHolder)
                                                .setTextColor(Color.parseColor(StringDecoder.decode("QFcOFlhVWg===")));
                                        ExpandableHolder.getActionButton((ExpandableHolder) viewHolder).setText(AppSession.getString(com.aloparty.app.R.string.mk));
                                        ExpandableHolder.getStatusIcon((ExpandableHolder) viewHolder).setImageResource(com.aloparty.app.R.drawable.l1);
                                        break;
                                    }
                                    default:
                                        break;
                                }

                                // Requested after the switch because visibility and margins may
                                // have changed.
                                ExpandableHolder.getActionLayout((ExpandableHolder) viewHolder).requestLayout();
                                return;
                            }
                            if (actionType == 604) {
                                LinkRequestInfoHolder.getTimeView((LinkRequestInfoHolder) viewHolder)
                                        .setText(TimeFormatter.format(message.getTimestamp() * 1000L));
                                LinkRequestInfoHolder.getActionView((LinkRequestInfoHolder) viewHolder).setOnClickListener(new View.OnClickListener() {
                                    public transient long longSlot;
                                    public transient int intSlot;
                                    public transient float floatSlot;

                                    public void tickStamp(long value) {
                                        AloStatic.AlO_PACK += 31;
                                    }

                                    public float tickPair(int first, int second) {
                                        AloStatic.AlO_PACK += 31;
                                        return 1.0F;
                                    }

                                    public long tick() {
                                        AloStatic.AlO_PACK += 31;
                                        return 1L;
                                    }

                                    @Override
                                    public void onClick(View v) {
                                        AloStatic.AlO_PACK += 31;
                                        UserProfile2 current = ProfileManager.getInstance().getCurrentOrDefault();
                                        if (current != null) {
                                            UserProfile2.Decoration decoration = current.decoration;
                                            // The click does nothing when the current profile has
                                            // a decoration with a non-zero owner id. With no
                                            // current profile, the medal screen opens.
                                            if (decoration != null && decoration.ownerId != 0) {
                                                return;
                                            }
                                        }
                                        ChatMessageAdapter adapter = ChatMessageAdapter.this;
                                        ProfileMedalViewActivity.start(ChatMessageAdapter.getContext(adapter),
                                                ChatMessageAdapter.getConversationId(adapter));
                                    }
                                });
                                return;
                            }
                            if (actionType == 605) {
                                SystemNoticeHolder.getNoticeText((SystemNoticeHolder) viewHolder)
                                        .setText(AppSession.getString(com.aloparty.app.R.string.l4));
                                ((SystemNoticeHolder) viewHolder).itemView.setOnClickListener(new View.OnClickListener() {
                                    public transient int intSlot;
                                    public transient float floatSlot;

                                    public void tickPair(int first, int second) {
                                        AloStatic.AlO_PACK += 31;
                                    }

                                    public int tick() {
                                        AloStatic.AlO_PACK += 31;
                                        return 1;
                                    }

                                    @Override
                                    public void onClick(View v) {
                                        AloStatic.AlO_PACK += 31;
                                        UserProfile2 current = ProfileManager.getInstance().getCurrentOrDefault();
                                        ChatMessageAdapter adapter = ChatMessageAdapter.this;
                                        if (current != null) {
                                            UserProfile2.Decoration decoration = current.decoration;
                                            // A missing decoration, or an owner id other than this
                                            // conversation's, shows a toast and stops. With no
                                            // current profile, the screen opens anyway.
                                            if (decoration == null || decoration.ownerId != ChatMessageAdapter.getConversationId(adapter)) {
                                                ToastUtil2.show(ChatMessageAdapter.getContext(adapter),
                                                        AppSession.getString(com.aloparty.app.R.string.ad1));
                                                return;
                                            }
                                        }
                                        DocCollectionInfoActivity.Companion.start(ChatMessageAdapter.getContext(adapter),
                                                AppSession.getInstance().getUserId());
                                        QwBaseStringUtils.report("hNTpyOn8LCCG1fWRr+uWxuuJ7IE==",
                                                new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQIDGgANFysRQQwVAAIICA===")),
                                                StringDecoder.decode("CwAASxENCBU+FxoNXAAeEwY=="));
                                    }
                                });
                                return;
                            }
                            if (actionType == 401) {
                                JSONObject customData = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
                                int result = customData.getInt(StringDecoder.decode("EBoOTQQfHA==="));
                                String name = customData.has(StringDecoder.decode("Bw4ZSw==="))
                                        ? customData.getString(StringDecoder.decode("Bw4ZSw===")) : "";
                                String text = result == 1
                                        ? StringFormatter.format(AppSession.getString(com.aloparty.app.R.string.b1p), name)
                                        : AppSession.getString(com.aloparty.app.R.string.gj);
                                // Casting to CallStatusHolder checks the holder type even though
                                // only BaseHolder fields are used.
                                BaseHolder callHolder = (CallStatusHolder) viewHolder;
                                callHolder.groupText.setVisibility(View.VISIBLE);
                                callHolder.groupText.setText(text);
                                callHolder.groupText.setCompoundDrawablePadding(DensityUtils2.dp2px(5.0F));
                                Drawable drawable = context.getResources().getDrawable(com.aloparty.app.R.drawable.hw);
                                // Result 1 uses a 23 by 23 dp icon; any other result uses 7 by 7
                                // dp, the second side coming from smallSize.
                                drawable.setBounds(0, 0, DensityUtils2.dp2px(result == 1 ? 23.0F : 7.0F),
                                        DensityUtils2.dp2px(result == 1 ? 23.0F : smallSize));
                                callHolder.groupText.setCompoundDrawables(drawable, null, null, null);
                                callHolder.groupText.setPadding(DensityUtils2.dp2px(15.0F), DensityUtils2.dp2px(10.0F),
                                        DensityUtils2.dp2px(15.0F), DensityUtils2.dp2px(10.0F));
                                return;
                            }
                            if (actionType == 400) {
                                JSONObject customData = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
                                int result = customData.getInt(StringDecoder.decode("EBoOTQQfHA==="));
                                String name = customData.has(StringDecoder.decode("Bw4ZSw==="))
                                        ? customData.getString(StringDecoder.decode("Bw4ZSw===")) : "";
                                String text = result == 1
                                        ? StringFormatter.format(AppSession.getString(com.aloparty.app.R.string.gz), name)
                                        : AppSession.getString(com.aloparty.app.R.string.gj);
                                BaseHolder callHolder = (CallStatusHolder) viewHolder;
                                callHolder.groupText.setVisibility(View.VISIBLE);
                                callHolder.groupText.setText(text);
                                callHolder.groupText.setCompoundDrawablePadding(DensityUtils2.dp2px(5.0F));
                                // For this action the failure result also switches to a different
                                // drawable.
                                Drawable drawable = context.getResources().getDrawable(result == 1
                                        ? com.aloparty.app.R.drawable.hw : com.aloparty.app.R.drawable.af9);
                                drawable.setBounds(0, 0, DensityUtils2.dp2px(result == 1 ? 23.0F : 7.0F),
                                        DensityUtils2.dp2px(result == 1 ? 23.0F : smallSize));
                                callHolder.groupText.setCompoundDrawables(drawable, null, null, null);
                                callHolder.groupText.setPadding(DensityUtils2.dp2px(15.0F), DensityUtils2.dp2px(10.0F),
                                        DensityUtils2.dp2px(15.0F), DensityUtils2.dp2px(10.0F));
                                return;
                            }
                            if (actionType == 403) {
                                JSONObject customData = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
                                int result = customData.getInt(StringDecoder.decode("EBoOTQQfHA==="));
                                String name = customData.has(StringDecoder.decode("Bw4ZSw==="))
                                        ? customData.getString(StringDecoder.decode("Bw4ZSw===")) : "";
                                String text = result == 1
                                        ? StringFormatter.format(AppSession.getString(com.aloparty.app.R.string.b0p), name)
                                        : AppSession.getString(com.aloparty.app.R.string.gj);
                                BaseHolder callHolder = (CallStatusHolder) viewHolder;
                                callHolder.groupText.setVisibility(View.VISIBLE);
                                callHolder.groupText.setText(text);
                                callHolder.groupText.setCompoundDrawablePadding(DensityUtils2.dp2px(5.0F));
                                Drawable drawable = context.getResources().getDrawable(result == 1
                                        ? com.aloparty.app.R.drawable.bdk : com.aloparty.app.R.drawable.af9);
                                drawable.setBounds(0, 0, DensityUtils2.dp2px(result == 1 ? 23.0F : 7.0F),
                                        DensityUtils2.dp2px(result == 1 ? 23.0F : smallSize));
                                callHolder.groupText.setCompoundDrawables(drawable, null, null, null);
                                callHolder.groupText.setPadding(DensityUtils2.dp2px(15.0F), DensityUtils2.dp2px(10.0F),
                                        DensityUtils2.dp2px(15.0F), DensityUtils2.dp2px(10.0F));
                                return;
                            }
                            if (actionType == 202) {
                                FeedItemViewHolder holder = (FeedItemViewHolder) viewHolder;
                                // Views in these stubs exist only after their inflate call, which
                                // is why every later hide is guarded by a null check.
                                if (message.getLocalCustomInt() == 1) {
                                    holder.inflateStatusStub();
                                    FeedItemViewHolder.getStatusView(holder).setVisibility(View.VISIBLE);
                                    FeedItemViewHolder.getStatusView(holder).setText(AppSession.getString(com.aloparty.app.R.string.xq));
                                } else if (FeedItemViewHolder.getStatusView(holder) != null) {
                                    FeedItemViewHolder.getStatusView(holder).setVisibility(View.GONE);
                                }
                                FeedItemViewHolder.getFirstActionButton(holder).setEnabled(conversation.isFirstEnabled());
                                FeedItemViewHolder.getSecondActionButton(holder).setEnabled(conversation.isSecondEnabled());
                                FeedItemViewHolder.getFirstActionLabel(holder).setText(StringFormatter.format(
                                        AppSession.getString(com.aloparty.app.R.string.b12), conversation.firstCount));
                                FeedItemViewHolder.getSecondActionLabel(holder).setText(StringFormatter.format(
                                        AppSession.getString(com.aloparty.app.R.string.b12), conversation.secondCount));
                                // The data is parsed to JSONObject and serialized back before
                                // mapping, so malformed bytes fail here with JSONException.
                                PageInfo info = JsonUtils.fromJson(new JSONObject(new String(message.getCustomElem().getData(),
                                        StandardCharsets.UTF_8)).toString(), PageInfo.class);
                                // menu is dereferenced without a check, so a payload without a
                                // menu throws and the outer catch ends the bind.
                                ChatMenuHelper menu = info.getMenu();
                                ChatMenuHelper.Media menuMedia = menu.getMedia();
                                FeedSummary summary = info.getSummary();

                                // Reminder rows are added dynamically, so they are cleared on
                                // every bind before page type 2 may add up to two new ones.
                                if (FeedItemViewHolder.getBottomLayout(holder) != null) {
                                    FeedItemViewHolder.getBottomLayout(holder).removeAllViews();
                                    FeedItemViewHolder.getBottomLayout(holder).setVisibility(View.GONE);
                                }

                                // Each reminder row is added only when its title is non-empty, and
                                // its time is multiplied by 1000 to get milliseconds.
                                if (info.getType() == 2) {
                                    holder.inflateReminderStub();
                                    PageInfo.Reminder reminder1 = info.getFirstReminder();
                                    PageInfo.Reminder reminder2 = info.getSecondReminder();
                                    if (reminder1 != null && !TextUtils.isEmpty(reminder1.title)) {
                                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        lp.topMargin = DensityUtils2.dp2px(10.0F);
                                        View view = LayoutInflater.from(context).inflate(com.aloparty.app.R.layout.mw,
                                                FeedItemViewHolder.getBottomLayout(holder), false);
                                        RecyclerView.ViewHolder reminderHolder = new ReminderHolder(view, reminder1.title,
                                                reminder1.content, 1000L * reminder1.time, chatType);
                                        FeedItemViewHolder.getBottomLayout(holder).addView(reminderHolder.itemView, lp);
                                        FeedItemViewHolder.getBottomLayout(holder).setVisibility(View.VISIBLE);
                                    }

                                    if (reminder2 != null && !TextUtils.isEmpty(reminder2.title)) {
                                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        lp.topMargin = DensityUtils2.dp2px(10.0F);
                                        View view = LayoutInflater.from(context).inflate(com.aloparty.app.R.layout.mw,
                                                FeedItemViewHolder.getBottomLayout(holder), false);
                                        FeedItemViewHolder.getBottomLayout(holder).addView(new ReminderHolder(view, reminder2.title,
                                                reminder2.content, 1000L * reminder2.time,
                                                AppSession.getInstance().getUserId()).itemView, lp);
                                        FeedItemViewHolder.getBottomLayout(holder).setVisibility(View.VISIBLE);
                                    }
                                }

                                // Only the first summary image is shown, and event 793 is tracked
                                // each time the overlay is bound.
                                if (summary != null && summary.getImages() != null && summary.getImages().size() > 0) {
                                    holder.inflateOverlayStub();
                                    FeedItemViewHolder.getOverlayLayout(holder).setVisibility(View.VISIBLE);
                                    EventTracker.track(793);
                                    FeedSummary clickedSummary = summary;
                                    FeedItemViewHolder.getOverlayLayout(holder).setOnClickListener(new View.OnClickListener() {
                                        public transient float floatSlot;
                                        public transient char charSlot;
                                        public transient long longSlot;

                                        public long tick() {
                                            AloStatic.AlO_PACK += 31;
                                            return 1L;
                                        }

                                        public int tickChar(char value) {
                                            AloStatic.AlO_PACK += 31;
                                            return 1;
                                        }

                                        public float tickSpan(long from, long to) {
                                            AloStatic.AlO_PACK += 31;
                                            return 1.0F;
                                        }

                                        @Override
                                        public void onClick(View v) {
                                            AloStatic.AlO_PACK += 31;
                                            EventTracker.track(794);
                                            Context adapterContext = ChatMessageAdapter.getContext(ChatMessageAdapter.this);
                                            FeedSummary target = clickedSummary;
                                            DynamicDetailActivity.start(adapterContext, target.getUserId(), target.getFeedId());
                                        }
                                    });
                                    ImageLoader2.getInstance().load(summary.getImages().get(0), FeedItemViewHolder.getCoverImage(holder));
                                    String headlineText = TextUtils.isEmpty(summary.getContent())
                                            ? AppSession.getString(com.aloparty.app.R.string.a5n)
                                            : summary.getContent();
                                    FeedItemViewHolder.getHeadlineView(holder).setText(ViewConfig2Helper.parseEmoji(context, headlineText, 18));
                                    // The summary time is in seconds and is scaled to milliseconds
                                    // for formatting.
                                    String dateString = TimeFormatter.format(summary.getTime() * 1000L);
                                    FeedItemViewHolder.getCaptionView(holder).setText(StringDecoder.decode("odg==")
                                            + StringFormatter.format(AppSession.getString(com.aloparty.app.R.string.ajv), dateString));
                                } else if (FeedItemViewHolder.getOverlayLayout(holder) != null) {
                                    FeedItemViewHolder.getOverlayLayout(holder).setVisibility(View.GONE);
                                }

                                if (FeedItemViewHolder.getNestedList(holder) != null) {
                                    FeedItemViewHolder.getNestedList(holder).setVisibility(View.GONE);
                                }
                                String localCustomData = message.getLocalCustomData();
                                if (!TextUtils.isEmpty(localCustomData)) {
                                    try {
                                        ProfileResponseData profileResponseData = JsonUtils.fromJson(localCustomData, ProfileResponseData.class);
                                        if (profileResponseData != null) {
                                            // Up to five non-empty URLs from the stored data are
                                            // appended in order after the conversation avatar.
                                            ArrayList<RemoteConfig2> official = new ArrayList<>();
                                            if (conversation != null) {
                                                RemoteConfig2 newOfficial = new RemoteConfig2();
                                                newOfficial.url = conversation.getAvatarUrl();
                                                official.add(newOfficial);
                                            }
                                            if (!TextUtils.isEmpty(profileResponseData.getData().getFirst())) {
                                                RemoteConfig2 newOfficial = new RemoteConfig2();
                                                newOfficial.url = profileResponseData.getData().getFirst();
                                                official.add(newOfficial);
                                            }
                                            if (!TextUtils.isEmpty(profileResponseData.getData().getSecond())) {
                                                RemoteConfig2 newOfficial = new RemoteConfig2();
                                                newOfficial.url = profileResponseData.getData().getSecond();
                                                official.add(newOfficial);
                                            }
                                            if (!TextUtils.isEmpty(profileResponseData.getData().getThird())) {
                                                RemoteConfig2 newOfficial = new RemoteConfig2();
                                                newOfficial.url = profileResponseData.getData().getThird();
                                                official.add(newOfficial);
                                            }
                                            if (!TextUtils.isEmpty(profileResponseData.getData().getFourth())) {
                                                RemoteConfig2 newOfficial = new RemoteConfig2();
                                                newOfficial.url = profileResponseData.getData().getFourth();
                                                official.add(newOfficial);
                                            }
                                            if (!TextUtils.isEmpty(profileResponseData.getData().getFifth())) {
                                                RemoteConfig2 newOfficial = new RemoteConfig2();
                                                newOfficial.url = profileResponseData.getData().getFifth();
                                                official.add(newOfficial);
                                            }
                                            // The conversation avatar, when present, is always the
                                            // first entry. The nested list therefore appears only
                                            // when at least one more URL exists, or two URLs when
                                            // there is no conversation.
                                            if (official.size() > 1) {
                                                holder.inflateNestedListStub();
                                                FeedItemViewHolder.getNestedList(holder).setVisibility(View.VISIBLE);
                                                ImagePreviewAdapter adapter = new ImagePreviewAdapter(context, official);
                                                FeedItemViewHolder.getNestedList(holder).w1(adapter);
                                                adapter.setOnItemClickListener(new ItemClickListener() {
                                                    public transient char charSlot;
                                                    public transient long longSlot;

                                                    public int tickChar(char value) {
                                                        AloStatic.AlO_PACK += 31;
                                                        return 1;
                                                    }

                                                    public int tickSpan(long from, long to) {
                                                        AloStatic.AlO_PACK += 31;
                                                        return 1;
                                                    }

                                                    @Override
                                                    public void onChildClick(int itemPosition, int imagePosition) {
                                                        AloStatic.AlO_PACK += 31;
                                                        ChatMessageAdapter owner = ChatMessageAdapter.this;
                                                        Intent intent1 = new Intent(ChatMessageAdapter.getContext(owner),
                                                                ImageGalleryActivity.class);
                                                        intent1.putExtra(ImageGalleryActivity.EXTRA_CHANNELS, official);
                                                        intent1.putExtra(ImageGalleryActivity.EXTRA_INDEX, imagePosition);
                                                        Navigator2.startActivity(ChatMessageAdapter.getContext(owner), intent1);
                                                    }

                                                    @Override
                                                    public void onItemClick(int itemPosition) {
                                                        AloStatic.AlO_PACK += 31;
                                                    }
                                                });
                                            }
                                        }
                                    } catch (Exception e) {
                                        // This inner catch keeps a bad stored payload from
                                        // aborting the rest of this bind; media, tags and the
                                        // track below are still bound.
                                        e.printStackTrace();
                                    }
                                }

                                ChatMenuHelper.Media media = menuMedia;
                                if (media != null) {
                                    ImageLoader2.getInstance().load(media.getCoverUrl(), FeedItemViewHolder.getRootView(holder));
                                    View.OnClickListener onClickListener = new View.OnClickListener() {
                                        public transient long longSlot;
                                        public transient int intSlot;
                                        public transient float floatSlot;

                                        public long tickSpan(long from, long to) {
                                            AloStatic.AlO_PACK += 31;
                                            return 1L;
                                        }

                                        public int tick() {
                                            AloStatic.AlO_PACK += 31;
                                            return 1;
                                        }

                                        public long tickScale(float value) {
                                            AloStatic.AlO_PACK += 31;
                                            return 1L;
                                        }

                                        @Override
                                        public void onClick(View v) {
                                            AloStatic.AlO_PACK += 31;
                                            ChatMessageAdapter adapter = ChatMessageAdapter.this;
                                            Intent intent1 = new Intent(ChatMessageAdapter.getContext(adapter),
                                                    FullScreenVideoActivity.class);
                                            intent1.putExtra(FullScreenVideoActivity.EXTRA_MEDIA_ID, media.getId());
                                            Navigator2.startActivity(ChatMessageAdapter.getContext(adapter), intent1);
                                        }
                                    };
                                    FeedItemViewHolder.getRootView(holder).setOnClickListener(onClickListener);
                                    FeedItemViewHolder.getDateView(holder).setOnClickListener(onClickListener);
                                    // Converts the duration to seconds as a float before appending
                                    // a suffix, for example 2500 becomes "2.5" and 60000 becomes
                                    // "60.0". One exact result is swapped for a fixed replacement.
                                    String duration = info.getDuration() / 1000.0F + StringDecoder.decode("KAI==");
                                    String durationText = duration.equals(StringDecoder.decode("UyQA="))
                                            ? StringDecoder.decode("UiQA=") : duration;
                                    // A non-empty duration text from the media takes precedence
                                    // over the computed one.
                                    FeedItemViewHolder.getTimeView(holder).setText(
                                            !TextUtils.isEmpty(media.getDurationText()) ? media.getDurationText() : durationText);
                                    FeedItemViewHolder.getCountView(holder).setText("" + media.getPlayCount());
                                    // Both states use the same compound drawable; only the
                                    // background differs.
                                    if (media.getState() == 0) {
                                        FeedItemViewHolder.getCountView(holder).setCompoundDrawablesRelativeWithIntrinsicBounds(
                                                context.getResources().getDrawable(com.aloparty.app.R.drawable.y9), null, null, null);
                                        FeedItemViewHolder.getCountView(holder).setBackgroundResource(com.aloparty.app.R.drawable.b2c);
                                    } else {
                                        FeedItemViewHolder.getCountView(holder).setCompoundDrawablesRelativeWithIntrinsicBounds(
                                                context.getResources().getDrawable(com.aloparty.app.R.drawable.y9), null, null, null);
                                        FeedItemViewHolder.getCountView(holder).setBackgroundResource(com.aloparty.app.R.drawable.b2b);
                                    }
                                    if (media.getCredits() != null && media.getCredits().size() > 0) {
                                        StringBuilder list = new StringBuilder(AppSession.getString(com.aloparty.app.R.string.a_9)
                                                + StringDecoder.decode("WQ==="));
                                        // The separator goes after every credit name except the
                                        // last, for example names A, B and C give A, sep, B, sep,
                                        // C.
                                        for (int m = 0; m < media.getCredits().size(); m++) {
                                            if (m == media.getCredits().size() - 1) {
                                                list.append(((ChatMenuHelper.Media.Credit) media.getCredits().get(m)).getName());
                                            } else {
                                                list.append(((ChatMenuHelper.Media.Credit) media.getCredits().get(m)).getName()
                                                        + StringDecoder.decode("gO/s="));
                                            }
                                        }
                                        holder.inflateFooterStub();
                                        FeedItemViewHolder.getFooterText(holder).setText(list);
                                        FeedItemViewHolder.getFooterText(holder).setVisibility(View.VISIBLE);
                                    } else if (FeedItemViewHolder.getFooterText(holder) != null) {
                                        FeedItemViewHolder.getFooterText(holder).setVisibility(View.GONE);
                                    }
                                }

                                // Non-empty track text shows the summary view and hides the tags;
                                // otherwise the tag list is rebuilt from the section's tags.
                                if (menu.getSection() != null && menu.getSection().getTrack() != null) {
                                    if (!TextUtils.isEmpty(menu.getSection().getTrack().getText())) {
                                        if (FeedItemViewHolder.getTagLayout(holder) != null) {
                                            FeedItemViewHolder.getTagLayout(holder).setVisibility(View.GONE);
                                        }
                                        holder.inflateSummaryStub();
                                        FeedItemViewHolder.getSummaryView(holder).setVisibility(View.VISIBLE);
                                        FeedItemViewHolder.getSummaryView(holder).setText(menu.getSection().getTrack().getText());
                                    } else {
                                        if (FeedItemViewHolder.getSummaryView(holder) != null) {
                                            FeedItemViewHolder.getSummaryView(holder).setVisibility(View.GONE);
                                        }
                                        holder.inflateTagStub();
                                        FeedItemViewHolder.getTagLayout(holder).setVisibility(View.VISIBLE);
                                        // Tag views are recreated on each bind, so the layout is
                                        // emptied first.
                                        FeedItemViewHolder.getTagLayout(holder).removeAllViews();
                                        // getTags is dereferenced without a check; a section with
                                        // a track but no tags throws into the outer catch.
                                        List<String> tags = menu.getSection().getTags().getItems();
                                        for (int m = 0; m < tags.size(); m++) {
                                            TextView view = new TextView(context);
                                            view.setText(tags.get(m));
                                            view.setTextColor(Color.parseColor(StringDecoder.decode("QFoOGwNaWA===")));
                                            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
                                            view.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                                            view.setCompoundDrawablesRelativeWithIntrinsicBounds(com.aloparty.app.R.drawable.af4, 0, 0, 0);
                                            view.setCompoundDrawablePadding(DensityUtils2.dp2px(5.0F));
                                            view.setIncludeFontPadding(false);
                                            ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                            lp.setMargins(0, DensityUtils2.dp2px(10.0F), 0, 0);
                                            lp.setMarginStart(DensityUtils2.dp2px(14.0F));
                                            lp.setMarginEnd(DensityUtils2.dp2px(14.0F));
                                            FeedItemViewHolder.getTagLayout(holder).addView(view, lp);
                                        }
                                    }

                                    if (!TextUtils.isEmpty(menu.getSection().getTrack().getPlayUrl())) {
                                        holder.inflateDetailStub();
                                        FeedItemViewHolder.getDetailLayout(holder).setVisibility(View.VISIBLE);
                                        FeedItemViewHolder.getDetailView(holder).setText(menu.getSection().getTrack().getTitle()
                                                + StringDecoder.decode("EA==="));
                                        FeedItemViewHolder.getIconView(holder).setTag(Integer.valueOf(position));
                                        ChatMenuHelper clickedMenu = menu;
                                        FeedItemViewHolder.getIconView(holder).setOnClickListener(new View.OnClickListener() {
                                            public transient int intSlot;
                                            public transient float floatSlot;

                                            public int tick() {
                                                AloStatic.AlO_PACK += 31;
                                                return 1;
                                            }

                                            public long tickScale(float value) {
                                                AloStatic.AlO_PACK += 31;
                                                return 1L;
                                            }

                                            @Override
                                            public void onClick(View v) {
                                                AloStatic.AlO_PACK += 31;
                                                // The icon's selected state is toggled before the
                                                // checks below, and the tapped position is recorded
                                                // even when playback is blocked.
                                                v.setSelected(!v.isSelected());
                                                int pos = (Integer) v.getTag();
                                                ChatMessageAdapter adapter = ChatMessageAdapter.this;
                                                ChatMessageAdapter.setSelectedPosition(adapter, pos);
                                                Activity activity = Navigator2.getTopActivity();
                                                if (activity != null && activity instanceof BaseRichActivity
                                                        && !((BaseRichActivity) activity).showDefaultDialog()) {
                                                    boolean selected = v.isSelected();
                                                    RecyclerView.ViewHolder clickedHolder = viewHolder;
                                                    // After the toggle, unselected means start playing
                                                    // this track, and selected means stop the player.
                                                    if (!selected) {
                                                        FeedItemViewHolder.getIconView((FeedItemViewHolder) clickedHolder).setSelected(false);
                                                        AudioPlayer player = ChatMessageAdapter.getPlayer(adapter);
                                                        ChatMenuHelper target = clickedMenu;
                                                        player.play(target.getMedia().getId(), target.getSection().getTrack().getPlayUrl());
                                                    } else {
                                                        FeedItemViewHolder.getIconView((FeedItemViewHolder) clickedHolder).setSelected(true);
                                                        ChatMessageAdapter.getPlayer(adapter).stop();
                                                    }
                                                }
                                            }
                                        });
                                        // Starts in the selected state, which the click handler
                                        // treats as not playing.
                                        FeedItemViewHolder.getIconView(holder).setSelected(true);
                                    } else if (FeedItemViewHolder.getDetailLayout(holder) != null) {
                                        FeedItemViewHolder.getDetailLayout(holder).setVisibility(View.GONE);
                                    }
                                }
                                return;
                            }
                            if (actionType == 105) {
                                JSONObject customData = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
                                bindInfo.desc = customData.getString(StringDecoder.decode("AAAAQwQCGw==="));
                                bindInfo.iconUrl = customData.getString(StringDecoder.decode("EQACQyAaDgQEAA==="));
                                bindInfo.name = customData.getString(StringDecoder.decode("EQACQy8NAhU=="));
                                bindInfo.id = customData.getInt(StringDecoder.decode("EQACQygI="));
                                bindInfo.status = customData.getInt(StringDecoder.decode("EQACQzUVHxU=="));
                                linkRequest = null;
                                type = 2;
                            } else if (actionType == 106) {
                                JSONObject customData = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
                                linkItem.setFirstName(customData.optString(StringDecoder.decode("BA4ASy8NAhU=="), ""));
                                linkItem.setFirstExtra(customData.optString(StringDecoder.decode("BA4ASygBDhcE="), ""));
                                linkItem.setFirstId(customData.optInt(StringDecoder.decode("BA4ASygI="), -1));
                                linkItem.setKind(customData.optInt(StringDecoder.decode("FwcEXAUrDh0E="), -1));
                                linkItem.setDesc(customData.optString(StringDecoder.decode("AAAAQwQCGw==="), ""));
                                linkItem.setSecondId(customData.optInt(StringDecoder.decode("EQACQygI="), -1));
                                linkItem.setSecondName(customData.optString(StringDecoder.decode("EQACQy8NAhU=="), ""));
                                linkItem.setSecondStatus(customData.optInt(StringDecoder.decode("EQACQzUVHxU=="), -1));
                                type = 5;
                                linkRequest = null;
                            } else if (actionType == 300) {
                                JSONObject customData = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
                                coverItem.setDescription(customData.getString(StringDecoder.decode("AAAAQwQCGw===")));
                                coverItem.setCategory(customData.getString(StringDecoder.decode("Ah0ZRxIY=")));
                                coverItem.setName(customData.getString(StringDecoder.decode("EAADSS8NAhU==")));
                                coverItem.setLeftImage(customData.getString(StringDecoder.decode("AhkMWgAeIhU==")));
                                coverItem.setRightImage(customData.getString(StringDecoder.decode("AhkMWgAeOxE==")));
                                coverItem.setSubtitle(customData.getString(StringDecoder.decode("FhwyXgAYBw===")));
                                coverItem.setFirstId(customData.getInt(StringDecoder.decode("FhwESg===")));
                                coverItem.setSecondId(customData.getInt(StringDecoder.decode("FgYJ=")));
                                linkRequest = null;
                                type = 3;
                            } else if (actionType == 201) {
                                linkRequest = JsonUtils.fromJson(new JSONObject(new String(message.getCustomElem().getData(),
                                        StandardCharsets.UTF_8)).toString(), LinkRequestInfo.class);
                                type = 4;
                            } else {
                                if (actionType == 203) {
                                    JSONObject customData = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
                                    String data = customData.getString(StringDecoder.decode("FwoVWg==="));
                                    int act = customData.getInt(StringDecoder.decode("FxYdSw==="));
                                    // Empty data leaves the recycled text, tag and enabled state
                                    // unchanged.
                                    if (!TextUtils.isEmpty(data)) {
                                        if (act != 3) {
                                            // The suffix string and its color depend on local int
                                            // 1. The span starts at data.length() + 1 to skip the
                                            // joining space.
                                            SpannableStringBuilder spanBuilder = SpannableStringBuilder.valueOf(data + " "
                                                    + AppSession.getString(message.getLocalCustomInt() == 1
                                                            ? com.aloparty.app.R.string.ym : com.aloparty.app.R.string.cf));
                                            spanBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(message.getLocalCustomInt() == 1
                                                            ? StringDecoder.decode("QCtaalAqKw===") : StringDecoder.decode("QFgMGFkKVw==="))),
                                                    data.length() + 1, spanBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            TextHolder.getActionText((TextHolder) viewHolder).setText(spanBuilder);
                                        } else {
                                            TextHolder.getActionText((TextHolder) viewHolder).setText(data);
                                        }
                                        // The action text is tagged with the act value and
                                        // disabled when local int is 1. Act 3 gets plain text
                                        // without the colored suffix.
                                        TextHolder.getActionText((TextHolder) viewHolder).setTag(Integer.valueOf(act));
                                        TextHolder.getActionText((TextHolder) viewHolder).setEnabled(message.getLocalCustomInt() != 1);
                                    }
                                    return;
                                }
                                linkRequest = null;
                                // Unknown action types, and 1500, 700 and 701, end with type -1,
                                // so only the status block runs for them.
                                type = -1;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any JSONException from a missing key, or any ClassCastException from a holder
                // that does not match the action type, ends up here. The bind stops and the status
                // block at the bottom is skipped. Exceptions from the element branches above the
                // custom one are not caught and reach the caller.
                e.printStackTrace();
                return;
            }

            // This dispatch runs outside the try, so an exception here propagates instead of being
            // logged. It handles type 2 with bindInfo, 3 with coverItem, 4 with linkRequest and 5
            // with linkItem; only the branch for its own type was filled in.
            if (type == 2) {
                ImageLoader2 loader = ImageLoader2.getInstance();
                String iconUrl = bindInfo.iconUrl;
                InfoHolder infoHolder = (InfoHolder) viewHolder;
                loader.load(iconUrl, InfoHolder.getAvatarView(infoHolder));
                InfoHolder.getNameView(infoHolder).setText(bindInfo.name);
                InfoHolder.getIdView(infoHolder).setText(StringFormatter.format(
                        AppSession.getString(com.aloparty.app.R.string.aoc), bindInfo.id));
                InfoHolder.getDescView(infoHolder).setText(bindInfo.desc);

                int infoStatus = bindInfo.status;
                // Status values other than 1 through 5 leave the recycled status icon and text
                // unchanged.
                if (infoStatus == 1) {
                    InfoHolder.getStatusView(infoHolder).setCompoundDrawablesRelativeWithIntrinsicBounds(com.aloparty.app.R.drawable.b94, 0, 0, 0);
                    InfoHolder.getStatusView(infoHolder).setText(AppSession.getString(com.aloparty.app.R.string.atr));
                } else if (infoStatus == 3) {
                    InfoHolder.getStatusView(infoHolder).setCompoundDrawablesRelativeWithIntrinsicBounds(com.aloparty.app.R.drawable.gh, 0, 0, 0);
                    InfoHolder.getStatusView(infoHolder).setText(AppSession.getString(com.aloparty.app.R.string.fd));
                } else if (infoStatus == 4) {
                    InfoHolder.getStatusView(infoHolder).setCompoundDrawablesRelativeWithIntrinsicBounds(com.aloparty.app.R.drawable.nk, 0, 0, 0);
                    InfoHolder.getStatusView(infoHolder).setText(AppSession.getString(com.aloparty.app.R.string.p3));
                } else if (infoStatus == 2) {
                    InfoHolder.getStatusView(infoHolder).setCompoundDrawablesRelativeWithIntrinsicBounds(com.aloparty.app.R.drawable.ala, 0, 0, 0);
                    InfoHolder.getStatusView(infoHolder).setText(AppSession.getString(com.aloparty.app.R.string.akh));
                } else if (infoStatus == 5) {
                    InfoHolder.getStatusView(infoHolder).setCompoundDrawablesRelativeWithIntrinsicBounds(com.aloparty.app.R.drawable.ac0, 0, 0, 0);
                    // Status 5 text depends on the feature flag.
                    InfoHolder.getStatusView(infoHolder).setText(AppSession.getString(AppSession.isFeatureEnabled()
                            ? com.aloparty.app.R.string.nr : com.aloparty.app.R.string.a51));
                }

                SwitchBindDialog clickedInfo = bindInfo;
                InfoHolder.getActionView(infoHolder).setOnClickListener(new View.OnClickListener() {
                    public transient float floatSlot;
                    public transient char charSlot;
                    public transient long longSlot;

                    public void tickScale(float value) {
                        AloStatic.AlO_PACK += 31;
                    }

                    public void tickChars(char first, char second) {
                        AloStatic.AlO_PACK += 31;
                    }

                    public long tick() {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    @Override
                    public void onClick(View v) {
                        AloStatic.AlO_PACK += 31;
                        Bundle bundle = new Bundle();
                        String idKey = BundleKeys.KEY_ID;
                        SwitchBindDialog target = clickedInfo;
                        bundle.putInt(idKey, target.id);
                        bundle.putString(BundleKeys.KEY_NAME, target.name);
                        // Posts event 6601 carrying the id and name in a bundle under the shared
                        // keys.
                        EventDispatcher2.Message2 event = new EventDispatcher2.Message2(6601);
                        event.payload = bundle;
                        EventDispatcher2.getInstance().post(event);
                        FormatHelper.sendEvent("EQACQz4DHRQEAA===",
                                new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY=="))
                                        .put(StringDecoder.decode("EQACQz4JAQQTExoaSw==="),
                                                StringDecoder.decode("Ujlcycbth/Hrm9XMy87JlvXWiKbniNXbhPfRnKHC=")),
                                "");
                    }
                });
            } else if (type == 3) {
                IconModel holder = (IconModel) viewHolder;
                holder.durationView.setText(coverItem.getHeadline());
                // Headline, prefix and suffix are joined with a fixed separator between them.
                holder.countView.setText(coverItem.getPrefix() + StringDecoder.decode("Tg===") + coverItem.getSuffix());
                if (!TextUtils.isEmpty(coverItem.getFirstImage())) {
                    holder.secondaryLeftControl.setVisibility(View.VISIBLE);
                    ImageLoader2.getInstance().load(coverItem.getFirstImage(), holder.secondaryLeftControl);
                } else {
                    holder.secondaryLeftControl.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(coverItem.getSecondImage())) {
                    holder.secondaryRightControl.setVisibility(View.VISIBLE);
                    ImageLoader2.getInstance().load(coverItem.getSecondImage(), holder.secondaryRightControl);
                } else {
                    holder.secondaryRightControl.setVisibility(View.GONE);
                }
                // The action view is reset before its image is set again, because the holder may
                // have been used for another item.
                holder.secondaryActionView.reset();
                holder.secondaryActionView.setImageResource(com.aloparty.app.R.drawable.xy);
                holder.footerLayout.setOnClickListener(new CoverItemClickListener(this, coverItem, 0));
                holder.badgeView.setSelected(true);
                holder.badgeView.setOnClickListener(new CoverItemSelectListener(this, viewHolder, coverItem, 0));
            } else {
                if (type == 4) {
                    UserInfoHolder userHolder = (UserInfoHolder) viewHolder;
                    userHolder.statusText.setVisibility(View.VISIBLE);
                    // State 0 shows one string; any other state shows the second.
                    userHolder.statusText.setText(AppSession.getString(linkRequest.getState() == 0
                            ? com.aloparty.app.R.string.arm : com.aloparty.app.R.string.arn));
                    ImageLoader2.getInstance().load(linkRequest.getAvatarUrl(), userHolder.iconView);
                    // The fixed marker is placed before the nickname in left-to-right layouts and
                    // after it in right-to-left ones.
                    userHolder.nameText.setText(new StringBuilder()
                            .append(AppConfig.isRtl() ? "" : StringDecoder.decode("Gw==="))
                            .append(linkRequest.getNickname())
                            .append(AppConfig.isRtl() ? StringDecoder.decode("Gw===") : "").toString());
                    ((BaseHolder) viewHolder).titleText.setVisibility(View.GONE);
                    return;
                }
                if (type == 5) {
                    ImageLoader2 loader = ImageLoader2.getInstance();
                    String imageUrl = linkItem.getImageUrl();
                    LinkMessageHolder linkHolder = (LinkMessageHolder) viewHolder;
                    loader.load(imageUrl, LinkMessageHolder.getAvatarView(linkHolder));
                    LinkMessageHolder.getNameView(linkHolder).setText(linkItem.getName());
                    LinkMessageHolder.getSubtitleView(linkHolder).setText(linkItem.getSubtitle());
                    // An id of 0 or less leaves the recycled id text unchanged.
                    if (linkItem.getNumber() > 0) {
                        LinkMessageHolder.getIdView(linkHolder).setText(StringFormatter.format(
                                AppSession.getString(com.aloparty.app.R.string.aoc), linkItem.getNumber()));
                    }
                    LinkMessageHolder.getDescView(linkHolder).setText(linkItem.getDescription());
                    LinkMessageHolder.getActionView(linkHolder).setOnClickListener(new LinkItemClickListener(this, linkItem, 0));
                }
            }
        }

        if (isBaseHolder) {
            // Only branches that did not return reach this block. Status 1 shows the progress bar,
            // 2 hides both views, and 3 shows the avatar view as a clickable target tagged with
            // the position. Any other status keeps the hidden state set at the top.
            if (message.getStatus() == 1) {
                ((BaseHolder) viewHolder).progressBar.setVisibility(View.VISIBLE);
                ((BaseHolder) viewHolder).avatarView.setVisibility(View.GONE);
            } else if (message.getStatus() == 2) {
                ((BaseHolder) viewHolder).progressBar.setVisibility(View.GONE);
                ((BaseHolder) viewHolder).avatarView.setVisibility(View.GONE);
            } else if (message.getStatus() == 3) {
                ((BaseHolder) viewHolder).progressBar.setVisibility(View.GONE);
                ((BaseHolder) viewHolder).avatarView.setTag(Integer.valueOf(position));
                ((BaseHolder) viewHolder).avatarView.setVisibility(View.VISIBLE);
                ((BaseHolder) viewHolder).avatarView.setOnClickListener(this);
            }

            BaseHolder baseHolder = (BaseHolder) viewHolder;
            // This runs after the element branches, so for status 3 messages that pass
            // isEntryAllowed it replaces any title text they set. When nothing is stored for the
            // message id, the default string is shown.
            if (baseHolder.titleText != null && message.getStatus() == 3 && isEntryAllowed(message.getMsgID())) {
                baseHolder.titleText.setVisibility(View.VISIBLE);
                String stored = ResourceDao.getInstance(context).queryDataByUrl(message.getMsgID());
                String content = TextUtils.isEmpty(stored) ? AppSession.getString(com.aloparty.app.R.string.fl) : stored;
                baseHolder.titleText.setText(content);
            }
        }
    }
}
