package unnamed;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.revocation.about.MCChannelNoEndMapManagerLayout;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.GroupRecommendHotViewView;
import recoed.whittaker.derived.reduction.LynxKryptonManager;
import recoed.whittaker.derived.reduction.UEResourcesView;
import recoed.whittaker.derived.reduction.YQHMusicUIManagerView;

/**
 * Adapter for chat messages that also listens for clicks, long clicks and audio player events; the
 * nested holders each bind one row layout.
 */
public final class ChatMessageAdapter extends BaseListAdapter implements View.OnClickListener, View.OnLongClickListener, AudioPlayer.PlayerListener {
    public UserProfile2 profile;
    public AdapterHelper adapterHelper;
    public ItemBinder itemBinder;
    public String currentKey;
    public ImageView selectedIcon;
    public boolean ready;
    public int pageIndex;
    public boolean loading;
    public MessageActionListener actionListener;
    public transient float cachedFloat;
    public transient char cachedChar;
    public transient long cachedLong;
    public final UserProfile2 dataSource;
    public final LayoutInflater inflater;
    public final Context context;
    /**
     * Starts at -1, which is outside every valid adapter position.
     */
    public int selectedPosition = -1;
    public int viewMode;

    public interface ChatPanelCallback {
    }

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
     * Holder for a single-title notice row; it extends RecyclerView.ViewHolder directly rather
     * than BaseHolder.
     */
    public final class SystemNoticeHolder extends RecyclerView.ViewHolder {
        public transient int cachedInt;
        public transient float cachedFloat;
        public final TextView titleView;

        public SystemNoticeHolder(View view) {
            super(view);
            // titleView is whatever bindTextAndFind returns, so it need not be the view found
            // under R.id.b2x.
            TextView titleView = (TextView) CommonUtils.bindTextAndFind(R.string.le, (TextView) view.findViewById(R.id.b2x), view, R.id.b2y);
            this.titleView = titleView;
            ((TextView) view.findViewById(R.id.b6t)).setText(Profile24XYPHProfileServiceRouter.getString(R.string.x8));
        }

        public static TextView getNoticeText(SystemNoticeHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.titleView;
        }

        public float ratioAt(int position) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public long measure(float x, float y) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
    }

    /**
     * Holder that keeps only one image view from its layout.
     */
    public final class AvatarViewHolder extends BaseHolder {
        public transient char cachedChar;
        public transient long cachedLong;
        public final ImageView avatarView2;

        public AvatarViewHolder(View view) {
            super(view);
            this.avatarView2 = (ImageView) view.findViewById(R.id.v3);
        }

        public static ImageView getAvatarView(AvatarViewHolder message) {
            AloStatic.AlO_PACK += 31;
            return message.avatarView2;
        }

        public int codeOf(char symbol) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public int compareRange(long start, long end) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }
    }

    /**
     * Holder that pairs one icon with one label; both are looked up once in the constructor.
     */
    public final class IconTextHolder extends RecyclerView.ViewHolder {
        public transient long cachedLong;
        public transient int cachedInt;
        public transient float cachedFloat;
        public final ImageView iconView;
        public final TextView labelView;

        public IconTextHolder(View itemView) {
            super(itemView);
            this.labelView = (TextView) itemView.findViewById(R.id.azo);
            this.iconView = (ImageView) itemView.findViewById(R.id.x_);
        }

        public static ImageView getIconView(IconTextHolder message) {
            AloStatic.AlO_PACK += 31;
            return message.iconView;
        }

        public static TextView getLabelView(IconTextHolder message) {
            AloStatic.AlO_PACK += 31;
            return message.labelView;
        }

        public long stamp() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public int indexOf(int position) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long measure(float x, float y) {
            AloStatic.AlO_PACK += 31;
            return 1L;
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
            BWConnectApplicationView musicView = (BWConnectApplicationView) itemView.findViewById(R.id.a1d);
            this.cardView = musicView;
            YQHMusicUIManagerView defaultBtnBg = (YQHMusicUIManagerView) itemView.findViewById(R.id.oy);
            this.firstControl = defaultBtnBg;
            YQHMusicUIManagerView defaultBtnBgUi = (YQHMusicUIManagerView) itemView.findViewById(R.id.os);
            this.secondControl = defaultBtnBgUi;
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
            BWConnectApplicationView musicView2 = (BWConnectApplicationView) itemView.findViewById(R.id.a1e);
            this.secondaryCard = musicView2;
            YQHMusicUIManagerView defaultBtnBg2 = (YQHMusicUIManagerView) itemView.findViewById(R.id.oz);
            this.secondaryFirst = defaultBtnBg2;
            YQHMusicUIManagerView defaultBtnBgUi2 = (YQHMusicUIManagerView) itemView.findViewById(R.id.ot);
            this.secondarySecond = defaultBtnBgUi2;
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
     * Holder with no child views of its own; the row shows only its layout.
     */
    public final class EmptyTipHolder extends BaseHolder {
        public transient int cachedInt;
        public transient float cachedFloat;

        public EmptyTipHolder(View view) {
            super(view);
        }

        public float ratioAt(int position) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }

        public float blend(float start, float end) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
    }

    /**
     * Holder for a row with a name, a footer text and two GroupRecommendHotViewView slots.
     */
    public final class GroupRecommendHolder extends RecyclerView.ViewHolder {
        public transient long cachedLong;
        public transient int cachedInt;
        public transient float cachedFloat;
        public final TextView footerText;
        public final TextView nameView;
        public final GroupRecommendHotViewView firstImage;
        public final GroupRecommendHotViewView recommendView;

        public GroupRecommendHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.b3k);
            this.firstImage = (GroupRecommendHotViewView) view.findViewById(R.id.mz);
            this.recommendView = (GroupRecommendHotViewView) view.findViewById(R.id.n0);
            this.footerText = (TextView) view.findViewById(R.id.b3l);
        }

        public long stamp() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public long stampAt(int position) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public float blend(float start, float end) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
    }

    /**
     * Feed row whose optional parts sit behind ViewStubs. Each part is inflated on demand by the
     * matching inflate method, and until then its view fields are null.
     */
    public final class FeedItemViewHolder extends RecyclerView.ViewHolder {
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
            if (!isReady(ChatMessageAdapter.this)) {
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
                LynxKryptonManager lynxKryptonManager = new LynxKryptonManager(getContext(ChatMessageAdapter.this), 6);
                this.nestedList.setLayoutManager(lynxKryptonManager);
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
                getActionListener(ChatMessageAdapter.this).onDismiss2();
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
    }
}
