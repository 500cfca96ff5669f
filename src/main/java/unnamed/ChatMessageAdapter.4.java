package unnamed;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.TypedValue;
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

import com.aloparty.app.R;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.ImageElement;
import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.v2.V2TIMMessage;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.WKIDLSyncChannelListModelActivity;
import recoed.whittaker.derived.reduction.GroupRecommendHotViewView;

/**
 * 聊天页消息列表的 Adapter，按消息类型把 V2TIMMessage（腾讯云 IM 消息）绑定到对应的 ViewHolder。
 */
public final class ChatMessageAdapter extends BaseFeedAdapter implements View.OnClickListener, View.OnLongClickListener, AudioPlayer.Listener {
    public UserProfile2 conversation;
    public ImageView selectedView;
    public boolean expanded;
    public int lastBottomMargin;
    public boolean visibleFlag;
    public MessageActionListener actionListener;
    public ChatPanelCallback callback;
    public transient float spareFloat;
    public transient char spareChar;
    public transient long spareLong;
    public int selectedPosition = -1;
    public final Context context;
    public int chatType;
    public final LayoutInflater inflater;
    public final UserProfile2 dataSource;
    public AudioPlayer helper;

    public interface ChatPanelCallback {}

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
            (actionView = (TextView) ViewTextHelper.bindTextAndFind(R.string.alz,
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

    public final class GroupRecommendHolder extends RecyclerView.ViewHolder {
        public transient long spareLong;
        public transient int spareInt;
        public transient float spareFloat;
        public final TextView nameView;
        public final GroupRecommendHotViewView firstImage;
        public final GroupRecommendHotViewView recommendView;
        public final TextView footerText;

        public GroupRecommendHolder(View v) {
            super(v);
            nameView = (TextView) v.findViewById(R.id.b3k);
            firstImage = (GroupRecommendHotViewView) v.findViewById(R.id.mz);
            recommendView = (GroupRecommendHotViewView) v.findViewById(R.id.n0);
            footerText = (TextView) v.findViewById(R.id.b3l);
        }

        public long stamp() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public long stampFor(int value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public float blend(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
    }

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

    public final class IconTextHolder extends RecyclerView.ViewHolder {
        public transient long spareLong;
        public transient int spareInt;
        public transient float spareFloat;
        public final TextView labelView;
        public final ImageView iconView;

        public IconTextHolder(View v) {
            super(v);
            this.labelView = (TextView) v.findViewById(R.id.azo);
            this.iconView = (ImageView) v.findViewById(R.id.x_);
        }

        public static ImageView getIconView(IconTextHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.iconView;
        }

        public static TextView getLabelView(IconTextHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.labelView;
        }

        public long stamp() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int slotFor(int value) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long stampFor(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1L;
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

    private void bindMessage2(final RecyclerView.ViewHolder holder, final V2TIMMessage message, final int position) {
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
            if (!BaseHolder.isBottomInflated(chatHolder)) {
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
                    chatHolder.topView.loadAvatarResource(R.drawable.a12);
                } else {
                    chatHolder.topView.loadAvatar(conversation.getRemarkRaw());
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
            ImageOptions options = new ImageOptions.Builder().transform(new ViewConfig(DensityUtils2.dp(12.0F))).placeholder(R.drawable.mr).error(R.drawable.mr).fallback(R.drawable.mr).build();
            ExpandableHolder imageHolder = (ExpandableHolder) holder;
            ExpandableHolder.getIconView(imageHolder).setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().loadWithCallback(message.getImageElem().getImageList().get(0).getUrl(), ExpandableHolder.getIconView(imageHolder), options, new ImageLoadCallback() {
                public transient int spareInt;
                public transient float spareFloat;

                @Override
                public long stamp() {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public int slotFor(float value) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                @Override
                public void onResourceReady(Object object) {
                    AloStatic.AlO_PACK += 31;
                    onImageLoaded((Drawable) object);
                }

                @Override
                public void onLoadFailed() {
                    AloStatic.AlO_PACK += 31;
                    ExpandableHolder.getSecondIconView((ExpandableHolder) holder).setVisibility(View.GONE);
                }

                @Override
                public void onLoadStarted() {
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
            ((BaseHolder) holder).topText.setText(IconModel.parseEmoji(context, message.getTextElem().getText(), 18));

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
                    ((VoiceMessageHolder) holder).nameText.setVisibility(View.VISIBLE);
                    ((VoiceMessageHolder) holder).nameText.setText(typeContent);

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
            ImageLoadHelper.loadWithFallback(noticeContent, ((VoiceMessageHolder) holder).voiceBubble, ImageLoadHelper.primaryCacheName);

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
            ((VoiceMessageHolder) holder).voiceBubble.setTag(position);
            ((VoiceMessageHolder) holder).voiceBubble.setOnClickListener(this);
            ((VoiceMessageHolder) holder).voiceBubble.setOnLongClickListener(this);
            ((VoiceMessageHolder) holder).voiceBubble.requestLayout();

            ((VoiceMessageHolder) holder).playingView.updateState(0, position == selectedPosition);

            if (!TextUtils.isEmpty(message.getLocalCustomData()) && message.getLocalCustomData().equals(StringDecoder.decode("Ug==="))) {
                ((VoiceMessageHolder) holder).unreadView.setVisibility(View.GONE);
            } else {
                ((VoiceMessageHolder) holder).unreadView.setVisibility(View.VISIBLE);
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
            SwitchBindDialog bindInfo = new SwitchBindDialog();
            CoverItem itemc = new CoverItem();
            ProfileCardItem itemb = new ProfileCardItem();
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
                        ((MessageTextViewHolder) holder).nameText2.setOnClickListener(view2 -> handleTypedClickNoArray(type, message, itemId, targetId, itemCount, holder, view2));
                    } else {
                        ((MessageTextViewHolder) holder).actionView.setEnabled(false);
                        ((MessageTextViewHolder) holder).nameText2.setEnabled(false);
                    }
                } else {
                    if (1700 == type) {
                        if (conversation != null) {
                            ((StatsMessageHolder) holder).topView.loadAvatar(conversation.avatar);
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

                        StatsMessageHolder.getActionButton((StatsMessageHolder) holder).setOnClickListener(view2 -> handleLocalCustomAction(message, verify, type2, position, view2));
                        return;
                    }

                    if (610 == type) {
                        int count = jsonObject2.getInt(StringDecoder.decode("DwobSw0=="));
                        ((GroupRecommendHolder) holder).firstImage.loadAvatar(conversation.avatar);
                        ((GroupRecommendHolder) holder).recommendView.loadAvatar(dataSource.avatar);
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
                        ImageOptions options = new ImageOptions.Builder().transform(new ViewConfig(DensityUtils2.dp(3.34F))).build();
                        ImageLoader2.getInstance().loadWithOptions(session.coverUrl, IconHolder.getImageView((IconHolder) holder), options);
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
                        LabelHolder.getContentText((LabelHolder) holder).setText(IconModel.parseEmoji(context, text, 18));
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
                        LabelHolder.getActionButton((LabelHolder) holder).setOnClickListener(new ActionClickListener(this, position, 1));
                        boolean isCheck = jsonObject2.optBoolean(StringDecoder.decode("ChwsQAIEAAI=="));
                        final int checkCount = jsonObject2.optInt(StringDecoder.decode("EwYDRSsJGBUN="));
                        LabelHolder.getCheckLabel((LabelHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(isCheck ? R.string.dj : R.string.avt));
                        LabelHolder.getCheckCount((LabelHolder) holder).setText(isCheck ? "" + checkCount : Profile24XYPHProfileServiceRouter.getString(R.string.avu));
                        LabelHolder.getCheckCount((LabelHolder) holder).setCompoundDrawablesRelativeWithIntrinsicBounds(isCheck ? R.drawable.a4q : 0, 0, 0, 0);
                    } else if (type == 1403) {
                        List<MessageBaseElement> elcline = toImMessage(message).getMessageBaseElements();
                        String thumbUrl = null;
                        String originUrl = null;

                        for (int i = 0; i < elcline.size(); i++) {
                            if (elcline.get(i).getElementType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                                thumbUrl = ((ImageElement) elcline.get(i)).getThumbImageUrl();
                                originUrl = ((ImageElement) elcline.get(i)).getOriginImageUrl();
                            }
                        }

                        if (!TextUtils.isEmpty(thumbUrl)) {
                            ImageOptions options = new ImageOptions.Builder().scaleType(ImageView.ScaleType.CENTER_CROP).blur(24, 2).transform(new ViewConfig(DensityUtils2.dp(10.0F))).placeholder(R.drawable.mv).error(R.drawable.mv).fallback(R.drawable.mv).build();
                            ImageLoader2.getInstance().loadWithOptions(thumbUrl, FileMessageHolder.getThumbView((FileMessageHolder) holder), options);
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
                            ImageLoader2.getInstance().load(url, TipMessageHolder.getAvatarView((TipMessageHolder) holder));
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
                            ImageOptions options = new ImageOptions.Builder().transform(new ViewConfig(DensityUtils2.dp(6.67F))).placeholder(R.drawable.mr).error(R.drawable.mr).fallback(R.drawable.mr).build();
                            ImageLoader2.getInstance().loadWithOptions(coverUrl, ImageCaptionHolder.getCoverView((ImageCaptionHolder) holder), options);
                        }

                        if (!TextUtils.isEmpty(avatarUrl)) {
                            ImageLoader2.getInstance().load(avatarUrl, ImageCaptionHolder.getAvatarView((ImageCaptionHolder) holder));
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
                        ImageLoader2.getInstance().load(record.getIconUrl(), CardMessageHolder.getIconView(realHolder));
                        CardMessageHolder.getNameText(realHolder).setText(record.getName());
                        CardMessageHolder.getHintText(realHolder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.wj));
                        CardMessageHolder.getAvatarView(realHolder).loadAvatar(conversation.getRemarkRaw());
                        CardMessageHolder.getCountText(realHolder).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.al9), record.getCount()));
                    } else if (type == 1003) {
                        String labelUrl = jsonObject2.getString(StringDecoder.decode("CgIMSQQ=="));
                        String labelName = jsonObject2.getString(StringDecoder.decode("DQ4ASw==="));
                        ImageLoader2.getInstance().load(labelUrl, IconTextHolder.getIconView((IconTextHolder) holder));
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
                        DetailHolder.getValueView(detailHolder).setText(IconModel.parseEmoji(context, txt, 15));
                        DetailHolder.getValueView(detailHolder).setVisibility(TextUtils.isEmpty(DetailHolder.getValueView(detailHolder).getText()) ? View.GONE : View.VISIBLE);
                        DetailHolder.getGridLayout(detailHolder).removeAllViews();
                        DetailHolder.getGridLayout(detailHolder).setVisibility(array != null && array.length() > 0 ? View.VISIBLE : View.GONE);
                        if (array != null && array.length() == 1) {
                            DetailHolder.getGridLayout(detailHolder).setColumnCount(1);
                            DetailHolder.getGridLayout(detailHolder).setRowCount(1);
                            GridLayout.LayoutParams layp = new GridLayout.LayoutParams();
                            layp.width = -1;
                            layp.height = -1;
                            ViewConfig config = new ViewConfig(DensityUtils2.dp(7.0F));
                            if (!TextUtils.isEmpty(idents) && !TextUtils.isEmpty(linkTitle)) {
                                config.isPressed = true;
                                config.isSelected = true;
                            }

                            ImageOptions options = new ImageOptions.Builder().transform(config).placeholder(R.drawable.mr).error(R.drawable.mr).fallback(R.drawable.mr).build();
                            ImageView imageView = new ImageView(context);
                            ImageLoader2.getInstance().loadWithOptions(array.getString(0), imageView, options);
                            DetailHolder.getGridLayout(detailHolder).addView(imageView, layp);
                        } else if (array != null && array.length() == 2) {
                            DetailHolder.getGridLayout(detailHolder).setColumnCount(2);
                            DetailHolder.getGridLayout(detailHolder).setRowCount(1);
                            GridLayout.LayoutParams leftParams = new GridLayout.LayoutParams();
                            leftParams.width = DensityUtils2.dp(107.0F);
                            leftParams.height = DensityUtils2.dp(143.0F);
                            leftParams.setGravity(8388611);
                            GridLayout.LayoutParams rightParams = new GridLayout.LayoutParams();
                            rightParams.width = DensityUtils2.dp(107.0F);
                            rightParams.height = DensityUtils2.dp(143.0F);
                            rightParams.setGravity(8388613);

                            ViewConfig leftConfig = new ViewConfig(DensityUtils2.dp(7.0F));
                            boolean hasLink = !TextUtils.isEmpty(idents) && !TextUtils.isEmpty(linkTitle);
                            leftConfig.setCorners(false, true, hasLink, true);
                            ImageOptions leftOptions = new ImageOptions.Builder().transform(leftConfig).placeholder(R.drawable.mr).error(R.drawable.mr).fallback(R.drawable.mr).build();
                            ImageView leftImage = new ImageView(context);
                            leftImage.setScaleType(ImageView.ScaleType.FIT_XY);
                            ImageLoader2.getInstance().loadWithOptions(array.getString(0), leftImage, leftOptions);
                            DetailHolder.getGridLayout(detailHolder).addView(leftImage, leftParams);
                            ViewConfig rightConfig = new ViewConfig(DensityUtils2.dp(7.0F));
                            boolean rightHasLink = !TextUtils.isEmpty(idents) && !TextUtils.isEmpty(linkTitle);
                            rightConfig.setCorners(true, false, true, rightHasLink);
                            ImageOptions rightOptions = new ImageOptions.Builder().transform(rightConfig).placeholder(R.drawable.mr).error(R.drawable.mr).fallback(R.drawable.mr).build();
                            ImageView rightImage = new ImageView(context);
                            rightImage.setScaleType(ImageView.ScaleType.FIT_XY);
                            ImageLoader2.getInstance().loadWithOptions(array.getString(1), rightImage, rightOptions);
                            DetailHolder.getGridLayout(detailHolder).addView(rightImage, rightParams);
                        } else if (array != null && array.length() >= 3) {
                            DetailHolder.getGridLayout(detailHolder).setColumnCount(2);
                            DetailHolder.getGridLayout(detailHolder).setRowCount(2);
                            GridLayout.LayoutParams bigParams = new GridLayout.LayoutParams();
                            bigParams.width = DensityUtils2.dp(143.0F);
                            bigParams.height = DensityUtils2.dp(143.0F);
                            bigParams.rowSpec = GridLayout.spec(0, 2);
                            bigParams.setGravity(8388611);
                            ViewConfig bigConfig = new ViewConfig(DensityUtils2.dp(7.0F));
                            boolean hasLink = !TextUtils.isEmpty(idents) && !TextUtils.isEmpty(linkTitle);
                            bigConfig.setCorners(false, true, hasLink, true);
                            ImageOptions bigOptions = new ImageOptions.Builder().transform(bigConfig).placeholder(R.drawable.mr).error(R.drawable.mr).fallback(R.drawable.mr).build();
                            ImageView bigImage = new ImageView(context);
                            ImageLoader2.getInstance().loadWithOptions(array.getString(0), bigImage, bigOptions);
                            DetailHolder.getGridLayout(detailHolder).addView(bigImage, bigParams);
                            GridLayout.LayoutParams topParams = new GridLayout.LayoutParams();
                            topParams.width = DensityUtils2.dp(71.0F);
                            topParams.height = DensityUtils2.dp(71.0F);
                            ViewConfig topConfig = new ViewConfig(DensityUtils2.dp(7.0F));
                            topConfig.setCorners(true, false, true, true);
                            ImageOptions topOptions = new ImageOptions.Builder().transform(topConfig).placeholder(R.drawable.mr).error(R.drawable.mr).fallback(R.drawable.mr).build();
                            ImageView topImage = new ImageView(context);
                            ImageLoader2.getInstance().loadWithOptions(array.getString(1), topImage, topOptions);
                            DetailHolder.getGridLayout(detailHolder).addView(topImage, topParams);
                            GridLayout.LayoutParams bottomParams = new GridLayout.LayoutParams();
                            bottomParams.width = DensityUtils2.dp(71.0F);
                            bottomParams.height = DensityUtils2.dp(71.0F);
                            bottomParams.setGravity(80);
                            ViewConfig bottomConfig = new ViewConfig(DensityUtils2.dp(7.0F));
                            hasLink = !TextUtils.isEmpty(idents) && !TextUtils.isEmpty(linkTitle);
                            bottomConfig.setCorners(true, true, true, hasLink);
                            ImageOptions bottomOptions = new ImageOptions.Builder().transform(bottomConfig).placeholder(R.drawable.mr).error(R.drawable.mr).fallback(R.drawable.mr).build();
                            ImageView bottomImage = new ImageView(context);
                            ImageLoader2.getInstance().loadWithOptions(array.getString(2), bottomImage, bottomOptions);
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
                        ImageLoader2.getInstance().load(linkCoverUrl, DetailHolder.getFooterImage(detailHolder));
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
                        int contentType = ResourceDao.getInstance(context).getState(chatType, Long.parseLong("" + content602));
                        StatsHolder.getIconView((StatsHolder) holder).setImageResource(R.drawable.nd);
                        StatsHolder.getActionButton((StatsHolder) holder).setBackgroundResource(0);
                        StatsHolder.getActionButton((StatsHolder) holder).setEnabled(contentType == 0);
                        StatsHolder.getContentLayout((StatsHolder) holder).setVisibility(View.VISIBLE);
                        StatsHolder.getActionButton((StatsHolder) holder).setOnClickListener(new ActionClickListener(this, position, 0));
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
                        ImageLoader2.getInstance().load(traderUrl, BillMessageHolder.getAvatarView((BillMessageHolder) holder));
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
                        ImageLoader2.getInstance().load(traderUrl, DetailedCardHolder.getAvatarView((DetailedCardHolder) holder));

                        if (isSelf == 1) {
                            DetailedCardHolder.getSelfTag((DetailedCardHolder) holder).setVisibility(View.VISIBLE);
                        } else {
                            DetailedCardHolder.getSelfTag((DetailedCardHolder) holder).setVisibility(View.GONE);
                        }

                        int state = ResourceDao.getInstance(context).getState(chatType, Long.parseLong("" + excludingUserId));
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
                        DetailedCardHolder.getActionsLayoutView((DetailedCardHolder) holder).setOnClickListener(view2 -> notifyReportItem(excludingUserId, fromAccount, isSelf, traderUrl, productId, dingdanId, productImg, view2));
                        DetailedCardHolder.getPriceText((DetailedCardHolder) holder).setVisibility(View.GONE);
                        DetailedCardHolder.getHintText((DetailedCardHolder) holder).setVisibility(View.GONE);
                        DetailedCardHolder.getPayButton((DetailedCardHolder) holder).setEnabled(false);
                        DetailedCardHolder.getActionsLayoutView((DetailedCardHolder) holder).setEnabled(false);
                        RelativeLayout.LayoutParams temChatLayoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
                        temChatLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_START);
                        temChatLayoutParams2.setMarginStart(DensityUtils2.dp(50.0F));
                        DetailedCardHolder.getStatusLayout((DetailedCardHolder) holder).setLayoutParams(temChatLayoutParams2);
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
                        ((FooterHolder) holder).hintView.setOnClickListener(new ClickListener2(contentId, 26));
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

                        ((EmptyTipHolder) holder).topText.setVisibility(View.VISIBLE);
                        ((EmptyTipHolder) holder).topText.setText(tip);
                        ((EmptyTipHolder) holder).topText.setCompoundDrawablePadding(DensityUtils2.dp(5.0F));
                        Drawable drawable = context.getResources().getDrawable(R.drawable.hv);
                        drawable.setBounds(0, 0, DensityUtils2.dp(feedbackType == 1 ? 23.0F : 7.0F), DensityUtils2.dp(feedbackType == 1 ? 23.0F : 7.0F));
                        ((EmptyTipHolder) holder).topText.setCompoundDrawables(drawable, null, null, null);
                        ((EmptyTipHolder) holder).topText.setPadding(DensityUtils2.dp(15.0F), DensityUtils2.dp(10.0F), DensityUtils2.dp(15.0F), DensityUtils2.dp(10.0F));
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

                        ((EmptyTipHolder) holder).topText.setVisibility(View.VISIBLE);
                        ((EmptyTipHolder) holder).topText.setText(tip);
                        ((EmptyTipHolder) holder).topText.setCompoundDrawablePadding(DensityUtils2.dp(5.0F));
                        Drawable drawable = context.getResources().getDrawable(feedbackType == 1 ? R.drawable.hv : R.drawable.af9);
                        drawable.setBounds(0, 0, DensityUtils2.dp(feedbackType == 1 ? 23.0F : 7.0F), DensityUtils2.dp(feedbackType == 1 ? 23.0F : 7.0F));
                        ((EmptyTipHolder) holder).topText.setCompoundDrawables(drawable, null, null, null);
                        ((EmptyTipHolder) holder).topText.setPadding(DensityUtils2.dp(15.0F), DensityUtils2.dp(10.0F), DensityUtils2.dp(15.0F), DensityUtils2.dp(10.0F));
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

                        ((EmptyTipHolder) holder).topText.setVisibility(View.VISIBLE);
                        ((EmptyTipHolder) holder).topText.setText(tip);
                        ((EmptyTipHolder) holder).topText.setCompoundDrawablePadding(DensityUtils2.dp(5.0F));
                        Drawable drawable = context.getResources().getDrawable(feedbackType == 1 ? R.drawable.bdj : R.drawable.af9);
                        drawable.setBounds(0, 0, DensityUtils2.dp(feedbackType == 1 ? 23.0F : 7.0F), DensityUtils2.dp(feedbackType == 1 ? 23.0F : 7.0F));
                        ((EmptyTipHolder) holder).topText.setCompoundDrawables(drawable, null, null, null);
                        ((EmptyTipHolder) holder).topText.setPadding(DensityUtils2.dp(15.0F), DensityUtils2.dp(10.0F), DensityUtils2.dp(15.0F), DensityUtils2.dp(10.0F));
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
                        bindInfo.content = jsonObject2.getString(StringDecoder.decode("AAAAQwQCGw==="));
                        bindInfo.avatarUrl = jsonObject2.getString(StringDecoder.decode("EQACQyAaDgQEAA==="));
                        bindInfo.name = jsonObject2.getString(StringDecoder.decode("EQACQy8NAhU=="));
                        bindInfo.level = jsonObject2.getInt(StringDecoder.decode("EQACQygI="));
                        bindInfo.state = jsonObject2.getInt(StringDecoder.decode("EQACQzUVHxU=="));
                        ImageLoader2.getInstance().load(bindInfo.avatarUrl, SwitchHolder.getAvatarView((SwitchHolder) holder));
                        SwitchHolder.getNameText((SwitchHolder) holder).setText(bindInfo.name);
                        SwitchHolder.getLevelText((SwitchHolder) holder).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.aoc), Integer.valueOf(bindInfo.level)));
                        SwitchHolder.getContentText((SwitchHolder) holder).setText(bindInfo.content);
                        int state = bindInfo.state;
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
                            SwitchHolder.getStateText((SwitchHolder) holder).setText(Profile24XYPHProfileServiceRouter.getString(Profile24XYPHProfileServiceRouter.isAlternateMode() ? R.string.nr : R.string.a51));
                        }
                        SwitchHolder.getActionView((SwitchHolder) holder).setOnClickListener(new ClickListener2(bindInfo, 27));
                    } else if (type == 106) {
                        itemb.setPrimaryName(jsonObject2.optString(StringDecoder.decode("BA4ASy8NAhU=="), ""));
                        itemb.setPrimaryImage(jsonObject2.optString(StringDecoder.decode("BA4ASygBDhcE="), ""));
                        itemb.setPrimaryId(jsonObject2.optInt(StringDecoder.decode("BA4ASygI="), -1));
                        itemb.setSecondaryCount(jsonObject2.optInt(StringDecoder.decode("FwcEXAUrDh0E="), -1));
                        itemb.setContent(jsonObject2.optString(StringDecoder.decode("AAAAQwQCGw==="), ""));
                        itemb.setOwnerId(jsonObject2.optInt(StringDecoder.decode("EQACQygI="), -1));
                        itemb.setOwnerName(jsonObject2.optString(StringDecoder.decode("EQACQy8NAhU=="), ""));
                        itemb.setOwnerType(jsonObject2.optInt(StringDecoder.decode("EQACQzUVHxU=="), -1));
                        ImageLoader2.getInstance().load(itemb.getImageUrl(), LinkMessageHolder.getIconView((LinkMessageHolder) holder));
                        LinkMessageHolder.getTitleText((LinkMessageHolder) holder).setText(itemb.getPrimaryTitle());
                        LinkMessageHolder.getSubtitleText((LinkMessageHolder) holder).setText(itemb.getSubtitle());
                        if (itemb.getLevel() > 0) {
                            LinkMessageHolder.getLevelText((LinkMessageHolder) holder).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.aoc), Integer.valueOf(itemb.getLevel())));
                        }
                        LinkMessageHolder.getContentText((LinkMessageHolder) holder).setText(itemb.getContent());
                        LinkMessageHolder.getActionView((LinkMessageHolder) holder).setOnClickListener(new ClickRouter2(this, itemb, 1));
                    } else if (type == 300) {
                        itemc.setContent(jsonObject2.getString(StringDecoder.decode("AAAAQwQCGw===")));
                        itemc.setAuthor(jsonObject2.getString(StringDecoder.decode("Ah0ZRxIY=")));
                        itemc.setLinkName(jsonObject2.getString(StringDecoder.decode("EAADSS8NAhU==")));
                        itemc.setCoverLarge(jsonObject2.getString(StringDecoder.decode("AhkMWgAeIhU==")));
                        itemc.setCoverThumb(jsonObject2.getString(StringDecoder.decode("AhkMWgAeOxE==")));
                        itemc.setLinkPath(jsonObject2.getString(StringDecoder.decode("FhwyXgAYBw===")));
                        itemc.setLinkType(jsonObject2.getInt(StringDecoder.decode("FhwESg===")));
                        itemc.setLinkId(jsonObject2.getInt(StringDecoder.decode("FgYJ=")));
                        ((ItemModel) holder).headlineText.setText(itemc.getTitle());
                        ((ItemModel) holder).rangeText.setText(itemc.getStartText() + StringDecoder.decode("Tg===") + itemc.getEndText());
                        if (!TextUtils.isEmpty(itemc.getFirstImage())) {
                            ((ItemModel) holder).firstImage.setVisibility(View.VISIBLE);
                            ImageLoader2.getInstance().load(itemc.getFirstImage(), ((ItemModel) holder).firstImage);
                        } else {
                            ((ItemModel) holder).firstImage.setVisibility(View.GONE);
                        }

                        if (!TextUtils.isEmpty(itemc.getSecondImage())) {
                            ((ItemModel) holder).secondImage.setVisibility(View.VISIBLE);
                            ImageLoader2.getInstance().load(itemc.getSecondImage(), ((ItemModel) holder).secondImage);
                        } else {
                            ((ItemModel) holder).secondImage.setVisibility(View.GONE);
                        }

                        ((ItemModel) holder).actionView.setSelected(true);
                        ((ItemModel) holder).statusIcon.resetState();
                        ((ItemModel) holder).statusIcon.setImageResource(R.drawable.xy);
                        ((ItemModel) holder).detailView.setOnClickListener(new ItemClickListener2(this, itemc, 1));
                        ((ItemModel) holder).actionView.setOnClickListener(new HolderItemClickListener(this, holder, itemc, 1));
                    } else if (type == 201) {
                        LinkRequestInfo requestInfo = JsonUtils.fromJson(jsonObject2.toString(), LinkRequestInfo.class);
                        ImageLoader2.getInstance().load(requestInfo.getIconUrl(), ((MediaMessageHolder) holder).coverView);
                        ((BaseHolder) holder).topText.setVisibility(View.VISIBLE);
                        ((BaseHolder) holder).topText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ars));
                        ((MediaMessageHolder) holder).labelText.setText(new StringBuilder().append(AppConfig.isRtl() ? "" : StringDecoder.decode("Gw===")).append(requestInfo.getName()).append(AppConfig.isRtl() ? StringDecoder.decode("Gw===") : content).toString());
                    } else if (type == 202) {
                        MusicCardViewHolder cardHolder = (MusicCardViewHolder) holder;
                        if (message.getLocalCustomInt() == 1) {
                            cardHolder.inflateStatusStub();
                            MusicCardViewHolder.getStatusText(cardHolder).setVisibility(View.VISIBLE);
                            MusicCardViewHolder.getStatusText(cardHolder).setText(Profile24XYPHProfileServiceRouter.getString(R.string.xq));
                        } else if (MusicCardViewHolder.getStatusText(cardHolder) != null) {
                            MusicCardViewHolder.getStatusText(cardHolder).setVisibility(View.GONE);
                        }
                        MusicCardViewHolder.getFirstServiceView(cardHolder).setEnabled(conversation.isFirstServiceEnabled());
                        MusicCardViewHolder.getSecondServiceView(cardHolder).setEnabled(conversation.isSecondServiceEnabled());
                        MusicCardViewHolder.getFirstServiceText(cardHolder).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b12), Integer.valueOf(conversation.firstServiceValue)));
                        MusicCardViewHolder.getSecondServiceText(cardHolder).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b12), Integer.valueOf(conversation.secondServiceValue)));

                        RecordData generalData = JsonUtils.fromJson(jsonObject2.toString(), RecordData.class);
                        ChatMenuHelper chat = generalData.getChatMenu();
                        ChatMenuHelper.Card card = chat.getCard();

                        if (MusicCardViewHolder.getSkillContainer(cardHolder) != null) {
                            MusicCardViewHolder.getSkillContainer(cardHolder).removeAllViews();
                            MusicCardViewHolder.getSkillContainer(cardHolder).setVisibility(View.GONE);
                        }

                        if (generalData.getType() == 2) {
                            cardHolder.inflateSkillStub();
                            RecordData.Skill skill1 = generalData.getFirstSkill();
                            RecordData.Skill skill2 = generalData.getSecondSkill();
                            if (skill1 != null && !TextUtils.isEmpty(skill1.title)) {
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams.topMargin = DensityUtils2.dp(10.0F);
                                View view1 = LayoutInflater.from(context).inflate(R.layout.mw, MusicCardViewHolder.getSkillContainer(cardHolder), false);
                                PlantHolder plantHolder = new PlantHolder(view1, skill1.title, skill1.content, 1000L * skill1.seconds, Profile24XYPHProfileServiceRouter.getInstance().getUserId());
                                MusicCardViewHolder.getSkillContainer(cardHolder).addView(plantHolder.itemView, layoutParams);
                                MusicCardViewHolder.getSkillContainer(cardHolder).setVisibility(View.VISIBLE);
                            }

                            if (skill2 != null && !TextUtils.isEmpty(skill2.title)) {
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams.topMargin = DensityUtils2.dp(10.0F);
                                View view1 = LayoutInflater.from(context).inflate(R.layout.mw, MusicCardViewHolder.getSkillContainer(cardHolder), false);
                                PlantHolder plantHolder = new PlantHolder(view1, skill2.title, skill2.content, 1000L * skill2.seconds, chatType);
                                MusicCardViewHolder.getSkillContainer(cardHolder).addView(plantHolder.itemView, layoutParams);
                                MusicCardViewHolder.getSkillContainer(cardHolder).setVisibility(View.VISIBLE);
                            }
                        }

                        if (MusicCardViewHolder.getExtraView(cardHolder) != null) {
                            MusicCardViewHolder.getExtraView(cardHolder).setVisibility(View.GONE);
                        }

                        if (MusicCardViewHolder.getGroupListView(cardHolder) != null) {
                            MusicCardViewHolder.getGroupListView(cardHolder).setVisibility(View.GONE);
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
                                        ownAvatar.avatarUrl = conversation.getRemarkRaw();
                                        avatars.add(ownAvatar);
                                    }

                                    if (!TextUtils.isEmpty(responseData.getGroup().getFirstAvatar())) {
                                        RemoteConfig2 avatar = new RemoteConfig2();
                                        avatar.avatarUrl = responseData.getGroup().getFirstAvatar();
                                        avatars.add(avatar);
                                    }

                                    if (!TextUtils.isEmpty(responseData.getGroup().getSecondAvatar())) {
                                        RemoteConfig2 avatar = new RemoteConfig2();
                                        avatar.avatarUrl = responseData.getGroup().getSecondAvatar();
                                        avatars.add(avatar);
                                    }

                                    if (!TextUtils.isEmpty(responseData.getGroup().getThirdAvatar())) {
                                        RemoteConfig2 avatar = new RemoteConfig2();
                                        avatar.avatarUrl = responseData.getGroup().getThirdAvatar();
                                        avatars.add(avatar);
                                    }

                                    if (!TextUtils.isEmpty(responseData.getGroup().getFourthAvatar())) {
                                        RemoteConfig2 avatar = new RemoteConfig2();
                                        avatar.avatarUrl = responseData.getGroup().getFourthAvatar();
                                        avatars.add(avatar);
                                    }

                                    if (!TextUtils.isEmpty(responseData.getGroup().getFifthAvatar())) {
                                        RemoteConfig2 avatar = new RemoteConfig2();
                                        avatar.avatarUrl = responseData.getGroup().getFifthAvatar();
                                        avatars.add(avatar);
                                    }

                                    if (avatars.size() > 1) {
                                        cardHolder.inflateGroupStub();
                                        MusicCardViewHolder.getGroupListView(cardHolder).setVisibility(View.VISIBLE);
                                        ItemListAdapter listAdapter = new ItemListAdapter(context, avatars);
                                        MusicCardViewHolder.getGroupListView(cardHolder).setAdapter(listAdapter);
                                        listAdapter.setOnItemClickListener(new ItemClickListener() {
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
                                            public void onItemClick(int viewId, int index) {
                                                AloStatic.AlO_PACK += 31;
                                                Intent intent = new Intent(ChatMessageAdapter.getContext(ChatMessageAdapter.this), WKIDLSyncChannelListModelActivity.class);
                                                intent.putExtra(WKIDLSyncChannelListModelActivity.EXTRA_CHANNELS, avatars);
                                                intent.putExtra(WKIDLSyncChannelListModelActivity.EXTRA_INDEX, index);
                                                Navigator2.start(ChatMessageAdapter.getContext(ChatMessageAdapter.this), intent);
                                            }

                                            @Override
                                            public void onItemSelected(int index) {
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
                            ImageLoader2.getInstance().load(card.getIconUrl(), MusicCardViewHolder.getCardImage(cardHolder));
                            ConfirmClickListener cardClick = new ConfirmClickListener(this, card, 25);
                            MusicCardViewHolder.getCardImage(cardHolder).setOnClickListener(cardClick);
                            MusicCardViewHolder.getCardLayout(cardHolder).setOnClickListener(cardClick);
                            String durationText = generalData.getDuration() / 1000.0F + StringDecoder.decode("KAI==");
                            String shownDuration = durationText.equals(StringDecoder.decode("UyQA=")) ? StringDecoder.decode("UiQA=") : durationText;
                            MusicCardViewHolder.getCardTitle(cardHolder).setText(!TextUtils.isEmpty(card.getTitle()) ? card.getTitle() : shownDuration);
                            MusicCardViewHolder.getCardCount(cardHolder).setText("" + card.getCount());
                            if (card.getState() == 0) {
                                MusicCardViewHolder.getCardCount(cardHolder).setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.y9), null, null, null);
                                MusicCardViewHolder.getCardCount(cardHolder).setBackgroundResource(R.drawable.b2c);
                            } else {
                                MusicCardViewHolder.getCardCount(cardHolder).setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.y9), null, null, null);
                                MusicCardViewHolder.getCardCount(cardHolder).setBackgroundResource(R.drawable.b2b);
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
                                cardHolder.inflateTagStub();
                                MusicCardViewHolder.getTagText(cardHolder).setText(tagBuilder);
                                MusicCardViewHolder.getTagText(cardHolder).setVisibility(View.VISIBLE);
                            } else if (MusicCardViewHolder.getTagText(cardHolder) != null) {
                                MusicCardViewHolder.getTagText(cardHolder).setVisibility(View.GONE);
                            }
                        }

                        if (chat.getExtras() != null && chat.getExtras().getNotice() != null) {
                            if (!TextUtils.isEmpty(chat.getExtras().getNotice().getText())) {
                                if (MusicCardViewHolder.getGuaranteeContainer(cardHolder) != null) {
                                    MusicCardViewHolder.getGuaranteeContainer(cardHolder).setVisibility(View.GONE);
                                }

                                cardHolder.inflateNoticeStub();
                                MusicCardViewHolder.getNoticeText(cardHolder).setVisibility(View.VISIBLE);
                                MusicCardViewHolder.getNoticeText(cardHolder).setText(chat.getExtras().getNotice().getText());
                            } else {
                                if (MusicCardViewHolder.getNoticeText(cardHolder) != null) {
                                    MusicCardViewHolder.getNoticeText(cardHolder).setVisibility(View.GONE);
                                }

                                cardHolder.inflateGuaranteeStub();
                                MusicCardViewHolder.getGuaranteeContainer(cardHolder).setVisibility(View.VISIBLE);
                                MusicCardViewHolder.getGuaranteeContainer(cardHolder).removeAllViews();
                                List<String> guarantees = chat.getExtras().getGuarantees().getItems();

                                for (int i = 0; i < guarantees.size(); i++) {
                                    TextView guaranteeView = new TextView(context);
                                    guaranteeView.setText(guarantees.get(i));
                                    guaranteeView.setTextColor(Color.parseColor(StringDecoder.decode("QFoOGwNaWA===")));
                                    guaranteeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
                                    guaranteeView.setGravity(8388627);
                                    guaranteeView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.af4, 0, 0, 0);
                                    guaranteeView.setCompoundDrawablePadding(DensityUtils2.dp(5.0F));
                                    guaranteeView.setIncludeFontPadding(false);
                                    ViewGroup.MarginLayoutParams mlpx = new LinearLayout.LayoutParams(-2, -2);
                                    mlpx.setMargins(0, DensityUtils2.dp(10.0F), 0, 0);
                                    mlpx.setMarginStart(DensityUtils2.dp(14.0F));
                                    mlpx.setMarginEnd(DensityUtils2.dp(14.0F));
                                    MusicCardViewHolder.getGuaranteeContainer(cardHolder).addView(guaranteeView, mlpx);
                                }
                            }
                            if (!TextUtils.isEmpty(chat.getExtras().getNotice().getLink())) {
                                cardHolder.inflateLinkStub();
                                MusicCardViewHolder.getLinkLayout(cardHolder).setVisibility(View.VISIBLE);
                                MusicCardViewHolder.getLinkText(cardHolder).setText(chat.getExtras().getNotice().getAmount() + StringDecoder.decode("EA==="));
                                MusicCardViewHolder.getLinkButton(cardHolder).setTag(position);
                                MusicCardViewHolder.getLinkButton(cardHolder).setOnClickListener(new CardLinkClickListener(this, holder, chat, 2));
                                MusicCardViewHolder.getLinkButton(cardHolder).setSelected(true);
                            } else if (MusicCardViewHolder.getLinkLayout(cardHolder) != null) {
                                MusicCardViewHolder.getLinkLayout(cardHolder).setVisibility(View.GONE);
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
}
