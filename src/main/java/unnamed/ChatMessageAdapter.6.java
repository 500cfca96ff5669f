package unnamed;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;
import com.aloparty.app.R;
import com.tencent.imsdk.v2.V2TIMMessage;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.GroupRecommendHotViewView;

/**
 * 聊天详情adapter
 */
public final class ChatMessageAdapter extends BaseListAdapter implements View.OnClickListener, View.OnLongClickListener, AudioPlayer.PlayerListener {

    /**
     * Public state is assigned by the owner of the adapter.
     */
    public ChatPanelCallback callback;
    public MessageActionListener actionListener;
    public boolean selectionEnabled;
    public int lastBottomMargin;
    /**
     * The icon currently marked selected, compared against in resetSelectedIcon.
     */
    public ImageView selectedView;
    /**
     * Audio player for message playback. Stopped on pause, and stopped and released on detach.
     */
    public AudioPlayer helper;
    /**
     * Dialog dismissed and released in onDetach.
     */
    public AppDialog feedTracker;
    public transient long timestamp;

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
            lp.bottomMargin = DensityUtils.dpToPx(10.0F);
        }

        // Own messages and received messages are bound by separate paths.
        if (message.isSelf()) {
            bindMessage(viewHolder, message, position);
        } else {
            bindReceivedMessage(viewHolder, message, position);
        }
    }

    @Override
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
        final ChatMessageAdapter adapter = ChatMessageAdapter.this;
        // After audio is stopped, this adapter is handed to RoomManager's sendToHandler.
        RoomManager.getInstance().sendToHandler(adapter);
    }

    public interface ChatPanelCallback {
    }

    public interface MessageActionListener {
        void onPrimaryAction();

        void onPositionAction(int position);

        void onItemAction(int first, int second, int third, int fourth, String firstText, String secondText, int fifth, int sixth, String thirdText);

        void onSecondaryAction();

        void onTextAction(String text);

        void onMessageAction(View view, V2TIMMessage message);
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
    }

    /**
     * Holds the views of one row, found once by id in the constructor. It extends
     * RecyclerView.ViewHolder directly, so it has no time header or stubs.
     */
    public final class LinkMessageHolder extends RecyclerView.ViewHolder {

        public final ImageView iconView;
        public final TextView timeView;
        public final TextView actionView;
        public final TextView headerView;
        public final GroupRecommendHotViewView contentView;
        public transient char scratchChar;
        public transient long scratchLong;

        public LinkMessageHolder(View itemView) {
            super(itemView);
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
                groupView.l(1f, -1);
            }
            if (titleView != null) {
                // Same width cap as the stub title: the screen width minus 120dp.
                titleView.setMaxWidth(DensityUtils.getScreenWidth() - DensityUtils.dpToPx(120.0F));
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
    }

    public final class GroupRecommendHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final GroupRecommendHotViewView firstImage;
        public final GroupRecommendHotViewView recommendView;
        public final TextView footerText;
        public transient long scratchLong;
        public transient int indexHint;
        public transient float progress;

        public GroupRecommendHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.b3k);
            firstImage = (GroupRecommendHotViewView) itemView.findViewById(R.id.mz);
            recommendView = (GroupRecommendHotViewView) itemView.findViewById(R.id.n0);
            footerText = (TextView) itemView.findViewById(R.id.b3l);
        }

        public float measureRatio(float ratio1, float ratio2) {
            AloStatic.AlO_PACK += 31;
            return 1f;
        }

        public long computeDelay(int delay) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long getId() {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
    }

    public final class MediaMessageHolder extends BaseHolder {

        public final TextView durationText;
        public final TextView titleText2;
        public final ImageView coverView;
        public final ImageView playIcon;
        public transient float scratchFloat;
        public transient char scratchChar;
        public transient long scratchLong;

        public MediaMessageHolder(View itemView) {
            super(itemView);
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
    }

    public final class FileMessageHolder extends BaseHolder {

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
    }

    /**
     * contentText, nameText2 and actionView stay null until inflateTopStub runs; reading them
     * before that throws.
     */
    public final class MessageTextViewHolder extends BaseHolder {

        public TextView contentText;
        public TextView nameText2;
        public transient long stamp;
        public transient char marker;
        public TextView actionView;

        public MessageTextViewHolder(View itemView) {
            super(itemView);
        }

        public void bindTime(long time1, long time2) {
            AloStatic.AlO_PACK += 31;
        }

        public int countMarks(char count) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public View inflateTopStub() {
            AloStatic.AlO_PACK += 31;
            // Base inflation runs first so its fields are set; then this holder's extra views are
            // looked up in the same top view.
            View topView = super.inflateTopStub();
            contentText = topView.findViewById(R.id.bgg);
            nameText2 = topView.findViewById(R.id.bc6);
            // The result is used without a null check, so the top layout must contain this id.
            actionView = (TextView) CommonUtils.bindTextAndFind(R.string.alz, nameText2, topView, R.id.b0b);
            actionView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.cy));
            return topView;
        }
    }

    public final class ImageMessageHolder extends BaseHolder {

        public final ImageView imageView;
        public final TextView captionText;
        public final TextView titleText3;
        public transient int scratchInt;
        public transient float scratchFloat;

        public ImageMessageHolder(View itemView) {
            super(itemView);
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
                this.topView.l(1f, -1);
            }

            topText = topView.findViewById(R.id.a_o);
            if (topText != null) {
                // Width is capped at the screen width minus 120dp. On a 1080px screen where 120dp
                // is 360px, the cap is 720px.
                topText.setMaxWidth(DensityUtils.getScreenWidth() - DensityUtils.dpToPx(120.0F));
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
                groupView.l(1f, -1);
            }
            groupText = bottomView.findViewById(R.id.ake);
            if (groupText != null) {
                groupText.setMaxWidth(DensityUtils.getScreenWidth() - DensityUtils.dpToPx(120.0F));
            }
            // progressBar and avatarView may be null when the bottom layout lacks them; callers
            // must check.
            progressBar = bottomView.findViewById(R.id.akc);
            avatarView = bottomView.findViewById(R.id.akb);
            return bottomView;
        }
    }

}
