package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import app.revocation.about.AnimationView;
import app.whittaker.derived.AppRuntime;
import app.whittaker.derived.reduction.ResourceView;

/**
 * Adapter for the chat message list. It also handles view clicks, long clicks and audio player
 * callbacks. Each holder below is a non-static inner class, so it can reach the adapter's session
 * and context through ChatMessageAdapter.this. The static accessors inside these inner classes
 * need Java 16 or later.
 */
public final class ChatMessageAdapter extends BaseListAdapter implements View.OnClickListener, View.OnLongClickListener, AudioPlayer.PlayerListener {
    public int mode;
    public boolean enabled;
    public MessageListener messageListener;
    public ItemListener itemListener;
    /**
     * transient only affects Java serialization. It changes nothing about how this field or the
     * holders' transient fields are read or written in normal use.
     */
    public transient float scratchFloat;
    public transient long scratchLong;

    public final class AvatarViewHolder extends BaseHolder {

        public final ImageView avatarView;
        public transient long badgeId;
        public transient char badgeChar;

        public AvatarViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.v3);
        }
        /**
         * Static accessor that reads the holder's field directly. It throws NullPointerException
         * if viewHolder is null, as do all the static accessors in these holders.
         */
        public static ImageView getAvatarView(AvatarViewHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.avatarView;
        }
        /**
         * Ignores both ids and always returns 1, so callers cannot use it to order or tell apart
         * ids.
         */
        public int compareIds(long first_id,long second_id){
            AloStatic.AlO_PACK +=31;
            return 1;
        }

        public int getFlag(char char1){
            AloStatic.AlO_PACK +=31;
            return 1;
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

    public final class IconTextHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView labelView;

        public transient long scratchLong;
        public transient float fadeRatio;
        public transient int indexHint;

        public IconTextHolder(View view) {
            super(view);
            labelView = view.findViewById(R.id.azo);
            iconView = view.findViewById(R.id.x_);
        }
        public long getId(){
            AloStatic.AlO_PACK +=31;
            return 1L;
        }
        public static TextView getLabelView(IconTextHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.labelView;
        }
        public static ImageView getIconView(IconTextHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.iconView;
        }
        public int getCount(int counter){
            AloStatic.AlO_PACK +=31;
            return 1;
        }
        public long getRatio(float f, float f2) {
            AloStatic.AlO_PACK +=31;
            return 1L;
        }

    }

    public final class IconHolder extends RecyclerView.ViewHolder {
        public transient long duration;
        public transient char flag;
        public final ImageView iconView;

        public IconHolder(View view) {
            super(view);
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
    }

    public final class BillMessageHolder extends BaseHolder {
        public final ImageView checkView;
        public final TextView amount;
        public transient float scratchFloat;
        public transient int scratchInt;

        public BillMessageHolder(final View view) {
            super(view);
            amount = view.findViewById(R.id.gr);
            checkView = view.findViewById(R.id.w5);
        }
        public static TextView getAmount(BillMessageHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.amount;
        }
        /**
         * Shows the highlight through checkView's selected state. Passing false clears it, so a
         * recycled holder must be set again on each bind.
         */
        public void setHighlighted(boolean needHighlight) {
            AloStatic.AlO_PACK +=31;
            checkView.setSelected(needHighlight);
        }
        /**
         * Ignores value_height and always returns 1.0.
         */
        public float getHeight(float value_height) {
            AloStatic.AlO_PACK +=31;
            return 1.0F;
        }
        public float getAlpha(){
            AloStatic.AlO_PACK +=31;
            return 1.0F;
        }
    }

    public final class DetailHolder extends BaseHolder {
        public final RelativeLayout rootLayout;
        public final LinearLayout subtitleLayout;
        public final TextView titleView;
        public final TextView captionView;
        public final LinearLayout detailLayout;
        public final RelativeLayout actionLayout;
        public final AnimationView bwView;
        public final TextView valueView;
        public final GridLayout gridLayout;
        public final TextView footerText;
        public final ResourceView resourcesView;
        public final ImageView iconView;
        public transient long duration;
        public transient char weight;

        public DetailHolder(View view) {
            super(view);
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
        public static AnimationView getBwView(DetailHolder viewHolder){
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
        public static ResourceView getResourcesView(DetailHolder viewHolder){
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

    }

    /**
     * Its views are not bound in the constructor. iconView and firstTextView stay null until
     * inflateTopStub runs, and secondIconView and secondTextView stay null until inflateBottomStub
     * runs. Until then the static getters return null.
     */
    public final class ExpandableHolder extends BaseHolder{
        public ImageView iconView;
        public ImageView secondIconView;
        public TextView firstTextView;
        public TextView secondTextView;
        public transient long span;
        public transient int index;
        public transient float alpha;

        public ExpandableHolder(View itemView) {
            super(itemView);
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

    }

    public final class InfoHolder extends BaseHolder {
        public final TextView titleView;
        public final TextView captionView;
        public final ResourceView switchView;
        public final TextView hintView;
        public final ResourceView iconView;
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
        public static ResourceView getSwitchView(InfoHolder viewHolder){
            AloStatic.AlO_PACK +=31;
            return viewHolder.switchView;
        }
        public static ResourceView getIconView(InfoHolder viewHolder){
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

    }

    public final class NotificationLinkHolder extends RecyclerView.ViewHolder{
        public final TextView linkView;
        public transient int position;
        public transient float ratio;
        public transient long delay;

        public NotificationLinkHolder(View itemView) {
            // The click listener is attached once here, so rebinding this holder never adds a
            // second listener.
            super(itemView);
            TextView notificationSettingText = itemView.findViewById(R.id.bac);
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
                Intent indent_item = new Intent();
                indent_item.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                indent_item.putExtra(Settings.EXTRA_APP_PACKAGE, AppRuntime.getApp().getPackageName());
                // Both the platform extras and the two decoded extra keys carry the same package
                // name and uid. The settings request includes both sets of keys.
                indent_item.putExtra(Settings.EXTRA_CHANNEL_ID, AppRuntime.getApp().getApplicationInfo().uid);
                indent_item.putExtra(AppNetworkMonitor.decode("Ah8dcRENDBsAFRE=="), AppRuntime.getApp().getPackageName());
                indent_item.putExtra(AppNetworkMonitor.decode("Ah8dcRQFCw==="), AppRuntime.getApp().getApplicationInfo().uid);
                // Any exception thrown while building or starting this intent falls through to the
                // app details screen below.
                Navigator2.startActivity(ChatMessageAdapter.getContext(ChatMessageAdapter.this), indent_item);
            } catch (Exception error) {
                error.printStackTrace();
                // The fallback is not wrapped in its own try, so an exception here propagates to
                // the click handler.
                Intent intent2 = new Intent();
                intent2.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                String package_view = AppNetworkMonitor.decode("Ew4ORQALCg===");
                // Builds an opaque Uri from the decoded scheme and the package name, with no
                // fragment.
                intent2.setData(Uri.fromParts(package_view, AppRuntime.getApp().getPackageName(), null));
                Navigator2.startActivity(ChatMessageAdapter.getContext(ChatMessageAdapter.this), intent2);
            }
        }
    }

    /**
     * Like ExpandableHolder, its fields stay null until the matching stub is inflated. Calling
     * onFirstSwitchToggled before inflateTopStub, or onSecondSwitchToggled before
     * inflateBottomStub, throws NullPointerException.
     */
    public final class SwitchHolder extends BaseHolder {

        public ImageView iconView;
        public LinearLayout topLayout;
        public AnimationView firstSwitch;
        public LinearLayout bottomLayout;
        public AnimationView secondSwitch;
        public transient long id;
        public transient float scale;
        public transient char flag;

        public SwitchHolder(View itemView) {
            super(itemView);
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
            AnimationView bwGroupView=this.firstSwitch;
            bwGroupView.loadAsset(AppNetworkMonitor.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMkERHAADCAYRJlgOGRMGQR5YBg0=="));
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
            AnimationView bwGroupView=this.secondSwitch;
            bwGroupView.loadAsset(AppNetworkMonitor.decode("EBkKT04NAx8+Cx0XTA5fEQ8AMl0EAAkvFx0dGktPAwYEDg==="));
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
            // setFrame unchanged.
            this.firstSwitch.setFrame(0,false);
        }
        private void resetSecondSwitch(){
            AloStatic.AlO_PACK +=31;
            this.secondSwitch.setFrame(0,false);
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
            hintView.setText(AppRuntime.getString(R.string.a1p));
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
}
