package unnamed;

import unnamed.ContentAdapter2.ItemClickListener;

import recoed.revocation.withscript.sniffer.station.PIMLogDataCompressorView;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.ClipboardManager;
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
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.veltetix.AloStatic;
import com.aloparty.app.R;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.ImageElement;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import recoed.revocation.about.BWConnectApplicationView;
import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.revocation.about.MCChannelNoEndMapManagerLayout;
import recoed.revocation.clickwrap.thumnail.recite.DocCollectionInfoActivity;
import recoed.revocation.onebusplan.classic.unmute.AppDynamicV2CoverIconWithTextActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;
import recoed.whittaker.derived.adjugate.FullScreenVideoActivity;
import recoed.whittaker.derived.adjugate.WKIDLSyncChannelListModelActivity;
import recoed.whittaker.derived.adjugate.LiveBCVideoLinkAnchorViewDataSourceActivity;
import recoed.whittaker.derived.adjugate.NCalc8TableRow20TableRowLayoutParamsActivity;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.adjugate.ProfileMedalViewActivity;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;
import recoed.whittaker.derived.adjugate.WKIDLSyncChannelListModelActivity;
import recoed.whittaker.derived.reduction.BadgeImageView;
import recoed.whittaker.derived.reduction.GroupRecommendHotViewView;
import recoed.whittaker.derived.reduction.LynxKryptonManager;
import recoed.whittaker.derived.reduction.UEResourcesView;
import recoed.whittaker.derived.reduction.YQHMusicUIManagerView;

public final class ChatMessageAdapter
        extends BaseListAdapter
        implements View.OnClickListener, View.OnLongClickListener, AudioPlayer.PlayerListener {

    /**
     * Carries no methods; click handlers cast it to NCalc8TableRow20TableRowLayoutParamsActivity.PanelHandler.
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
        public final GroupRecommendHotViewView firstImage;
        public final GroupRecommendHotViewView recommendView;
        public final TextView footerText;

        public GroupRecommendHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(com.aloparty.app.R.id.b3k);
            firstImage = (GroupRecommendHotViewView) view.findViewById(com.aloparty.app.R.id.mz);
            recommendView = (GroupRecommendHotViewView) view.findViewById(com.aloparty.app.R.id.n0);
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
         * Static accessor used by bindOwnMessage; it also adds 31 to AloStatic.AlO_PACK.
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

        public static TextView getLabelView(IconTextHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.messageText;
        }
    }

    /**
     * Holder for action 1001; it adds a time view and a state icon to the base holder.
     */
    public final class BillMessageHolder extends BaseHolder {
        public TextView headerText;
        public View contentLayout;
        public ImageView iconView;
        public TextView priceText;
        public View selfTag;

        public transient int intSlot;
        public transient float floatSlot;
        public final TextView timeView;
        public final ImageView stateIcon;

        public BillMessageHolder(View view) {
            super(view);
            headerText = view.findViewById(R.id.cma_bill_message_holder_header_text);
            contentLayout = view.findViewById(R.id.cma_bill_message_holder_content_layout);
            iconView = view.findViewById(R.id.cma_bill_message_holder_icon_view);
            priceText = view.findViewById(R.id.cma_bill_message_holder_price_text);
            selfTag = view.findViewById(R.id.cma_bill_message_holder_self_tag);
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

        public static ImageView getAvatarView(BillMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.avatarView;
        }

        public static View getContentLayout(BillMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.contentLayout;
        }

        public static ImageView getIconView(BillMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.iconView;
        }

        public static TextView getNameText(BillMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.nameText;
        }

        public static TextView getPriceText(BillMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.priceText;
        }

        public static View getSelfTag(BillMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.selfTag;
        }

        public static TextView getTitleText(BillMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.titleText;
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
     * The system notice row. Its labels are filled from string resources at construction, not per
     * message.
     */
    public final class SystemNoticeHolder extends RecyclerView.ViewHolder {
        public transient int intValue;
        public transient float floatValue;
        public final TextView titleView;

        /**
         * Creates a new SystemNoticeHolder.
         * @param itemView the item view
         */
        public SystemNoticeHolder(View itemView) {
            super(itemView);
            TextView textView = (TextView) itemView.findViewById(R.id.b2x);
            // The view returned for b2y becomes titleView; b2x is only used as the argument.
            View contentRoot = CommonUtils.bindTextAndFind(R.string.le, textView, itemView, R.id.b2y);
            titleView = (TextView) contentRoot;
            TextView textView2 = (TextView) itemView.findViewById(R.id.b6t);
            // The text is fixed at construction, so it will not follow a language change until the
            // holder is created again.
            textView2.setText(Profile24XYPHProfileServiceRouter.getString(R.string.x8));
        }

        public static TextView getTitleView(SystemNoticeHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.titleView;
        }

        public float ratioFor(int value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public long countBetween(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public static TextView getContentText(SystemNoticeHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.titleView;
        }

        public static TextView getNoticeText(SystemNoticeHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.titleView;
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

    public static UserProfile2 getSession(ChatMessageAdapter adapter) {
        return adapter.dataSource;
    }

    /** The peer's profile, as the chat screen hands it in. */
    public static UserProfile2 getLoader(ChatMessageAdapter adapter) {
        return adapter.conversation;
    }

    public static MessageActionListener getActionListener(ChatMessageAdapter adapter) {
        return adapter.actionListener;
    }

    public static ChatPanelCallback getPanelCallback(ChatMessageAdapter adapter) {
        return adapter.panelCallback;
    }

    public static AudioPlayer getPlayer(ChatMessageAdapter adapter) {
        return adapter.helper;
    }

    /** The conversation (peer) this adapter shows, as passed to the constructor. */
    public static int getConversationId(ChatMessageAdapter adapter) {
        return adapter.chatType;
    }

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
    private void bindOwnMessage(RecyclerView.ViewHolder viewHolder, V2TIMMessage message, int position) {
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
                baseHolder.groupView.loadImage(profile.getAvatarUrl());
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
            ImageLoadHelper.loadWithFallback(null, baseHolder.groupText, ImageLoadHelper.primaryCacheName);
            baseHolder.groupText.setVisibility(View.VISIBLE);
            baseHolder.groupText.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.anh));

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
                        .setTransformer(new ViewConfig(DensityUtils2.dp2px(12.0F)))
                        .placeholder(com.aloparty.app.R.drawable.mr)
                        .error(com.aloparty.app.R.drawable.mr)
                        .fallback(com.aloparty.app.R.drawable.mr).build();
                // The loading view is shown when loading starts and hidden on success or failure.
                // Success also tracks event 587.
                ImageLoader2.getInstance().loadInto(message.getImageElem().getImageList().get(0).getUrl(),
                        PictureMessageHolder.getPictureView(holder), imageOptions, new ImageCallback<Drawable>() {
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
                            public void onReady(Drawable result) {
                                AloStatic.AlO_PACK += 31;
                                onDrawableReady(result);
                            }

                            @Override
                            public void onFailed() {
                                AloStatic.AlO_PACK += 31;
                                PictureMessageHolder.getLoadingView((PictureMessageHolder) viewHolder)
                                        .setVisibility(View.GONE);
                            }

                            @Override
                            public void onLoading() {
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
                        if (ChatMessageAdapter.getActionListener(ChatMessageAdapter.this) != null) {
                            // The URL is read from the message when clicked, and the call is
                            // skipped when no listener is set.
                            ChatMessageAdapter.getActionListener(ChatMessageAdapter.this)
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
            String bubbleStyle = profile != null ? profile.getRealName() : null;
            BaseHolder baseHolder = (BaseHolder) viewHolder;
            ImageLoadHelper.loadWithFallback(bubbleStyle, baseHolder.groupText, ImageLoadHelper.primaryCacheName);
            baseHolder.groupText.setVisibility(View.VISIBLE);
            // Emoji are parsed at size 18.
            baseHolder.groupText.setText(EmojiParser.parse(context, message.getTextElem().getText(), 18));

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
            String bubbleStyle = profile != null ? profile.getRealName() : null;
            // The sound bubble style goes on bottomLayout, not groupText.
            ImageLoadHelper.loadWithFallback(bubbleStyle, ((SwitchHolder) viewHolder).bottomLayout, ImageLoadHelper.primaryCacheName);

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
            holder.bottomLayout.setTag(Integer.valueOf(position));
            holder.bottomLayout.setOnClickListener(this);
            holder.bottomLayout.setOnLongClickListener(this);
            holder.bottomLayout.requestLayout();
            // Only the row whose position equals selectedPosition is drawn as selected; the
            // initial -1 matches no row.
            holder.secondSwitch.stepToFrame(0, position == selectedPosition);
        } else if (message.getCustomElem() != null) {
            BindInfo bindInfo = new BindInfo();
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
                        ((StatsMessageHolder) viewHolder).groupView.loadImage(profile.getAvatarUrl());
                    }
                    // The data bytes are decoded as UTF-8; optString gives "" for missing keys.
                    JSONObject customData = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
                    String firstValue = customData.optString(StringDecoder.decode("EQACQy8NAhU=="));
                    String secondValue = customData.optString(StringDecoder.decode("AQoKRw84Bh0E="));
                    StatsMessageHolder.getFirstTextView((StatsMessageHolder) viewHolder).setText(
                            StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.n6), firstValue));
                    StatsMessageHolder.getSecondTextView((StatsMessageHolder) viewHolder).setText(
                            StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.n5), secondValue));
                    return;
                }
                if (609 == actionType) {
                    ((ImageMessageHolder) viewHolder).inflateTopStub();
                    ((ImageMessageHolder) viewHolder).topLayout.setVisibility(View.VISIBLE);
                    UserProfile2 target = conversation;
                    if (target != null) {
                        ((ImageMessageHolder) viewHolder).topView.loadImage(target.getAvatarUrl());
                    }
                    JSONObject customData = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
                    String firstValue = customData.optString(StringDecoder.decode("EQEMQwQ=="));
                    String secondValue = customData.optString(StringDecoder.decode("AQoKRw84Bh0E="));
                    // A missing id becomes 0 through optInt, so the room entered on click would be
                    // "0".
                    int targetId = customData.optInt(StringDecoder.decode("EQYJ="));
                    ImageMessageHolder.getFirstTextView((ImageMessageHolder) viewHolder).setText(
                            StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.n6), firstValue));
                    ImageMessageHolder.getSecondTextView((ImageMessageHolder) viewHolder).setText(
                            StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.n5), secondValue));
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
                            entity.setMobile("" + targetId);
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
                                Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a5v), firstCount));
                        ((GroupRecommendHolder) viewHolder).footerText.setText(StringFormatter.format(
                                Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.n3), firstCount));
                    } else if (secondCount > 0) {
                        ((GroupRecommendHolder) viewHolder).nameView.setText("" + secondCount);
                        ((GroupRecommendHolder) viewHolder).footerText.setText(StringFormatter.format(
                                Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.n7), secondCount));
                    }
                    ((GroupRecommendHolder) viewHolder).firstImage.loadImage(conversation.getAvatarUrl());
                    ((GroupRecommendHolder) viewHolder).recommendView.loadImage(profile.getAvatarUrl());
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
                            .setTransformer(new ViewConfig(DensityUtils2.dp2px(3.34F))).build();
                    ImageLoader2.getInstance().loadImage(record.coverUrl,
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
                                    .setTransformer(new ViewConfig(DensityUtils2.dp2px(10.0F)))
                                    .placeholder(com.aloparty.app.R.drawable.mv)
                                    .error(com.aloparty.app.R.drawable.mv)
                                    .fallback(com.aloparty.app.R.drawable.mv).build();
                            ImageLoader2.getInstance().loadImage(imageUrl,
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
                                .setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.fz));
                        FileMessageHolder.getStateView((FileMessageHolder) viewHolder).setVisibility(View.VISIBLE);
                        // The state text depends on local int 1.
                        FileMessageHolder.getStateView((FileMessageHolder) viewHolder).setText(Profile24XYPHProfileServiceRouter.getString(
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
                                int userId = Profile24XYPHProfileServiceRouter.getInstance().getUserId();
                                V2TIMMessage clickedMessage = message;
                                LiveBCVideoLinkAnchorViewDataSourceActivity.launchWithMessage(adapterContext, userId,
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
                                // The stored callback is cast to NCalc8TableRow20TableRowLayoutParamsActivity.PanelHandler
                                // when clicked, so any other ChatPanelCallback implementation
                                // throws ClassCastException. A null callback makes the click do
                                // nothing.
                                if (ChatMessageAdapter.getPanelCallback(adapter) != null) {
                                    ((NCalc8TableRow20TableRowLayoutParamsActivity.PanelHandler) ChatMessageAdapter.getPanelCallback(adapter)).onFirstClick();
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
                                // The same cast rule as in action 1300 applies; this one calls
                                // onSecondClick instead.
                                if (ChatMessageAdapter.getPanelCallback(ChatMessageAdapter.this) != null) {
                                    ((NCalc8TableRow20TableRowLayoutParamsActivity.PanelHandler) ChatMessageAdapter.getPanelCallback(ChatMessageAdapter.this)).onSecondClick();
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
                            ((LabelHolder) viewHolder).labelView.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.b0g));
                        }
                        return;
                    }
                    if (actionType == 1001) {
                        ((BillMessageHolder) viewHolder).inflateTopStub();
                        ((BillMessageHolder) viewHolder).titleText.setVisibility(View.VISIBLE);
                        UserProfile2 target = conversation;
                        String bubbleStyle;
                        if (target != null) {
                            bubbleStyle = target.getRealName();
                        } else {
                            bubbleStyle = null;
                        }
                        // The header text is colored by whether the conversation has a bubble
                        // style; with no conversation, the style is null and the second color is
                        // used.
                        ImageLoadHelper.loadWithFallback(bubbleStyle, ((BillMessageHolder) viewHolder).headerText, ImageLoadHelper.primaryCacheName);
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
                        if (Profile24XYPHProfileServiceRouter.getInstance().getUserType() == 1) {
                            SpannableStringBuilder builder = SpannableStringBuilder.valueOf(Html.fromHtml(StringFormatter.format(
                                    Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.nj), count)));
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
                            ((BillMessageHolder) viewHolder).titleText.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ni));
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
                                ((BillMessageHolder) viewHolder).topView.loadImage(owner.getAvatarUrl());
                                ((BillMessageHolder) viewHolder).topView.setOnClickListener(this);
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
                        ImageLoader2.getInstance().cancelImage(imageUrl, IconTextHolder.getIconView((IconTextHolder) viewHolder));
                        IconTextHolder.getMessageText((IconTextHolder) viewHolder).setText(Html.fromHtml(StringFormatter.format(
                                Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.nh), nameValue)));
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
                                Intent intent = new Intent(ChatMessageAdapter.getContext(ChatMessageAdapter.this), SocialNotifyBoxPhotoContainerViewActivity.class);
                                intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_URL, AppConfig.notifySource);
                                Navigator2.startActivity(ChatMessageAdapter.getContext(ChatMessageAdapter.this), intent);
                            }
                        });
                        return;
                    }
                    if (actionType == 110) {
                        String normal = Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aey);
                        SpannableStringBuilder spanBuilder = SpannableStringBuilder.valueOf(normal + " "
                                + Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aew));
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
                                    AppDynamicV2CoverIconWithTextActivity.start(ChatMessageAdapter.getContext(ChatMessageAdapter.this), firstId, secondId);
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
                            DetailHolder.getValueView(detailHolder).setText(EmojiParser.parse(context, content, 15));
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
                                // The bottom corners are flattened under the same condition that
                                // later shows the action row, so the images and the row change
                                // together.
                                if (!TextUtils.isEmpty(audioUrl) && !TextUtils.isEmpty(actionText)) {
                                    radius.isPressed = true;
                                    radius.isSelected = true;
                                }
                                ImageOptions options = new ImageOptions.Builder()
                                        .setTransformer(radius)
                                        .placeholder(com.aloparty.app.R.drawable.mr)
                                        .error(com.aloparty.app.R.drawable.mr)
                                        .fallback(com.aloparty.app.R.drawable.mr).build();
                                ImageView imageView = new ImageView(context);
                                ImageLoader2.getInstance().loadImage(images.getString(0), imageView, options);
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
                                radius1.setFlags(false, true, !TextUtils.isEmpty(audioUrl) && !TextUtils.isEmpty(actionText), true);
                                ImageOptions options1 = new ImageOptions.Builder()
                                        .setTransformer(radius1)
                                        .placeholder(com.aloparty.app.R.drawable.mr)
                                        .error(com.aloparty.app.R.drawable.mr)
                                        .fallback(com.aloparty.app.R.drawable.mr).build();
                                ImageView imageView1 = new ImageView(context);
                                ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
                                imageView1.setScaleType(scaleType);
                                ImageLoader2.getInstance().loadImage(images.getString(0), imageView1, options1);
                                DetailHolder.getGridLayout(detailHolder).addView(imageView1, layoutParams1);

                                ViewConfig radius2 = new ViewConfig(DensityUtils2.dp2px(7.0F));
                                radius2.setFlags(true, false, true, !TextUtils.isEmpty(audioUrl) && !TextUtils.isEmpty(actionText));
                                ImageOptions options2 = new ImageOptions.Builder()
                                        .setTransformer(radius2)
                                        .placeholder(com.aloparty.app.R.drawable.mr)
                                        .error(com.aloparty.app.R.drawable.mr)
                                        .fallback(com.aloparty.app.R.drawable.mr).build();
                                ImageView imageView2 = new ImageView(context);
                                imageView2.setScaleType(scaleType);
                                ImageLoader2.getInstance().loadImage(images.getString(1), imageView2, options2);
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
                                radius1.setFlags(false, true, !TextUtils.isEmpty(audioUrl) && !TextUtils.isEmpty(actionText), true);
                                ImageOptions options1 = new ImageOptions.Builder()
                                        .setTransformer(radius1)
                                        .placeholder(com.aloparty.app.R.drawable.mr)
                                        .error(com.aloparty.app.R.drawable.mr)
                                        .fallback(com.aloparty.app.R.drawable.mr).build();
                                ImageView imageView1 = new ImageView(context);
                                ImageLoader2.getInstance().loadImage(images.getString(0), imageView1, options1);
                                DetailHolder.getGridLayout(detailHolder).addView(imageView1, layoutParams1);

                                GridLayout.LayoutParams layoutParams2 = new GridLayout.LayoutParams();
                                layoutParams2.width = DensityUtils2.dp2px(71.0F);
                                layoutParams2.height = DensityUtils2.dp2px(71.0F);
                                ViewConfig radius2 = new ViewConfig(DensityUtils2.dp2px(7.0F));
                                radius2.setFlags(true, false, true, true);
                                ImageOptions options2 = new ImageOptions.Builder()
                                        .setTransformer(radius2)
                                        .placeholder(com.aloparty.app.R.drawable.mr)
                                        .error(com.aloparty.app.R.drawable.mr)
                                        .fallback(com.aloparty.app.R.drawable.mr).build();
                                ImageView imageView2 = new ImageView(context);
                                ImageLoader2.getInstance().loadImage(images.getString(1), imageView2, options2);
                                DetailHolder.getGridLayout(detailHolder).addView(imageView2, layoutParams2);

                                GridLayout.LayoutParams layoutParams3 = new GridLayout.LayoutParams();
                                layoutParams3.width = DensityUtils2.dp2px(71.0F);
                                layoutParams3.height = DensityUtils2.dp2px(71.0F);
                                layoutParams3.setGravity(Gravity.BOTTOM);
                                ViewConfig radius3 = new ViewConfig(DensityUtils2.dp2px(7.0F));
                                radius3.setFlags(true, true, true, !TextUtils.isEmpty(audioUrl) && !TextUtils.isEmpty(actionText));
                                ImageOptions options3 = new ImageOptions.Builder()
                                        .setTransformer(radius3)
                                        .placeholder(com.aloparty.app.R.drawable.mr)
                                        .error(com.aloparty.app.R.drawable.mr)
                                        .fallback(com.aloparty.app.R.drawable.mr).build();
                                ImageView imageView3 = new ImageView(context);
                                ImageLoader2.getInstance().loadImage(images.getString(2), imageView3, options3);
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
                                        // UIBaseSetPswRichViewControllerActivity whose showDefaultDialog returns false,
                                        // and a player exists.
                                        if (activity != null && activity instanceof UIBaseSetPswRichViewControllerActivity
                                                && !((UIBaseSetPswRichViewControllerActivity) activity).showDefaultDialog()) {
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
                                                    adapter.resetSelectedIcon((ImageView) v);
                                                    AudioPlayer player = ChatMessageAdapter.getPlayer(adapter);
                                                    String url = audioUrl.toString();
                                                    player.play(playId, url);
                                                    DetailHolder.getPlayingView(detail).setVisibility(View.VISIBLE);
                                                }
                                                adapter.selectedView = (ImageView) v;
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
                            ImageLoader2.getInstance().cancelImage(actionIcon, DetailHolder.getActionIcon(detailHolder));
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
                                        ? StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(state == 1
                                                ? com.aloparty.app.R.string.a9f : com.aloparty.app.R.string.aa0), count)
                                        : StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(state == 1
                                                ? com.aloparty.app.R.string.a9h : com.aloparty.app.R.string.aa2), count);
                                ResourceHolder.getDescView((ResourceHolder) viewHolder).setText(desc);
                                ((RelativeLayout.LayoutParams) ResourceHolder.getButtonLayout((ResourceHolder) viewHolder)
                                        .getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_END);
                                ((RelativeLayout.LayoutParams) ResourceHolder.getButtonLayout((ResourceHolder) viewHolder)
                                        .getLayoutParams()).setMarginEnd(DensityUtils2.dp2px(55.34F));
                                ResourceHolder.getButtonView((ResourceHolder) viewHolder).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.k9));
                                ResourceHolder.getButtonView((ResourceHolder) viewHolder).setEnabled(false);
                                ResourceHolder.getButtonView((ResourceHolder) viewHolder)
                                        .setTextColor(Color.parseColor(StringDecoder.decode("QA0OTAMPWA===")));
                                ResourceHolder.getTitleView((ResourceHolder) viewHolder).setText(title);
                                // States other than 1 and 2 leave the recycled icon and text
                                // unchanged.
                                if (state == 1) {
                                    ResourceHolder.getStateIcon((ResourceHolder) viewHolder).setImageResource(com.aloparty.app.R.drawable.aga);
                                    ResourceHolder.getStateText((ResourceHolder) viewHolder).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.dg));
                                } else if (state == 2) {
                                    ResourceHolder.getStateIcon((ResourceHolder) viewHolder).setImageResource(com.aloparty.app.R.drawable.ah1);
                                    ResourceHolder.getStateText((ResourceHolder) viewHolder).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.air));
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
                                ImageLoader2.getInstance().cancelImage(icon, BannerHolder.getIconView((BannerHolder) viewHolder));
                                BannerHolder.getBadgeView((BannerHolder) viewHolder).setImageResource(com.aloparty.app.R.drawable.au1);
                                BannerHolder.getTitleView((BannerHolder) viewHolder).setText(title);
                                BannerHolder.getSubtitleView((BannerHolder) viewHolder).setText(StringFormatter.format(
                                        Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.arq), title));
                                SpannableStringBuilder builder = new SpannableStringBuilder(StringFormatter.format(
                                        Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.w9), currentCount, totalCount));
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
                                        if (ChatMessageAdapter.getActionListener(ChatMessageAdapter.this) != null) {
                                            ChatMessageAdapter.getActionListener(ChatMessageAdapter.this).onItemClick(position);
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
                                        ImageCaptionHolder.getActionButton((ImageCaptionHolder) viewHolder).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.k8));
                                        ImageCaptionHolder.getActionButton((ImageCaptionHolder) viewHolder).setBackgroundResource(com.aloparty.app.R.drawable.aw0);
                                        ImageCaptionHolder.getActionButton((ImageCaptionHolder) viewHolder).setEnabled(false);
                                        ImageCaptionHolder.getActionButton((ImageCaptionHolder) viewHolder)
                                                .setTextColor(Color.parseColor(StringDecoder.decode("QFgMGFkKVw===")));
                                        ImageCaptionHolder.getCaptionView((ImageCaptionHolder) viewHolder).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.os));
                                        break;
                                    }
                                    case 1: {
                                        ImageCaptionHolder.getActionButton((ImageCaptionHolder) viewHolder).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.e2));
                                        ImageCaptionHolder.getActionButton((ImageCaptionHolder) viewHolder)
                                                .setTextColor(Color.parseColor(StringDecoder.decode("QAtcSlEIDA===")));
                                        ImageCaptionHolder.getCaptionView((ImageCaptionHolder) viewHolder).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.d0));
                                        break;
                                    }
                                    case 2: {
                                        ((ImageCaptionHolder) viewHolder).groupLayout.setVisibility(View.GONE);
                                        ImageCaptionHolder.getButtonLayout((ImageCaptionHolder) viewHolder).setVisibility(View.GONE);
                                        ImageCaptionHolder.getCaptionView((ImageCaptionHolder) viewHolder).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ur));
                                        break;
                                    }
                                    case 3: {
                                        ImageCaptionHolder.getActionButton((ImageCaptionHolder) viewHolder).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.am3));
                                        ImageCaptionHolder.getActionButton((ImageCaptionHolder) viewHolder)
                                                .setTextColor(Color.parseColor(StringDecoder.decode("QFZUaCRaKklY=")));
                                        ImageCaptionHolder.getCaptionView((ImageCaptionHolder) viewHolder).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.alt));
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
                                ImageLoader2.getInstance().cancelImage(currentUrl, ExpandableHolder.getCoverView((ExpandableHolder) viewHolder));
                                ExpandableHolder.getLikeView((ExpandableHolder) viewHolder).setVisibility(liked == 1 ? View.VISIBLE : View.GONE);

                                ResourceDao resourceDao = ResourceDao.getInstance(context);
                                String recordId = "" + taskId;
                                int taskStatus = resourceDao.queryCount(chatType, Long.parseLong(recordId));

                                SpannableStringBuilder builder = new SpannableStringBuilder(StringFormatter.format(
                                        Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.md), currentCount, totalCount));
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
                                ExpandableHolder.getHintText((ExpandableHolder) viewHolder).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.mo));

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
                                        ExpandableHolder.getActionButton((ExpandableHolder) viewHolder).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.mi));
                                        break;
                                    }
                                    case 1: {
                                        ExpandableHolder.getStatusIcon((ExpandableHolder) viewHolder).setImageResource(com.aloparty.app.R.drawable.ais);
                                        contentParams.topMargin = DensityUtils2.dp2px(82.0F);
                                        ExpandableHolder.getActionButton((ExpandableHolder) viewHolder).setVisibility(View.GONE);
                                        ExpandableHolder.getRejectText((ExpandableHolder) viewHolder).setVisibility(View.VISIBLE);
                                        ExpandableHolder.getRejectText((ExpandableHolder) viewHolder).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.mg));
                                        break;
                                    }
                                    case 3: {
                                        ExpandableHolder.getHintText((ExpandableHolder) viewHolder).setVisibility(View.VISIBLE);
                                        ExpandableHolder.getHintText((ExpandableHolder) viewHolder).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.mm));
                                        ExpandableHolder.getRejectText((ExpandableHolder) viewHolder).setVisibility(View.GONE);
                                        ExpandableHolder.getActionButton((ExpandableHolder) viewHolder).setVisibility(View.VISIBLE);
                                        ExpandableHolder.getActionButton((ExpandableHolder) viewHolder).setEnabled(false);
                                        ExpandableHolder.getActionLayout((ExpandableHolder) viewHolder).setEnabled(false);
                                        ExpandableHolder.getActionButton((ExpandableHolder) viewHolder).setBackgroundResource(0);
                                        ExpandableHolder.getActionButton((ExpandableHolder) viewHolder)
                                                .setTextColor(Color.parseColor(StringDecoder.decode("QFcOFlhVWg===")));
                                        ExpandableHolder.getActionButton((ExpandableHolder) viewHolder).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.mk));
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
                                ImageMessageHolder.getTimeView((ImageMessageHolder) viewHolder)
                                        .setText(TimeFormatter.format(message.getTimestamp() * 1000L));
                                ImageMessageHolder.getActionView((ImageMessageHolder) viewHolder).setOnClickListener(new View.OnClickListener() {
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
                                        .setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.l4));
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
                                        if (current != null) {
                                            UserProfile2.Decoration decoration = current.decoration;
                                            // A missing decoration, or an owner id other than this
                                            // conversation's, shows a toast and stops. With no
                                            // current profile, the screen opens anyway.
                                            if (decoration == null || decoration.ownerId != ChatMessageAdapter.getConversationId(ChatMessageAdapter.this)) {
                                                ToastUtil2.show(ChatMessageAdapter.getContext(ChatMessageAdapter.this),
                                                        Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ad1));
                                                return;
                                            }
                                        }
                                        DocCollectionInfoActivity.COMPANION.start(ChatMessageAdapter.getContext(ChatMessageAdapter.this),
                                                Profile24XYPHProfileServiceRouter.getInstance().getUserId());
                                        StringUtils.logEvent("hNTpyOn8LCCG1fWRr+uWxuuJ7IE==",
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
                                        ? StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.b1p), name)
                                        : Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.gj);
                                // Casting to CallStatusHolder checks the holder type even though
                                // only BaseHolder fields are used.
                                BaseHolder callHolder = (StatusIndicatorCardHolder) viewHolder;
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
                                        ? StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.gz), name)
                                        : Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.gj);
                                BaseHolder callHolder = (StatusIndicatorCardHolder) viewHolder;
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
                                        ? StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.b0p), name)
                                        : Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.gj);
                                BaseHolder callHolder = (StatusIndicatorCardHolder) viewHolder;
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
                                    holder.inflateStatus();
                                    FeedItemViewHolder.getStatusView(holder).setVisibility(View.VISIBLE);
                                    FeedItemViewHolder.getStatusView(holder).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.xq));
                                } else if (FeedItemViewHolder.getStatusView(holder) != null) {
                                    FeedItemViewHolder.getStatusView(holder).setVisibility(View.GONE);
                                }
                                FeedItemViewHolder.getFirstActionButton(holder).setEnabled(conversation.isFirstEnabled());
                                FeedItemViewHolder.getSecondActionButton(holder).setEnabled(conversation.isSecondEnabled());
                                FeedItemViewHolder.getFirstActionLabel(holder).setText(StringFormatter.format(
                                        Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.b12), conversation.firstCount));
                                FeedItemViewHolder.getSecondActionLabel(holder).setText(StringFormatter.format(
                                        Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.b12), conversation.secondCount));
                                // The data is parsed to JSONObject and serialized back before
                                // mapping, so malformed bytes fail here with JSONException.
                                PageInfo info = JsonUtils.fromJson(new JSONObject(new String(message.getCustomElem().getData(),
                                        StandardCharsets.UTF_8)).toString(), PageInfo.class);
                                // menu is dereferenced without a check, so a payload without a
                                // menu throws and the outer catch ends the bind.
                                ChatMenuHelper menu = info.getMenu();
                                ChatMenuHelper.Media menuMedia = menu.getMedia();
                                FeedSummary summary = info.getFeedSummary();

                                // Reminder rows are added dynamically, so they are cleared on
                                // every bind before page type 2 may add up to two new ones.
                                if (FeedItemViewHolder.getBottomLayout(holder) != null) {
                                    FeedItemViewHolder.getBottomLayout(holder).removeAllViews();
                                    FeedItemViewHolder.getBottomLayout(holder).setVisibility(View.GONE);
                                }

                                // Each reminder row is added only when its title is non-empty, and
                                // its time is multiplied by 1000 to get milliseconds.
                                if (info.getType() == 2) {
                                    holder.inflateBottomLayout();
                                    PageInfo.Reminder reminder1 = info.getFirstReminder();
                                    PageInfo.Reminder reminder2 = info.getSecondReminder();
                                    if (reminder1 != null && !TextUtils.isEmpty(reminder1.title)) {
                                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        lp.topMargin = DensityUtils2.dp2px(10.0F);
                                        View view = LayoutInflater.from(context).inflate(com.aloparty.app.R.layout.mw,
                                                FeedItemViewHolder.getBottomLayout(holder), false);
                                        RecyclerView.ViewHolder reminderHolder = new PlantHolder(view, reminder1.title,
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
                                        FeedItemViewHolder.getBottomLayout(holder).addView(new PlantHolder(view, reminder2.title,
                                                reminder2.content, 1000L * reminder2.time,
                                                Profile24XYPHProfileServiceRouter.getInstance().getUserId()).itemView, lp);
                                        FeedItemViewHolder.getBottomLayout(holder).setVisibility(View.VISIBLE);
                                    }
                                }

                                // Only the first summary image is shown, and event 793 is tracked
                                // each time the overlay is bound.
                                if (summary != null && summary.getImages() != null && summary.getImages().size() > 0) {
                                    holder.inflateOverlay();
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
                                            AppDynamicV2CoverIconWithTextActivity.start(adapterContext, target.getUserId(), target.getFeedId());
                                        }
                                    });
                                    ImageLoader2.getInstance().cancelImage(summary.getImages().get(0), FeedItemViewHolder.getCoverImage(holder));
                                    String headlineText = TextUtils.isEmpty(summary.getContent())
                                            ? Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a5n)
                                            : summary.getContent();
                                    FeedItemViewHolder.getHeadlineView(holder).setText(EmojiParser.parse(context, headlineText, 18));
                                    // The summary time is in seconds and is scaled to milliseconds
                                    // for formatting.
                                    String dateString = TimeFormatter.format(summary.getTime() * 1000L);
                                    FeedItemViewHolder.getCaptionView(holder).setText(StringDecoder.decode("odg==")
                                            + StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ajv), dateString));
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
                                                newOfficial.title = conversation.getAvatarUrl();
                                                official.add(newOfficial);
                                            }
                                            if (!TextUtils.isEmpty(profileResponseData.getData().getFirst())) {
                                                RemoteConfig2 newOfficial = new RemoteConfig2();
                                                newOfficial.title = profileResponseData.getData().getFirst();
                                                official.add(newOfficial);
                                            }
                                            if (!TextUtils.isEmpty(profileResponseData.getData().getSecond())) {
                                                RemoteConfig2 newOfficial = new RemoteConfig2();
                                                newOfficial.title = profileResponseData.getData().getSecond();
                                                official.add(newOfficial);
                                            }
                                            if (!TextUtils.isEmpty(profileResponseData.getData().getThird())) {
                                                RemoteConfig2 newOfficial = new RemoteConfig2();
                                                newOfficial.title = profileResponseData.getData().getThird();
                                                official.add(newOfficial);
                                            }
                                            if (!TextUtils.isEmpty(profileResponseData.getData().getFourth())) {
                                                RemoteConfig2 newOfficial = new RemoteConfig2();
                                                newOfficial.title = profileResponseData.getData().getFourth();
                                                official.add(newOfficial);
                                            }
                                            if (!TextUtils.isEmpty(profileResponseData.getData().getFifth())) {
                                                RemoteConfig2 newOfficial = new RemoteConfig2();
                                                newOfficial.title = profileResponseData.getData().getFifth();
                                                official.add(newOfficial);
                                            }
                                            // The conversation avatar, when present, is always the
                                            // first entry. The nested list therefore appears only
                                            // when at least one more URL exists, or two URLs when
                                            // there is no conversation.
                                            if (official.size() > 1) {
                                                holder.inflateNestedList();
                                                FeedItemViewHolder.getNestedList(holder).setVisibility(View.VISIBLE);
                                                ImagePreviewAdapter adapter = new ImagePreviewAdapter(context, official);
                                                FeedItemViewHolder.getNestedList(holder).setAdapter(adapter);
                                                adapter.setOnItemClickListener(new ImagePreviewAdapter.ItemClickListener() {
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
                                                        Intent intent1 = new Intent(ChatMessageAdapter.getContext(ChatMessageAdapter.this),
                                                                WKIDLSyncChannelListModelActivity.class);
                                                        intent1.putExtra(WKIDLSyncChannelListModelActivity.EXTRA_CHANNELS, official);
                                                        intent1.putExtra(WKIDLSyncChannelListModelActivity.EXTRA_INDEX, imagePosition);
                                                        Navigator2.startActivity(ChatMessageAdapter.getContext(ChatMessageAdapter.this), intent1);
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
                                    ImageLoader2.getInstance().cancelImage(media.getCoverUrl(), FeedItemViewHolder.getResourceView(holder));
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
                                            Intent intent1 = new Intent(ChatMessageAdapter.getContext(ChatMessageAdapter.this),
                                                    FullScreenVideoActivity.class);
                                            intent1.putExtra(FullScreenVideoActivity.EXTRA_MEDIA_ID, media.getId());
                                            Navigator2.startActivity(ChatMessageAdapter.getContext(ChatMessageAdapter.this), intent1);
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
                                        StringBuilder list = new StringBuilder(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a_9)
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
                                        holder.inflateFooter();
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
                                        holder.inflateSummary();
                                        FeedItemViewHolder.getSummaryView(holder).setVisibility(View.VISIBLE);
                                        FeedItemViewHolder.getSummaryView(holder).setText(menu.getSection().getTrack().getText());
                                    } else {
                                        if (FeedItemViewHolder.getSummaryView(holder) != null) {
                                            FeedItemViewHolder.getSummaryView(holder).setVisibility(View.GONE);
                                        }
                                        holder.inflateTagLayout();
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
                                        holder.inflateDetail();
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
                                                ChatMessageAdapter.this.selectedPosition = pos;
                                                Activity activity = Navigator2.getTopActivity();
                                                if (activity != null && activity instanceof UIBaseSetPswRichViewControllerActivity
                                                        && !((UIBaseSetPswRichViewControllerActivity) activity).showDefaultDialog()) {
                                                    boolean selected = v.isSelected();
                                                    RecyclerView.ViewHolder clickedHolder = viewHolder;
                                                    // After the toggle, unselected means start playing
                                                    // this track, and selected means stop the player.
                                                    if (!selected) {
                                                        FeedItemViewHolder.getIconView((FeedItemViewHolder) clickedHolder).setSelected(false);
                                                        AudioPlayer player = ChatMessageAdapter.getPlayer(ChatMessageAdapter.this);
                                                        ChatMenuHelper target = clickedMenu;
                                                        player.play(target.getMedia().getId(), target.getSection().getTrack().getPlayUrl());
                                                    } else {
                                                        FeedItemViewHolder.getIconView((FeedItemViewHolder) clickedHolder).setSelected(true);
                                                        ChatMessageAdapter.getPlayer(ChatMessageAdapter.this).stop();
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
                                                    + Profile24XYPHProfileServiceRouter.getString(message.getLocalCustomInt() == 1
                                                            ? com.aloparty.app.R.string.ym : com.aloparty.app.R.string.cf));
                                            spanBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(message.getLocalCustomInt() == 1
                                                            ? StringDecoder.decode("QCtaalAqKw===") : StringDecoder.decode("QFgMGFkKVw==="))),
                                                    data.length() + 1, spanBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            FeedItemViewHolder.getActionText((FeedItemViewHolder) viewHolder).setText(spanBuilder);
                                        } else {
                                            FeedItemViewHolder.getActionText((FeedItemViewHolder) viewHolder).setText(data);
                                        }
                                        // The action text is tagged with the act value and
                                        // disabled when local int is 1. Act 3 gets plain text
                                        // without the colored suffix.
                                        FeedItemViewHolder.getActionText((FeedItemViewHolder) viewHolder).setTag(Integer.valueOf(act));
                                        FeedItemViewHolder.getActionText((FeedItemViewHolder) viewHolder).setEnabled(message.getLocalCustomInt() != 1);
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
                loader.loadImage(iconUrl, InfoHolder.getAvatarView(infoHolder), ImageOptions.DEFAULT);
                InfoHolder.getNameView(infoHolder).setText(bindInfo.name);
                InfoHolder.getIdView(infoHolder).setText(StringFormatter.format(
                        Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aoc), bindInfo.id));
                InfoHolder.getDescView(infoHolder).setText(bindInfo.desc);

                int infoStatus = bindInfo.status;
                // Status values other than 1 through 5 leave the recycled status icon and text
                // unchanged.
                if (infoStatus == 1) {
                    InfoHolder.getStatusView(infoHolder).setCompoundDrawablesRelativeWithIntrinsicBounds(com.aloparty.app.R.drawable.b94, 0, 0, 0);
                    InfoHolder.getStatusView(infoHolder).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.atr));
                } else if (infoStatus == 3) {
                    InfoHolder.getStatusView(infoHolder).setCompoundDrawablesRelativeWithIntrinsicBounds(com.aloparty.app.R.drawable.gh, 0, 0, 0);
                    InfoHolder.getStatusView(infoHolder).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.fd));
                } else if (infoStatus == 4) {
                    InfoHolder.getStatusView(infoHolder).setCompoundDrawablesRelativeWithIntrinsicBounds(com.aloparty.app.R.drawable.nk, 0, 0, 0);
                    InfoHolder.getStatusView(infoHolder).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.p3));
                } else if (infoStatus == 2) {
                    InfoHolder.getStatusView(infoHolder).setCompoundDrawablesRelativeWithIntrinsicBounds(com.aloparty.app.R.drawable.ala, 0, 0, 0);
                    InfoHolder.getStatusView(infoHolder).setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.akh));
                } else if (infoStatus == 5) {
                    InfoHolder.getStatusView(infoHolder).setCompoundDrawablesRelativeWithIntrinsicBounds(com.aloparty.app.R.drawable.ac0, 0, 0, 0);
                    // Status 5 text depends on the feature flag.
                    InfoHolder.getStatusView(infoHolder).setText(Profile24XYPHProfileServiceRouter.getString(Profile24XYPHProfileServiceRouter.isFeatureEnabled()
                            ? com.aloparty.app.R.string.nr : com.aloparty.app.R.string.a51));
                }

                BindInfo clickedInfo = bindInfo;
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
                        BindInfo target = clickedInfo;
                        bundle.putInt(idKey, target.id);
                        bundle.putString(BundleKeys.KEY_NAME, target.name);
                        // Posts event 6601 carrying the id and name in a bundle under the shared
                        // keys.
                        EventDispatcher2.Message2 event = new EventDispatcher2.Message2(6601);
                        event.payload = bundle;
                        EventDispatcher2.getInstance().post3(event);
                        FormatHelper.sendEvent("EQACQz4DHRQEAA===",
                                new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY=="))
                                        .addParam(StringDecoder.decode("EQACQz4JAQQTExoaSw==="),
                                                StringDecoder.decode("Ujlcycbth/Hrm9XMy87JlvXWiKbniNXbhPfRnKHC=")),
                                "");
                    }
                });
            } else if (type == 3) {
                ProductCardHolder holder = (ProductCardHolder) viewHolder;
                holder.headlineText.setText(coverItem.getHeadline());
                // Headline, prefix and suffix are joined with a fixed separator between them.
                holder.rangeText.setText(coverItem.getPrefix() + StringDecoder.decode("Tg===") + coverItem.getSuffix());
                if (!TextUtils.isEmpty(coverItem.getFirstImage())) {
                    holder.firstImage.setVisibility(View.VISIBLE);
                    ImageLoader2.getInstance().cancelImage(coverItem.getFirstImage(), holder.firstImage);
                } else {
                    holder.firstImage.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(coverItem.getSecondImage())) {
                    holder.secondImage.setVisibility(View.VISIBLE);
                    ImageLoader2.getInstance().cancelImage(coverItem.getSecondImage(), holder.secondImage);
                } else {
                    holder.secondImage.setVisibility(View.GONE);
                }
                // The action view is reset before its image is set again, because the holder may
                // have been used for another item.
                holder.statusIcon.cancelAnimation();
                holder.statusIcon.setImageResource(com.aloparty.app.R.drawable.xy);
                holder.detailView.setOnClickListener(new CoverItemClickListener(this, coverItem, 0));
                holder.actionView.setSelected(true);
                holder.actionView.setOnClickListener(new CoverItemSelectListener(this, viewHolder, coverItem, 0));
            } else {
                if (type == 4) {
                    MediaMessageHolder userHolder = (MediaMessageHolder) viewHolder;
                    userHolder.statusText.setVisibility(View.VISIBLE);
                    // State 0 shows one string; any other state shows the second.
                    userHolder.statusText.setText(Profile24XYPHProfileServiceRouter.getString(linkRequest.getState() == 0
                            ? com.aloparty.app.R.string.arm : com.aloparty.app.R.string.arn));
                    ImageLoader2.getInstance().cancelImage(linkRequest.getAvatarUrl(), userHolder.iconView);
                    // The fixed marker is placed before the nickname in left-to-right layouts and
                    // after it in right-to-left ones.
                    userHolder.nameText.setText(new StringBuilder()
                            .append(StringFormatter.isRtl() ? "" : StringDecoder.decode("Gw==="))
                            .append(linkRequest.getNickname())
                            .append(StringFormatter.isRtl() ? StringDecoder.decode("Gw===") : "").toString());
                    ((BaseHolder) viewHolder).titleText.setVisibility(View.GONE);
                    return;
                }
                if (type == 5) {
                    ImageLoader2 loader = ImageLoader2.getInstance();
                    String imageUrl = linkItem.getImageUrl();
                    LinkMessageHolder linkHolder = (LinkMessageHolder) viewHolder;
                    loader.loadImage(imageUrl, LinkMessageHolder.getAvatarView(linkHolder), ImageOptions.DEFAULT);
                    LinkMessageHolder.getNameView(linkHolder).setText(linkItem.getName());
                    LinkMessageHolder.getSubtitleView(linkHolder).setText(linkItem.getSubtitle());
                    // An id of 0 or less leaves the recycled id text unchanged.
                    if (linkItem.getNumber() > 0) {
                        LinkMessageHolder.getIdView(linkHolder).setText(StringFormatter.format(
                                Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aoc), linkItem.getNumber()));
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
                String content = TextUtils.isEmpty(stored) ? Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.fl) : stored;
                baseHolder.titleText.setText(content);
            }
        }
    }
    public transient float ratio;
    public transient char marker;
    public transient long stamp;

    /**
     * The three methods below return fixed values whatever their arguments.
     */
    public final class ItemModel {
        public transient float ratio;
        public transient char marker;
        public transient long stamp;
        public String name;
        public String content;
        public String label;
        public int type;
        public int count;

        public long computeDelay(float value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int compareMarkers(char first, char second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long getStamp() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
    }

    private Message toImMessage(V2TIMMessage message) {
        AloStatic.AlO_PACK += 31;
        return ImMessageManager.getInternalMessage(message);
    }

    /**
     * Returns without a dialog when no activity is on top. Each call replaces the previous builder
     * held in dialog.
     */
    private void showOptionsDialog() {
        AloStatic.AlO_PACK += 31;
        Activity activity = Navigator2.getTopActivity();
        if (null == activity) {
            return;
        }

        this.dialog = new AlertDialogBuilder(activity);
        this.dialog.setTitle(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ax1));
        this.dialog.setMessage(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ib));
        this.dialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aa3), ChatMessageAdapter::relayDismissQuietly);
    }

    /**
     * Shows a loading dialog, then posts the request. Both callback paths dismiss it, so each call
     * must pair with one response.
     */
    private void requestMessageUpdate(V2TIMMessage message, int firstId, int secondId, int action, int source,
                                      TextView firstView, TextView secondView) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.showLoading(context);

        HashMap<String, Object> map = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQDEPERwWXE8ZHhUGGUsrAwYeJgcdFUozFQM=="));
        // The nested ParamChain.put calls run innermost first: secondId, then firstId, then
        // action. The outermost result is the key under which source is stored.
        map.put(ParamChain.put(action, map, ParamChain.put(firstId, map, ParamChain.put(secondId, map,
                StringDecoder.decode("AgEORg4eOwkRFw==="), "BAYJ="), "EBsMWhQf="), "BR0CQzQFCw==="), source);
        HttpClient.post(map, new ResponseCallback() {

            public transient long startTick;
            public transient int retryCount;
            public transient float ratio;

            @Override
            public void onFailure(int code, String msg, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
            }

            @Override
            public void onSuccess(int code, Object data, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                // data must be a ResponseHolder. handleResult dereferences it, so a null payload
                // on success throws.
                handleResult(code, (ResponseHolder) data, requestId, extra);
            }

            public long getDelay() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int getRetryLimit(int limit) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float computeRatio(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            // Only a successful response with action 0 or 1 changes state. Any other action shows
            // the same toast as a failed response, even when isSuccess is true.
            public void handleResult(int code, ResponseHolder<Object> result, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                if (result.isSuccess() && action == 0) {
                    // A local custom int of 1 marks the message as handled. openVideoLink refuses
                    // to launch once it is set.
                    message.setLocalCustomInt(1);
                    // Both buttons are disabled together so the same decision cannot be sent
                    // twice.
                    firstView.setEnabled(false);
                    secondView.setEnabled(false);
                    ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getApp(), Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.am2));
                } else if (result.isSuccess() && action == 1) {
                    message.setLocalCustomInt(1);
                    firstView.setEnabled(false);
                    secondView.setEnabled(false);
                    ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getApp(), Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.e1));
                } else {
                    ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getApp(), Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.i2));
                }
            }
        });
    }

    /**
     * The static relay methods forward to private instance handlers. Listeners created outside an
     * instance reach them through these.
     */
    public static void relayLbProfileClick(ChatMessageAdapter chatMessageAdapter, LbItem lbItem, View view) {
        chatMessageAdapter.openProfile(lbItem, view);
    }

    /**
     * Same flow and result handling as requestMessageUpdate. Only action and source are added to
     * the base params.
     */
    private void requestFlagUpdate(V2TIMMessage message, int action, int source, TextView firstView, TextView secondView) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.showLoading(context);

        HashMap<String, Object> map = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQDIlMREXWgQCXgoBG0cVCSgFCB4QK0sS="));
        // The value returned by ParamChain.put is used as the key for source.
        map.put(ParamChain.put(action, map, StringDecoder.decode("EBsMWhQf="), "BR0CQzQFCw==="), source);
        HttpClient.post(map, new ResponseCallback() {

            public transient int attempts;
            public transient float ratio;

            @Override
            public void onFailure(int code, String msg, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
            }

            @Override
            public void onSuccess(int code, Object data, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResult(code, (ResponseHolder) data, requestId, extra);
            }

            public int getRetryLimit(int limit) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void adjustRatio(float first, float second) {
                AloStatic.AlO_PACK += 31;
            }

            public void handleResult(int code, ResponseHolder<Object> result, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                // Success with an action other than 0 or 1 falls through to the failure toast.
                if (result.isSuccess() && action == 0) {
                    message.setLocalCustomInt(1);
                    firstView.setEnabled(false);
                    secondView.setEnabled(false);
                    ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getApp(), Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.am2));
                } else if (result.isSuccess() && action == 1) {
                    message.setLocalCustomInt(1);
                    firstView.setEnabled(false);
                    secondView.setEnabled(false);
                    ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getApp(), Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.e1));
                } else {
                    ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getApp(), Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.i2));
                }
            }
        });
    }

    /**
     * Identical request shape to requestFlagUpdate. Only the base params argument differs.
     */
    private void requestDeleteFlag(V2TIMMessage message, int action, int source, TextView firstView, TextView secondView) {
        AloStatic.AlO_PACK += 31;
        LoadingDialogHelper.showLoading(context);

        HashMap<String, Object> map = RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQDIlMREXWgQCXgoBG0cVCToDBAAmHF0=="));
        map.put(ParamChain.put(action, map, StringDecoder.decode("EBsMWhQf="), "BR0CQzQFCw==="), source);
        HttpClient.post(map, new ResponseCallback() {

            public transient float scale;
            public transient char marker;
            public transient long stamp;

            @Override
            public void onFailure(int code, String msg, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
            }

            @Override
            public void onSuccess(int code, Object data, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResult(code, (ResponseHolder) data, requestId, extra);
            }

            public int computeRatio(float first, float second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void reset() {
                AloStatic.AlO_PACK += 31;
            }

            public int getDelay(long value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void handleResult(int code, ResponseHolder<Object> result, int requestId, Object extra) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                // On success with action 0 or 1, the message is marked handled and both views are
                // disabled.
                if (result.isSuccess() && action == 0) {
                    message.setLocalCustomInt(1);
                    firstView.setEnabled(false);
                    secondView.setEnabled(false);
                    ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getApp(), Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.am2));
                } else if (result.isSuccess() && action == 1) {
                    message.setLocalCustomInt(1);
                    firstView.setEnabled(false);
                    secondView.setEnabled(false);
                    ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getApp(), Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.e1));
                } else {
                    ToastUtil2.showToast(Profile24XYPHProfileServiceRouter.getApp(), Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.i2));
                }
            }
        });
    }

    public static void onMediaItemClick(ItemModel itemModel, View view) {
        openMediaItem(itemModel, view);
    }

    /**
     * Returns true when ResourceDao reports the url as blocked.
     */
    private boolean isEntryAllowed(String url) {
        AloStatic.AlO_PACK += 31;
        return ResourceDao.getInstance(context).isBlocked(url);
    }

    public static void relayOpenLb(ChatMessageAdapter chatMessageAdapter, LbItem lbItem, View view) {
        chatMessageAdapter.openLbSession(lbItem, view);
    }

    private void openUserProfile(SessionRecord record, View view) {
        AloStatic.AlO_PACK += 31;
        Navigator2.openSession(context, record);
    }

    public static void relayOpenMedal(ChatMessageAdapter chatMessageAdapter, View view) {
        chatMessageAdapter.openMedalIfAllowed(view);
    }

    private void openFullScreenPreview(View view) {
        AloStatic.AlO_PACK += 31;
        PTalosFullScreenViewControllerActivity.open(context, chatType);
    }

    public static void relayToggleSelection(ChatMessageAdapter chatMessageAdapter, DetailHolder holder, int id, StringBuilder sb, View view) {
        chatMessageAdapter.toggleSelection(holder, id, sb, view);
    }

    private void notifyItemAction(int position, View view) {
        AloStatic.AlO_PACK += 31;
        // The child-click listener is read twice. A listener cleared between the check and the
        // call would throw.
        if (null != getOnItemChildClickListener()) {
            getOnItemChildClickListener().onItemChildClick(this, view, position);
        }
    }

    /**
     * Launches only while the local custom int is 0. Once requestMessageUpdate or its siblings set
     * it to 1, a toast is shown instead.
     */
    private void openVideoLink(V2TIMMessage message, View view) {
        AloStatic.AlO_PACK += 31;
        if (message.getLocalCustomInt() == 0) {
            LiveBCVideoLinkAnchorViewDataSourceActivity.launchWithMessage(context,
                    chatType,
                    message.getLocalCustomData(),
                    message.getMsgID());
        } else {
            ToastUtil2.showToast(context, Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ai4));
        }
    }

    /**
     * Passes searchHistoryUrl. openPhotoGalleryPreview and openTicketPreview pass ticketUrl to the
     * same activity.
     */
    private void openPhotoGallery(View view) {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(context, SocialNotifyBoxPhotoContainerViewActivity.class);
        intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_URL, AppConfig.searchHistoryUrl);
        Navigator2.startIntent(context, intent);
    }

    public static void relayDismissQuietly(BaseDialog baseDialog, int position) {
        baseDialog.dismiss();
    }

    private void openCoverIconById(int groupId, int index, View view) {
        AloStatic.AlO_PACK += 31;
        AppDynamicV2CoverIconWithTextActivity.start(context, groupId, index);
    }

    public static void relayCoverClick(ChatMessageAdapter chatMessageAdapter, CoverItem coverItem, View view) {
        chatMessageAdapter.openCoverIconFor(coverItem, view);
    }

    /**
     * Four guards run in order before any state changes: a top activity exists, it is a
     * UIBaseSetPswRichViewControllerActivity, showDefaultDialog returns false, and helper is set.
     * Any failing guard leaves the view unchanged.
     */
    private void toggleSelection(DetailHolder holder, int id, StringBuilder text, View view) {
        AloStatic.AlO_PACK += 31;
        Activity topActivity = Navigator2.getTopActivity();
        if (null == topActivity) {
            return;
        }
        if (!(topActivity instanceof UIBaseSetPswRichViewControllerActivity)) {
            return;
        }
        if (((UIBaseSetPswRichViewControllerActivity) topActivity).showDefaultDialog()) {
            return;
        }
        if (null == this.helper) {
            return;
        }
        // Selection is flipped before branching, so "selected" here means playback is now stopped.
        view.setSelected(!view.isSelected());
        if (view.isSelected()) {
            this.helper.stop();
            // The selection mark is hidden while stopped and shown while playing.
            DetailHolder.getPlayingView(holder).setVisibility(View.GONE);
        } else {
            // view must be an ImageView. The cast also applies when selectedView is assigned
            // below.
            resetSelectedIcon((ImageView) view);
            // id and the text of sb are passed to helper.play.
            this.helper.play(id, text.toString());
            DetailHolder.getPlayingView(holder).setVisibility(View.VISIBLE);
        }

        this.selectedView = (ImageView) view;
    }

    public static void relayMessageEvent(ChatMessageAdapter chatMessageAdapter, int position, V2TIMMessage v2TIMMessage, int typeCode, int subCode, JSONArray jSONArray, int index, RecyclerView.ViewHolder holder, View view) {
        chatMessageAdapter.handleTypedClick(
                position,
                v2TIMMessage,
                typeCode,
                subCode,
                jSONArray,
                index,
                holder,
                view);
    }

    private void notifyMessageAction(V2TIMMessage message, View view) {
        AloStatic.AlO_PACK += 31;
        if (null != this.actionListener) {
            this.actionListener.onMessageAction(view, message);
        }
    }

    public static void relayDismiss(BaseDialog baseDialog, int position) {
        dismissDialog(baseDialog, position);
    }

    /**
     * Forwards the index unchanged. Nothing happens without a listener.
     */
    private void notifyItemSelected(int position, View view) {
        AloStatic.AlO_PACK += 31;
        if (null == this.actionListener) {
            return;
        }
        this.actionListener.onItemClick(position);
    }

    public static void relayImageClick(ChatMessageAdapter chatMessageAdapter, V2TIMMessage v2TIMMessage, View view) {
        chatMessageAdapter.notifyImageUrl(v2TIMMessage, view);
    }

    private void notifyReportItem(int section, int itemIndex, int mediaType, String subtitle, int sourcePage, int targetPage, String url, View view) {
        AloStatic.AlO_PACK += 31;
        if (null != this.actionListener) {
            // The title argument is always the remark of dataSource, never a caller value.
            // dataSource must be non-null.
            this.actionListener.onMediaClick(this.chatType,
                    section, itemIndex, mediaType, this.dataSource.getRemarkRaw(),
                    subtitle, sourcePage, targetPage, url);
        }
    }

    public static void relayMarkSelected(ChatMessageAdapter chatMessageAdapter, RecyclerView.ViewHolder holder, ChatMenuHelper chatMenuHelper, View view) {
        chatMessageAdapter.toggleTagSelection(holder, chatMenuHelper, view);
    }

    /**
     * Opens the medal screen only when there is no profile, the profile has no badge, or the badge
     * has zero stars. A badge with any nonzero stars returns silently.
     */
    private void openMedalIfAllowed(View view) {
        AloStatic.AlO_PACK += 31;
        UserProfile2 profile = ProfileManager.getInstance().getCurrentOrDefault();
        if (profile != null && profile.badge != null && profile.badge.stars != 0) {
            return;
        }
        ProfileMedalViewActivity.start(context, this.chatType);
    }

    public static void relayFullScreen(ChatMessageAdapter chatMessageAdapter, View view) {
        chatMessageAdapter.openFullScreenPreview(view);
    }

    private void openDocCollection(View view) {
        AloStatic.AlO_PACK += 31;
        UserProfile2 remotePersonal = ProfileManager.getInstance().getCurrentOrDefault();
        // Proceeds when there is no profile, or when the badge stars equal chatType. A missing
        // badge or a different star count shows a toast and stops.
        if (remotePersonal != null && (remotePersonal.badge == null || remotePersonal.badge.stars != this.chatType)) {
            ToastUtil2.showToast(context, Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.ad1));
            return;
        }

        DocCollectionInfoActivity.COMPANION.start(context,
                Profile24XYPHProfileServiceRouter.getApp().getUserId());
        // The event is logged only on the path that opened the collection screen.
        EventLogger.logEvent("hNTpyOn8LCCG1fWRr+uWxuuJ7IE==", new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcQIDGgANFysRQQwVAAIICA==="))
                , StringDecoder.decode("CwAASxENCBU+FxoNXAAeEwY=="));
    }

    public static void relayDocCollection(ChatMessageAdapter chatMessageAdapter, View view) {
        chatMessageAdapter.openDocCollection(view);
    }

    /**
     * Opens the string through Navigator2.openLink. Null or empty input does nothing.
     */
    private static void openLink(String url, View view) {
        AloStatic.AlO_PACK += 31;
        if (!TextUtils.isEmpty(url)) {
            Navigator2.openLink(url);
        }
    }

    public static void relayCoverIconClick(ChatMessageAdapter chatMessageAdapter, CoverItem coverItem, View view) {
        chatMessageAdapter.openCoverIcon(coverItem, view);
    }

    /**
     * Static: it reads only the model's type and content and dispatches them as a bundle.
     * Listeners for event id 6601 receive it through the payload.
     */
    private static void openMediaItem(ItemModel model, View view) {
        AloStatic.AlO_PACK += 31;
        final Bundle data = new Bundle();
        data.putInt(MenuViewFragment.KEY_TERTIARY, model.type);
        data.putString(MenuViewFragment.KEY_QUATERNARY, model.content);

        // The payload is attached before posting so receivers never see an empty message.
        EventDispatcher2.Message2 message = new EventDispatcher2.Message2(6601);
        message.payload = data;
        EventDispatcher2.getInstance().post3(message);

        FormatHelper.sendEvent("EQACQz4DHRQEAA===", new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY=="))
                .addParam(StringDecoder.decode("EQACQz4JAQQTExoaSw==="), StringDecoder.decode("Ujlcycbth/Hrm9XMy87JlvXWiKbniNXbhPfRnKHC="))
                , "");
    }

    public static void relayOpenProfile(ChatMessageAdapter chatMessageAdapter, SessionRecord sessionRecord, View view) {
        chatMessageAdapter.openUserProfile(sessionRecord, view);
    }

    private void openLbSession(LbItem item, View view) {
        AloStatic.AlO_PACK += 31;
        // A positive count opens by url and passes the count along. Zero or negative counts go
        // through openGame with the shared game tag.
        if (item.getCount() > 0) {
            GameRoomLauncher.openUrl(context, item.getId(), 4, item.getCount());
        } else {
            GameRoomLauncher.openGame(context, item.getId(), 4, false, GameRoomLauncher.getGameTag());
        }
    }

    public static void relayItemSelected(ChatMessageAdapter chatMessageAdapter, int position, View view) {
        chatMessageAdapter.notifyItemSelected(position, view);
    }

    /**
     * Same as openCoverIconById but reads the group id and index from the item.
     */
    private void openCoverIconFor(CoverItem item, View view) {
        AloStatic.AlO_PACK += 31;
        int groupId = item.getGroupId();
        int index = item.getIndex();
        AppDynamicV2CoverIconWithTextActivity.start(context, groupId, index);
    }

    public static void relayOpenPhotoGallery(ChatMessageAdapter chatMessageAdapter, View view) {
        chatMessageAdapter.openPhotoGallery(view);
    }

    /**
     * Uses the same guards and selection meaning as toggleSelection. holder must be a
     * ProductCardHolder and view an ImageView.
     */
    private void toggleCoverPlayback(RecyclerView.ViewHolder holder, CoverItem item, View view) {
        AloStatic.AlO_PACK += 31;
        Activity topActivity = Navigator2.getTopActivity();
        if (null == topActivity) {
            return;
        }
        if (!(topActivity instanceof UIBaseSetPswRichViewControllerActivity)) {
            return;
        }
        if (((UIBaseSetPswRichViewControllerActivity) topActivity).showDefaultDialog()) {
            return;
        }
        if (null == this.helper) {
            return;
        }
        view.setSelected(!view.isSelected());
        if (view.isSelected()) {
            this.helper.stop();
            ProductCardHolder stoppedHolder = (ProductCardHolder) holder;
            // The animation is cancelled before the static drawable is set, so a running animation
            // cannot overwrite the stopped icon.
            stoppedHolder.statusIcon.cancelAnimation();
            stoppedHolder.statusIcon.setImageResource(com.aloparty.app.R.drawable.xy);
        } else {
            resetSelectedIcon((ImageView) view);
            // Playback is keyed by the item's group id and plays its url.
            this.helper.playCached(item.getGroupId(), item.getUrl());
            ProductCardHolder playingHolder = (ProductCardHolder) holder;
            // The animation asset is set before playAnimation starts it.
            playingHolder.statusIcon.setAnimation(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMlcRDgleEgQTGA==="));
            playingHolder.statusIcon.playAnimation();
        }
        this.selectedView = (ImageView) view;
    }

    public static void relayToggleItemSelection(ChatMessageAdapter chatMessageAdapter, RecyclerView.ViewHolder holder, CoverItem coverItem, View view) {
        chatMessageAdapter.toggleCoverPlayback(holder, coverItem, view);
    }

    private void openTalosPreview(ChatMenuHelper.MenuItem item, View view) {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(context, PTalosFullScreenViewControllerActivity.class);
        intent.putExtra(PTalosFullScreenViewControllerActivity.EXTRA_URL, item.getUrl());
        Navigator2.startIntent(context, intent);
    }

    public static void relayResend(ChatMessageAdapter chatMessageAdapter, int position, BaseDialog baseDialog, int retryCount) {
        chatMessageAdapter.resendMessage(position, baseDialog, retryCount);
    }

    /**
     * Unlike the other toggles, the selection flip and selectedPosition update happen before the
     * guards. An early return leaves them changed with no playback change.
     */
    private void toggleTagSelection(RecyclerView.ViewHolder holder, ChatMenuHelper menu, View view) {
        AloStatic.AlO_PACK += 31;
        view.setSelected(!view.isSelected());
        // The view tag must be a non-null Integer. Any other tag throws on the cast or unboxing.
        this.selectedPosition = (Integer) view.getTag();

        Activity topActivity = Navigator2.getTopActivity();
        if (null == topActivity) {
            return;
        }
        if (!(topActivity instanceof UIBaseSetPswRichViewControllerActivity)) {
            return;
        }
        if (((UIBaseSetPswRichViewControllerActivity) topActivity).showDefaultDialog()) {
            return;
        }
        // Not selected means playing, matching the other toggles. The check view in holder mirrors
        // the new state, and holder must be a FeedItemViewHolder.
        if (!view.isSelected()) {
            FeedItemViewHolder.getCoverImage((FeedItemViewHolder) holder).setSelected(false);
            // The source id and the target owner's name are passed to helper.play.
            this.helper.play(menu.getSource().getId(), menu.getTarget().getOwner().getName());
        } else {
            FeedItemViewHolder.getCoverImage((FeedItemViewHolder) holder).setSelected(true);
            this.helper.stop();
        }
    }

    public static void relayOpenCoverIcon(ChatMessageAdapter chatMessageAdapter, int groupId, int index, View view) {
        chatMessageAdapter.openCoverIconById(groupId, index, view);
    }

    /**
     * The message must carry an image element with at least one image, because only the first
     * image's url is reported. A missing listener is checked first, so nothing is read without
     * one.
     */
    private void notifyImageUrl(V2TIMMessage message, View view) {
        AloStatic.AlO_PACK += 31;
        if (null == this.actionListener) {
            return;
        }

        List<V2TIMImageElem.V2TIMImage> imageList = message.getImageElem().getImageList();
        this.actionListener.onImageClick(((V2TIMImageElem.V2TIMImage) imageList.get(0)).getUrl());
    }

    public static void relayToggleCoverPlayback(ChatMessageAdapter chatMessageAdapter, RecyclerView.ViewHolder holder, CoverItem coverItem, View view) {
        chatMessageAdapter.toggleCoverPlayback(holder, coverItem, view);
    }

    /**
     * Same target and url as openTicketPreview.
     */
    private void openPhotoGalleryPreview(View view) {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(context, SocialNotifyBoxPhotoContainerViewActivity.class);
        intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_URL, AppConfig.ticketUrl);
        Navigator2.startIntent(context, intent);
    }

    public static void relayMessageAction(ChatMessageAdapter chatMessageAdapter, V2TIMMessage v2TIMMessage, View view) {
        chatMessageAdapter.notifyMessageAction(v2TIMMessage, view);
    }

    private void openTicketPreview(View view) {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(context, SocialNotifyBoxPhotoContainerViewActivity.class);
        intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_URL, AppConfig.ticketUrl);
        Navigator2.startIntent(context, intent);
    }

    /**
     * Forwards to openLink, which opens the string as a link.
     */
    public static void relayOpenLink(String content, View view) {
        openLink(content, view);
    }
    /**
     * Any view type other than these two takes the delete-flag branch in the typed click handlers.
     */
    private static final int VIEW_TYPE_EMOJI = 1830;
    private static final int VIEW_TYPE_TEXT = 1840;
    public AppDialog popupDialog;
    public boolean active;
    public ChatPanelCallback callback;
    public transient float scale;
    public transient long timestamp;

    public final class MessageTextViewHolder extends BaseHolder {
        public TextView contentText;
        public TextView nameText2;
        public TextView actionView;
        public transient char spareChar;
        public transient long spareLong;

        public MessageTextViewHolder(View view) {
            super(view);
        }

        @Override
        public View inflateTopStub() {
            AloStatic.AlO_PACK += 31;
            View view = super.inflateTopStub();
            contentText = (TextView) view.findViewById(R.id.bgg);
            (actionView = (TextView) CommonUtils.bindTextAndFind(R.string.alz,
                    nameText2 = (TextView) view.findViewById(R.id.bc6), view, R.id.b0b))
                    .setText(Profile24XYPHProfileServiceRouter.getString(R.string.cy));
            return view;
        }

        public int weightOf(char value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void touchRange(long start, long end) {
            AloStatic.AlO_PACK += 31;
        }
    }

    private void openPhotoViewer(View v) {
        AloStatic.AlO_PACK += 31;
        Intent intent = new Intent(this.context, SocialNotifyBoxPhotoContainerViewActivity.class);
        intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_URL, AppConfig.ticketUrl);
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
            ServerConfig3 m = new ServerConfig3();
            // The room is selected by the int's decimal string, e.g. 1234 becomes "1234".
            m.setMobile(localCustomInt + "");
            RoomManager.getInstance().enterRoom(m);
        } else if (message.getLocalCustomInt() == 0) {
            sendRecallRequest(localCustomInt, videoRoomId, message, index);
        }
    }

    private void openCoverIcon(CoverItem data, View v) {
        AloStatic.AlO_PACK += 31;
        int index = data.getGroupId();
        int position = data.getIndex();
        AppDynamicV2CoverIconWithTextActivity.start(context, index, position);
    }

    /**
     * 点击语音
     */
    private void toggleSelection(RecyclerView.ViewHolder holder, CoverItem data, View v) {
        AloStatic.AlO_PACK += 31;
        Activity activity = Navigator2.getCurrentActivity();
        // Acts only while the current activity is the chat screen, no voice message is being recorded and a player exists;
        // otherwise the view's selection state is left unchanged.
        if (activity instanceof NCalc8TableRow20TableRowLayoutParamsActivity && !((NCalc8TableRow20TableRowLayoutParamsActivity) activity).isVoiceRecording() && helper != null) {
            // The selection is flipped first, so the branch below tests the new state: newly
            // selected stops playback, newly unselected resets the icon and plays.
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                helper.stop();
                ((ProductCardHolder) holder).statusIcon.cancelAnimation();
                ((ProductCardHolder) holder).statusIcon.setImageResource(R.drawable.xy);
            } else {
                resetSelectedIcon((ImageView) v);
                helper.playCached(data.getGroupId(), data.getUrl());
                ((ProductCardHolder) holder).statusIcon.setAnimation(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMlcRDgleEgQTGA==="));
                ((ProductCardHolder) holder).statusIcon.playAnimation();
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
                    ToastUtil2.showToast(context.getApplicationContext(), Profile24XYPHProfileServiceRouter.getString(R.string.m5));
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
            View itemView = recyclerView.getLayoutManager().findViewByPosition(position);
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
                            .sendMessage(message, "" + chatType, null, 0, false, null, new SendCallback(this, sendingView, failedView));
                }
            }
        }
    }

    private void showTextPreviewDialog(V2TIMMessage message, int videoId, int index, JSONArray phoneList, int i, TextView actionView, TextView messageTv) {
        AloStatic.AlO_PACK += 31;
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        builder.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        builder.setTitle(Profile24XYPHProfileServiceRouter.getString(R.string.ay5));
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

        builder.setMessage(sb);
        builder.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.hf), (dialog, which) -> dialog.dismiss());
        // Confirming passes the int arguments through in order to onDeleteConfirm, which sends
        // flag 1.
        builder.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.d1), (d, w) -> onDeleteConfirm(message, videoId, index, i, actionView, messageTv, d, w));
        builder.show();
    }

    private void showMessageMenu(int position) {
        AloStatic.AlO_PACK += 31;
        AppDialog current = popupDialog;
        // Only one menu may be open at a time, so any earlier one is closed first.
        if (current != null) {
            current.dismiss();
            popupDialog = null;
        }
        if (position >= 0 && position < getDataCount()) {
            ArrayList<ListPopupBuilder.Item> list = new ArrayList<>();
            // "Copy" is listed only for text messages; delete and the third item are always
            // present.
            if (((V2TIMMessage) getItem(position)).getTextElem() != null) {
                list.add(new ListPopupBuilder.Item(Profile24XYPHProfileServiceRouter.getString(R.string.m6), false, 0, 0));
            }
            list.add(new ListPopupBuilder.Item(Profile24XYPHProfileServiceRouter.getString(R.string.ny), false, 0, 1));
            list.add(new ListPopupBuilder.Item(Profile24XYPHProfileServiceRouter.getString(R.string.nz), false, 1, 2));
            Activity activity = Navigator2.getCurrentActivity();
            // Without a current activity no menu is shown, and popupDialog stays null.
            if (activity == null) {
                return;
            }
            (popupDialog = ListPopupBuilder.create(activity, list,
                    (parent, view, pos, id) -> handleMenuAction(position, parent, view, pos, id))).show();
        }
    }

    private void showResendDialog(int position) {
        AloStatic.AlO_PACK += 31;
        // The dialog is built lazily. If it is still null after showOptionsDialog, nothing is shown.
        if (dialog == null) {
            showOptionsDialog();
        }
        BaseDialog current = dialog;
        if (current == null) {
            return;
        }
        // The positive button is rebound on every call so that it resends the position passed to
        // this call.
        current.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.b34), (d, which) -> resendMessage(position, d, which));
        dialog.show();
    }

    private void sendRecallRequest(int id, int value, V2TIMMessage message, int position) {
        AloStatic.AlO_PACK += 31;
        new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcRIZDQMCAB0bSz4RExcGG0cVFQ==="))
                .put(StringDecoder.decode("EwAeRxUFAB4=="), StringDecoder.decode("hMjsxuDmhvLhmtvO="))
                .put(StringDecoder.decode("FxYdSw==="), StringDecoder.decode("Ulw==")).build().send();
        // The loading indicator is hidden on failure and on every response, whether it succeeded
        // or not.
        LoadingHelper.show(Navigator2.getCurrentActivity());
        HashMap<String, Object> params = RequestParams3.createParams(id, "" + value);
        HttpClient.post(AppConfig.pushUrl, params, new ResponseCallback() {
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
                    ChatMessageAdapter.this.notifyItemChanged(position);
                    ToastUtil2.showToast(ChatMessageAdapter.this.context, Profile24XYPHProfileServiceRouter.getString(R.string.a1g));
                }
            }
        });
    }
    public boolean visibleFlag;
    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;

    public final class AvatarViewHolder extends BaseHolder {
        public transient char spareChar;
        public transient long spareLong;
        public final ImageView avatarView2;

        public AvatarViewHolder(View v) {
            super(v);
            avatarView2 = (ImageView) v.findViewById(R.id.v3);
        }

        public static ImageView getAvatarView(AvatarViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.avatarView2;
        }

        public int weightOf(char value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public int compareRange(long start, long end) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
    }

    public final class EmptyTipHolder extends BaseHolder {
        public transient int spareInt;
        public transient float spareFloat;

        public EmptyTipHolder(View paramView) {
            super(paramView);
        }

        public float scaleFor(int value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public float blend(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
    }

    public final class FooterHolder extends BaseHolder {
        public transient float spareFloat;
        public transient char spareChar;
        public transient long spareLong;
        public final TextView hintView;

        public FooterHolder(View paramView) {
            super(paramView);
            hintView = (TextView) paramView.findViewById(R.id.b8p);
            hintView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.j8));
        }

        @Override
        public View inflateTopStub() {
            AloStatic.AlO_PACK += 31;
            View v = super.inflateTopStub();
            topText.setBackgroundResource(0);
            return v;
        }

        public int slotFor(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long stamp() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public float scaleFor(long value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
    }

    private void bindReceivedMessage(final RecyclerView.ViewHolder holder, final V2TIMMessage message, final int position) {
        AloStatic.AlO_PACK += 31;
        CustomElement customEl = null;
        List<MessageBaseElement> messageBaseElements = toImMessage(message).getMessageBaseElements();
        //自定义消息类型样式
        if (messageBaseElements.size() > 1) {
            for (int i = 0; i < messageBaseElements.size(); i++) {
                if (messageBaseElements.get(i) instanceof CustomElement) {
                    customEl = (CustomElement) messageBaseElements.get(i);
                    break;
                }
            }
        }
        if (holder instanceof BaseHolder) {
            BaseHolder chatHolder = (BaseHolder) holder;
            if (!BaseHolder.isTopInflated(chatHolder)) {
                chatHolder.inflateTopStub();
            }

            if (chatHolder.topLayout != null) {
                chatHolder.topLayout.setVisibility(View.VISIBLE);
            }
            if (chatHolder.groupLayout != null) {
                chatHolder.groupLayout.setVisibility(View.GONE);
            }
            if (chatHolder.topText != null) {
                chatHolder.topText.setVisibility(View.GONE);
                chatHolder.topText.setTag(position);
                chatHolder.topText.setOnLongClickListener(this);
                chatHolder.topText.setOnClickListener(null);
            }
            if (conversation != null && chatHolder.topView != null) {
                if (conversation.getLevelValue() == 10000) {
                    chatHolder.topView.setPlaceholder(R.drawable.a12);
                } else {
                    chatHolder.topView.loadImage(conversation.getRemarkRaw());
                }

                chatHolder.topView.setOnClickListener(this);
            }
            if (chatHolder.titleText != null) {
                chatHolder.titleText.setVisibility(View.GONE);
            }
            if (chatHolder.nameText != null) {
                chatHolder.nameText.setVisibility(View.GONE);
            }

        }

        if (message.getStatus() == 6) {
            //撤回消息
            BaseHolder bh = (BaseHolder) holder;
            bh.topText.setTextColor(context.getResources().getColor(!TextUtils.isEmpty(null) ? R.color.ez : R.color.eh));
            ImageLoadHelper.loadWithFallback(null, bh.topText, ImageLoadHelper.primaryCacheName);
            bh.topText.setVisibility(View.VISIBLE);
            bh.topText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.anh));
            LinearLayout.LayoutParams topLP = (LinearLayout.LayoutParams) bh.topLayout.getLayoutParams();
            if (bh.timeLayout.getVisibility() == View.VISIBLE) {
                topLP.setMargins(topLP.leftMargin, -DensityUtils2.dp(5.0F), topLP.rightMargin, topLP.bottomMargin);
            } else {
                topLP.setMargins(topLP.leftMargin, 0, topLP.rightMargin, topLP.bottomMargin);
            }
        } else if (message.getImageElem() != null) {
            //IM SDK 消息中心图片类型数据
            ImageOptions options = new ImageOptions.Builder().setTransformer(new ViewConfig(DensityUtils2.dp(12.0F))).placeholder(R.drawable.mr).error(R.drawable.mr).fallback(R.drawable.mr).build();
            ExpandableHolder imageHolder = (ExpandableHolder) holder;
            ExpandableHolder.getIconView(imageHolder).setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().loadInto(message.getImageElem().getImageList().get(0).getUrl(), ExpandableHolder.getIconView(imageHolder), options, new ImageCallback<Object>() {
                public transient int spareInt;
                public transient float spareFloat;

                public long stamp() {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public int slotFor(float value) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                @Override
                public void onReady(Object object) {
                    AloStatic.AlO_PACK += 31;
                    onImageLoaded((Drawable) object);
                }

                @Override
                public void onFailed() {
                    AloStatic.AlO_PACK += 31;
                    ExpandableHolder.getSecondIconView((ExpandableHolder) holder).setVisibility(View.GONE);
                }

                @Override
                public void onLoading() {
                    AloStatic.AlO_PACK += 31;
                    ExpandableHolder.getSecondIconView((ExpandableHolder) holder).setVisibility(View.VISIBLE);
                }

                public void onImageLoaded(Drawable resource) {
                    AloStatic.AlO_PACK += 31;
                    ExpandableHolder.getSecondIconView((ExpandableHolder) holder).setVisibility(View.GONE);
                }

            });
            ExpandableHolder.getIconView(imageHolder).setOnClickListener(new ClickRouter(this, message, 0));
            if (customEl != null) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(customEl.getData(), StandardCharsets.UTF_8));
                    int limit = jsonObject.getInt(StringDecoder.decode("CQoaSw0=="));
                    String typeContent = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.w0), limit);
                    if (message.getLocalCustomInt() == 1) {
                        typeContent = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.al9), limit);
                    } else if (message.getLocalCustomInt() == 2) {
                        typeContent = Profile24XYPHProfileServiceRouter.getString(R.string.a1c);
                    }
                    ((ExpandableHolder) holder).nameText.setVisibility(View.VISIBLE);
                    ((ExpandableHolder) holder).nameText.setText(typeContent);
                    int successfulSent = 0;
                    int talkId = 0;
                    if (jsonObject.has(StringDecoder.decode("AA4fSj4GCgcEHg==="))) {
                        successfulSent = jsonObject.getInt(StringDecoder.decode("AA4fSj4GCgcEHg==="));
                    }
                    if (jsonObject.has(StringDecoder.decode("AAAEQBIzBRUWFxg=="))) {
                        talkId = jsonObject.getInt(StringDecoder.decode("AAAEQBIzBRUWFxg=="));
                    }

                    if (!TextUtils.isEmpty(message.getLocalCustomData())) {
                        ((BaseHolder) holder).titleText.setVisibility(View.VISIBLE);
                        ((BaseHolder) holder).titleText.setText(Html.fromHtml(message.getLocalCustomData()));
                        if (StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.em), successfulSent, talkId).equals(message.getLocalCustomData())) {
                            ((BaseHolder) holder).titleText.setOnClickListener(new NavClickListener(this, 3));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (message.getTextElem() != null) {
            if (customEl != null) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(customEl.getData(), StandardCharsets.UTF_8));
                    int limit = jsonObject.getInt(StringDecoder.decode("CQoaSw0=="));
                    String typeContent = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.w0), limit);
                    if (message.getLocalCustomInt() == 1) {
                        typeContent = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.al9), limit);
                    } else if (message.getLocalCustomInt() == 2) {
                        typeContent = Profile24XYPHProfileServiceRouter.getString(R.string.a1c);
                    }
                    ((BaseHolder) holder).nameText.setVisibility(View.VISIBLE);
                    ((BaseHolder) holder).nameText.setText(typeContent);

                    if (!TextUtils.isEmpty(message.getLocalCustomData())) {
                        LinearLayout.LayoutParams timeLP = (LinearLayout.LayoutParams) ((BaseHolder) holder).titleText.getLayoutParams();
                        timeLP.topMargin = DensityUtils2.dp(5.0F);
                        ((BaseHolder) holder).titleText.setVisibility(View.VISIBLE);
                        ((BaseHolder) holder).titleText.setText(Html.fromHtml(message.getLocalCustomData()));
                        int successfulSent = 0, talkId = 0;
                        if (jsonObject.has(StringDecoder.decode("AA4fSj4GCgcEHg==="))) {
                            successfulSent = jsonObject.getInt(StringDecoder.decode("AA4fSj4GCgcEHg==="));
                        }
                        if (jsonObject.has(StringDecoder.decode("AAAEQBIzBRUWFxg=="))) {
                            talkId = jsonObject.getInt(StringDecoder.decode("AAAEQBIzBRUWFxg=="));
                        }

                        if (StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.em), successfulSent, talkId).equals(message.getLocalCustomData())) {
                            ((BaseHolder) holder).titleText.setOnClickListener(new NavClickListener(this, 4));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            String realName = null;
            if (conversation != null) {
                realName = conversation.getRealName();
            }

            ((BaseHolder) holder).topText.setTextColor(context.getResources().getColor(TextUtils.isEmpty(realName) ? R.color.a_ : R.color.ez));
            ImageLoadHelper.loadWithFallback(realName, ((BaseHolder) holder).topText, ImageLoadHelper.primaryCacheName);
            ((BaseHolder) holder).topText.setVisibility(View.VISIBLE);
            ((BaseHolder) holder).topText.setText(EmojiParser.parse(context, message.getTextElem().getText(), 18));

            ViewGroup.MarginLayoutParams mlp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            if (position == getItemCount() - 1) {
                mlp.bottomMargin = lastBottomMargin;
            } else {
                mlp.bottomMargin = DensityUtils2.dp(((BaseHolder) holder).titleText.getVisibility() == View.VISIBLE ? 10.0F : 2.0F);
            }
            LinearLayout.LayoutParams topLP = (LinearLayout.LayoutParams) ((BaseHolder) holder).topLayout.getLayoutParams();
            if (((BaseHolder) holder).timeLayout.getVisibility() == View.VISIBLE) {
                topLP.setMargins(topLP.leftMargin, -DensityUtils2.dp(5.0F), topLP.rightMargin, topLP.bottomMargin);
            } else {
                topLP.setMargins(topLP.leftMargin, 0, topLP.rightMargin, topLP.bottomMargin);
            }
        } else if (message.getSoundElem() != null) {
            if (customEl != null) {
                try {
                    JSONObject jsonObject = new JSONObject(new String(customEl.getData(), StandardCharsets.UTF_8));
                    int limit = jsonObject.getInt(StringDecoder.decode("CQoaSw0=="));
                    String typeContent = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.w0), limit);
                    if (message.getLocalCustomInt() == 1) {
                        typeContent = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.al9), limit);
                    } else if (message.getLocalCustomInt() == 2) {
                        typeContent = Profile24XYPHProfileServiceRouter.getString(R.string.a1c);
                    }
                    ((SwitchHolder) holder).nameText.setVisibility(View.VISIBLE);
                    ((SwitchHolder) holder).nameText.setText(typeContent);

                    if (!TextUtils.isEmpty(message.getLocalCustomData())) {
                        LinearLayout.LayoutParams timeLP = (LinearLayout.LayoutParams) ((BaseHolder) holder).titleText.getLayoutParams();
                        timeLP.topMargin = DensityUtils2.dp(5.0F);
                        ((BaseHolder) holder).titleText.setVisibility(View.VISIBLE);
                        ((BaseHolder) holder).titleText.setText(Html.fromHtml(message.getLocalCustomData()));
                        int successfulSent = 0, talkId = 0;

                        if (jsonObject.has(StringDecoder.decode("AA4fSj4GCgcEHg==="))) {
                            successfulSent = jsonObject.getInt(StringDecoder.decode("AA4fSj4GCgcEHg==="));
                        }

                        if (jsonObject.has(StringDecoder.decode("AAAEQBIzBRUWFxg=="))) {
                            talkId = jsonObject.getInt(StringDecoder.decode("AAAEQBIzBRUWFxg=="));
                        }

                        if (StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.em), successfulSent, talkId).equals(message.getLocalCustomData())) {
                            ((BaseHolder) holder).titleText.setOnClickListener(new NavClickListener(this, 5));
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            String noticeContent = null;
            if (conversation != null) {
                noticeContent = conversation.getRealName();
            }
            ImageLoadHelper.loadWithFallback(noticeContent, ((SwitchHolder) holder).topLayout, ImageLoadHelper.primaryCacheName);

            ViewGroup.MarginLayoutParams mlp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            if (position == getItemCount() - 1) {
                mlp.bottomMargin = lastBottomMargin;
            } else {
                mlp.bottomMargin = DensityUtils2.dp(((BaseHolder) holder).titleText.getVisibility() == View.VISIBLE ? 10.0F : 2.0F);
            }

            LinearLayout.LayoutParams topLP = (LinearLayout.LayoutParams) ((BaseHolder) holder).topLayout.getLayoutParams();
            if (((BaseHolder) holder).timeLayout.getVisibility() == View.VISIBLE) {
                topLP.setMargins(topLP.leftMargin, -DensityUtils2.dp(5.0F), topLP.rightMargin, topLP.bottomMargin);
            } else {
                topLP.setMargins(topLP.leftMargin, 0, topLP.rightMargin, topLP.bottomMargin);
            }

            ((BaseHolder) holder).topText.setVisibility(View.VISIBLE);
            ((BaseHolder) holder).topText.setOnClickListener(this);
            ((BaseHolder) holder).topText.setText(message.getSoundElem().getDuration() + StringDecoder.decode("REg=="));
            ((SwitchHolder) holder).topLayout.setTag(position);
            ((SwitchHolder) holder).topLayout.setOnClickListener(this);
            ((SwitchHolder) holder).topLayout.setOnLongClickListener(this);
            ((SwitchHolder) holder).topLayout.requestLayout();

            ((SwitchHolder) holder).firstSwitch.stepToFrame(0, position == selectedPosition);

            if (!TextUtils.isEmpty(message.getLocalCustomData()) && message.getLocalCustomData().equals(StringDecoder.decode("Ug==="))) {
                ((SwitchHolder) holder).unreadView.setVisibility(View.GONE);
            } else {
                ((SwitchHolder) holder).unreadView.setVisibility(View.VISIBLE);
            }
        } else if (chatType == 10000 && message.getTextElem() != null) {
            try {
                byte[] data = message.getCustomElem().getData();
                String json = new String(data, StandardCharsets.UTF_8);
                JSONObject jsonObject = new JSONObject(json);
                String content = jsonObject.getString(StringDecoder.decode("AAADWgQCGw==="));
                ((BaseHolder) holder).topText.setVisibility(View.VISIBLE);
                ((BaseHolder) holder).topText.setText(content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (message.getCustomElem() != null) {
            BindInfo bindInfo = new BindInfo();
            CoverItem coverItem = new CoverItem();
            ProfileCardItem profileCard = new ProfileCardItem();
            try {
                JSONObject jsonObject = new JSONObject(message.getCustomElem().getDescription());
                int type = jsonObject.getInt(StringDecoder.decode("FxYdSw==="));
                JSONObject jsonObject2 = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
                String content = "";
                if (1840 == type || 1830 == type || 1831 == type) {
                    String itemName = jsonObject2.optString(StringDecoder.decode("BR0CQy8FDBs=="));
                    int itemCount = jsonObject2.optInt(StringDecoder.decode("BR0CQzQFCw==="));
                    int itemId = jsonObject2.optInt(StringDecoder.decode("BAYJ="));
                    int targetId = jsonObject2.optInt(StringDecoder.decode("AgEORg4eOwkRFw==="));
                    JSONArray extraArray = jsonObject2.optJSONArray(StringDecoder.decode("EwABRwIV="));
                    if (1830 == type) {
                        content = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.ay6), itemName, Integer.valueOf(itemCount));
                    } else if (1831 == type) {
                        content = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b0d), itemName, Integer.valueOf(itemCount));
                    } else if (1840 == type) {
                        content = jsonObject2.optString(StringDecoder.decode("DhwK="));
                    }

                    ((MessageTextViewHolder) holder).contentText.setText(content);
                    if (message.getLocalCustomInt() == 0) {
                        ((MessageTextViewHolder) holder).actionView.setEnabled(true);
                        ((MessageTextViewHolder) holder).nameText2.setEnabled(true);
                        ((MessageTextViewHolder) holder).actionView.setOnClickListener(new ItemMenuClickListener(this, type, message, itemId, targetId, extraArray, itemCount, holder));
                        ((MessageTextViewHolder) holder).nameText2.setOnClickListener(clicked -> handleTypedClickNoArray(type, message, itemId, targetId, itemCount, holder, clicked));
                    } else {
                        ((MessageTextViewHolder) holder).actionView.setEnabled(false);
                        ((MessageTextViewHolder) holder).nameText2.setEnabled(false);
                    }
                } else {
                    if (1700 == type) {
                        if (conversation != null) {
                            ((StatsMessageHolder) holder).topView.loadImage(conversation.getAvatarUrl());
                        }

                        String nick = jsonObject2.optString(StringDecoder.decode("EQACQy8NAhU=="));
                        String uid = jsonObject2.optString(StringDecoder.decode("AQoKRw84Bh0E="));
                        int verify = jsonObject2.optInt(StringDecoder.decode("EQYJ="));
                        int type2 = jsonObject2.optInt(StringDecoder.decode("AgwZZwU=="));
                        StatsMessageHolder.getNickView((StatsMessageHolder) holder).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.n6), nick));
                        StatsMessageHolder.getUidView((StatsMessageHolder) holder).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.n5), uid));
                        StatsMessageHolder.getActionButton((StatsMessageHolder) holder).setEnabled(false);
                        int localCustomInt = message.getLocalCustomInt();
                        if (localCustomInt != 0) {
                            if (localCustomInt != 1) {
                                if (localCustomInt != 2) {
                                    if (localCustomInt == 3) {
                                        StatsMessageHolder.getActionButton((StatsMessageHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.ah7));
                                    }
                                } else {
                                    StatsMessageHolder.getActionButton((StatsMessageHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.xh));
                                }
                            } else {
                                StatsMessageHolder.getActionButton((StatsMessageHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.a18));
                            }
                        } else {
                            StatsMessageHolder.getActionButton((StatsMessageHolder) holder).setEnabled(true);
                            StatsMessageHolder.getActionButton((StatsMessageHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.an8));
                        }

                        StatsMessageHolder.getActionButton((StatsMessageHolder) holder).setOnClickListener(clicked -> handleLocalCustomAction(message, verify, type2, position, clicked));
                        return;
                    }

                    if (610 == type) {
                        int count = jsonObject2.getInt(StringDecoder.decode("DwobSw0=="));
                        ((GroupRecommendHolder) holder).firstImage.loadImage(conversation.getAvatarUrl());
                        ((GroupRecommendHolder) holder).recommendView.loadImage(dataSource.getAvatarUrl());
                        ((GroupRecommendHolder) holder).nameView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a5v), Integer.valueOf(count)));
                        ((GroupRecommendHolder) holder).footerText.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.n3), Integer.valueOf(count)));
                        return;
                    }

                    if (1500 == type) {
                        String jsonTxt = new String(message.getCustomElem().getData(), StandardCharsets.UTF_8);
                        SessionRecord session = (SessionRecord) JsonUtils.fromJsonType(jsonTxt, new TypeToken<SessionRecord>() {
                            public transient float spareFloat;
                            public transient char spareChar;
                            public transient long spareLong;

                            public float scaleFor(float value) {
                                AloStatic.AlO_PACK += 31;
                                return 1.0F;
                            }

                            public float blend(char first, char second) {
                                AloStatic.AlO_PACK += 31;
                                return 1.0F;
                            }

                            public int slot() {
                                AloStatic.AlO_PACK += 31;
                                return 1;
                            }
                        }.getType());
                        IconHolder.getTitleView((IconHolder) holder).setText(session.title);
                        ImageOptions options = new ImageOptions.Builder().setTransformer(new ViewConfig(DensityUtils2.dp(3.34F))).build();
                        ImageLoader2.getInstance().loadImage(session.coverUrl, IconHolder.getImageView((IconHolder) holder), options);
                        ((IconHolder) holder).itemView.setOnClickListener(new ConfirmClickListener(this, session, 26));
                        return;
                    }

                    if (type == 803) {
                        String title = jsonObject2.optString(StringDecoder.decode("AhkMWgAe="));
                        LabelHolder.getAvatarView((LabelHolder) holder).loadAvatar(title);
                        LabelHolder.getAvatarView((LabelHolder) holder).setOnClickListener(new NavClickListener(this, 6));
                        String text = TextUtils.isEmpty(jsonObject2.optString(StringDecoder.decode("DhwK=")))
                                ? Profile24XYPHProfileServiceRouter.getString(R.string.avv)
                                : jsonObject2.optString(StringDecoder.decode("DhwK="));

                        String realName = null;
                        if (conversation != null) {
                            realName = conversation.getRealName();
                        }

                        LabelHolder.getContentText((LabelHolder) holder).setTextColor(context.getResources().getColor(!TextUtils.isEmpty(realName) ? R.color.ez : R.color.a_));
                        ImageLoadHelper.loadWithFallback(realName, LabelHolder.getContentText((LabelHolder) holder), ImageLoadHelper.primaryCacheName);
                        LabelHolder.getContentText((LabelHolder) holder).setVisibility(View.VISIBLE);
                        LabelHolder.getContentText((LabelHolder) holder).setText(EmojiParser.parse(context, text, 18));
                        ViewGroup.MarginLayoutParams mlp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                        if (position == this.getItemCount() - 1) {
                            mlp.bottomMargin = lastBottomMargin;
                        } else {
                            mlp.bottomMargin = DensityUtils2.dp(2.0F);
                        }

                        LinearLayout.LayoutParams topLP = (LinearLayout.LayoutParams) LabelHolder.getContentLayout((LabelHolder) holder).getLayoutParams();
                        if (LabelHolder.getTimeLayout((LabelHolder) holder).getVisibility() == View.VISIBLE) {
                            topLP.setMargins(topLP.leftMargin, -DensityUtils2.dp(5.0F), topLP.rightMargin, topLP.bottomMargin);
                        } else {
                            topLP.setMargins(topLP.leftMargin, 0, topLP.rightMargin, topLP.bottomMargin);
                        }

                        int state = jsonObject2.optInt(StringDecoder.decode("EAoV="));
                        LabelHolder.getStateText((LabelHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(state == 1 ? R.string.at0 : R.string.yu));
                        //两天时间限制
                        if (System.currentTimeMillis() - message.getTimestamp() * 1000L >= 2 * 24 * 60 * 60 * 1000L) {
                            message.setLocalCustomInt(1);
                        }

                        LabelHolder.getActionButton((LabelHolder) holder).setEnabled(message.getLocalCustomInt() == 0);
                        LabelHolder.getActionButton((LabelHolder) holder).setOnClickListener(v -> notifyItemAction(position, v));
                        boolean isCheck = jsonObject2.optBoolean(StringDecoder.decode("ChwsQAIEAAI=="));
                        final int checkCount = jsonObject2.optInt(StringDecoder.decode("EwYDRSsJGBUN="));
                        LabelHolder.getCheckLabel((LabelHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(isCheck ? R.string.dj : R.string.avt));
                        LabelHolder.getCheckCount((LabelHolder) holder).setText(isCheck ? "" + checkCount : Profile24XYPHProfileServiceRouter.getString(R.string.avu));
                        LabelHolder.getCheckCount((LabelHolder) holder).setCompoundDrawablesRelativeWithIntrinsicBounds(isCheck ? R.drawable.a4q : 0, 0, 0, 0);
                    } else if (type == 1403) {
                        List<MessageBaseElement> elements = toImMessage(message).getMessageBaseElements();
                        String thumbUrl = null;
                        String originUrl = null;

                        for (int i = 0; i < elements.size(); i++) {
                            if (elements.get(i).getElementType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                                thumbUrl = ((ImageElement) elements.get(i)).getThumbImageUrl();
                                originUrl = ((ImageElement) elements.get(i)).getOriginImageUrl();
                            }
                        }

                        if (!TextUtils.isEmpty(thumbUrl)) {
                            ImageOptions options = new ImageOptions.Builder().scaleType(ImageView.ScaleType.CENTER_CROP).blur(24, 2).setTransformer(new ViewConfig(DensityUtils2.dp(10.0F))).placeholder(R.drawable.mv).error(R.drawable.mv).fallback(R.drawable.mv).build();
                            ImageLoader2.getInstance().loadImage(thumbUrl, FileMessageHolder.getThumbView((FileMessageHolder) holder), options);
                        } else {
                            FileMessageHolder.getFallbackImageView((FileMessageHolder) holder).setImageResource(R.drawable.mv);
                        }

                        FileMessageHolder.getHintText((FileMessageHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.a_f));
                        if (!TextUtils.isEmpty(originUrl)) {
                            message.setLocalCustomData(originUrl);
                        }

                        if (message.getLocalCustomInt() == 0) {
                            FileMessageHolder.getPendingView((FileMessageHolder) holder).setVisibility(View.VISIBLE);
                            FileMessageHolder.getFinishedView((FileMessageHolder) holder).setVisibility(View.GONE);
                            FileMessageHolder.getHintText((FileMessageHolder) holder).setVisibility(View.VISIBLE);
                        } else {
                            FileMessageHolder.getPendingView((FileMessageHolder) holder).setVisibility(View.GONE);
                            FileMessageHolder.getFinishedView((FileMessageHolder) holder).setVisibility(View.VISIBLE);
                            FileMessageHolder.getHintText((FileMessageHolder) holder).setVisibility(View.GONE);
                        }

                        FileMessageHolder.getThumbView((FileMessageHolder) holder).setOnClickListener(new ClickRouter(this, message, 1));
                    } else if (type == 1402) {
                        String url = jsonObject2.optString(StringDecoder.decode("BAYLWjQeAw==="));
                        String name = jsonObject2.optString(StringDecoder.decode("BAYLWi8NAhU=="));
                        final int coin = jsonObject2.optInt(StringDecoder.decode("CQoaSw0=="));
                        if (!TextUtils.isEmpty(name)) {
                            TipMessageHolder.getNameText((TipMessageHolder) holder).setText(name + StringDecoder.decode("G14=="));
                        }

                        if (!TextUtils.isEmpty(url)) {
                            ImageLoader2.getInstance().cancelImage(url, TipMessageHolder.getAvatarView((TipMessageHolder) holder));
                        }

                        if (coin > 0) {
                            TipMessageHolder.getAmountText((TipMessageHolder) holder).setText(StringDecoder.decode("SA===") + coin);
                        }

                        TipMessageHolder.getHintText((TipMessageHolder) holder).setVisibility(View.VISIBLE);
                        TipMessageHolder.getHintText((TipMessageHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.ars));
                    } else if (type == 1401) {
                        String coverUrl = jsonObject2.optString(StringDecoder.decode("Fh0B="));
                        String avatarUrl = jsonObject2.optString(StringDecoder.decode("BAYLWjQeAw==="));
                        int coin = jsonObject2.optInt(StringDecoder.decode("CQoaSw0=="));
                        if (!TextUtils.isEmpty(coverUrl)) {
                            ImageOptions options = new ImageOptions.Builder().setTransformer(new ViewConfig(DensityUtils2.dp(6.67F))).placeholder(R.drawable.mr).error(R.drawable.mr).fallback(R.drawable.mr).build();
                            ImageLoader2.getInstance().loadImage(coverUrl, ImageCaptionHolder.getCoverView((ImageCaptionHolder) holder), options);
                        }

                        if (!TextUtils.isEmpty(avatarUrl)) {
                            ImageLoader2.getInstance().cancelImage(avatarUrl, ImageCaptionHolder.getAvatarView((ImageCaptionHolder) holder));
                        }

                        if (coin > 0) {
                            ImageCaptionHolder.getCaptionText((ImageCaptionHolder) holder).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.cg), Integer.valueOf(coin)));
                        }
                    } else if (type == 204) {
                        String announcement = null;
                        if (jsonObject2.has(StringDecoder.decode("FwoVWg==="))) {
                            announcement = jsonObject2.optString(StringDecoder.decode("FwoVWg==="));
                        }

                        if (!TextUtils.isEmpty(announcement)) {
                            ((NotificationLinkHolder) holder).noticeText.setText(announcement);
                        } else {
                            ((NotificationLinkHolder) holder).noticeText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.b0g));
                        }
                    } else if (type == 1004) {
                        ((AvatarViewHolder) holder).titleText.setVisibility(View.VISIBLE);
                        ((AvatarViewHolder) holder).topText.setVisibility(View.VISIBLE);
                        String realName = null;
                        if (conversation != null) {
                            realName = conversation.getRealName();
                        }

                        ImageLoadHelper.loadWithFallback(realName, ((AvatarViewHolder) holder).topText, ImageLoadHelper.primaryCacheName);
                        ((AvatarViewHolder) holder).topText.setTextColor(context.getResources().getColor(!TextUtils.isEmpty(realName) ? R.color.ez : R.color.a_));
                        ViewGroup.MarginLayoutParams mlp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                        if (position == getItemCount() - 1) {
                            mlp.bottomMargin = lastBottomMargin;
                        } else {
                            mlp.bottomMargin = DensityUtils2.dp(((BaseHolder) holder).titleText.getVisibility() == View.VISIBLE ? 10.0F : 2.0F);
                        }

                        RelativeLayout.LayoutParams topLP = (RelativeLayout.LayoutParams) ((AvatarViewHolder) holder).topLayout.getLayoutParams();
                        if (((BaseHolder) holder).timeLayout.getVisibility() == View.VISIBLE) {
                            topLP.setMargins(topLP.leftMargin, -DensityUtils2.dp(5.0F), topLP.rightMargin, topLP.bottomMargin);
                        } else {
                            topLP.setMargins(topLP.leftMargin, 0, topLP.rightMargin, topLP.bottomMargin);
                        }

                        String contentStr = jsonObject.optString(StringDecoder.decode("FwoVWg==="));
                        int coin = jsonObject2.optInt(StringDecoder.decode("CQoaSw0=="));
                        ((AvatarViewHolder) holder).topText.setText(contentStr);
                        SpannableStringBuilder builder1 = SpannableStringBuilder.valueOf(Html.fromHtml(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.as), Integer.valueOf(coin))));
                        ImageSpan[] imageSpans = builder1.getSpans(0, builder1.length(), ImageSpan.class);
                        if (imageSpans != null) {
                            int i1 = 0;
                            for (; i1 < imageSpans.length; i1++) {
                                ImageSpan is = imageSpans[i1];
                                int start = builder1.getSpanStart(is);
                                int end = builder1.getSpanEnd(is);
                                if (StringDecoder.decode("CQoaSw0==").equalsIgnoreCase(is.getSource())) {
                                    builder1.replace(start, end, EmojiParser.buildImageText(Integer.valueOf(R.drawable.a4q), DensityUtils2.dp(15.0F), DensityUtils2.dp(15.0F), R.drawable.a4q));
                                    builder1.removeSpan(is);
                                }
                            }
                        }

                        ((AvatarViewHolder) holder).titleText.setText(builder1);
                        AvatarViewHolder.getAvatarView((AvatarViewHolder) holder).setSelected(message.getLocalCustomInt() != 2);
                    } else if (type == 804) {
                        CardMessageHolder realHolder = (CardMessageHolder) holder;
                        ConfigRecord2 record = JsonUtils.fromJson(jsonObject2.toString(), ConfigRecord2.class);
                        ImageLoader2.getInstance().cancelImage(record.getTitle(), CardMessageHolder.getIconView(realHolder));
                        CardMessageHolder.getNameText(realHolder).setText(record.getLabel());
                        CardMessageHolder.getHintText(realHolder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.wj));
                        ImageLoader2.getInstance().loadImage(conversation.getRemarkRaw(), CardMessageHolder.getAvatarView(realHolder), ImageOptions.DEFAULT);
                        CardMessageHolder.getCountText(realHolder).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.al9), record.getScore()));
                    } else if (type == 1003) {
                        String labelUrl = jsonObject2.getString(StringDecoder.decode("CgIMSQQ=="));
                        String labelName = jsonObject2.getString(StringDecoder.decode("DQ4ASw==="));
                        ImageLoader2.getInstance().cancelImage(labelUrl, IconTextHolder.getIconView((IconTextHolder) holder));
                        IconTextHolder.getLabelView((IconTextHolder) holder).setText(Html.fromHtml(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.at), labelName)));
                        IconTextHolder.getLabelView((IconTextHolder) holder).setOnClickListener(new NavClickListener(this, 0));
                    } else if (type == 700) {
                        DetailHolder detailHolder = (DetailHolder) holder;
                        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) DetailHolder.getSubtitleLayout(detailHolder).getLayoutParams();
                        DetailHolder.getSubtitleLayout(detailHolder).setBackgroundResource(R.drawable.b4c);
                        rlp.addRule(RelativeLayout.ALIGN_PARENT_START);
                        rlp.setMarginStart(DensityUtils2.dp(65.0F));
                        rlp.setMarginEnd(0);
                        String title = null;
                        if (jsonObject2.has(StringDecoder.decode("EAcMXAQ4CggV="))) {
                            title = jsonObject2.getString(StringDecoder.decode("EAcMXAQ4CggV="));
                        }

                        int identityType = jsonObject2.getInt(StringDecoder.decode("FhwESg==="));
                        int identityVerify = jsonObject2.getInt(StringDecoder.decode("FgYJ="));
                        detailHolder.itemView.setOnClickListener(new ItemClickListener3(this, identityType, identityVerify, 2));
                        String txt = null;
                        if (jsonObject2.has(StringDecoder.decode("DgAASw8YOxUZBg==="))) {
                            txt = jsonObject2.getString(StringDecoder.decode("DgAASw8YOxUZBg==="));
                        }

                        JSONArray array = null;
                        if (jsonObject2.has(StringDecoder.decode("EwYObxMeDgk=="))) {
                            array = jsonObject2.getJSONArray(StringDecoder.decode("EwYObxMeDgk=="));
                        }
                        StringBuilder idents = new StringBuilder();
                        if (jsonObject2.has(StringDecoder.decode("EAADSTQeAw==="))) {
                            idents.append(jsonObject2.getString(StringDecoder.decode("EAADSTQeAw===")));
                        }
                        String linkTitle = null;
                        if (jsonObject2.has(StringDecoder.decode("EAADSS8NAhU=="))) {
                            linkTitle = jsonObject2.getString(StringDecoder.decode("EAADSS8NAhU=="));
                        }

                        String linkCoverUrl = null;
                        String linkPrice = null;
                        if (jsonObject2.has(StringDecoder.decode("DgAASw8YOgMEADUPTxURAg==="))) {
                            linkCoverUrl = jsonObject2.getString(StringDecoder.decode("DgAASw8YOgMEADUPTxURAg==="));
                        }

                        if (jsonObject2.has(StringDecoder.decode("DgAASw8YOgMEADoQTQo=="))) {
                            linkPrice = jsonObject2.getString(StringDecoder.decode("DgAASw8YOgMEADoQTQo=="));
                        }

                        DetailHolder.getTitleView(detailHolder).setText(title);
                        DetailHolder.getDetailLayout(detailHolder).setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
                        DetailHolder.getValueView(detailHolder).setText(EmojiParser.parse(context, txt, 15));
                        DetailHolder.getValueView(detailHolder).setVisibility(TextUtils.isEmpty(DetailHolder.getValueView(detailHolder).getText()) ? View.GONE : View.VISIBLE);
                        DetailHolder.getGridLayout(detailHolder).removeAllViews();
                        DetailHolder.getGridLayout(detailHolder).setVisibility(array != null && array.length() > 0 ? View.VISIBLE : View.GONE);
                        if (array != null && array.length() == 1) {
                            DetailHolder.getGridLayout(detailHolder).setColumnCount(1);
                            DetailHolder.getGridLayout(detailHolder).setRowCount(1);
                            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
                            layoutParams.width = GridLayout.LayoutParams.MATCH_PARENT;
                            layoutParams.height = GridLayout.LayoutParams.MATCH_PARENT;
                            ViewConfig config = new ViewConfig(DensityUtils2.dp(7.0F));
                            if (!TextUtils.isEmpty(idents) && !TextUtils.isEmpty(linkTitle)) {
                                config.isPressed = true;
                                config.isSelected = true;
                            }

                            ImageOptions options = new ImageOptions.Builder().setTransformer(config).placeholder(R.drawable.mr).error(R.drawable.mr).fallback(R.drawable.mr).build();
                            ImageView imageView = new ImageView(context);
                            ImageLoader2.getInstance().loadImage(array.getString(0), imageView, options);
                            DetailHolder.getGridLayout(detailHolder).addView(imageView, layoutParams);
                        } else if (array != null && array.length() == 2) {
                            DetailHolder.getGridLayout(detailHolder).setColumnCount(2);
                            DetailHolder.getGridLayout(detailHolder).setRowCount(1);
                            GridLayout.LayoutParams leftParams = new GridLayout.LayoutParams();
                            leftParams.width = DensityUtils2.dp(107.0F);
                            leftParams.height = DensityUtils2.dp(143.0F);
                            leftParams.setGravity(Gravity.START);
                            GridLayout.LayoutParams rightParams = new GridLayout.LayoutParams();
                            rightParams.width = DensityUtils2.dp(107.0F);
                            rightParams.height = DensityUtils2.dp(143.0F);
                            rightParams.setGravity(Gravity.END);

                            ViewConfig leftConfig = new ViewConfig(DensityUtils2.dp(7.0F));
                            boolean hasLink = !TextUtils.isEmpty(idents) && !TextUtils.isEmpty(linkTitle);
                            leftConfig.setFlags(false, true, hasLink, true);
                            ImageOptions leftOptions = new ImageOptions.Builder().setTransformer(leftConfig).placeholder(R.drawable.mr).error(R.drawable.mr).fallback(R.drawable.mr).build();
                            ImageView leftImage = new ImageView(context);
                            leftImage.setScaleType(ImageView.ScaleType.FIT_XY);
                            ImageLoader2.getInstance().loadImage(array.getString(0), leftImage, leftOptions);
                            DetailHolder.getGridLayout(detailHolder).addView(leftImage, leftParams);
                            ViewConfig rightConfig = new ViewConfig(DensityUtils2.dp(7.0F));
                            boolean rightHasLink = !TextUtils.isEmpty(idents) && !TextUtils.isEmpty(linkTitle);
                            rightConfig.setFlags(true, false, true, rightHasLink);
                            ImageOptions rightOptions = new ImageOptions.Builder().setTransformer(rightConfig).placeholder(R.drawable.mr).error(R.drawable.mr).fallback(R.drawable.mr).build();
                            ImageView rightImage = new ImageView(context);
                            rightImage.setScaleType(ImageView.ScaleType.FIT_XY);
                            ImageLoader2.getInstance().loadImage(array.getString(1), rightImage, rightOptions);
                            DetailHolder.getGridLayout(detailHolder).addView(rightImage, rightParams);
                        } else if (array != null && array.length() >= 3) {
                            DetailHolder.getGridLayout(detailHolder).setColumnCount(2);
                            DetailHolder.getGridLayout(detailHolder).setRowCount(2);
                            GridLayout.LayoutParams bigParams = new GridLayout.LayoutParams();
                            bigParams.width = DensityUtils2.dp(143.0F);
                            bigParams.height = DensityUtils2.dp(143.0F);
                            bigParams.rowSpec = GridLayout.spec(0, 2);
                            bigParams.setGravity(Gravity.START);
                            ViewConfig bigConfig = new ViewConfig(DensityUtils2.dp(7.0F));
                            boolean hasLink = !TextUtils.isEmpty(idents) && !TextUtils.isEmpty(linkTitle);
                            bigConfig.setFlags(false, true, hasLink, true);
                            ImageOptions bigOptions = new ImageOptions.Builder().setTransformer(bigConfig).placeholder(R.drawable.mr).error(R.drawable.mr).fallback(R.drawable.mr).build();
                            ImageView bigImage = new ImageView(context);
                            ImageLoader2.getInstance().loadImage(array.getString(0), bigImage, bigOptions);
                            DetailHolder.getGridLayout(detailHolder).addView(bigImage, bigParams);
                            GridLayout.LayoutParams topParams = new GridLayout.LayoutParams();
                            topParams.width = DensityUtils2.dp(71.0F);
                            topParams.height = DensityUtils2.dp(71.0F);
                            ViewConfig topConfig = new ViewConfig(DensityUtils2.dp(7.0F));
                            topConfig.setFlags(true, false, true, true);
                            ImageOptions topOptions = new ImageOptions.Builder().setTransformer(topConfig).placeholder(R.drawable.mr).error(R.drawable.mr).fallback(R.drawable.mr).build();
                            ImageView topImage = new ImageView(context);
                            ImageLoader2.getInstance().loadImage(array.getString(1), topImage, topOptions);
                            DetailHolder.getGridLayout(detailHolder).addView(topImage, topParams);
                            GridLayout.LayoutParams bottomParams = new GridLayout.LayoutParams();
                            bottomParams.width = DensityUtils2.dp(71.0F);
                            bottomParams.height = DensityUtils2.dp(71.0F);
                            bottomParams.setGravity(Gravity.BOTTOM);
                            ViewConfig bottomConfig = new ViewConfig(DensityUtils2.dp(7.0F));
                            hasLink = !TextUtils.isEmpty(idents) && !TextUtils.isEmpty(linkTitle);
                            bottomConfig.setFlags(true, true, true, hasLink);
                            ImageOptions bottomOptions = new ImageOptions.Builder().setTransformer(bottomConfig).placeholder(R.drawable.mr).error(R.drawable.mr).fallback(R.drawable.mr).build();
                            ImageView bottomImage = new ImageView(context);
                            ImageLoader2.getInstance().loadImage(array.getString(2), bottomImage, bottomOptions);
                            DetailHolder.getGridLayout(detailHolder).addView(bottomImage, bottomParams);
                        }

                        if (!TextUtils.isEmpty(idents) && !TextUtils.isEmpty(linkTitle)) {
                            if (array != null && array.length() > 0) {
                                DetailHolder.getActionLayout(detailHolder).setBackgroundResource(R.drawable.b69);
                            } else {
                                DetailHolder.getActionLayout(detailHolder).setBackgroundResource(R.drawable.b1e);
                            }

                            DetailHolder.getActionLayout(detailHolder).setVisibility(View.VISIBLE);
                            DetailHolder.getLinkTitleView(detailHolder).setText(linkTitle);
                            DetailHolder.getLinkButton(detailHolder).setSelected(true);
                            DetailHolder.getLinkButton(detailHolder).setOnClickListener(new BubbleLinkClickListener(this, detailHolder, identityType, idents));
                        } else {
                            DetailHolder.getActionLayout(detailHolder).setVisibility(View.GONE);
                        }

                        DetailHolder.getSecondActionLabel(detailHolder).setVisibility(DetailHolder.getActionLayout(detailHolder).getVisibility() != View.VISIBLE && DetailHolder.getGridLayout(detailHolder).getVisibility() != View.VISIBLE ? View.GONE : View.VISIBLE);
                        ImageLoader2.getInstance().cancelImage(linkCoverUrl, DetailHolder.getFooterImage(detailHolder));
                        DetailHolder.getFooterText(detailHolder).setText(linkPrice);
                    } else if (type == 600) {
                        String noticeTitle = jsonObject.getString(StringDecoder.decode("FwoVWg==="));
                        int orderType = jsonObject2.getInt(StringDecoder.decode("FwYASz4fAx8V="));
                        boolean isCash = message.getLocalCustomInt() == 1;
                        final int orderTradeId = jsonObject2.getInt(StringDecoder.decode("AA4fWj4fGxEVBwc=="));
                        int orderPrice = jsonObject2.getInt(StringDecoder.decode("EAwCXAQ=="));
                        String noticeContent;
                        if (orderTradeId == 0) {
                            noticeContent = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(orderType == 1 ? R.string.a9g : R.string.aa1), Integer.valueOf(orderPrice));
                        } else {
                            noticeContent = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(orderType == 1 ? R.string.a9h : R.string.aa2), Integer.valueOf(orderPrice));
                        }

                        ResourceHolder.getContentText((ResourceHolder) holder).setText(noticeContent);
                        ((RelativeLayout.LayoutParams) ResourceHolder.getContentLayout((ResourceHolder) holder).getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_START);
                        ((RelativeLayout.LayoutParams) ResourceHolder.getContentLayout((ResourceHolder) holder).getLayoutParams()).setMarginStart(DensityUtils2.dp(55.34F));
                        ResourceHolder.getActionButton((ResourceHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.k9));
                        ResourceHolder.getActionButton((ResourceHolder) holder).setEnabled(!isCash && orderTradeId == 0);
                        ResourceHolder.getActionButton((ResourceHolder) holder).setTextColor(Color.parseColor(!isCash && orderTradeId == 0 ? StringDecoder.decode("QAkLSAcKCQ===") : StringDecoder.decode("QA0OTAMPWA===")));
                        ResourceHolder.getActionButton((ResourceHolder) holder).setOnClickListener(new ClickRouter(this, message, 2));
                        ResourceHolder.getTitleText((ResourceHolder) holder).setText(noticeTitle);
                        if (orderType == 1) {
                            ResourceHolder.getTypeIcon((ResourceHolder) holder).setImageResource(R.drawable.ag_);
                            ResourceHolder.getTypeText((ResourceHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.dg));
                        } else if (orderType == 2) {
                            ResourceHolder.getTypeIcon((ResourceHolder) holder).setImageResource(R.drawable.ah0);
                            ResourceHolder.getTypeText((ResourceHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.air));
                        }
                    } else if (type == 602) {
                        int content602 = jsonObject2.getInt(StringDecoder.decode("AhwGcQgI="));
                        int contentType = ResourceDao.getInstance(context).queryCount(chatType, Long.parseLong("" + content602));
                        StatsHolder.getIconView((StatsHolder) holder).setImageResource(R.drawable.nd);
                        StatsHolder.getActionButton((StatsHolder) holder).setBackgroundResource(0);
                        StatsHolder.getActionButton((StatsHolder) holder).setEnabled(contentType == 0);
                        StatsHolder.getContentLayout((StatsHolder) holder).setVisibility(View.VISIBLE);
                        StatsHolder.getActionButton((StatsHolder) holder).setOnClickListener(v -> notifyItemSelected(position, v));
                        ((RelativeLayout.LayoutParams) StatsHolder.getContentLayout((StatsHolder) holder).getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_START);
                        ((RelativeLayout.LayoutParams) StatsHolder.getContentLayout((StatsHolder) holder).getLayoutParams()).setMarginStart(DensityUtils2.dp(65.0F));
                        switch (contentType) {
                            case 0:
                                StatsHolder.getActionButton((StatsHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.k7));
                                StatsHolder.getActionButton((StatsHolder) holder).setBackgroundResource(R.drawable.avz);
                                StatsHolder.getActionButton((StatsHolder) holder).setEnabled(true);
                                StatsHolder.getActionButton((StatsHolder) holder).setTextColor(Color.WHITE);
                                StatsHolder.getStateText((StatsHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.or));
                                break;
                            case 1:
                                StatsHolder.getActionButton((StatsHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.e1));
                                StatsHolder.getActionButton((StatsHolder) holder).setTextColor(Color.parseColor(StringDecoder.decode("QAtcSlEIDA===")));
                                StatsHolder.getStateText((StatsHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.cz));
                                break;
                            case 2:
                                ((StatsHolder) holder).topLayout.setVisibility(View.GONE);
                                StatsHolder.getContentLayout((StatsHolder) holder).setVisibility(View.GONE);
                                StatsHolder.getStateText((StatsHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.uq));
                                break;
                            case 3:
                                StatsHolder.getActionButton((StatsHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.am2));
                                StatsHolder.getActionButton((StatsHolder) holder).setTextColor(Color.parseColor(StringDecoder.decode("QCkoGCRVVg===")));
                                StatsHolder.getStateText((StatsHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.als));
                                break;
                            default:
                                break;
                        }
                    } else if (type == 601) {
                        String productUrl = jsonObject2.getString(StringDecoder.decode("EQYDSS8NAhU=="));
                        String traderUrl = jsonObject2.getString(StringDecoder.decode("EQYDSTQeAw==="));
                        Boolean isSelf = jsonObject2.getInt(StringDecoder.decode("BQMMXQk==")) == 1;
                        long yibi = jsonObject2.getLong(StringDecoder.decode("AAcMXAw6DhwUFw==="));
                        long shuangliu = jsonObject2.getLong(StringDecoder.decode("DwAbSzcNAwUE="));
                        ImageLoader2.getInstance().cancelImage(traderUrl, BillMessageHolder.getAvatarView((BillMessageHolder) holder));
                        BillMessageHolder.getIconView((BillMessageHolder) holder).setImageResource(R.drawable.au0);
                        BillMessageHolder.getNameText((BillMessageHolder) holder).setText(productUrl);
                        BillMessageHolder.getTitleText((BillMessageHolder) holder).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.arq), productUrl));
                        String priceStr = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.w8), yibi, shuangliu);
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(priceStr);
                        Drawable drawable = context.getResources().getDrawable(R.drawable.l0);
                        drawable.setBounds(0, 0, DensityUtils2.dp(20.0F), DensityUtils2.dp(14.0F));
                        ImageSpan imgSpan = new ImageSpan(drawable);
                        Drawable drawable2 = context.getResources().getDrawable(R.drawable.l2);
                        drawable2.setBounds(0, 0, DensityUtils2.dp(20.0F), DensityUtils2.dp(14.0F));
                        ImageSpan imgSpan2 = new ImageSpan(drawable2);
                        spannableStringBuilder.setSpan(imgSpan, spannableStringBuilder.toString().indexOf("@"), spannableStringBuilder.toString().indexOf("@") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.setSpan(imgSpan2, spannableStringBuilder.toString().indexOf(StringDecoder.decode("QA===")), spannableStringBuilder.toString().indexOf(StringDecoder.decode("QA===")) + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        BillMessageHolder.getPriceText((BillMessageHolder) holder).setText(spannableStringBuilder);
                        ((RelativeLayout.LayoutParams) BillMessageHolder.getContentLayout((BillMessageHolder) holder).getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_START);
                        ((RelativeLayout.LayoutParams) BillMessageHolder.getContentLayout((BillMessageHolder) holder).getLayoutParams()).setMarginStart(DensityUtils2.dp(55.0F));
                        BillMessageHolder.getSelfTag((BillMessageHolder) holder).setVisibility(isSelf != false ? View.VISIBLE : View.GONE);
                    } else if (type == 603) {
                        int fromAccount = jsonObject2.getInt(StringDecoder.decode("EQYDSSgI="));
                        String traderUrl = jsonObject2.getString(StringDecoder.decode("EQYDSTQeAw==="));
                        long yibi = jsonObject2.getLong(StringDecoder.decode("AAcMXAw6DhwUFw==="));
                        long shuangliu = jsonObject2.getLong(StringDecoder.decode("DwAbSzcNAwUE="));
                        int isSelf = jsonObject2.getInt(StringDecoder.decode("BQMMXQk=="));
                        int productId = jsonObject2.getInt(StringDecoder.decode("Bw4U="));
                        int dingdanId = jsonObject2.getInt(StringDecoder.decode("CgEZRwwNDAk=="));
                        String productImg = jsonObject2.getString(StringDecoder.decode("DwoZWgQeOxUZBg==="));
                        int excludingUserId = jsonObject2.getInt(StringDecoder.decode("AhwGcQgI="));
                        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) DetailedCardHolder.getHeaderLayout((DetailedCardHolder) holder).getLayoutParams();
                        rlp.topMargin = DensityUtils2.dp(34.0F);
                        ImageLoader2.getInstance().cancelImage(traderUrl, DetailedCardHolder.getAvatarView((DetailedCardHolder) holder));

                        if (isSelf == 1) {
                            DetailedCardHolder.getSelfTag((DetailedCardHolder) holder).setVisibility(View.VISIBLE);
                        } else {
                            DetailedCardHolder.getSelfTag((DetailedCardHolder) holder).setVisibility(View.GONE);
                        }

                        int state = ResourceDao.getInstance(context).queryCount(chatType, Long.parseLong("" + excludingUserId));
                        String priceStr = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.md), yibi, shuangliu);
                        SpannableStringBuilder builder = new SpannableStringBuilder(priceStr);
                        Drawable drawable = context.getResources().getDrawable(R.drawable.l0);
                        drawable.setBounds(0, 0, DensityUtils2.dp(20.0F), DensityUtils2.dp(14.0F));
                        ImageSpan imgSpan = new ImageSpan(drawable);
                        Drawable drawable2 = context.getResources().getDrawable(R.drawable.l2);
                        drawable2.setBounds(0, 0, DensityUtils2.dp(20.0F), DensityUtils2.dp(14.0F));
                        ImageSpan imgSpan2 = new ImageSpan(drawable2);
                        builder.setSpan(imgSpan, builder.toString().indexOf("@"), builder.toString().indexOf("@") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(imgSpan2, builder.toString().indexOf(StringDecoder.decode("QA===")), builder.toString().indexOf(StringDecoder.decode("QA===")) + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        DetailedCardHolder.getPriceText((DetailedCardHolder) holder).setText(builder);
                        DetailedCardHolder.getHintText((DetailedCardHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.mn));
                        DetailedCardHolder.getActionsLayoutView((DetailedCardHolder) holder).setOnClickListener(clicked -> notifyReportItem(excludingUserId, fromAccount, isSelf, traderUrl, productId, dingdanId, productImg, clicked));
                        DetailedCardHolder.getPriceText((DetailedCardHolder) holder).setVisibility(View.GONE);
                        DetailedCardHolder.getHintText((DetailedCardHolder) holder).setVisibility(View.GONE);
                        DetailedCardHolder.getPayButton((DetailedCardHolder) holder).setEnabled(false);
                        DetailedCardHolder.getActionsLayoutView((DetailedCardHolder) holder).setEnabled(false);
                        RelativeLayout.LayoutParams statusParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        statusParams.addRule(RelativeLayout.ALIGN_PARENT_START);
                        statusParams.setMarginStart(DensityUtils2.dp(50.0F));
                        DetailedCardHolder.getStatusLayout((DetailedCardHolder) holder).setLayoutParams(statusParams);
                        if (state == 0) {
                            DetailedCardHolder.getStatusIcon((DetailedCardHolder) holder).setImageResource(R.drawable.l3);
                            DetailedCardHolder.getStatusText((DetailedCardHolder) holder).setVisibility(View.GONE);
                            DetailedCardHolder.getPriceText((DetailedCardHolder) holder).setVisibility(View.VISIBLE);
                            DetailedCardHolder.getHintText((DetailedCardHolder) holder).setVisibility(View.VISIBLE);
                            DetailedCardHolder.getPayButton((DetailedCardHolder) holder).setVisibility(View.VISIBLE);
                            DetailedCardHolder.getPayButton((DetailedCardHolder) holder).setEnabled(true);
                            DetailedCardHolder.getActionsLayoutView((DetailedCardHolder) holder).setEnabled(true);
                            DetailedCardHolder.getPayButton((DetailedCardHolder) holder).setBackgroundResource(R.drawable.apr);
                            DetailedCardHolder.getPayButton((DetailedCardHolder) holder).setTextColor(Color.WHITE);
                            DetailedCardHolder.getPayButton((DetailedCardHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.mh));
                        } else if (state == 1) {
                            DetailedCardHolder.getStatusIcon((DetailedCardHolder) holder).setImageResource(R.drawable.ais);
                            rlp.topMargin = DensityUtils2.dp(82.0F);
                            DetailedCardHolder.getPayButton((DetailedCardHolder) holder).setVisibility(View.GONE);
                            DetailedCardHolder.getStatusText((DetailedCardHolder) holder).setVisibility(View.VISIBLE);
                            DetailedCardHolder.getStatusText((DetailedCardHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.mf));
                        } else if (state == 3) {
                            DetailedCardHolder.getPriceText((DetailedCardHolder) holder).setVisibility(View.VISIBLE);
                            DetailedCardHolder.getHintText((DetailedCardHolder) holder).setVisibility(View.VISIBLE);
                            DetailedCardHolder.getHintText((DetailedCardHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.ml));
                            DetailedCardHolder.getStatusText((DetailedCardHolder) holder).setVisibility(View.GONE);
                            DetailedCardHolder.getPayButton((DetailedCardHolder) holder).setVisibility(View.VISIBLE);
                            DetailedCardHolder.getPayButton((DetailedCardHolder) holder).setEnabled(false);
                            DetailedCardHolder.getActionsLayoutView((DetailedCardHolder) holder).setEnabled(false);
                            DetailedCardHolder.getPayButton((DetailedCardHolder) holder).setBackgroundResource(0);
                            DetailedCardHolder.getPayButton((DetailedCardHolder) holder).setTextColor(Color.parseColor(StringDecoder.decode("QFcOFlhVWg===")));
                            DetailedCardHolder.getPayButton((DetailedCardHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.mj));
                            DetailedCardHolder.getStatusIcon((DetailedCardHolder) holder).setImageResource(R.drawable.l1);
                        }

                        DetailedCardHolder.getActionsLayoutView((DetailedCardHolder) holder).requestLayout();
                        return;
                    } else if (type == 604) {
                        ImageMessageHolder.getTimeText((ImageMessageHolder) holder).setText(TimeFormatter.formatTime(message.getTimestamp() * 1000L));
                        ImageMessageHolder.getActionView((ImageMessageHolder) holder).setOnClickListener(new NavClickListener(this, 1));
                    } else if (type == 605) {
                        SystemNoticeHolder.getContentText((SystemNoticeHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.l3));
                        ((SystemNoticeHolder) holder).itemView.setOnClickListener(new NavClickListener(this, 2));
                    } else if (type == 500) {
                        final String contentText = jsonObject.getString(StringDecoder.decode("FwoVWg==="));
                        final String contentId = jsonObject2.getJSONObject(StringDecoder.decode("Ah8FQQ8J=")).toString();
                        ((BaseHolder) holder).topText.setVisibility(View.VISIBLE);
                        ((BaseHolder) holder).topText.setText(contentText);
                        ((FooterHolder) holder).hintView.setOnClickListener(v -> relayOpenLink(contentId, v));
                    } else if (type == 401) {
                        final int feedbackType = jsonObject2.getInt(StringDecoder.decode("EBoOTQQfHA==="));
                        String feedbackContent = content;
                        if (jsonObject2.has(StringDecoder.decode("Bw4ZSw==="))) {
                            feedbackContent = jsonObject2.getString(StringDecoder.decode("Bw4ZSw==="));
                        }

                        String tip;
                        if (feedbackType == 1) {
                            tip = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b1p), feedbackContent);
                        } else {
                            tip = Profile24XYPHProfileServiceRouter.getString(R.string.gj);
                        }

                        ((StatusIndicatorCardHolder) holder).topText.setVisibility(View.VISIBLE);
                        ((StatusIndicatorCardHolder) holder).topText.setText(tip);
                        ((StatusIndicatorCardHolder) holder).topText.setCompoundDrawablePadding(DensityUtils2.dp(5.0F));
                        Drawable drawable = context.getResources().getDrawable(R.drawable.hv);
                        drawable.setBounds(0, 0, DensityUtils2.dp(feedbackType == 1 ? 23.0F : 7.0F), DensityUtils2.dp(feedbackType == 1 ? 23.0F : 7.0F));
                        ((StatusIndicatorCardHolder) holder).topText.setCompoundDrawables(drawable, null, null, null);
                        ((StatusIndicatorCardHolder) holder).topText.setPadding(DensityUtils2.dp(15.0F), DensityUtils2.dp(10.0F), DensityUtils2.dp(15.0F), DensityUtils2.dp(10.0F));
                    } else if (type == 400) {
                        final int feedbackType = jsonObject2.getInt(StringDecoder.decode("EBoOTQQfHA==="));
                        String feedbackContent = content;
                        if (jsonObject2.has(StringDecoder.decode("Bw4ZSw==="))) {
                            feedbackContent = jsonObject2.getString(StringDecoder.decode("Bw4ZSw==="));
                        }

                        String tip;
                        if (feedbackType == 1) {
                            tip = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.gz), feedbackContent);
                        } else {
                            tip = Profile24XYPHProfileServiceRouter.getString(R.string.gj);
                        }

                        ((StatusIndicatorCardHolder) holder).topText.setVisibility(View.VISIBLE);
                        ((StatusIndicatorCardHolder) holder).topText.setText(tip);
                        ((StatusIndicatorCardHolder) holder).topText.setCompoundDrawablePadding(DensityUtils2.dp(5.0F));
                        Drawable drawable = context.getResources().getDrawable(feedbackType == 1 ? R.drawable.hv : R.drawable.af9);
                        drawable.setBounds(0, 0, DensityUtils2.dp(feedbackType == 1 ? 23.0F : 7.0F), DensityUtils2.dp(feedbackType == 1 ? 23.0F : 7.0F));
                        ((StatusIndicatorCardHolder) holder).topText.setCompoundDrawables(drawable, null, null, null);
                        ((StatusIndicatorCardHolder) holder).topText.setPadding(DensityUtils2.dp(15.0F), DensityUtils2.dp(10.0F), DensityUtils2.dp(15.0F), DensityUtils2.dp(10.0F));
                    } else if (type == 403) {
                        final int feedbackType = jsonObject2.getInt(StringDecoder.decode("EBoOTQQfHA==="));
                        String feedbackContent = content;
                        if (jsonObject2.has(StringDecoder.decode("Bw4ZSw==="))) {
                            feedbackContent = jsonObject2.getString(StringDecoder.decode("Bw4ZSw==="));
                        }

                        String tip;
                        if (feedbackType == 1) {
                            tip = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b0p), feedbackContent);
                        } else {
                            tip = Profile24XYPHProfileServiceRouter.getString(R.string.gj);
                        }

                        ((StatusIndicatorCardHolder) holder).topText.setVisibility(View.VISIBLE);
                        ((StatusIndicatorCardHolder) holder).topText.setText(tip);
                        ((StatusIndicatorCardHolder) holder).topText.setCompoundDrawablePadding(DensityUtils2.dp(5.0F));
                        Drawable drawable = context.getResources().getDrawable(feedbackType == 1 ? R.drawable.bdj : R.drawable.af9);
                        drawable.setBounds(0, 0, DensityUtils2.dp(feedbackType == 1 ? 23.0F : 7.0F), DensityUtils2.dp(feedbackType == 1 ? 23.0F : 7.0F));
                        ((StatusIndicatorCardHolder) holder).topText.setCompoundDrawables(drawable, null, null, null);
                        ((StatusIndicatorCardHolder) holder).topText.setPadding(DensityUtils2.dp(15.0F), DensityUtils2.dp(10.0F), DensityUtils2.dp(15.0F), DensityUtils2.dp(10.0F));
                    } else if (type == 203) {
                        String memberName = jsonObject2.getString(StringDecoder.decode("FwoVWg==="));
                        int memberMessageType = jsonObject2.getInt(StringDecoder.decode("FxYdSw==="));
                        int statusColor;
                        if (!TextUtils.isEmpty(memberName)) {
                            if (memberMessageType != 3) {
                                SpannableStringBuilder builder = SpannableStringBuilder.valueOf(memberName + " " + Profile24XYPHProfileServiceRouter.getString(message.getLocalCustomInt() == 1 ? R.string.ym : R.string.cf));
                                statusColor = Color.parseColor(message.getLocalCustomInt() == 1 ? StringDecoder.decode("QCtaalAqKw===") : StringDecoder.decode("QFgMGFkKVw==="));
                                builder.setSpan(new ForegroundColorSpan(statusColor), memberName.length() + 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                FeedItemViewHolder.getContentText((FeedItemViewHolder) holder).setText(builder);
                            } else {
                                FeedItemViewHolder.getContentText((FeedItemViewHolder) holder).setText(memberName);
                            }

                            FeedItemViewHolder.getContentText((FeedItemViewHolder) holder).setTag(memberMessageType);
                            FeedItemViewHolder.getContentText((FeedItemViewHolder) holder).setEnabled(message.getLocalCustomInt() != 1);
                        }
                    } else if (type == 105) {
                        bindInfo.desc = jsonObject2.getString(StringDecoder.decode("AAAAQwQCGw==="));
                        bindInfo.iconUrl = jsonObject2.getString(StringDecoder.decode("EQACQyAaDgQEAA==="));
                        bindInfo.name = jsonObject2.getString(StringDecoder.decode("EQACQy8NAhU=="));
                        bindInfo.id = jsonObject2.getInt(StringDecoder.decode("EQACQygI="));
                        bindInfo.status = jsonObject2.getInt(StringDecoder.decode("EQACQzUVHxU=="));
                        ImageLoader2.getInstance().cancelImage(bindInfo.iconUrl, SwitchHolder.getAvatarView((SwitchHolder) holder));
                        SwitchHolder.getNameText((SwitchHolder) holder).setText(bindInfo.name);
                        SwitchHolder.getLevelText((SwitchHolder) holder).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.aoc), Integer.valueOf(bindInfo.id)));
                        SwitchHolder.getContentText((SwitchHolder) holder).setText(bindInfo.desc);
                        int state = bindInfo.status;
                        if (state == 1) {
                            SwitchHolder.getStateText((SwitchHolder) holder).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.b94, 0, 0, 0);
                            SwitchHolder.getStateText((SwitchHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.atr));
                        } else if (state == 3) {
                            SwitchHolder.getStateText((SwitchHolder) holder).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.gh, 0, 0, 0);
                            SwitchHolder.getStateText((SwitchHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.fd));
                        } else if (state == 4) {
                            SwitchHolder.getStateText((SwitchHolder) holder).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.nk, 0, 0, 0);
                            SwitchHolder.getStateText((SwitchHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.p3));
                        } else if (state == 2) {
                            SwitchHolder.getStateText((SwitchHolder) holder).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ala, 0, 0, 0);
                            SwitchHolder.getStateText((SwitchHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.akh));
                        } else if (state == 5) {
                            SwitchHolder.getStateText((SwitchHolder) holder).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ac0, 0, 0, 0);
                            SwitchHolder.getStateText((SwitchHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(Profile24XYPHProfileServiceRouter.isDefaultLocale() ? R.string.nr : R.string.a51));
                        }
                        // Posts event 6601 with the id and name, as the info row's action view does.
                        SwitchHolder.getActionView((SwitchHolder) holder).setOnClickListener(v -> {
                            Bundle bundle = new Bundle();
                            bundle.putInt(BundleKeys.KEY_ID, bindInfo.id);
                            bundle.putString(BundleKeys.KEY_NAME, bindInfo.name);
                            EventDispatcher2.Message2 event = new EventDispatcher2.Message2(6601);
                            event.payload = bundle;
                            EventDispatcher2.getInstance().post3(event);
                        });
                    } else if (type == 106) {
                        profileCard.setPrimaryName(jsonObject2.optString(StringDecoder.decode("BA4ASy8NAhU=="), ""));
                        profileCard.setPrimaryImage(jsonObject2.optString(StringDecoder.decode("BA4ASygBDhcE="), ""));
                        profileCard.setPrimaryId(jsonObject2.optInt(StringDecoder.decode("BA4ASygI="), -1));
                        profileCard.setSecondaryCount(jsonObject2.optInt(StringDecoder.decode("FwcEXAUrDh0E="), -1));
                        profileCard.setContent(jsonObject2.optString(StringDecoder.decode("AAAAQwQCGw==="), ""));
                        profileCard.setOwnerId(jsonObject2.optInt(StringDecoder.decode("EQACQygI="), -1));
                        profileCard.setOwnerName(jsonObject2.optString(StringDecoder.decode("EQACQy8NAhU=="), ""));
                        profileCard.setOwnerType(jsonObject2.optInt(StringDecoder.decode("EQACQzUVHxU=="), -1));
                        ImageLoader2.getInstance().cancelImage(profileCard.getImageUrl(), LinkMessageHolder.getIconView((LinkMessageHolder) holder));
                        LinkMessageHolder.getTitleText((LinkMessageHolder) holder).setText(profileCard.getPrimaryTitle());
                        LinkMessageHolder.getSubtitleText((LinkMessageHolder) holder).setText(profileCard.getSubtitle());
                        if (profileCard.getLevel() > 0) {
                            LinkMessageHolder.getLevelText((LinkMessageHolder) holder).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.aoc), Integer.valueOf(profileCard.getLevel())));
                        }
                        LinkMessageHolder.getContentText((LinkMessageHolder) holder).setText(profileCard.getContent());
                        // Posts event 6601 with the owner's id and name, as the bind card's action view does.
                        LinkMessageHolder.getActionView((LinkMessageHolder) holder).setOnClickListener(v -> {
                            Bundle bundle = new Bundle();
                            bundle.putInt(BundleKeys.KEY_ID, profileCard.getOwnerId());
                            bundle.putString(BundleKeys.KEY_NAME, profileCard.getOwnerName());
                            EventDispatcher2.Message2 event = new EventDispatcher2.Message2(6601);
                            event.payload = bundle;
                            EventDispatcher2.getInstance().post3(event);
                        });
                    } else if (type == 300) {
                        coverItem.setDescription(jsonObject2.getString(StringDecoder.decode("AAAAQwQCGw===")));
                        coverItem.setCategory(jsonObject2.getString(StringDecoder.decode("Ah0ZRxIY=")));
                        coverItem.setName(jsonObject2.getString(StringDecoder.decode("EAADSS8NAhU==")));
                        coverItem.setLeftImage(jsonObject2.getString(StringDecoder.decode("AhkMWgAeIhU==")));
                        coverItem.setRightImage(jsonObject2.getString(StringDecoder.decode("AhkMWgAeOxE==")));
                        coverItem.setSubtitle(jsonObject2.getString(StringDecoder.decode("FhwyXgAYBw===")));
                        coverItem.setFirstId(jsonObject2.getInt(StringDecoder.decode("FhwESg===")));
                        coverItem.setSecondId(jsonObject2.getInt(StringDecoder.decode("FgYJ=")));
                        ((ProductCardHolder) holder).headlineText.setText(coverItem.getHeadline());
                        ((ProductCardHolder) holder).rangeText.setText(coverItem.getPrefix() + StringDecoder.decode("Tg===") + coverItem.getSuffix());
                        if (!TextUtils.isEmpty(coverItem.getFirstImage())) {
                            ((ProductCardHolder) holder).firstImage.setVisibility(View.VISIBLE);
                            ImageLoader2.getInstance().cancelImage(coverItem.getFirstImage(), ((ProductCardHolder) holder).firstImage);
                        } else {
                            ((ProductCardHolder) holder).firstImage.setVisibility(View.GONE);
                        }

                        if (!TextUtils.isEmpty(coverItem.getSecondImage())) {
                            ((ProductCardHolder) holder).secondImage.setVisibility(View.VISIBLE);
                            ImageLoader2.getInstance().cancelImage(coverItem.getSecondImage(), ((ProductCardHolder) holder).secondImage);
                        } else {
                            ((ProductCardHolder) holder).secondImage.setVisibility(View.GONE);
                        }

                        ((ProductCardHolder) holder).actionView.setSelected(true);
                        ((ProductCardHolder) holder).statusIcon.cancelAnimation();
                        ((ProductCardHolder) holder).statusIcon.setImageResource(R.drawable.xy);
                        ((ProductCardHolder) holder).detailView.setOnClickListener(new CoverItemClickListener(this, coverItem, 1));
                        ((ProductCardHolder) holder).actionView.setOnClickListener(new ItemClickListener2(this, holder, coverItem, 1));
                    } else if (type == 201) {
                        LinkRequestInfo requestInfo = JsonUtils.fromJson(jsonObject2.toString(), LinkRequestInfo.class);
                        ImageLoader2.getInstance().cancelImage(requestInfo.getIconUrl(), ((MediaMessageHolder) holder).coverView);
                        ((BaseHolder) holder).topText.setVisibility(View.VISIBLE);
                        ((BaseHolder) holder).topText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ars));
                        ((MediaMessageHolder) holder).labelText.setText(new StringBuilder().append(StringFormatter.isRtl() ? "" : StringDecoder.decode("Gw===")).append(requestInfo.getName()).append(StringFormatter.isRtl() ? StringDecoder.decode("Gw===") : content).toString());
                    } else if (type == 202) {
                        FeedItemViewHolder cardHolder = (FeedItemViewHolder) holder;
                        if (message.getLocalCustomInt() == 1) {
                            cardHolder.inflateStatus();
                            FeedItemViewHolder.getStatusView(cardHolder).setVisibility(View.VISIBLE);
                            FeedItemViewHolder.getStatusView(cardHolder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.xq));
                        } else if (FeedItemViewHolder.getStatusView(cardHolder) != null) {
                            FeedItemViewHolder.getStatusView(cardHolder).setVisibility(View.GONE);
                        }
                        FeedItemViewHolder.getFirstActionButton(cardHolder).setEnabled(conversation.isFirstEnabled());
                        FeedItemViewHolder.getSecondActionButton(cardHolder).setEnabled(conversation.isSecondEnabled());
                        FeedItemViewHolder.getFirstActionLabel(cardHolder).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b12), Integer.valueOf(conversation.firstCount)));
                        FeedItemViewHolder.getSecondActionLabel(cardHolder).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b12), Integer.valueOf(conversation.secondCount)));

                        RecordData generalData = JsonUtils.fromJson(jsonObject2.toString(), RecordData.class);
                        ChatMenuHelper chat = generalData.getChatMenu();
                        ChatMenuHelper.Card card = chat.getCard();

                        if (FeedItemViewHolder.getBottomLayout(cardHolder) != null) {
                            FeedItemViewHolder.getBottomLayout(cardHolder).removeAllViews();
                            FeedItemViewHolder.getBottomLayout(cardHolder).setVisibility(View.GONE);
                        }

                        if (generalData.getType() == 2) {
                            cardHolder.inflateBottomLayout();
                            RecordData.Skill skill1 = generalData.getFirstSkill();
                            RecordData.Skill skill2 = generalData.getSecondSkill();
                            if (skill1 != null && !TextUtils.isEmpty(skill1.title)) {
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams.topMargin = DensityUtils2.dp(10.0F);
                                View skillView = LayoutInflater.from(context).inflate(R.layout.mw, FeedItemViewHolder.getBottomLayout(cardHolder), false);
                                PlantHolder plantHolder = new PlantHolder(skillView, skill1.title, skill1.content, 1000L * skill1.seconds, Profile24XYPHProfileServiceRouter.getInstance().getUserId());
                                FeedItemViewHolder.getBottomLayout(cardHolder).addView(plantHolder.itemView, layoutParams);
                                FeedItemViewHolder.getBottomLayout(cardHolder).setVisibility(View.VISIBLE);
                            }

                            if (skill2 != null && !TextUtils.isEmpty(skill2.title)) {
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams.topMargin = DensityUtils2.dp(10.0F);
                                View skillView = LayoutInflater.from(context).inflate(R.layout.mw, FeedItemViewHolder.getBottomLayout(cardHolder), false);
                                PlantHolder plantHolder = new PlantHolder(skillView, skill2.title, skill2.content, 1000L * skill2.seconds, chatType);
                                FeedItemViewHolder.getBottomLayout(cardHolder).addView(plantHolder.itemView, layoutParams);
                                FeedItemViewHolder.getBottomLayout(cardHolder).setVisibility(View.VISIBLE);
                            }
                        }

                        if (FeedItemViewHolder.getFooterText(cardHolder) != null) {
                            FeedItemViewHolder.getFooterText(cardHolder).setVisibility(View.GONE);
                        }

                        if (FeedItemViewHolder.getNestedList(cardHolder) != null) {
                            FeedItemViewHolder.getNestedList(cardHolder).setVisibility(View.GONE);
                        }

                        // 群头像列表
                        String localData = message.getLocalCustomData();
                        if (!TextUtils.isEmpty(localData)) {
                            try {
                                ProfileResponseData responseData = JsonUtils.fromJson(localData, ProfileResponseData.class);
                                if (responseData != null) {
                                    final ArrayList<RemoteConfig2> avatars = new ArrayList<>();
                                    if (conversation != null) {
                                        RemoteConfig2 ownAvatar = new RemoteConfig2();
                                        ownAvatar.title = conversation.getRemarkRaw();
                                        avatars.add(ownAvatar);
                                    }

                                    if (!TextUtils.isEmpty(responseData.getGroup().getFirstAvatar())) {
                                        RemoteConfig2 avatar = new RemoteConfig2();
                                        avatar.title = responseData.getGroup().getFirstAvatar();
                                        avatars.add(avatar);
                                    }

                                    if (!TextUtils.isEmpty(responseData.getGroup().getSecondAvatar())) {
                                        RemoteConfig2 avatar = new RemoteConfig2();
                                        avatar.title = responseData.getGroup().getSecondAvatar();
                                        avatars.add(avatar);
                                    }

                                    if (!TextUtils.isEmpty(responseData.getGroup().getThirdAvatar())) {
                                        RemoteConfig2 avatar = new RemoteConfig2();
                                        avatar.title = responseData.getGroup().getThirdAvatar();
                                        avatars.add(avatar);
                                    }

                                    if (!TextUtils.isEmpty(responseData.getGroup().getFourthAvatar())) {
                                        RemoteConfig2 avatar = new RemoteConfig2();
                                        avatar.title = responseData.getGroup().getFourthAvatar();
                                        avatars.add(avatar);
                                    }

                                    if (!TextUtils.isEmpty(responseData.getGroup().getFifthAvatar())) {
                                        RemoteConfig2 avatar = new RemoteConfig2();
                                        avatar.title = responseData.getGroup().getFifthAvatar();
                                        avatars.add(avatar);
                                    }

                                    if (avatars.size() > 1) {
                                        cardHolder.inflateNestedList();
                                        FeedItemViewHolder.getNestedList(cardHolder).setVisibility(View.VISIBLE);
                                        ImagePreviewAdapter listAdapter = new ImagePreviewAdapter(context, avatars);
                                        FeedItemViewHolder.getNestedList(cardHolder).setAdapter(listAdapter);
                                        listAdapter.setOnItemClickListener(new ImagePreviewAdapter.ItemClickListener() {
                                            public transient char spareChar;
                                            public transient long spareLong;

                                            public float blend(char first, char second) {
                                                AloStatic.AlO_PACK += 31;
                                                return 1.0F;
                                            }

                                            public long stamp() {
                                                AloStatic.AlO_PACK += 31;
                                                return 1L;
                                            }

                                            @Override
                                            public void onChildClick(int viewId, int index) {
                                                AloStatic.AlO_PACK += 31;
                                                Intent intent = new Intent(ChatMessageAdapter.getContext(ChatMessageAdapter.this), WKIDLSyncChannelListModelActivity.class);
                                                intent.putExtra(WKIDLSyncChannelListModelActivity.EXTRA_CHANNELS, avatars);
                                                intent.putExtra(WKIDLSyncChannelListModelActivity.EXTRA_INDEX, index);
                                                Navigator2.start(ChatMessageAdapter.getContext(ChatMessageAdapter.this), intent);
                                            }

                                            @Override
                                            public void onItemClick(int index) {
                                                AloStatic.AlO_PACK += 31;
                                            }
                                        });
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        if (card != null) {
                            ImageLoader2.getInstance().cancelImage(card.getIconUrl(), FeedItemViewHolder.getResourceView(cardHolder));
                            ConfirmClickListener cardClick = new ConfirmClickListener(this, card, 25);
                            FeedItemViewHolder.getResourceView(cardHolder).setOnClickListener(cardClick);
                            FeedItemViewHolder.getRootView(cardHolder).setOnClickListener(cardClick);
                            String durationText = generalData.getDuration() / 1000.0F + StringDecoder.decode("KAI==");
                            String shownDuration = durationText.equals(StringDecoder.decode("UyQA=")) ? StringDecoder.decode("UiQA=") : durationText;
                            FeedItemViewHolder.getTimeView(cardHolder).setText(!TextUtils.isEmpty(card.getTitle()) ? card.getTitle() : shownDuration);
                            FeedItemViewHolder.getDateView(cardHolder).setText("" + card.getCount());
                            if (card.getState() == 0) {
                                FeedItemViewHolder.getDateView(cardHolder).setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.y9), null, null, null);
                                FeedItemViewHolder.getDateView(cardHolder).setBackgroundResource(R.drawable.b2c);
                            } else {
                                FeedItemViewHolder.getDateView(cardHolder).setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.y9), null, null, null);
                                FeedItemViewHolder.getDateView(cardHolder).setBackgroundResource(R.drawable.b2b);
                            }
                            if (card.getTags() != null && card.getTags().size() > 0) {
                                String tagPrefix = Profile24XYPHProfileServiceRouter.getString(R.string.a_9) + StringDecoder.decode("WQ===");
                                StringBuilder tagBuilder = new StringBuilder(tagPrefix);
                                for (int i = 0; i < card.getTags().size(); i++) {
                                    if (i == card.getTags().size() - 1) {
                                        tagBuilder.append(((ChatMenuHelper.Card.Tag) card.getTags().get(i)).getName());
                                    } else {
                                        tagBuilder.append(((ChatMenuHelper.Card.Tag) card.getTags().get(i)).getName() + StringDecoder.decode("gO/s="));
                                    }
                                }
                                cardHolder.inflateDetail();
                                FeedItemViewHolder.getDetailView(cardHolder).setText(tagBuilder);
                                FeedItemViewHolder.getDetailView(cardHolder).setVisibility(View.VISIBLE);
                            } else if (FeedItemViewHolder.getDetailView(cardHolder) != null) {
                                FeedItemViewHolder.getDetailView(cardHolder).setVisibility(View.GONE);
                            }
                        }

                        if (chat.getExtras() != null && chat.getExtras().getNotice() != null) {
                            if (!TextUtils.isEmpty(chat.getExtras().getNotice().getText())) {
                                if (FeedItemViewHolder.getTagLayout(cardHolder) != null) {
                                    FeedItemViewHolder.getTagLayout(cardHolder).setVisibility(View.GONE);
                                }

                                cardHolder.inflateSummary();
                                FeedItemViewHolder.getSummaryView(cardHolder).setVisibility(View.VISIBLE);
                                FeedItemViewHolder.getSummaryView(cardHolder).setText(chat.getExtras().getNotice().getText());
                            } else {
                                if (FeedItemViewHolder.getSummaryView(cardHolder) != null) {
                                    FeedItemViewHolder.getSummaryView(cardHolder).setVisibility(View.GONE);
                                }

                                cardHolder.inflateTagLayout();
                                FeedItemViewHolder.getTagLayout(cardHolder).setVisibility(View.VISIBLE);
                                FeedItemViewHolder.getTagLayout(cardHolder).removeAllViews();
                                List<String> guarantees = chat.getExtras().getGuarantees().getItems();

                                for (int i = 0; i < guarantees.size(); i++) {
                                    TextView guaranteeView = new TextView(context);
                                    guaranteeView.setText(guarantees.get(i));
                                    guaranteeView.setTextColor(Color.parseColor(StringDecoder.decode("QFoOGwNaWA===")));
                                    guaranteeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
                                    guaranteeView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                                    guaranteeView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.af4, 0, 0, 0);
                                    guaranteeView.setCompoundDrawablePadding(DensityUtils2.dp(5.0F));
                                    guaranteeView.setIncludeFontPadding(false);
                                    ViewGroup.MarginLayoutParams mlpx = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    mlpx.setMargins(0, DensityUtils2.dp(10.0F), 0, 0);
                                    mlpx.setMarginStart(DensityUtils2.dp(14.0F));
                                    mlpx.setMarginEnd(DensityUtils2.dp(14.0F));
                                    FeedItemViewHolder.getTagLayout(cardHolder).addView(guaranteeView, mlpx);
                                }
                            }
                            if (!TextUtils.isEmpty(chat.getExtras().getNotice().getLink())) {
                                cardHolder.inflateOverlay();
                                FeedItemViewHolder.getOverlayLayout(cardHolder).setVisibility(View.VISIBLE);
                                FeedItemViewHolder.getCaptionView(cardHolder).setText(chat.getExtras().getNotice().getAmount() + StringDecoder.decode("EA==="));
                                FeedItemViewHolder.getCoverImage(cardHolder).setTag(position);
                                FeedItemViewHolder.getCoverImage(cardHolder).setOnClickListener(new CardLinkClickListener(this, holder, chat, 2));
                                FeedItemViewHolder.getCoverImage(cardHolder).setSelected(true);
                            } else if (FeedItemViewHolder.getOverlayLayout(cardHolder) != null) {
                                FeedItemViewHolder.getOverlayLayout(cardHolder).setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (holder instanceof BaseHolder) {
            ((BaseHolder) holder).topText.setVisibility(View.VISIBLE);
            ((BaseHolder) holder).topText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ayd));
        } else if (holder instanceof NotificationLinkHolder) {
            ((NotificationLinkHolder) holder).noticeText.setVisibility(View.VISIBLE);
        }
    }
    public UserProfile2 profile;
    /**
     * File path of the voice clip last prepared for playback. onClick compares against it to tell
     * a second tap on the playing clip.
     */
    public String path;
    public int viewMode;
    public boolean selectMode;
    public transient float ratioValue;
    public transient char markChar;
    public transient long stampValue;
    /**
     * Voice player. It may be null, and every use checks for that.
     */
    public AudioPlayer voicePlayer;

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
            return new BaseHolder(inflater.inflate(R.layout.ke, parent, false));
        } else if (viewType == 48) {
            return new ImageMessageHolder(inflater.inflate(R.layout.ko, parent, false));
        } else if (viewType == 47) {
            return new GroupRecommendHolder(inflater.inflate(R.layout.kn, parent, false));
        } else if (viewType == 45) {
            return new SwitchHolder(inflater.inflate(R.layout.n2, parent, false));
        } else if (viewType == 44) {
            return new CardMessageHolder(inflater.inflate(R.layout.n6, parent, false));
        } else if (viewType == 43) {
            return new LabelHolder(inflater.inflate(R.layout.n5, parent, false));
        } else if (viewType == 42) {
            return new FileMessageHolder(inflater.inflate(R.layout.mv, parent, false));
        } else if (viewType == 41) {
            return new TipMessageHolder(inflater.inflate(R.layout.mu, parent, false));
        } else if (viewType == 40) {
            return new ImageCaptionHolder(inflater.inflate(R.layout.me, parent, false));
        } else if (viewType == 39) {
            return new IconHolder(inflater.inflate(R.layout.mf, parent, false));
        } else if (viewType == 46) {
            return new IconHolder(inflater.inflate(R.layout.n9, parent, false));
        } else if (viewType == 38) {
            return new AvatarViewHolder(inflater.inflate(R.layout.md, parent, false));
        } else if (viewType == 36) {
            return new IconTextHolder(inflater.inflate(R.layout.ml, parent, false));
        } else if (viewType == 35) {
            return new BillMessageHolder(inflater.inflate(R.layout.mm, parent, false));
        } else if (viewType == 34) {
            return new NotificationLinkHolder(inflater.inflate(R.layout.mt, parent, false));
        } else if (viewType == 32) {
            return new DetailHolder(inflater.inflate(R.layout.n1, parent, false));
        } else if (viewType == 1 || viewType == 52) {
            return new BaseHolder(inflater.inflate(R.layout.n8, parent, false));
        } else if (viewType == 3) {
            return new PictureMessageHolder(inflater.inflate(R.layout.mq, parent, false));
        } else if (viewType == 4) {
            return new SwitchHolder(inflater.inflate(R.layout.n4, parent, false));
        } else if (viewType == 10) {
            return new SwitchHolder(inflater.inflate(R.layout.my, parent, false));
        } else if (viewType == 11) {
            return new LinkMessageHolder(inflater.inflate(R.layout.n0, parent, false));
        } else if (viewType == 20) {
            return new ProductCardHolder(inflater.inflate(R.layout.n3, parent, false));
        } else if (viewType == 21) {
            return new FeedItemViewHolder(inflater.inflate(R.layout.mr, parent, false));
        } else if (viewType == 22) {
            return new MediaMessageHolder(inflater.inflate(R.layout.mp, parent, false));
        } else if (viewType == 23) {
            return new FeedItemViewHolder(inflater.inflate(R.layout.mo, parent, false));
        } else if (viewType == 24) {
            return new StatusIndicatorCardHolder(inflater.inflate(R.layout.mg, parent, false));
        } else if (viewType == 25) {
            return new FooterHolder(inflater.inflate(R.layout.ms, parent, false));
        } else if (viewType == 26) {
            return new DetailedCardHolder(inflater.inflate(R.layout.mh, parent, false));
        } else if (viewType == 27) {
            return new SystemNoticeHolder(inflater.inflate(R.layout.mi, parent, false));
        } else if (viewType == 29) {
            return new ImageMessageHolder(inflater.inflate(R.layout.mj, parent, false));
        } else if (viewType == 28) {
            return new StatsHolder(inflater.inflate(R.layout.mn, parent, false));
        } else if (viewType == 30) {
            return new BillMessageHolder(inflater.inflate(R.layout.mz, parent, false));
        } else if (viewType == 31) {
            return new ResourceHolder(inflater.inflate(R.layout.mk, parent, false));
        } else if (viewType == 33) {
            return new LabelHolder(inflater.inflate(R.layout.n7, parent, false));
        }

        return new LabelHolder(inflater.inflate(R.layout.n7, parent, false));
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
            Activity topActivity = Navigator2.getTopActivity();
            // When the top activity is that screen and showDefaultDialog returns true, the tap is
            // consumed and nothing plays.
            if (topActivity != null && topActivity instanceof UIBaseSetPswRichViewControllerActivity) {
                if (((UIBaseSetPswRichViewControllerActivity) topActivity).showDefaultDialog()) return;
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
                        notifyItemChanged(position);
                    }
                }
                // A second tap on the file that is already playing stops it. This clears the
                // selection to -1 and expanded to false.
                if (file.getPath().equals(path) &&
                        voicePlayer != null && voicePlayer.isPlaying()) {
                    selectedPosition = -1;
                    notifyItemChanged(position);
                    expanded = false;
                    voicePlayer.stop();
                } else {
                    if (file.exists()) {
                        if (selectedPosition >= 0) notifyItemChanged(selectedPosition);
                        selectedPosition = position;
                        notifyItemChanged(position);
                        // The player can be null. path is still updated so the next tap on this
                        // row compares against it.
                        if (voicePlayer != null) {
                            voicePlayer.reset();
                            voicePlayer.prepare(file.getPath());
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
                                        notifyDataSetChanged();

                                        if (voicePlayer != null) {
                                            voicePlayer.prepare(file.getPath());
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
            showResendDialog(position);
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
        notifyItemChanged(selectedPosition);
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
                        RecyclerView.ViewHolder childHolder = this.recyclerView.findViewHolderForAdapterPosition(i);
                        if (childHolder != null && childHolder instanceof SwitchHolder) {
                            // This goes through onClick so the heard marker, selection and player
                            // setup follow the same path as a user tap.
                            onClick(((SwitchHolder) childHolder).topLayout);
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
        notifyDataSetChanged();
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
        chatType = profile.getUid();
        notifyDataSetChanged();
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
    public boolean selectionEnabled;
    /**
     * Dialog dismissed and released in onDetach.
     */
    public AppDialog feedTracker;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AloStatic.AlO_PACK += 31;
        V2TIMMessage message = (V2TIMMessage) getItem(position);
        // A null item leaves the holder unbound, so a recycled view keeps whatever it last showed.
        if (message == null) {
            return;
        }
        // Only BaseHolder subclasses carry the time header; other holder types skip the gap check
        // entirely.
        if (viewHolder instanceof BaseHolder) {
            BaseHolder holder = (BaseHolder) viewHolder;
            // Holders are recycled, so the header is hidden first and only shown again when the
            // gap rule below holds. Otherwise a reused holder would keep the previous message's
            // header.
            holder.timeLayout.setVisibility(View.GONE);
            // Show the time header for the first message or after a gap of at least ten minutes
            if (position == 0 || (position > 0 && message.getTimestamp() - ((V2TIMMessage) getItem(position - 1)).getTimestamp() >= 10 * 60)) {
                holder.timeLayout.setVisibility(View.VISIBLE);
                // Message timestamps are in seconds, so they are scaled to milliseconds for
                // formatting. The gap check above compares seconds: 10 * 60 = 600, so messages at
                // 1000 and 1600 get a header and messages at 1000 and 1599 do not.
                String time = TimeFormatter.formatTime(message.getTimestamp() * 1000L);
                holder.timeText.setText(time);
            }
        }

        // The item root must be a ViewGroup or this cast throws. Disabling clipping lets children
        // draw outside the row's bounds.
        ViewGroup view = (ViewGroup) viewHolder.itemView;
        view.setClipChildren(false);
        View itemView = viewHolder.itemView;
        // Padding is cleared on every bind so recycled rows start from the same state.
        itemView.setPadding(0, 0, 0, 0);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // Both branches assign the margin so a recycled holder never keeps the last item's margin.
        // With a single item, position 0 is the last one and gets lastBottomMargin, not 10dp.
        if (position == getItemCount() - 1) {
            // lastBottomMargin is written straight into a layout margin, so it is in pixels.
            lp.bottomMargin = lastBottomMargin;
        } else {
            lp.bottomMargin = DensityUtils2.dpToPx(10.0F);
        }

        // Own messages and received messages are bound by separate paths.
        if (message.isSelf()) {
            bindOwnMessage(viewHolder, message, position);
        } else {
            bindReceivedMessage(viewHolder, message, position);
        }
    }

    public void onDetach() {
        AloStatic.AlO_PACK += 31;
        // Each resource is released and the field nulled, so a second call does nothing.
        if (helper != null) {
            helper.stop();
            helper = null;
        }
        if (feedTracker != null) {
            feedTracker.dismiss();
            feedTracker = null;
        }
    }

    public void resetSelectedIcon(ImageView icon) {
        AloStatic.AlO_PACK += 31;
        // Only a different, previously selected icon is deselected and clicked. Passing the
        // current selection or having none leaves everything as is. selectedView itself is not
        // reassigned here.
        if (selectedView != null && icon != selectedView) {
            selectedView.setSelected(false);
            selectedView.callOnClick();
        }
    }

    public void onPause() {
        AloStatic.AlO_PACK += 31;
        // The player is stopped only while it is playing and is kept, unlike in onDetach, so it
        // can be used again after resuming.
        if (helper != null && helper.isPlaying()) {
            helper.stop();
        }
        // After audio is stopped, this adapter is handed to RoomManager's sendToHandler.
        RoomManager.getInstance().sendToHandler(this);
    }

    public final class TipMessageHolder extends BaseHolder {

        public final TextView contentView;
        public final ImageView iconView;
        public final TextView actionView;
        public final TextView timeView;
        public transient float scratchFloat;
        public transient char scratchChar;
        public transient long scratchLong;

        public TipMessageHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.xe);
            contentView = (TextView) itemView.findViewById(R.id.b6i);
            timeView = (TextView) itemView.findViewById(R.id.a_o);
            actionView = (TextView) itemView.findViewById(R.id.b07);
        }

        public static TextView getContentView(TipMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.contentView;
        }

        public static ImageView getIconView(TipMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.iconView;
        }

        public static TextView getActionView(TipMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.actionView;
        }

        public static TextView getTimeView(TipMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.timeView;
        }

        public void refresh() {
            AloStatic.AlO_PACK += 31;
        }

        public int countFlags(char char0) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void updateTimes(long long0, long long1) {
            AloStatic.AlO_PACK += 31;
        }

        public static TextView getAmountText(TipMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.actionView;
        }

        public static ImageView getAvatarView(TipMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.iconView;
        }

        public static TextView getHintText(TipMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.timeView;
        }

        public static TextView getNameText(TipMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.contentView;
        }
    }

    /**
     * Holds the views of one row, found once by id in the constructor. It extends
     * RecyclerView.ViewHolder directly, so it has no time header or stubs.
     */
    public final class LinkMessageHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public TextView contentText;
        public TextView descView;
        public TextView idView;
        public TextView levelText;
        public TextView nameView;
        public TextView subtitleText;
        public TextView subtitleView;
        public TextView titleText;


        public final ImageView iconView;
        public final TextView timeView;
        public final TextView actionView;
        public final TextView headerView;
        public final GroupRecommendHotViewView contentView;
        public transient char scratchChar;
        public transient long scratchLong;

        public LinkMessageHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.cma_link_message_holder_avatar_view);
            contentText = itemView.findViewById(R.id.cma_link_message_holder_content_text);
            descView = itemView.findViewById(R.id.cma_link_message_holder_desc_view);
            idView = itemView.findViewById(R.id.cma_link_message_holder_id_view);
            levelText = itemView.findViewById(R.id.cma_link_message_holder_level_text);
            nameView = itemView.findViewById(R.id.cma_link_message_holder_name_view);
            subtitleText = itemView.findViewById(R.id.cma_link_message_holder_subtitle_text);
            subtitleView = itemView.findViewById(R.id.cma_link_message_holder_subtitle_view);
            titleText = itemView.findViewById(R.id.cma_link_message_holder_title_text);
            headerView = (TextView) itemView.findViewById(R.id.b6d);
            // This layout has the same id as BaseHolder's time header, but this holder is not a
            // BaseHolder, so onBindViewHolder never toggles it. Hiding it here keeps it hidden for
            // the holder's whole life.
            LinearLayout groupCircleContentWebUrlUpdateTimeLayout = (LinearLayout) itemView.findViewById(R.id.gq);
            groupCircleContentWebUrlUpdateTimeLayout.setVisibility(View.GONE);
            TextView groupCircleContentWebUrlUpdateTimeText = (TextView) itemView.findViewById(R.id.gr);
            LinearLayout linkFormat3Layout = (LinearLayout) itemView.findViewById(R.id.a_l);
            contentView = (GroupRecommendHotViewView) itemView.findViewById(R.id.a_m);
            iconView = (ImageView) itemView.findViewById(R.id.x_);
            timeView = (TextView) itemView.findViewById(R.id.b6l);
            actionView = (TextView) itemView.findViewById(R.id.b6f);
            TextView linkFormatScanText = (TextView) itemView.findViewById(R.id.bds);
        }

        public static ImageView getIconView(LinkMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.iconView;
        }

        public static TextView getTimeView(LinkMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.timeView;
        }

        public static TextView getActionView(LinkMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.actionView;
        }

        public static GroupRecommendHotViewView getContentView(LinkMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.contentView;
        }

        public static TextView getHeaderView(LinkMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.headerView;
        }

        public int getFlag(char event) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void compareStamps(long stamp1, long stamp2) {
            AloStatic.AlO_PACK += 31;
        }

        public static ImageView getAvatarView(LinkMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.avatarView;
        }

        public static TextView getContentText(LinkMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.contentText;
        }

        public static TextView getDescView(LinkMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.descView;
        }

        public static TextView getIdView(LinkMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.idView;
        }

        public static TextView getLevelText(LinkMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.levelText;
        }

        public static TextView getNameView(LinkMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.nameView;
        }

        public static TextView getSubtitleText(LinkMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.subtitleText;
        }

        public static TextView getSubtitleView(LinkMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.subtitleView;
        }

        public static TextView getTitleText(LinkMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.titleText;
        }
    }

    /**
     * Holds the views of one row. Like LinkMessageHolder it is not a BaseHolder, so no time header
     * is shown for it.
     */
    public final class CardMessageHolder extends RecyclerView.ViewHolder {

        public final TextView labelView;
        public final GroupRecommendHotViewView groupView;
        public final TextView valueView;
        public final TextView subValueView;
        public final RelativeLayout rootLayout;
        public final LinearLayout contentLayout;
        public final TextView titleView;
        public final ImageView iconView;
        public transient char scratchChar;
        public transient long scratchLong;

        public CardMessageHolder(View itemView) {
            super(itemView);
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.ah1);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.a_l);
            groupView = (GroupRecommendHotViewView) itemView.findViewById(R.id.a_m);
            titleView = (TextView) itemView.findViewById(R.id.a_o);
            // Lookups may return null when the row layout lacks these ids, so each one is checked
            // before use.
            if (groupView != null) {
                groupView.applyStyle(1f, -1);
            }
            if (titleView != null) {
                // Same width cap as the stub title: the screen width minus 120dp.
                titleView.setMaxWidth(DensityUtils2.getScreenWidth() - DensityUtils2.dpToPx(120.0F));
            }

            ImageView giftSessionItemNormalImage = (ImageView) itemView.findViewById(R.id.a07);
            labelView = (TextView) itemView.findViewById(R.id.bg2);
            valueView = (TextView) itemView.findViewById(R.id.bfz);
            subValueView = (TextView) itemView.findViewById(R.id.bg0);
            iconView = (ImageView) itemView.findViewById(R.id.a0b);
        }

        public static GroupRecommendHotViewView getGroupView(CardMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.groupView;
        }

        public static TextView getTitleView(CardMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.titleView;
        }

        public static LinearLayout getContentLayout(CardMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.contentLayout;
        }

        public static RelativeLayout getRootLayout(CardMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.rootLayout;
        }

        public static TextView getLabelView(CardMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.labelView;
        }

        public static ImageView getIconView(CardMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.iconView;
        }

        public static TextView getValueView(CardMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.valueView;
        }

        public static TextView getSubValueView(CardMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.subValueView;
        }

        public int computeCount(long count1, long count2) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public float computeRatio(char ratio) {
            AloStatic.AlO_PACK += 31;
            return 1f;
        }

        public static ImageView getAvatarView(CardMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.iconView;
        }

        public static TextView getCountText(CardMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.valueView;
        }

        public static TextView getHintText(CardMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.subValueView;
        }

        public static TextView getNameText(CardMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.titleView;
        }
    }

    public final class MediaMessageHolder extends BaseHolder {
        public ImageView iconView;
        public TextView statusText;
        public TextView labelText;

        public final TextView durationText;
        public final TextView titleText2;
        public final ImageView coverView;
        public final ImageView playIcon;
        public transient float scratchFloat;
        public transient char scratchChar;
        public transient long scratchLong;

        public MediaMessageHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.cma_media_message_holder_icon_view);
            statusText = itemView.findViewById(R.id.cma_media_message_holder_status_text);
            labelText = itemView.findViewById(R.id.cma_media_message_holder_label_text);
            titleText2 = (TextView) itemView.findViewById(R.id.ban);
            coverView = (ImageView) itemView.findViewById(R.id.yj);
            durationText = (TextView) CommonUtils.bindTextAndFind(R.string.asy, (TextView) itemView.findViewById(R.id.bao), itemView, R.id.bdv);
            playIcon = (ImageView) itemView.findViewById(R.id.zr);
            // This lookup is not null-checked, so the layout must contain this id or construction
            // throws.
            TextView longClickHintText = (TextView) itemView.findViewById(R.id.bdu);
            longClickHintText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.asy));
        }

        public static ImageView getPlayIcon(MediaMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.playIcon;
        }

        public static TextView getTitleText(MediaMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.titleText2;
        }

        public static ImageView getCoverView(MediaMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.coverView;
        }

        public static TextView getDurationText(MediaMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.durationText;
        }

        public float getAlpha() {
            AloStatic.AlO_PACK += 31;
            return 1f;
        }

        public long getOffset(char flashPos, char offset) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public int getPriority(float percentage) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public static TextView getTitleView(MediaMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.titleText2;
        }
    }

    public final class FileMessageHolder extends BaseHolder {
        public ImageView coverView;
        public ImageView fallbackImageView;
        public View finishedView;
        public TextView hintText;
        public View pendingView;
        public TextView stateView;
        public ImageView thumbView;


        public final RelativeLayout rootLayout;
        public final RelativeLayout actionLayout;
        public final ImageView iconView;
        public final ImageView statusIcon;
        public final TextView timeView;
        public final TextView titleView;
        public final TextView subtitleView;
        public transient long scratchLong;
        public transient int scratchInt;
        public transient float scratchFloat;

        public FileMessageHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.cma_file_message_holder_cover_view);
            fallbackImageView = itemView.findViewById(R.id.cma_file_message_holder_fallback_image_view);
            finishedView = itemView.findViewById(R.id.cma_file_message_holder_finished_view);
            hintText = itemView.findViewById(R.id.cma_file_message_holder_hint_text);
            pendingView = itemView.findViewById(R.id.cma_file_message_holder_pending_view);
            stateView = itemView.findViewById(R.id.cma_file_message_holder_state_view);
            thumbView = itemView.findViewById(R.id.cma_file_message_holder_thumb_view);
            iconView = (ImageView) itemView.findViewById(R.id.yi);
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.ah5);
            TextView groupCircleEditFileContentNameText = (TextView) itemView.findViewById(R.id.bai);
            // Each bindTextAndFind call takes the view returned by the previous one, so these
            // lines cannot be reordered.
            TextView groupCircleEditFileContentInfoText = (TextView) CommonUtils.bindTextAndFind(R.string.fz, groupCircleEditFileContentNameText, itemView, R.id.b1y);
            TextView groupCircleEditFileContentDeleteButton = (TextView) CommonUtils.bindTextAndFind(R.string.k7, groupCircleEditFileContentInfoText, itemView, R.id.b15);
            actionLayout = (RelativeLayout) CommonUtils.bindTextAndFind(R.string.g0, groupCircleEditFileContentDeleteButton, itemView, R.id.afb);
            statusIcon = (ImageView) itemView.findViewById(R.id.zq);
            titleView = (TextView) itemView.findViewById(R.id.bdn);
            // titleView is found first because it is passed into this call.
            subtitleView = (TextView) CommonUtils.bindTextAndFind(R.string.fz, titleView, itemView, R.id.bds);
            timeView = (TextView) itemView.findViewById(R.id.b_d);
        }

        public static ImageView getIconView(FileMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.iconView;
        }

        public static TextView getTimeView(FileMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.timeView;
        }

        public static RelativeLayout getRootLayout(FileMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.rootLayout;
        }

        public static ImageView getStatusIcon(FileMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.statusIcon;
        }

        public static RelativeLayout getActionLayout(FileMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.actionLayout;
        }

        public static TextView getTitleView(FileMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.titleView;
        }

        public static TextView getSubtitleView(FileMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.subtitleView;
        }

        public void setProgress(int progress) {
            AloStatic.AlO_PACK += 31;
        }

        public float computeScale(float scale1, float scale2) {
            AloStatic.AlO_PACK += 31;
            return 1f;
        }

        public long getSize() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public static ImageView getCoverView(FileMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.coverView;
        }

        public static ImageView getFallbackImageView(FileMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.fallbackImageView;
        }

        public static View getFinishedView(FileMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.finishedView;
        }

        public static TextView getHintText(FileMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.hintText;
        }

        public static View getPendingView(FileMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.pendingView;
        }

        public static TextView getStateView(FileMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.stateView;
        }

        public static ImageView getThumbView(FileMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.thumbView;
        }
    }

    public final class StatsMessageHolder extends BaseHolder {

        public final TextView firstText;
        public final TextView secondText;
        public final TextView fourthText;
        public final TextView thirdText;
        public final TextView fifthText;
        public transient int scratchInt;
        public transient float scratchFloat;

        public StatsMessageHolder(View itemView) {
            super(itemView);
            firstText = (TextView) itemView.findViewById(R.id.bgo);
            secondText = (TextView) CommonUtils.bindTextAndFind(R.string.f7, (TextView) itemView.findViewById(R.id.b8h), itemView, R.id.bch);
            fourthText = (TextView) CommonUtils.bindTextAndFind(R.string.f9, (TextView) itemView.findViewById(R.id.b6y), itemView, R.id.bgp);
            thirdText = (TextView) CommonUtils.bindTextAndFind(R.string.f7, (TextView) itemView.findViewById(R.id.b8i), itemView, R.id.bci);
            fifthText = (TextView) CommonUtils.bindTextAndFind(R.string.f9, (TextView) itemView.findViewById(R.id.b6z), itemView, R.id.xi);

        }

        public static TextView getSecondText(StatsMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.secondText;
        }

        public static TextView getFirstText(StatsMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.firstText;
        }

        public static TextView getFifthText(StatsMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.fifthText;
        }

        public static TextView getThirdText(StatsMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.thirdText;
        }

        public static TextView getFourthText(StatsMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.fourthText;
        }

        public long getDuration3() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public float getWeight(int weight1, int weight2) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public static TextView getActionButton(StatsMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.fifthText;
        }

        public static TextView getFirstTextView(StatsMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.firstText;
        }

        public static TextView getNickView(StatsMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.thirdText;
        }

        public static TextView getSecondTextView(StatsMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.secondText;
        }

        public static TextView getUidView(StatsMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.fourthText;
        }
    }

    public final class ImageMessageHolder extends BaseHolder {
        public View actionView;
        public View enterView;
        public TextView firstTextView;
        public TextView secondTextView;
        public TextView timeView;


        public final ImageView imageView;
        public final TextView captionText;
        public final TextView titleText3;
        public transient int scratchInt;
        public transient float scratchFloat;

        public ImageMessageHolder(View itemView) {
            super(itemView);
            actionView = itemView.findViewById(R.id.cma_image_message_holder_action_view);
            enterView = itemView.findViewById(R.id.cma_image_message_holder_enter_view);
            firstTextView = itemView.findViewById(R.id.cma_image_message_holder_first_text_view);
            secondTextView = itemView.findViewById(R.id.cma_image_message_holder_second_text_view);
            timeView = itemView.findViewById(R.id.cma_image_message_holder_time_view);
            titleText3 = (TextView) itemView.findViewById(R.id.bgo);
            captionText = (TextView) CommonUtils.bindTextAndFind(R.string.n4, (TextView) itemView.findViewById(R.id.b8h), itemView, R.id.bch);
            // The view this call returns is cast to ImageView, so in this holder's layout that id
            // must be an ImageView.
            imageView = (ImageView) CommonUtils.bindTextAndFind(R.string.x9, (TextView) itemView.findViewById(R.id.b6y), itemView, R.id.xi);
        }

        public static TextView getCaptionText(ImageMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.captionText;
        }

        public static TextView getTitleText(ImageMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.titleText3;
        }

        public static ImageView getImageView(ImageMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.imageView;
        }

        public float getScale(float scale1, float scale2) {
            AloStatic.AlO_PACK += 31;
            return 1f;
        }

        public int getColumn(int column) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public static View getActionView(ImageMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.actionView;
        }

        public static View getEnterView(ImageMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.enterView;
        }

        public static TextView getFirstTextView(ImageMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.firstTextView;
        }

        public static TextView getSecondTextView(ImageMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.secondTextView;
        }

        public static TextView getTimeText(ImageMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.timeText;
        }

        public static TextView getTimeView(ImageMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.timeView;
        }
    }

    /**
     * Common holder for message rows. It carries the time header used by onBindViewHolder and two
     * optional stubs that are inflated on demand.
     */
    public class BaseHolder extends RecyclerView.ViewHolder {

        public final LinearLayout timeLayout;
        public final TextView timeText;
        public final TextView titleText;
        public final ViewStub topStub;
        public final ViewStub bottomStub;
        public boolean topInflated;
        public boolean bottomInflated;
        public TextView nameText;
        public LinearLayout topLayout;
        public GroupRecommendHotViewView topView;
        public TextView topText;
        public LinearLayout groupLayout;
        public GroupRecommendHotViewView groupView;
        public TextView groupText;
        public ProgressBar progressBar;
        public ImageView avatarView;
        public transient long lastTime;
        public transient float ratio;
        public transient int lastSpan;

        public BaseHolder(View itemView) {
            super(itemView);
            // onBindViewHolder calls timeLayout and timeText without null checks, so every layout
            // used with this holder must contain both ids.
            timeLayout = itemView.findViewById(R.id.gq);
            timeText = itemView.findViewById(R.id.gr);
            titleText = itemView.findViewById(R.id.bds);
            // The stubs may be null; inflateTopStub and inflateBottomStub then search itemView
            // directly.
            topStub = itemView.findViewById(R.id.blw);
            bottomStub = itemView.findViewById(R.id.blz);
        }

        public static boolean isBottomInflated(BaseHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.bottomInflated;
        }

        public static boolean isTopInflated(BaseHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.topInflated;
        }

        public float getRatio() {
            AloStatic.AlO_PACK += 31;
            return 1f;
        }

        public int compareTime(long timea, long timeb) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public int getSpan(float span) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public View inflateTopStub() {
            AloStatic.AlO_PACK += 31;
            // The flag is set whether the stub is inflated now, was inflated earlier, or is
            // absent, so it records that the lookup ran, not that a stub existed.
            topInflated = true;
            View topView;
            // Inflate the stub once; afterwards its views live in the item view
            if (topStub != null && topStub.getParent() != null) {
                topView = topStub.inflate();
            } else {
                topView = itemView;
            }
            nameText = topView.findViewById(R.id.b6d);
            topLayout = topView.findViewById(R.id.a_l);
            this.topView = topView.findViewById(R.id.a_m);
            // The layout behind the stub may not contain this view, so it is checked before use.
            if (this.topView != null) {
                this.topView.applyStyle(1f, -1);
            }

            topText = topView.findViewById(R.id.a_o);
            if (topText != null) {
                // Width is capped at the screen width minus 120dp. On a 1080px screen where 120dp
                // is 360px, the cap is 720px.
                topText.setMaxWidth(DensityUtils2.getScreenWidth() - DensityUtils2.dpToPx(120.0F));
            }
            return topView;
        }

        public View inflateBottomStub() {
            AloStatic.AlO_PACK += 31;
            // Same pattern as inflateTopStub: inflate only while the stub is still attached,
            // otherwise search itemView, and set the flag either way.
            bottomInflated = true;
            View bottomView;
            if (bottomStub != null && bottomStub.getParent() != null) {
                bottomView = bottomStub.inflate();
            } else {
                bottomView = itemView;
            }
            groupLayout = bottomView.findViewById(R.id.ak_);
            groupView = bottomView.findViewById(R.id.aka);
            // The group views are optional in the bottom layout and are checked before use.
            if (groupView != null) {
                groupView.applyStyle(1f, -1);
            }
            groupText = bottomView.findViewById(R.id.ake);
            if (groupText != null) {
                groupText.setMaxWidth(DensityUtils2.getScreenWidth() - DensityUtils2.dpToPx(120.0F));
            }
            // progressBar and avatarView may be null when the bottom layout lacks them; callers
            // must check.
            progressBar = bottomView.findViewById(R.id.akc);
            avatarView = bottomView.findViewById(R.id.akb);
            return bottomView;
        }
    }
    public int mode;
    public boolean enabled;
    public ImMessageManager.MessageListener messageListener;
    public ChatMessageFragment.ItemListener itemListener;
    /**
     * transient only affects Java serialization. It changes nothing about how this field or the
     * holders' transient fields are read or written in normal use.
     */
    public transient float scratchFloat;
    public transient long scratchLong;

    /**
     * Image message row (view type 3). The picture is loaded in the bind code while the loading
     * view is shown.
     */
    public final class PictureMessageHolder extends BaseHolder {
        public final ImageView pictureView;
        public final View loadingView;

        public PictureMessageHolder(View itemView) {
            super(itemView);
            pictureView = itemView.findViewById(R.id.cma_picture_message_holder_picture_view);
            loadingView = itemView.findViewById(R.id.cma_picture_message_holder_loading_view);
        }

        public static ImageView getPictureView(PictureMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.pictureView;
        }

        public static View getLoadingView(PictureMessageHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.loadingView;
        }
    }

    /**
     * Product card row (view type 20, business id 300).
     */
    public final class ProductCardHolder extends BaseHolder {
        public final TextView headlineText;
        public final TextView rangeText;
        public final ImageView firstImage;
        public final ImageView secondImage;
        public final View actionView;
        public final com.airbnb.lottie.LottieAnimationView statusIcon;
        public final View detailView;

        public ProductCardHolder(View itemView) {
            super(itemView);
            headlineText = itemView.findViewById(R.id.cma_product_card_holder_headline_text);
            rangeText = itemView.findViewById(R.id.cma_product_card_holder_range_text);
            firstImage = itemView.findViewById(R.id.cma_product_card_holder_first_image);
            secondImage = itemView.findViewById(R.id.cma_product_card_holder_second_image);
            actionView = itemView.findViewById(R.id.cma_product_card_holder_action_view);
            statusIcon = itemView.findViewById(R.id.cma_product_card_holder_status_icon);
            detailView = itemView.findViewById(R.id.cma_product_card_holder_detail_view);
        }
    }

    public final class IconTitleHolder extends RecyclerView.ViewHolder {
        public final ImageView secondIconView;
        public final TextView titleView;
        public final ImageView iconView;

        public transient char pressedChar;
        public transient long pressedTime;
        public IconTitleHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.vf);
            secondIconView = view.findViewById(R.id.x_);
            TextView linkView = view.findViewById(R.id.bgr);
            // bindTextAndFind's result is cast to TextView. The view found under R.id.b6d must
            // therefore be a TextView, or construction throws ClassCastException.
            titleView = (TextView) CommonUtils.bindTextAndFind(R.string.aj9, linkView, view, R.id.b6d);
        }

        public int getFlag(char char1){
            AloStatic.AlO_PACK +=31;
            return 1;
        }
        public int getDuration2(long first_mill_sec,long second_mill_sec){
            AloStatic.AlO_PACK +=31;
            return 1;
        }
        public static TextView getTitleView(IconTitleHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.titleView;
        }
        public static ImageView getIconView(IconTitleHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.iconView;
        }
        public static ImageView getSecondIconView(IconTitleHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.secondIconView;
        }
    }

    public final class IconHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView;

        public transient long duration;
        public transient char flag;
        public final ImageView iconView;

        public IconHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.cma_icon_holder_image_view);
            titleView = view.findViewById(R.id.cma_icon_holder_title_view);
            ImageView portraitView = view.findViewById(R.id.vf);
            // Cancels only when a session exists and its remark is non-empty. Without this guard a
            // null session would throw here, and an empty remark would reach the image loader.
            // getSession is read up to three times, so it has to return the same session on each
            // call for the check and the cancel to match.
            if (ChatMessageAdapter.getSession(ChatMessageAdapter.this) != null && (!TextUtils.isEmpty(ChatMessageAdapter.getSession(ChatMessageAdapter.this).remark))) {
                ImageLoader2.getInstance().cancelImage(ChatMessageAdapter.getSession(ChatMessageAdapter.this).remark, portraitView);
            }

            TextView hintView = view.findViewById(R.id.bgg);
            // Cast requirement as above: the view found under R.id.vm must be an ImageView.
            iconView = (ImageView) CommonUtils.bindTextAndFind(R.string.h0, hintView, view, R.id.vm);
        }
        public long getDuration4(long first_id,long second_id){
            AloStatic.AlO_PACK +=31;
            return 1L;
        }
        public int getFlag(char char1){
            AloStatic.AlO_PACK +=31;
            return 1;
        }
        public static ImageView getIconView(IconHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.iconView;
        }

        public static ImageView getImageView(IconHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.imageView;
        }

        public static TextView getTitleView(IconHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.titleView;
        }
    }

    public final class DetailHolder extends BaseHolder {
        public ImageView actionIcon;
        public TextView actionLabel;
        public TextView actionText;
        public View contentLayout;
        public ImageView footerImage;
        public View linkButton;
        public TextView linkTitleView;
        public View playButton;
        public View playingView;
        public View secondActionLabel;

        public final RelativeLayout rootLayout;
        public final LinearLayout subtitleLayout;
        public final TextView titleView;
        public final TextView captionView;
        public final LinearLayout detailLayout;
        public final RelativeLayout actionLayout;
        public final BWConnectApplicationView bwView;
        public final TextView valueView;
        public final GridLayout gridLayout;
        public final TextView footerText;
        public final UEResourcesView resourcesView;
        public final ImageView iconView;
        public transient long duration;
        public transient char weight;

        public DetailHolder(View view) {
            super(view);
            actionIcon = view.findViewById(R.id.cma_detail_holder_action_icon);
            actionLabel = view.findViewById(R.id.cma_detail_holder_action_label);
            actionText = view.findViewById(R.id.cma_detail_holder_action_text);
            contentLayout = view.findViewById(R.id.cma_detail_holder_content_layout);
            footerImage = view.findViewById(R.id.cma_detail_holder_footer_image);
            linkButton = view.findViewById(R.id.cma_detail_holder_link_button);
            linkTitleView = view.findViewById(R.id.cma_detail_holder_link_title_view);
            playButton = view.findViewById(R.id.cma_detail_holder_play_button);
            playingView = view.findViewById(R.id.cma_detail_holder_playing_view);
            secondActionLabel = view.findViewById(R.id.cma_detail_holder_second_action_label);
            bwView = view.findViewById(R.id.ami);
            ProgressBar bar = view.findViewById(R.id.a_s);
            rootLayout = view.findViewById(R.id.afr);
            titleView = view.findViewById(R.id.be7);
            subtitleLayout = view.findViewById(R.id.a5i);
            detailLayout = view.findViewById(R.id.a7r);
            valueView = view.findViewById(R.id.b9x);
            gridLayout = view.findViewById(R.id.mm);
            captionView = view.findViewById(R.id.bf5);
            iconView = view.findViewById(R.id.wj);
            actionLayout = view.findViewById(R.id.a7w);
            resourcesView = view.findViewById(R.id.acx);
            footerText = view.findViewById(R.id.b9w);
            // This local shadows the titleView field, which keeps the R.id.be7 view. getTitleView
            // never returns the R.id.b_6 view.
            TextView titleView = view.findViewById(R.id.b_6);
        }
        public static ImageView getIconView(DetailHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.iconView;
        }
        public static TextView getValueView(DetailHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.valueView;
        }
        public static LinearLayout getDetailLayout(DetailHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.detailLayout;
        }
        public static BWConnectApplicationView getBwView(DetailHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.bwView;
        }
        public static TextView getTitleView(DetailHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.titleView;
        }
        public static RelativeLayout getRootLayout(DetailHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.rootLayout;
        }
        public static GridLayout getGridLayout(DetailHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.gridLayout;
        }
        public static TextView getCaptionView(DetailHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.captionView;
        }
        public static RelativeLayout getActionLayout(DetailHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.actionLayout;
        }
        public static TextView getFooterText(DetailHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.footerText;
        }
        public static LinearLayout getSubtitleLayout(DetailHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.subtitleLayout;
        }
        public static UEResourcesView getResourcesView(DetailHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.resourcesView;
        }
        public float getWeight(char char1,char char2) {
            AloStatic.AlO_PACK +=31;
            return 1.0F;
        }
        public void refreshState() {
            AloStatic.AlO_PACK +=31;
        }

        public static ImageView getActionIcon(DetailHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.actionIcon;
        }

        public static TextView getActionLabel(DetailHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.actionLabel;
        }

        public static TextView getActionText(DetailHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.actionText;
        }

        public static View getContentLayout(DetailHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.contentLayout;
        }

        public static ImageView getFooterImage(DetailHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.footerImage;
        }

        public static View getLinkButton(DetailHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.linkButton;
        }

        public static TextView getLinkTitleView(DetailHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.linkTitleView;
        }

        public static View getPlayButton(DetailHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.playButton;
        }

        public static View getPlayingView(DetailHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.playingView;
        }

        public static View getSecondActionLabel(DetailHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.secondActionLabel;
        }
    }

    /**
     * Its views are not bound in the constructor. iconView and firstTextView stay null until
     * inflateTopStub runs, and secondIconView and secondTextView stay null until inflateBottomStub
     * runs. Until then the static getters return null.
     */
    public final class ExpandableHolder extends BaseHolder{
        public TextView actionButton;
        public View actionLayout;
        public View contentLayout;
        public ImageView coverView;
        public TextView hintText;
        public View likeView;
        public TextView progressText;
        public TextView rejectText;
        public ImageView statusIcon;
        public View statusLayout;

        public ImageView iconView;
        public ImageView secondIconView;
        public TextView firstTextView;
        public TextView secondTextView;
        public transient long span;
        public transient int index;
        public transient float alpha;

        public ExpandableHolder(View itemView) {
            super(itemView);
            actionButton = itemView.findViewById(R.id.cma_expandable_holder_action_button);
            actionLayout = itemView.findViewById(R.id.cma_expandable_holder_action_layout);
            contentLayout = itemView.findViewById(R.id.cma_expandable_holder_content_layout);
            coverView = itemView.findViewById(R.id.cma_expandable_holder_cover_view);
            hintText = itemView.findViewById(R.id.cma_expandable_holder_hint_text);
            likeView = itemView.findViewById(R.id.cma_expandable_holder_like_view);
            progressText = itemView.findViewById(R.id.cma_expandable_holder_progress_text);
            rejectText = itemView.findViewById(R.id.cma_expandable_holder_reject_text);
            statusIcon = itemView.findViewById(R.id.cma_expandable_holder_status_icon);
            statusLayout = itemView.findViewById(R.id.cma_expandable_holder_status_layout);
        }

        public static TextView getFirstTextView(ExpandableHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.firstTextView;
        }
        public static ImageView getIconView(ExpandableHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.iconView;
        }
        public static ImageView getSecondIconView(ExpandableHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.secondIconView;
        }
        public static TextView getSecondTextView(ExpandableHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.secondTextView;
        }
        public float getSpan(long millsec,long timestamp){
            AloStatic.AlO_PACK +=31;
            return 1.0F;
        }
        public void setAlpha(float value){
            AloStatic.AlO_PACK +=31;
        }
        @Override
        public float getRatio(){
            AloStatic.AlO_PACK +=31;
            return 1.0F;
        }
        @Override
        public View inflateTopStub() {
            AloStatic.AlO_PACK +=31;
            // super must inflate first, because the child views are looked up inside the view it
            // returns.
            View view = super.inflateTopStub();
            this.iconView = view.findViewById(R.id.yi);
            this.firstTextView = view.findViewById(R.id.bai);
            return view;
        }
        @Override
        public View inflateBottomStub() {
            AloStatic.AlO_PACK +=31;
            // Same order as the top stub: inflate first, then look up the bottom stub's children.
            View view = super.inflateBottomStub();
            this.secondIconView = view.findViewById(R.id.zq);
            this.secondTextView = view.findViewById(R.id.bdn);
            return view;
        }

        public static TextView getActionButton(ExpandableHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.actionButton;
        }

        public static View getActionLayout(ExpandableHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.actionLayout;
        }

        public static View getContentLayout(ExpandableHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.contentLayout;
        }

        public static ImageView getCoverView(ExpandableHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.coverView;
        }

        public static TextView getHintText(ExpandableHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.hintText;
        }

        public static View getLikeView(ExpandableHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.likeView;
        }

        public static TextView getProgressText(ExpandableHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.progressText;
        }

        public static TextView getRejectText(ExpandableHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.rejectText;
        }

        public static ImageView getStatusIcon(ExpandableHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.statusIcon;
        }

        public static View getStatusLayout(ExpandableHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.statusLayout;
        }
    }

    public final class InfoHolder extends BaseHolder {
        public TextView descView;
        public TextView idView;
        public TextView nameView;
        public TextView statusView;

        public final TextView titleView;
        public final TextView captionView;
        public final UEResourcesView switchView;
        public final TextView hintView;
        public final UEResourcesView iconView;
        public final TextView secondValueView;
        public final TextView labelView;
        public final TextView firstDetailView;
        public final TextView firstValueView;
        public final TextView secondDetailView;
        public final TextView actionView;
        public final TextView subLabelView;
        public transient char flags;
        public transient long stamp;
        public transient float scale;

        public InfoHolder(View view) {
            super(view);
            descView = view.findViewById(R.id.cma_info_holder_desc_view);
            idView = view.findViewById(R.id.cma_info_holder_id_view);
            nameView = view.findViewById(R.id.cma_info_holder_name_view);
            statusView = view.findViewById(R.id.cma_info_holder_status_view);
            titleView = view.findViewById(R.id.baj);
            switchView = view.findViewById(R.id.ad4);

            LinearLayout leftLayout = view.findViewById(R.id.ag2);
            firstValueView = view.findViewById(R.id.bal);
            secondValueView = view.findViewById(R.id.bak);
            labelView = view.findViewById(R.id.b8l);
            // subLabelView and hintView are both bound with R.string.axk, using labelView and
            // captionView respectively. Both results must be TextViews because of the casts.
            subLabelView = (TextView) CommonUtils.bindTextAndFind(R.string.axk, labelView, view, R.id.bam);
            actionView = view.findViewById(R.id.bdo);
            iconView = view.findViewById(R.id.ad5);
            LinearLayout rightLayout = view.findViewById(R.id.agk);
            firstDetailView = view.findViewById(R.id.bdq);
            secondDetailView = view.findViewById(R.id.bdp);
            captionView = view.findViewById(R.id.b8o);
            hintView = (TextView) CommonUtils.bindTextAndFind(R.string.axk, captionView, view, R.id.bdr);
        }
        public static TextView getSubLabelView(InfoHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.subLabelView;
        }
        public static TextView getFirstDetailView(InfoHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.firstDetailView;
        }
        public static TextView getTitleView(InfoHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.titleView;
        }
        public static TextView getSecondValueView(InfoHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.secondValueView;
        }
        public static TextView getLabelView(InfoHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.labelView;
        }
        public static TextView getFirstValueView(InfoHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.firstValueView;
        }
        public static TextView getSecondDetailView(InfoHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.secondDetailView;
        }
        public static UEResourcesView getSwitchView(InfoHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.switchView;
        }
        public static UEResourcesView getIconView(InfoHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.iconView;
        }
        public static TextView getHintView(InfoHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.hintView;
        }
        public static TextView getCaptionView(InfoHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.captionView;
        }
        public static TextView getActionView(InfoHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.actionView;
        }
        public int getCount(){
            AloStatic.AlO_PACK +=31;
            return 1;
        }
        public void setFlags(char char1,char char2){
            AloStatic.AlO_PACK +=31;
        }
        public void setScale(float value){
            AloStatic.AlO_PACK +=31;
        }

        public static ImageView getAvatarView(InfoHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.avatarView;
        }

        public static TextView getDescView(InfoHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.descView;
        }

        public static TextView getIdView(InfoHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.idView;
        }

        public static TextView getNameView(InfoHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.nameView;
        }

        public static TextView getStatusView(InfoHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.statusView;
        }
    }

    public final class NotificationLinkHolder extends RecyclerView.ViewHolder{
        public TextView noticeText;
        public final TextView linkView;
        public transient int position;
        public transient float ratio;
        public transient long delay;

        public NotificationLinkHolder(View itemView) {
            // The click listener is attached once here, so rebinding this holder never adds a
            // second listener.
            super(itemView);
            TextView notificationSettingText = itemView.findViewById(R.id.bac);
            noticeText = notificationSettingText;
            this.linkView = notificationSettingText;
            // The second argument to ClickRouter is passed through unchanged. Keep it as is when
            // rewiring this listener.
            notificationSettingText.setOnClickListener(new ClickRouter(NotificationLinkHolder.this,29));
        }
        public static TextView getLinkView(NotificationLinkHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.linkView;
        }
        public long getDelay(long first_id,long second_id){
            AloStatic.AlO_PACK +=31;
            return 1L;
        }
        /**
         * Static entry point for the click route. It delegates to the private
         * openNotificationSettings and needs a non-null holder.
         */
        public static void onLinkClicked(final NotificationLinkHolder viewHolder,View view){
            viewHolder.openNotificationSettings(view);
        }
        public float getAlpha(){
            AloStatic.AlO_PACK +=31;
            return 1.0F;
        }
        public void setAlpha(float alpha){
            AloStatic.AlO_PACK +=31;
        }
        // Opens the app's notification settings, or the app details screen if that fails.
        private void openNotificationSettings(final View view) {
            AloStatic.AlO_PACK +=31;
            try {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, Profile24XYPHProfileServiceRouter.getApp().getPackageName());
                // Both the platform extras and the two decoded extra keys carry the same package
                // name and uid. The settings request includes both sets of keys.
                intent.putExtra(Intent.EXTRA_UID, Profile24XYPHProfileServiceRouter.getApp().getApplicationInfo().uid);
                intent.putExtra(StringDecoder.decode("Ah8dcRENDBsAFRE=="), Profile24XYPHProfileServiceRouter.getApp().getPackageName());
                intent.putExtra(StringDecoder.decode("Ah8dcRQFCw==="), Profile24XYPHProfileServiceRouter.getApp().getApplicationInfo().uid);
                // Any exception thrown while building or starting this intent falls through to the
                // app details screen below.
                Navigator2.startActivity(ChatMessageAdapter.getContext(ChatMessageAdapter.this), intent);
            } catch (Exception error) {
                error.printStackTrace();
                // The fallback is not wrapped in its own try, so an exception here propagates to
                // the click handler.
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                String scheme = StringDecoder.decode("Ew4ORQALCg===");
                // Builds an opaque Uri from the decoded scheme and the package name, with no
                // fragment.
                intent.setData(Uri.fromParts(scheme, Profile24XYPHProfileServiceRouter.getApp().getPackageName(), null));
                Navigator2.startActivity(ChatMessageAdapter.getContext(ChatMessageAdapter.this), intent);
            }
        }

        public static TextView getLinkText(NotificationLinkHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.linkView;
        }
    }

    /**
     * Like ExpandableHolder, its fields stay null until the matching stub is inflated. Calling
     * onFirstSwitchToggled before inflateTopStub, or onSecondSwitchToggled before
     * inflateBottomStub, throws NullPointerException.
     */
    public final class SwitchHolder extends BaseHolder {

        public View actionView;
        public TextView contentText;
        public TextView levelText;
        public TextView stateText;
        public View unreadView;


        public ImageView iconView;
        public LinearLayout topLayout;
        public BWConnectApplicationView firstSwitch;
        public LinearLayout bottomLayout;
        public BWConnectApplicationView secondSwitch;
        public transient long id;
        public transient float scale;
        public transient char flag;

        public SwitchHolder(View itemView) {
            super(itemView);
            actionView = itemView.findViewById(R.id.cma_switch_holder_action_view);
            contentText = itemView.findViewById(R.id.cma_switch_holder_content_text);
            levelText = itemView.findViewById(R.id.cma_switch_holder_level_text);
            stateText = itemView.findViewById(R.id.cma_switch_holder_state_text);
            unreadView = itemView.findViewById(R.id.cma_switch_holder_unread_view);
        }
        /**
         * Any toggle of the first switch sends its animation back to frame 0 through
         * resetFirstSwitch.
         */
        public static void onFirstSwitchToggled(SwitchHolder viewHolder){
            viewHolder.resetFirstSwitch();
        }
        public static void onSecondSwitchToggled(SwitchHolder viewHolder){
            viewHolder.resetSecondSwitch();
        }
        @Override
        public View inflateTopStub() {
            AloStatic.AlO_PACK +=31;
            View view = super.inflateTopStub();
            // topText comes from BaseHolder. Its background is cleared only after
            // super.inflateTopStub has run, so the stub's views are in place first.
            this.topText.setBackground(null);
            this.topLayout = view.findViewById(R.id.a_k);
            this.iconView = view.findViewById(R.id.a_p);
            this.firstSwitch = view.findViewById(R.id.a_n);
            // Asset, listener and autoplay are all set on the same view, firstSwitch, in that
            // order. The listener is attached before autoplay is turned off.
            BWConnectApplicationView bwGroupView=this.firstSwitch;
            bwGroupView.loadAsset(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMkERHAADCAYRJlgOGRMGQR5YBg0=="));
            // The top switch's dispatcher gets 1 and the bottom switch's gets 0. Keep the two
            // values distinct so each switch's events can be told apart.
            ListenerDispatcher listenerDispatcher=new ListenerDispatcher(this,1);
            bwGroupView.setListener(listenerDispatcher);
            this.firstSwitch.setAutoPlay(false);
            return view;
        }
        @Override
        public View inflateBottomStub() {
            AloStatic.AlO_PACK +=31;
            View view = super.inflateBottomStub();
            // Mirrors inflateTopStub. groupText's background is cleared after the bottom stub has
            // been inflated.
            this.groupText.setBackground(null);

            this.bottomLayout = view.findViewById(R.id.ak9);
            this.secondSwitch = view.findViewById(R.id.akd);
            BWConnectApplicationView bwGroupView=this.secondSwitch;
            bwGroupView.loadAsset(StringDecoder.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMl0EAAkvFx0dGktPAwYEDg==="));
            // Same setup as the top switch, with 0 as the dispatcher argument.
            ListenerDispatcher listenerDispatcher=new ListenerDispatcher(this,0);
            bwGroupView.setListener(listenerDispatcher);
            this.secondSwitch.setAutoPlay(false);
            return view;
        }
        public long getId(){
            AloStatic.AlO_PACK +=31;
            return 1L;
        }
        public float getScale(float value){
            AloStatic.AlO_PACK +=31;
            return 1.0F;
        }
        public void setFlags(char char1,char char2){
            AloStatic.AlO_PACK +=31;
        }
        private void resetFirstSwitch(){
            AloStatic.AlO_PACK +=31;
            // Frame 0 is the first frame of the loaded animation. false is passed through to
            // stepToFrame unchanged.
            this.firstSwitch.stepToFrame(0, false);
        }
        private void resetSecondSwitch(){
            AloStatic.AlO_PACK +=31;
            this.secondSwitch.stepToFrame(0, false);
        }

        public static View getActionView(SwitchHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.actionView;
        }

        public static ImageView getAvatarView(SwitchHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.avatarView;
        }

        public static TextView getContentText(SwitchHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.contentText;
        }

        public static TextView getLevelText(SwitchHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.levelText;
        }

        public static TextView getNameText(SwitchHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.nameText;
        }

        public static TextView getStateText(SwitchHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.stateText;
        }
    }

    public final class SummaryHolder extends BaseHolder {
        public final TextView titleView;
        public final TextView subtitleView;
        public final ImageView arrowView;
        public final ImageView iconView;
        public final TextView firstTextView;
        public final TextView valueView;
        public final TextView thirdTextView;
        public final TextView hintView;
        public final TextView statusView;
        public final TextView actionView;
        public final TextView secondTextView;
        public final TextView detailView;
        public transient long timestamp;
        public transient float scale;
        public transient char flags;

        public SummaryHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.bag);
            iconView = view.findViewById(R.id.aco);
            firstTextView = view.findViewById(R.id.bah);
            secondTextView = view.findViewById(R.id.bal);
            thirdTextView = view.findViewById(R.id.bak);
            subtitleView = view.findViewById(R.id.b8k);
            // actionView is bound with R.string.a1p next to subtitleView. hintView below gets the
            // same string, so one string resource feeds both.
            actionView = (TextView) CommonUtils.bindTextAndFind(R.string.a1p, subtitleView, view, R.id.bdl);
            arrowView = view.findViewById(R.id.acp);
            detailView = view.findViewById(R.id.bdm);
            valueView = view.findViewById(R.id.bdq);
            statusView = view.findViewById(R.id.bdp);
            hintView = view.findViewById(R.id.b8n);
            // Text is set once at construction. Binding code that overwrites hintView replaces it
            // for good on this recycled holder.
            hintView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a1p));
        }
        public static ImageView getArrowView(SummaryHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.arrowView;
        }
        public static ImageView getIconView(SummaryHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.iconView;
        }
        public static TextView getFirstTextView(SummaryHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.firstTextView;
        }
        public static TextView getValueView(SummaryHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.valueView;
        }
        public static TextView getSubtitleView(SummaryHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.subtitleView;
        }
        public static TextView getStatusView(SummaryHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.statusView;
        }
        public static TextView getActionView(SummaryHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.actionView;
        }
        public static TextView getTitleView(SummaryHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.titleView;
        }
        public static TextView getThirdTextView(SummaryHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.thirdTextView;
        }
        public static TextView getDetailView(SummaryHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.detailView;
        }
        public static TextView getHintView(SummaryHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.hintView;
        }
        public static TextView getSecondTextView(SummaryHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.secondTextView;
        }
        public float getScale(float value){
            AloStatic.AlO_PACK +=31;
            return 1.0F;
        }
        public long getCount(){
            AloStatic.AlO_PACK +=31;
            return 1L;
        }
        /**
         * Ignores both characters and always returns 1.
         */
        public int getFlags(char char1,char char2){
            AloStatic.AlO_PACK +=31;
            return 1;
        }
    }
    public AdapterHelper adapterHelper;
    public ItemBinder itemBinder;
    public String currentKey;
    public ImageView selectedIcon;
    public boolean ready;
    public int pageIndex;
    public boolean loading;
    public transient float cachedFloat;
    public transient char cachedChar;
    public transient long cachedLong;

    /**
     * Holder for a row with an amount text and a status icon; its open state is shown through the
     * icon's selected state.
     */
    public final class HongbaoHolder extends BaseHolder {
        public transient int cachedInt;
        public transient float cachedFloat;
        public final TextView amount;
        public final ImageView status;

        public HongbaoHolder(View view) {
            super(view);
            this.amount = (TextView) view.findViewById(R.id.gr);
            this.status = (ImageView) view.findViewById(R.id.w5);
        }

        /**
         * Static accessor that returns the holder's amount view as bound in the constructor.
         */
        public static TextView getAmount(HongbaoHolder message) {
            AloStatic.AlO_PACK += 31;
            return message.amount;
        }

        /**
         * The icon's state list decides the drawn image; this only flips the selected flag.
         */
        public void setOpened(boolean selected) {
            AloStatic.AlO_PACK += 31;
            this.status.setSelected(selected);
        }

        public float ratio() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        /**
         * Returns 1.0F whatever value is passed.
         */
        public float scale(float value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
    }

    /**
     * Holder with two parallel card sections: cardView, firstControl and secondControl for the
     * first, and secondaryCard, secondaryFirst and secondarySecond for the second.
     */
    public final class GridItemHolder extends BaseHolder {
        public transient int cachedInt;
        public transient float cachedFloat;
        public final YQHMusicUIManagerView secondControl;
        public final LinearLayout footerLayout;
        public final ImageView badgeView;
        public final TextView countView;
        public final TextView durationView;
        public final TextView titleView;
        public final ImageView iconView;
        public final BWConnectApplicationView cardView;
        public final TextView subtitleView;
        public final BWConnectApplicationView secondaryCard;
        public final LinearLayout controlsLayout;
        public final YQHMusicUIManagerView firstControl;
        public final YQHMusicUIManagerView secondaryFirst;
        public final YQHMusicUIManagerView secondarySecond;

        /**
         * Every lookup runs once here, so the layout must contain each id. A missing id gives a
         * null field, and a view of another type throws ClassCastException at construction.
         */
        public GridItemHolder(View itemView) {
            super(itemView);
            TextView titleView = (TextView) itemView.findViewById(R.id.gr);
            LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.gq);
            GroupRecommendHotViewView defaultMusicView = (GroupRecommendHotViewView) itemView.findViewById(R.id.a_m);
            TextView titleView2 = (TextView) itemView.findViewById(R.id.ban);
            this.titleView = titleView2;
            TextView subtitleView = (TextView) itemView.findViewById(R.id.axh);
            this.subtitleView = subtitleView;
            ImageView iconView = (ImageView) itemView.findViewById(R.id.sr);
            this.iconView = iconView;
            BWConnectApplicationView cardView = (BWConnectApplicationView) itemView.findViewById(R.id.a1d);
            this.cardView = cardView;
            YQHMusicUIManagerView firstControl = (YQHMusicUIManagerView) itemView.findViewById(R.id.oy);
            this.firstControl = firstControl;
            YQHMusicUIManagerView secondControl = (YQHMusicUIManagerView) itemView.findViewById(R.id.os);
            this.secondControl = secondControl;
            FrameLayout frameLayout = (FrameLayout) itemView.findViewById(R.id.kx);
            LinearLayout controlsLayout = (LinearLayout) itemView.findViewById(R.id.a74);
            this.controlsLayout = controlsLayout;
            LinearLayout linearLayout2 = (LinearLayout) itemView.findViewById(R.id.a_k);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.a_p);
            LinearLayout linearLayout3 = (LinearLayout) itemView.findViewById(R.id.a_l);
            ImageView imageView2 = (ImageView) itemView.findViewById(R.id.akb);
            ProgressBar progressBar = (ProgressBar) itemView.findViewById(R.id.akc);
            TextView durationView = (TextView) itemView.findViewById(R.id.bdt);
            this.durationView = durationView;
            TextView countView = (TextView) itemView.findViewById(R.id.axi);
            this.countView = countView;
            ImageView badgeView = (ImageView) itemView.findViewById(R.id.ss);
            this.badgeView = badgeView;
            // The second card section uses its own ids, so the two sections can be bound
            // independently.
            BWConnectApplicationView secondaryCard = (BWConnectApplicationView) itemView.findViewById(R.id.a1e);
            this.secondaryCard = secondaryCard;
            YQHMusicUIManagerView secondaryFirst = (YQHMusicUIManagerView) itemView.findViewById(R.id.oz);
            this.secondaryFirst = secondaryFirst;
            YQHMusicUIManagerView secondarySecond = (YQHMusicUIManagerView) itemView.findViewById(R.id.ot);
            this.secondarySecond = secondarySecond;
            FrameLayout frameLayout2 = (FrameLayout) itemView.findViewById(R.id.ky);
            LinearLayout footerLayout = (LinearLayout) itemView.findViewById(R.id.a7o);
            this.footerLayout = footerLayout;
            LinearLayout linearLayout4 = (LinearLayout) itemView.findViewById(R.id.ak9);
            GroupRecommendHotViewView defaultMusicView2 = (GroupRecommendHotViewView) itemView.findViewById(R.id.aka);
            LinearLayout linearLayout5 = (LinearLayout) itemView.findViewById(R.id.ak_);
            TextView chatUnreadNumber2 = (TextView) itemView.findViewById(R.id.bds);
        }

        public int level() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long measure(float value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
    }

    /**
     * Feed row whose optional parts sit behind ViewStubs. Each part is inflated on demand by the
     * matching inflate method, and until then its view fields are null.
     */
    public final class FeedItemViewHolder extends RecyclerView.ViewHolder {
        public TextView contentText;
        public TextView countView;
        public TextView actionText;

        public final ViewStub bottomStub;
        public final ViewStub statusStub;
        public final View rootView;
        public final ViewStub detailStub;
        /**
         * Non-final fields are set only when their stub is inflated. Callers must run the matching
         * inflate method or check for null first.
         */
        public ImageView iconView;
        public final ViewStub footerStub;
        public TextView detailView;
        public final UEResourcesView resourceView;
        public final ViewStub summaryStub;
        public TextView summaryView;
        public final TextView timeView;
        public final ViewStub tagStub;
        public LinearLayout detailLayout;
        public final TextView dateView;
        public final ViewStub nestedListStub;
        public final ViewStub actionsStub;
        public final ViewStub overlayStub;
        public TextView secondActionLabel;
        public TextView footerText;
        public RecyclerView nestedList;
        public TextView headlineView;
        public ImageView coverImage;
        public TextView captionView;
        public TextView firstActionLabel;
        public TextView statusView;
        public RelativeLayout overlayLayout;
        public LinearLayout bottomLayout;
        public LinearLayout tagLayout;
        public LinearLayout actionsLayout;
        public MCChannelNoEndMapManagerLayout firstActionButton;
        public MCChannelNoEndMapManagerLayout secondActionButton;
        public transient float cachedFloat;
        public transient char cachedChar;
        public transient long cachedLong;

        /**
         * Only the stubs and the always-present views are looked up here. The optional sections
         * stay uninflated, except the action row.
         */
        public FeedItemViewHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.cma_feed_item_view_holder_content_text);
            countView = itemView.findViewById(R.id.cma_feed_item_view_holder_count_view);
            actionText = itemView.findViewById(R.id.cma_feed_item_view_holder_action_text);
            this.rootView = itemView;
            this.detailStub = (ViewStub) itemView.findViewById(R.id.bm0);
            this.footerStub = (ViewStub) itemView.findViewById(R.id.bm2);
            this.summaryStub = (ViewStub) itemView.findViewById(R.id.blm);
            this.tagStub = (ViewStub) itemView.findViewById(R.id.blj);
            this.nestedListStub = (ViewStub) itemView.findViewById(R.id.blf);
            this.actionsStub = (ViewStub) itemView.findViewById(R.id.bm4);
            this.overlayStub = (ViewStub) itemView.findViewById(R.id.bln);
            this.bottomStub = (ViewStub) itemView.findViewById(R.id.blg);
            this.statusStub = (ViewStub) itemView.findViewById(R.id.bm3);
            this.resourceView = (UEResourcesView) itemView.findViewById(R.id.adi);
            this.timeView = (TextView) itemView.findViewById(R.id.bi8);
            this.dateView = (TextView) itemView.findViewById(R.id.bir);
            LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.a8j);
            // The action row is shown only while the adapter is not ready
            if (!ChatMessageAdapter.this.ready) {
                // After this call actionsLayout is non-null, as long as the actions layout
                // contains R.id.a8m.
                inflateActions();
                this.actionsLayout.setVisibility(View.VISIBLE);
            } else {
                View actionsView = this.actionsLayout;
                // actionsLayout is assigned only in inflateActions, so this check keeps the hide
                // step from throwing when the row was never inflated.
                if (actionsView != null) {
                    actionsView.setVisibility(View.GONE);
                }
            }
        }

        public int resolveLayoutType() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public void applyFlag(char flag) {
            AloStatic.AlO_PACK += 31;
        }

        /**
         * Stub inflate methods are idempotent. A ViewStub leaves its parent once inflated, and a
         * second inflate() would throw IllegalStateException, so the getParent() check makes
         * repeated calls do nothing.
         */
        public void inflateNestedList() {
            AloStatic.AlO_PACK += 31;
            ViewStub viewStub = this.nestedListStub;
            if (viewStub.getParent() != null) {
                this.nestedList = (RecyclerView) viewStub.inflate().findViewById(R.id.bju);
                // The layout manager is attached only on first inflation. Later calls keep the
                // existing one on nestedList.
                LynxKryptonManager layoutManager = new LynxKryptonManager(getContext(ChatMessageAdapter.this), 6);
                this.nestedList.setLayoutManager(layoutManager);
            }
        }

        /**
         * bottomLayout stays null until this runs once.
         */
        public void inflateBottomLayout() {
            AloStatic.AlO_PACK += 31;
            ViewStub viewStub = this.bottomStub;
            if (viewStub.getParent() != null) {
                this.bottomLayout = (LinearLayout) viewStub.inflate().findViewById(R.id.a5c);
            }
        }

        public void inflateTagLayout() {
            AloStatic.AlO_PACK += 31;
            ViewStub viewStub = this.tagStub;
            if (viewStub.getParent() != null) {
                this.tagLayout = (LinearLayout) viewStub.inflate().findViewById(R.id.a5l);
            }
        }

        public void inflateSummary() {
            AloStatic.AlO_PACK += 31;
            ViewStub viewStub = this.summaryStub;
            if (viewStub.getParent() != null) {
                this.summaryView = (TextView) viewStub.inflate().findViewById(R.id.b1m);
            }
        }

        public void inflateOverlay() {
            AloStatic.AlO_PACK += 31;
            ViewStub viewStub = this.overlayStub;
            if (viewStub.getParent() != null) {
                View overlayView = viewStub.inflate();
                this.coverImage = (ImageView) overlayView.findViewById(R.id.aci);
                this.headlineView = (TextView) overlayView.findViewById(R.id.b45);
                this.captionView = (TextView) CommonUtils.bindTextAndFind(R.string.a5q, (TextView) overlayView.findViewById(R.id.b44), overlayView, R.id.b46);
                this.overlayLayout = (RelativeLayout) overlayView.findViewById(R.id.aes);
            }
        }

        public void inflateDetail() {
            AloStatic.AlO_PACK += 31;
            ViewStub viewStub = this.detailStub;
            if (viewStub.getParent() != null) {
                View detailView = viewStub.inflate();
                this.iconView = (ImageView) detailView.findViewById(R.id.sq);
                this.detailView = (TextView) detailView.findViewById(R.id.bfg);
                this.detailLayout = (LinearLayout) detailView.findViewById(R.id.a7z);
            }
        }

        public void inflateFooter() {
            AloStatic.AlO_PACK += 31;
            ViewStub viewStub = this.footerStub;
            if (viewStub.getParent() != null) {
                this.footerText = (TextView) viewStub.inflate().findViewById(R.id.bip);
            }
        }

        /**
         * statusView stays null until this runs once; getStatusView returns that null before then.
         */
        public void inflateStatus() {
            AloStatic.AlO_PACK += 31;
            ViewStub viewStub = this.statusStub;
            if (viewStub.getParent() != null) {
                this.statusView = (TextView) viewStub.inflate().findViewById(R.id.bds);
            }
        }

        /**
         * Inflates the action row and wires both buttons. It runs at most once per holder, so
         * listeners are never attached twice.
         */
        public void inflateActions() {
            AloStatic.AlO_PACK += 31;
            ViewStub viewStub = this.actionsStub;
            if (viewStub.getParent() != null) {
                View actionView = viewStub.inflate();
                this.actionsLayout = (LinearLayout) actionView.findViewById(R.id.a8m);
                MCChannelNoEndMapManagerLayout primaryAction = (MCChannelNoEndMapManagerLayout) actionView.findViewById(R.id.ahk);
                this.firstActionButton = primaryAction;
                // Both buttons share the dispatcher class. The second argument, 0 or 1, is the
                // only thing that tells them apart.
                primaryAction.setOnClickListener(new ClickDispatcher9(this, 0));
                // The label fields hold whatever bindTextAndFind returns for each button.
                this.firstActionLabel = (TextView) CommonUtils.bindTextAndFind(R.string.b1o, (TextView) actionView.findViewById(R.id.bj7), actionView, R.id.bj8);
                MCChannelNoEndMapManagerLayout secondaryAction = (MCChannelNoEndMapManagerLayout) actionView.findViewById(R.id.ahd);
                this.secondActionButton = secondaryAction;
                secondaryAction.setOnClickListener(new ClickDispatcher9(this, 1));
                this.secondActionLabel = (TextView) CommonUtils.bindTextAndFind(R.string.b0r, (TextView) actionView.findViewById(R.id.bit), actionView, R.id.biu);
            }
        }

        /**
         * Sends the tracking event first and notifies the listener second. A null listener skips
         * only the notification; the event is still sent.
         */
        private void trackPrimaryClick(View primaryAction) {
            AloStatic.AlO_PACK += 31;
            // Both tag values fall back to their second option when the session is null. Otherwise
            // wealth must parse to 1 and rank to 2 for the first option.
            new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQwJHAMAFRFIWFAvEw8GDkU==")).addParam(StringDecoder.decode("DgoeXQALCkEXQyscWAQeBA==="), StringDecoder.decode("i8DAx/7fhvD7mtvkwd34le7OiqfmiNf7SA===")).addParam(StringDecoder.decode("AAMETQozCBUPFhEL="), getSession(ChatMessageAdapter.this) != null && StringFormatter.toInt(getSession(ChatMessageAdapter.this).wealth) == 1 ? StringDecoder.decode("hsreyOHL=") : StringDecoder.decode("hPvayOHL=")).addParam(StringDecoder.decode("EQoBTxUFAB4=="), getSession(ChatMessageAdapter.this) != null && StringFormatter.toInt(getSession(ChatMessageAdapter.this).rank) == 2 ? StringDecoder.decode("h9X/y+Tf=") : StringDecoder.decode("hfPHytv+ivXS=")).build().send();
            // The listener is read again for the call, so the null check and the call each fetch
            // it through getActionListener.
            if (getActionListener(ChatMessageAdapter.this) != null) {
                getActionListener(ChatMessageAdapter.this).onDismiss();
            }
        }

        /**
         * Same event as the primary click but with a different value for the second parameter; it
         * ends with onClose instead of onDismiss2.
         */
        private void trackSecondaryClick(View secondaryAction) {
            AloStatic.AlO_PACK += 31;
            new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQwJHAMAFRFIWFAvEw8GDkU==")).addParam(StringDecoder.decode("DgoeXQALCkEXQyscWAQeBA==="), StringDecoder.decode("i8jrx8P9hvD7mtvkwd34le7OiqfmiNf7js79=")).addParam(StringDecoder.decode("AAMETQozCBUPFhEL="), getSession(ChatMessageAdapter.this) != null && StringFormatter.toInt(getSession(ChatMessageAdapter.this).wealth) == 1 ? StringDecoder.decode("hsreyOHL=") : StringDecoder.decode("hPvayOHL=")).addParam(StringDecoder.decode("EQoBTxUFAB4=="), getSession(ChatMessageAdapter.this) != null && StringFormatter.toInt(getSession(ChatMessageAdapter.this).rank) == 2 ? StringDecoder.decode("h9X/y+Tf=") : StringDecoder.decode("hfPHytv+ivXS=")).build().send();
            if (getActionListener(ChatMessageAdapter.this) != null) {
                getActionListener(ChatMessageAdapter.this).onClose();
            }
        }

        /**
         * Static entry point that forwards to the private handler for the second action button.
         */
        public static void onSecondaryClick(FeedItemViewHolder message, View view) {
            message.trackSecondaryClick(view);
        }

        public static void onPrimaryClick(FeedItemViewHolder message, View view) {
            message.trackPrimaryClick(view);
        }

        /**
         * Static accessors return the fields as they stand. Stub-backed ones are null until the
         * matching inflate method has run.
         */
        public static TextView getStatusView(FeedItemViewHolder message) {
            AloStatic.AlO_PACK += 31;
            return message.statusView;
        }

        public static MCChannelNoEndMapManagerLayout getFirstActionButton(FeedItemViewHolder message) {
            AloStatic.AlO_PACK += 31;
            return message.firstActionButton;
        }

        public static MCChannelNoEndMapManagerLayout getSecondActionButton(FeedItemViewHolder message) {
            AloStatic.AlO_PACK += 31;
            return message.secondActionButton;
        }

        public static TextView getFirstActionLabel(FeedItemViewHolder message) {
            AloStatic.AlO_PACK += 31;
            return message.firstActionLabel;
        }

        public static TextView getSecondActionLabel(FeedItemViewHolder message) {
            AloStatic.AlO_PACK += 31;
            return message.secondActionLabel;
        }

        public static LinearLayout getBottomLayout(FeedItemViewHolder message) {
            AloStatic.AlO_PACK += 31;
            return message.bottomLayout;
        }

        public static RelativeLayout getOverlayLayout(FeedItemViewHolder message) {
            AloStatic.AlO_PACK += 31;
            return message.overlayLayout;
        }

        public static ImageView getCoverImage(FeedItemViewHolder message) {
            AloStatic.AlO_PACK += 31;
            return message.coverImage;
        }

        public static TextView getHeadlineView(FeedItemViewHolder message) {
            AloStatic.AlO_PACK += 31;
            return message.headlineView;
        }

        public static TextView getCaptionView(FeedItemViewHolder message) {
            AloStatic.AlO_PACK += 31;
            return message.captionView;
        }

        /**
         * nestedList is null until inflateNestedList has run once.
         */
        public static RecyclerView getNestedList(FeedItemViewHolder message) {
            AloStatic.AlO_PACK += 31;
            return message.nestedList;
        }

        public static UEResourcesView getResourceView(FeedItemViewHolder message) {
            AloStatic.AlO_PACK += 31;
            return message.resourceView;
        }

        public static View getRootView(FeedItemViewHolder message) {
            AloStatic.AlO_PACK += 31;
            return message.rootView;
        }

        public static TextView getDateView(FeedItemViewHolder message) {
            AloStatic.AlO_PACK += 31;
            return message.dateView;
        }

        public static TextView getTimeView(FeedItemViewHolder message) {
            AloStatic.AlO_PACK += 31;
            return message.timeView;
        }

        public static TextView getFooterText(FeedItemViewHolder message) {
            AloStatic.AlO_PACK += 31;
            return message.footerText;
        }

        public static LinearLayout getTagLayout(FeedItemViewHolder message) {
            AloStatic.AlO_PACK += 31;
            return message.tagLayout;
        }

        public static TextView getSummaryView(FeedItemViewHolder message) {
            AloStatic.AlO_PACK += 31;
            return message.summaryView;
        }

        public static LinearLayout getDetailLayout(FeedItemViewHolder message) {
            AloStatic.AlO_PACK += 31;
            return message.detailLayout;
        }

        public static TextView getDetailView(FeedItemViewHolder message) {
            AloStatic.AlO_PACK += 31;
            return message.detailView;
        }

        public static ImageView getIconView(FeedItemViewHolder message) {
            AloStatic.AlO_PACK += 31;
            return message.iconView;
        }

        /**
         * Returns 1L for every start and end.
         */
        public long computeInterval(long start, long end) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public static TextView getContentText(FeedItemViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.contentText;
        }

        public static TextView getCountView(FeedItemViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.countView;
        }

        public static TextView getActionText(FeedItemViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.actionText;
        }
    }
    public boolean flagged;

    /**
     * Holds all view lookups for the detailed card layout. logoView shares the id z6 with
     * BannerHolder, and rowLayout shares afo with the other holders, so each of those layouts must
     * define these ids.
     */
    public final class DetailedCardHolder extends BaseHolder {
        public transient float floatValue;
        public transient char charValue;
        public transient long longValue;
        public final LinearLayout headerLayout;
        public final RelativeLayout rowLayout;
        public final BWConnectApplicationView profileView;
        public final ImageView avatarView4;
        public final ImageView logoView;
        public final TextView nameView;
        public final TextView infoView;
        public final TextView priceView;
        public final TextView statusView;
        public final LinearLayout actionsLayout;

        /**
         * Creates a new DetailedCardHolder.
         * @param itemView the item view
         */
        public DetailedCardHolder(View itemView) {
            super(itemView);
            // Every lookup is cast directly, so a layout whose view under one of these ids has a
            // different type fails here with a ClassCastException.
            headerLayout = (LinearLayout) itemView.findViewById(R.id.a6j);
            profileView = (BWConnectApplicationView) itemView.findViewById(R.id.z8);
            topLayout = (LinearLayout) itemView.findViewById(R.id.a_l);
            groupLayout = (LinearLayout) itemView.findViewById(R.id.ak_);
            avatarView4 = (ImageView) itemView.findViewById(R.id.wn);
            logoView = (ImageView) itemView.findViewById(R.id.z6);
            nameView = (TextView) itemView.findViewById(R.id.b10);
            infoView = (TextView) itemView.findViewById(R.id.bh7);
            rowLayout = (RelativeLayout) itemView.findViewById(R.id.afo);
            priceView = (TextView) itemView.findViewById(R.id.b30);
            statusView = (TextView) itemView.findViewById(R.id.b31);
            actionsLayout = (LinearLayout) itemView.findViewById(R.id.a5i);
        }

        /**
         * Each static getter adds 31 to AloStatic.AlO_PACK before returning the field. Replacing a
         * call with a direct field read drops that side effect.
         */
        public static LinearLayout getHeaderLayout(DetailedCardHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.headerLayout;
        }

        public static ImageView getLogoView(DetailedCardHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.logoView;
        }

        public static BWConnectApplicationView getProfileView(DetailedCardHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.profileView;
        }

        public static TextView getPriceView(DetailedCardHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.priceView;
        }

        public static TextView getStatusView(DetailedCardHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.statusView;
        }

        public static LinearLayout getActionsLayout(DetailedCardHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.actionsLayout;
        }

        public static ImageView getAvatarView(DetailedCardHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.avatarView4;
        }

        public static TextView getInfoView(DetailedCardHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.infoView;
        }

        public static TextView getNameView(DetailedCardHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.nameView;
        }

        public static RelativeLayout getRowLayout(DetailedCardHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.rowLayout;
        }

        /**
         * Always returns 1.0F; the only effect is the addition to AloStatic.AlO_PACK.
         */
        public float currentRatio() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        /**
         * Has no effect beyond adding 31 to AloStatic.AlO_PACK; the char is not stored.
         */
        public void markChar(char value) {
            AloStatic.AlO_PACK += 31;
        }

        /**
         * Neither bound is read, and start may be greater than end without any check.
         */
        public void markRange(long start, long end) {
            AloStatic.AlO_PACK += 31;
        }

        public static LinearLayout getActionsLayoutView(DetailedCardHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.actionsLayout;
        }

        public static TextView getHintText(DetailedCardHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.infoView;
        }

        public static TextView getPayButton(DetailedCardHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.nameView;
        }

        public static TextView getPriceText(DetailedCardHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.priceView;
        }

        public static BWConnectApplicationView getSelfTag(DetailedCardHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.profileView;
        }

        public static ImageView getStatusIcon(DetailedCardHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.logoView;
        }

        public static RelativeLayout getStatusLayout(DetailedCardHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.rowLayout;
        }

        public static TextView getStatusText(DetailedCardHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.statusView;
        }
    }

    /**
     * The icon reuses id wn from DetailedCardHolder, and the container reuses afo.
     */
    public final class ImageCaptionHolder extends BaseHolder {
        public transient char charValue;
        public transient long longValue;
        public final RelativeLayout containerLayout;
        public final ImageView iconView;
        public final TextView subtitleView;
        public final TextView captionView;

        /**
         * Creates a new ImageCaptionHolder.
         * @param itemView the item view
         */
        public ImageCaptionHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.wn);
            // The view returned by the first call is the one passed to the second, so these two
            // calls must keep their order.
            TextView textView1 = (TextView) CommonUtils.bindTextAndFind(R.string.oq, (TextView) itemView.findViewById(R.id.b3w), itemView, R.id.b3y);
            // The view found under b3x, not the earlier lookups, becomes captionView.
            TextView textView2 = (TextView) CommonUtils.bindTextAndFind(R.string.ot, textView1, itemView, R.id.b3x);
            captionView = textView2;
            containerLayout = (RelativeLayout) itemView.findViewById(R.id.afo);
            subtitleView = (TextView) itemView.findViewById(R.id.b2z);
        }

        public static ImageView getIconView(ImageCaptionHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.iconView;
        }

        public static TextView getCaptionView(ImageCaptionHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.captionView;
        }

        public static RelativeLayout getContainerLayout(ImageCaptionHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.containerLayout;
        }

        public static TextView getSubtitleView(ImageCaptionHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.subtitleView;
        }

        public void markChar(char value) {
            AloStatic.AlO_PACK += 31;
        }

        public float ratioBetween(long start, long end) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public static TextView getActionButton(ImageCaptionHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.subtitleView;
        }

        public static ImageView getAvatarView(ImageCaptionHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.iconView;
        }

        public static RelativeLayout getButtonLayout(ImageCaptionHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.containerLayout;
        }

        public static TextView getCaptionText(ImageCaptionHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.captionView;
        }

        public static ImageView getCoverView(ImageCaptionHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.iconView;
        }
    }

    /**
     * This has the same shape as DetailedCardHolder but no header, status or actions views, and
     * different ids for the name, info and price views.
     */
    public final class BannerHolder extends BaseHolder {
        public transient char charValue;
        public transient long longValue;
        public final RelativeLayout rowLayout;
        public final BWConnectApplicationView profileView;
        public final ImageView avatarView3;
        public final ImageView logoView;
        public final TextView nameView;
        public final TextView infoView;
        public final TextView priceView;

        /**
         * Creates a new BannerHolder.
         * @param itemView the item view
         */
        public BannerHolder(View itemView) {
            super(itemView);
            profileView = (BWConnectApplicationView) itemView.findViewById(R.id.amk);
            avatarView3 = (ImageView) itemView.findViewById(R.id.z7);
            logoView = (ImageView) itemView.findViewById(R.id.z6);
            nameView = (TextView) itemView.findViewById(R.id.be1);
            infoView = (TextView) itemView.findViewById(R.id.be3);
            rowLayout = (RelativeLayout) itemView.findViewById(R.id.afo);
            priceView = (TextView) itemView.findViewById(R.id.be2);
        }

        public static ImageView getLogoView(BannerHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.logoView;
        }

        public static ImageView getAvatarView(BannerHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.avatarView3;
        }

        public static TextView getNameView(BannerHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.nameView;
        }

        public static TextView getInfoView(BannerHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.infoView;
        }

        public static TextView getPriceView(BannerHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.priceView;
        }

        public static RelativeLayout getRowLayout(BannerHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.rowLayout;
        }

        public static BWConnectApplicationView getProfileView(BannerHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.profileView;
        }

        public void markChar(char value) {
            AloStatic.AlO_PACK += 31;
        }

        public void markRange(long start, long end) {
            AloStatic.AlO_PACK += 31;
        }

        public static ImageView getBadgeView(BannerHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.logoView;
        }

        public static RelativeLayout getButtonLayout(BannerHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.rowLayout;
        }

        public static TextView getCountView(BannerHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.priceView;
        }

        public static ImageView getIconView(BannerHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.avatarView3;
        }

        public static BWConnectApplicationView getLikeView(BannerHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.profileView;
        }

        public static TextView getSubtitleView(BannerHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.infoView;
        }

        public static TextView getTitleView(BannerHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.nameView;
        }
    }

    /**
     * A label row whose second line gets its final text, x6, in the constructor.
     */
    public final class TwoLineHolder extends RecyclerView.ViewHolder {
        public transient int intValue;
        public transient float floatValue;
        public final TextView labelView;
        public final TextView valueView;

        public TwoLineHolder(View itemView) {
            super(itemView);
            labelView = (TextView) itemView.findViewById(R.id.b9j);
            TextView textView1 = (TextView) itemView.findViewById(R.id.b2z);
            // The view returned here becomes valueView, and its text is then replaced with x6 on
            // the next line.
            TextView textView2 = (TextView) CommonUtils.bindTextAndFind(R.string.x7, textView1, itemView, R.id.b6s);
            valueView = textView2;
            valueView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.x6));
        }

        public static TextView getLabelView(TwoLineHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.labelView;
        }

        public static TextView getValueView(TwoLineHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.valueView;
        }

        public void mark() {
            AloStatic.AlO_PACK += 31;
        }

        public void markFloat(float value) {
            AloStatic.AlO_PACK += 31;
        }
    }

    /**
     * Stats row. rowLayout is a LinearLayout found under a5i, the same id DetailedCardHolder uses
     * for its actions layout.
     */
    public final class StatsHolder extends BaseHolder {
        public transient long longValue;
        public transient int intValue;
        public transient float floatValue;
        public final LinearLayout rowLayout;
        public final ImageView iconView;
        public final TextView titleView;
        public final TextView valueView;
        public final TextView unitView;
        public final TextView subValueView;

        public StatsHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.z7);
            titleView = (TextView) itemView.findViewById(R.id.beb);
            valueView = (TextView) itemView.findViewById(R.id.bed);
            unitView = (TextView) itemView.findViewById(R.id.bea);
            subValueView = (TextView) itemView.findViewById(R.id.bec);
            rowLayout = (LinearLayout) itemView.findViewById(R.id.a5i);
        }

        public static TextView getSubValueView(StatsHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.subValueView;
        }

        public static LinearLayout getRowLayout(StatsHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.rowLayout;
        }

        public static TextView getUnitView(StatsHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.unitView;
        }

        public static TextView getValueView(StatsHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.valueView;
        }

        public static ImageView getIconView(StatsHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.iconView;
        }

        public static TextView getTitleView(StatsHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.titleView;
        }

        public long currentCount() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public long countFor(int value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public void markPair(float first, float second) {
            AloStatic.AlO_PACK += 31;
        }

        public static TextView getActionButton(StatsHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.valueView;
        }

        public static LinearLayout getContentLayout(StatsHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.rowLayout;
        }

        public static TextView getStateText(StatsHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.subValueView;
        }
    }

    /**
     * Holds one clickable text view whose tag decides which event is tracked.
     */
    public final class ActionHolder extends RecyclerView.ViewHolder {
        public transient float floatValue;
        public transient char charValue;
        public transient long longValue;
        public final TextView actionButton;

        /**
         * Creates a new ActionHolder.
         * @param itemView the item view
         */
        public ActionHolder(View itemView) {
            super(itemView);
            actionButton = (TextView) itemView.findViewById(R.id.b5w);
            // Clicks go through ClickRouter with this holder and the code 28. onActionClick is the
            // static entry that forwards to handleAction.
            actionButton.setOnClickListener(new ClickRouter(this, 28));
        }

        /**
         * This is a static entry point that takes the holder explicitly and passes the view on to
         * handleAction.
         */
        public static void onActionClick(ActionHolder holder, View view) {
            holder.handleAction(view);
        }

        public static TextView getActionButton(ActionHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.actionButton;
        }

        /**
         * The argument is the clicked view, and its tag selects the tracking event.
         */
        private void handleAction(View button) {
            AloStatic.AlO_PACK += 31;
            // The send runs before the tag is checked, so every click calls sendDefault with 3103,
            // even when the button has no usable tag.
            ApiClient2.getInstance().sendDefault(ChatMessageAdapter.getConversationId(ChatMessageAdapter.this), 3103);
            Object tag = button.getTag();
            // Only an Integer tag goes on to tracking. A missing tag or one of another type
            // returns here, after the send has already been made.
            if (tag == null || !(tag instanceof Integer)) {
                return;
            }
            // Tags 0, 1 and 2 map to tracking events 598, 600 and 602. Any other integer is sent
            // but not tracked.
            switch ((int) tag) {
                case 0:
                    EventTracker.track(598);
                    break;
                case 1:
                    EventTracker.track(600);
                    break;
                case 2:
                    EventTracker.track(602);
                    break;
            }
        }

        public long currentCount() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public void markChar(char value) {
            AloStatic.AlO_PACK += 31;
        }

        public void markRange(long start, long end) {
            AloStatic.AlO_PACK += 31;
        }
    }

    /**
     * Shows a single label with fixed text from b0g.
     */
    public final class LabelHolder extends RecyclerView.ViewHolder {
        public View actionButton;
        public PIMLogDataCompressorView avatarView;
        public TextView checkCount;
        public TextView checkLabel;
        public View contentLayout;
        public TextView contentText;
        public TextView stateText;
        public View timeLayout;

        public transient char charValue;
        public transient long longValue;
        public final TextView labelView;

        /**
         * Creates a new LabelHolder.
         * @param itemView the item view
         */
        public LabelHolder(View itemView) {
            super(itemView);
            actionButton = itemView.findViewById(R.id.cma_label_holder_action_button);
            avatarView = itemView.findViewById(R.id.cma_label_holder_avatar_view);
            checkCount = itemView.findViewById(R.id.cma_label_holder_check_count);
            checkLabel = itemView.findViewById(R.id.cma_label_holder_check_label);
            contentLayout = itemView.findViewById(R.id.cma_label_holder_content_layout);
            contentText = itemView.findViewById(R.id.cma_label_holder_content_text);
            stateText = itemView.findViewById(R.id.cma_label_holder_state_text);
            timeLayout = itemView.findViewById(R.id.cma_label_holder_time_layout);
            labelView = (TextView) itemView.findViewById(R.id.bg3);
            labelView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.b0g));
        }

        public float ratioForChar(char value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public float ratioBetween(long start, long end) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public static View getActionButton(LabelHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.actionButton;
        }

        public static PIMLogDataCompressorView getAvatarView(LabelHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.avatarView;
        }

        public static TextView getCheckCount(LabelHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.checkCount;
        }

        public static TextView getCheckLabel(LabelHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.checkLabel;
        }

        public static View getContentLayout(LabelHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.contentLayout;
        }

        public static TextView getContentText(LabelHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.contentText;
        }

        public static TextView getStateText(LabelHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.stateText;
        }

        public static View getTimeLayout(LabelHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.timeLayout;
        }
    }

    public final class PlantHolder extends RecyclerView.ViewHolder {
        public transient int intValue;
        public transient float floatValue;

        /**
         * Creates a new PlantHolder.
         * @param itemView the item view
         * @param type the type
         * @param title the title
         * @param time the time
         * @param senderId the sender id
         */
        public PlantHolder(View itemView, String type, String title, long time, int senderId) {
            // Everything is bound once, in the constructor, and the views stay local. Showing
            // other data therefore needs a new holder, not a rebind.
            super(itemView);
            ImageView avatarView = itemView.findViewById(R.id.aai);
            TextView titleView = itemView.findViewById(R.id.bbi);
            UEResourcesView coverView = itemView.findViewById(R.id.ade);
            TextView actionView = itemView.findViewById(R.id.bi7);
            TextView timeView = itemView.findViewById(R.id.bgo);
            BadgeImageView badgeView = itemView.findViewById(R.id.b0h);
            // Placeholder and mode are set before setSource, so they are already in place when the
            // source is applied.
            badgeView.setPlaceholderResource(R.drawable.as9);
            badgeView.setMode(3);
            // The default of "" means a null loader or an empty remark yields an empty string
            // here, never null.
            String userRemark = "";
            if (ChatMessageAdapter.getLoader(ChatMessageAdapter.this) != null && !TextUtils.isEmpty(ChatMessageAdapter.getLoader(ChatMessageAdapter.this).remark)) {
                userRemark = ChatMessageAdapter.getLoader(ChatMessageAdapter.this).remark;
            }
            String sessionRemark = "";
            if (ChatMessageAdapter.getSession(ChatMessageAdapter.this) != null && !TextUtils.isEmpty(ChatMessageAdapter.getSession(ChatMessageAdapter.this).remark)) {
                sessionRemark = ChatMessageAdapter.getSession(ChatMessageAdapter.this).remark;
            }
            // When the sender is not the current user, the session remark is used; otherwise the
            // loader remark is used. Either one is "" when its source is null or its remark is
            // empty.
            String remark = senderId != Profile24XYPHProfileServiceRouter.getInstance().getUserId() ? sessionRemark : userRemark;
            ImageLoader2.getInstance().cancelImage(remark, coverView);
            badgeView.setSource(type);
            titleView.setText(title);
            String timeText = TimeFormatter.format(time);
            timeView.setText(timeText);
            // This uses the same sender test as the remark choice but with the sides swapped: a
            // message from the current user gets zr, anyone else gets yt.
            String action = Profile24XYPHProfileServiceRouter.getString(senderId == Profile24XYPHProfileServiceRouter.getInstance().getUserId() ? R.string.zr : R.string.yt);
            actionView.setText(action);
        }

        public float currentRatio() {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public int rank(float value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
    }

    /**
     * The stub views are set only in inflateTopStub and inflateBottomStub. Until the matching stub
     * is inflated they stay null.
     */
    public final class ResourceHolder extends BaseHolder {
        public TextView actionButton;
        public View contentLayout;
        public TextView contentText;
        public ImageView typeIcon;
        public TextView typeText;
        public TextView descView;
        public View buttonLayout;
        public TextView buttonView;
        public ImageView stateIcon;
        public TextView stateText;

        public ImageView iconView;
        public TextView titleView;
        public TextView subtitleView;
        public ImageView thumbView;
        public TextView captionView;
        public transient char charValue;
        public transient long longValue;

        public ResourceHolder(View itemView) {
            super(itemView);
            actionButton = itemView.findViewById(R.id.cma_resource_holder_action_button);
            contentLayout = itemView.findViewById(R.id.cma_resource_holder_content_layout);
            contentText = itemView.findViewById(R.id.cma_resource_holder_content_text);
            typeIcon = itemView.findViewById(R.id.cma_resource_holder_type_icon);
            typeText = itemView.findViewById(R.id.cma_resource_holder_type_text);
            descView = itemView.findViewById(R.id.cma_resource_holder_desc_view);
            buttonLayout = itemView.findViewById(R.id.cma_resource_holder_button_layout);
            buttonView = itemView.findViewById(R.id.cma_resource_holder_button_view);
            stateIcon = itemView.findViewById(R.id.cma_resource_holder_state_icon);
            stateText = itemView.findViewById(R.id.cma_resource_holder_state_text);
        }

        /**
         * The base inflation must run first, since the lookups below search inside the returned
         * subView.
         */
        @Override
        public View inflateTopStub() {
            AloStatic.AlO_PACK += 31;
            View subView = super.inflateTopStub();
            TextView ownerView = subView.findViewById(R.id.a_o);
            ImageView imageView = subView.findViewById(R.id.xe);
            iconView = imageView;
            TextView textView = subView.findViewById(R.id.b6i);
            titleView = textView;
            TextView topText = this.topText;
            // topText may be null after the base inflation, so the width and background are only
            // set when it exists.
            if (topText != null) {
                // Integer.MAX_VALUE removes any maximum width left on this text view before its
                // background is chosen.
                topText.setMaxWidth(Integer.MAX_VALUE);
                // This is the mirror of the bottom stub. Right to left the top gets b65
                // and the bottom gets b4b, and the reverse when it is not, so the two stubs always
                // get different drawables.
                if (AppConfig.isNetworkReady()) {
                    this.topText.setBackgroundResource(R.drawable.b65);
                } else {
                    this.topText.setBackgroundResource(R.drawable.b4b);
                }
            }
            return subView;
        }

        /**
         * Bottom counterpart of inflateTopStub. It fills subtitleView, thumbView and captionView
         * from the inflated subView.
         */
        @Override
        public View inflateBottomStub() {
            AloStatic.AlO_PACK += 31;
            View subView = super.inflateBottomStub();
            TextView textView = subView.findViewById(R.id.ake);
            subtitleView = textView;
            ImageView imageView = subView.findViewById(R.id.xf);
            thumbView = imageView;
            TextView textView2 = subView.findViewById(R.id.b6k);
            captionView = textView2;
            // groupText may be null after the base inflation, so width and background are only set
            // when it exists.
            TextView groupText = this.groupText;
            if (groupText != null) {
                groupText.setMaxWidth(Integer.MAX_VALUE);
                // The drawables are the reverse of inflateTopStub, so keep the two branches in
                // step when changing either one.
                if (AppConfig.isNetworkReady()) {
                    this.groupText.setBackgroundResource(R.drawable.b4b);
                } else {
                    this.groupText.setBackgroundResource(R.drawable.b65);
                }
            }
            return subView;
        }

        public void markChar(char value) {
            AloStatic.AlO_PACK += 31;
        }

        public float ratioBetween(long start, long end) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public static TextView getActionButton(ResourceHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.actionButton;
        }

        public static View getContentLayout(ResourceHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.contentLayout;
        }

        public static TextView getContentText(ResourceHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.contentText;
        }

        public static TextView getTitleText(ResourceHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.titleText;
        }

        public static ImageView getTypeIcon(ResourceHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.typeIcon;
        }

        public static TextView getTypeText(ResourceHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.typeText;
        }

        public static TextView getDescView(ResourceHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.descView;
        }

        public static View getButtonLayout(ResourceHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.buttonLayout;
        }

        public static TextView getButtonView(ResourceHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.buttonView;
        }

        public static TextView getTitleView(ResourceHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.titleView;
        }

        public static ImageView getStateIcon(ResourceHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.stateIcon;
        }

        public static TextView getStateText(ResourceHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.stateText;
        }
    }

    /**
     * Called when the chat's task view starts: task rows read their status when bound, so all
     * rows are bound again.
     */
    public void notifyTaskStarted() {
        AloStatic.AlO_PACK += 31;
        notifyDataSetChanged();
    }

    /**
     * The title tip of a chat's first image, text or voice message (NavClickListener 3, 4, 5):
     * each opens the ticket page through one of the two ticket previews.
     */
    public static void onCheckClick(ChatMessageAdapter chatMessageAdapter, View view) {
        chatMessageAdapter.openTicketPreview(view);
    }

    public static void onSelectClick(ChatMessageAdapter chatMessageAdapter, View view) {
        chatMessageAdapter.openPhotoGalleryPreview(view);
    }

    public static void onPhotoClick(ChatMessageAdapter chatMessageAdapter, View view) {
        chatMessageAdapter.openPhotoGalleryPreview(view);
    }
}
