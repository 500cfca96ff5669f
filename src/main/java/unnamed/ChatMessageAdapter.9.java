package unnamed;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.whittaker.derived.ProfileServiceRouter;
import recoed.whittaker.derived.reduction.BadgeImageView;
import recoed.whittaker.derived.reduction.UEResourcesView;

public final class ChatMessageAdapter extends BaseListAdapter implements AudioPlayer.PlayerListener, View.OnClickListener, View.OnLongClickListener {
    public int lastBottomMargin;

    public MessageActionListener actionListener;
    public ChatPanelCallback callback;
    public boolean flagged;

    public transient long timestamp;

    /**
     * A plain item with public fields. Its methods ignore their arguments and return constants.
     */
    public final class ItemModel {
        public transient float floatValue;
        public transient char charValue;
        public transient long longValue;
        public int type;
        public String name;
        public String label;
        public String content;
        public int count;

        /**
         * Ignores its argument and always returns 1L; its only effect is adding 31 to
         * AloStatic.AlO_PACK.
         */
        public long countFor(float value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        /**
         * Always returns 1, whatever chars are passed, after adding 31 to AloStatic.AlO_PACK.
         */
        public int compareChars(char first, char second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long currentCount() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
    }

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
            textView2.setText(ProfileServiceRouter.getString(R.string.x8));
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
            valueView.setText(ProfileServiceRouter.getString(R.string.x6));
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
    }

    /**
     * Binds no views of its own; it relies entirely on BaseHolder.
     */
    public final class EmptyTipHolder extends BaseHolder {
        public transient int intValue;
        public transient float floatValue;

        /**
         * Creates a new EmptyTipHolder.
         * @param itemView the item view
         */
        public EmptyTipHolder(View itemView) {
            super(itemView);
        }

        public float ratioFor(int value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public float ratioOf(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
    }

    /**
     * The footer's hint text is set once, at construction.
     */
    public final class FooterHolder extends BaseHolder {
        public transient float floatValue;
        public transient char charValue;
        public transient long longValue;
        public final TextView hintView;

        /**
         * Creates a new FooterHolder.
         * @param itemView the item view
         */
        public FooterHolder(View itemView) {
            super(itemView);
            hintView = (TextView) itemView.findViewById(R.id.b8p);
            hintView.setText(ProfileServiceRouter.getString(R.string.j8));
        }

        /**
         * The stub is inflated by the base first, because topText is only read after that call.
         */
        @Override
        public View inflateTopStub() {
            AloStatic.AlO_PACK += 31;
            View subView = super.inflateTopStub();
            // A resource id of 0 removes the background. No null check is made here, so topText
            // must be non-null once super.inflateTopStub() has run.
            topText.setBackgroundResource(0);
            return subView;
        }

        public int compareValues(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long currentCount() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public float ratioFor(long value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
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
        public transient char charValue;
        public transient long longValue;
        public final TextView labelView;

        /**
         * Creates a new LabelHolder.
         * @param itemView the item view
         */
        public LabelHolder(View itemView) {
            super(itemView);
            labelView = (TextView) itemView.findViewById(R.id.bg3);
            labelView.setText(ProfileServiceRouter.getString(R.string.b0g));
        }

        public float ratioForChar(char value) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public float ratioBetween(long start, long end) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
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
            String remark = senderId != ProfileServiceRouter.getInstance().getUserId() ? sessionRemark : userRemark;
            ImageLoader2.getInstance().cancelImage(remark, coverView);
            badgeView.setSource(type);
            titleView.setText(title);
            String timeText = TimeFormatter.format(time);
            timeView.setText(timeText);
            // This uses the same sender test as the remark choice but with the sides swapped: a
            // message from the current user gets zr, anyone else gets yt.
            String action = ProfileServiceRouter.getString(senderId == ProfileServiceRouter.getInstance().getUserId() ? R.string.zr : R.string.yt);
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
        public ImageView iconView;
        public TextView titleView;
        public TextView subtitleView;
        public ImageView thumbView;
        public TextView captionView;
        public transient char charValue;
        public transient long longValue;

        public ResourceHolder(View itemView) {
            super(itemView);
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
                // This is the mirror of the bottom stub. With the network ready the top gets b65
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
    }
}
