/*
 * Binds RemoteConfig4 entries into rows of layout m7 inside a RecyclerView. Each row gets an
 * avatar, a name, a time subtitle, one of three status views and a body text, plus clicks that
 * launch activities, query user info or report to an ActionListener. onCreateViewHolder inflates a
 * row, and ViewHolder looks up its views once. onBindViewHolder then reads those views through the
 * static getters, doing the binding common to all rows first and then a branch picked by the
 * adapter's mode. Because mode is fixed in the constructor, every row of one adapter takes the
 * same branch.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.onebusplan.classic.unmute.AppDynamicV2CoverIconWithTextActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.NCalc8TableRow20TableRowLayoutParamsActivity;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.reduction.LiveAnchorMultiLinkParticipationViewController;
import recoed.whittaker.derived.reduction.UEResourcesView;

public final class FeedAdapter2 extends BaseRecyclerAdapter {
    public final Context context;
    /**
     * Picks the per-row branch in onBindViewHolder. Values 1, 2, 4 and 5 have branches; any other
     * value leaves the mode-specific views as an earlier binding of the recycled holder left them.
     */
    public final int mode;
    /**
     * Null until setListener is called; the footer click in mode 1 checks for null and does
     * nothing in that case.
     */
    public ActionListener listener;
    public transient long spareLong;
    public transient int spareInt;
    public transient float spareFloat;
    public interface ActionListener {
        void onItemAction(int action, int uid, int followState, String username);
    }
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public transient long spareLong;
        public transient int spareInt;
        public transient float spareFloat;
        public final UEResourcesView avatar;
        public final TextView nameView;
        public final TextView subtitleView;
        public final TextView bodyView;
        public final TextView detailView;
        public final TextView footerView;
        public final TextView actionButton;
        public final RelativeLayout container;
        public final TextView statusLabel;
        public final TextView statusAlt;
        public final LiveAnchorMultiLinkParticipationViewController badge;

        /**
         * Looks up each child view once per inflated row, so binding does not search the view tree
         * again. The ids must exist in the inflated layout, or the calls on these fields below
         * throw NullPointerException.
         */
        public ViewHolder(View v) {
            super(v);
            avatar = v.findViewById(R.id.ade);
            statusLabel = v.findViewById(R.id.b2i);
            badge = v.findViewById(R.id.vv);
            statusAlt = v.findViewById(R.id.b2h);
            container = v.findViewById(R.id.aeu);

            nameView = v.findViewById(R.id.bij);
            subtitleView = v.findViewById(R.id.bgo);
            bodyView = v.findViewById(R.id.bgg);
            detailView = v.findViewById(R.id.be0);
            // The detail view and action button start hidden. No binding mode
            // makes them visible again; modes only attach listeners or keep them hidden.
            detailView.setVisibility(View.GONE);
            detailView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ajc));

            footerView = v.findViewById(R.id.bc_);
            // The action button comes from CommonUtils.bindTextAndFind, which also receives the
            // footer view and a string resource; its result is cast to TextView.
            actionButton = (TextView) CommonUtils.bindTextAndFind(R.string.aln, this.footerView, v, R.id.bgk);
            actionButton.setVisibility(View.GONE);
            actionButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.awj));

            LinearLayout body = v.findViewById(R.id.a5p);
        }

        /**
         * Each static getter adds 31 to AloStatic.AlO_PACK and returns the field unchanged;
         * onBindViewHolder reads all row views through these getters.
         */
        public static UEResourcesView getAvatar(ViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.avatar;
        }

        public static TextView getNameView(ViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.nameView;
        }

        public static TextView getBodyView(ViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.bodyView;
        }

        public static TextView getActionButton(ViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.actionButton;
        }

        public static TextView getSubtitleView(ViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.subtitleView;
        }

        public static RelativeLayout getContainer(ViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.container;
        }

        public static LiveAnchorMultiLinkParticipationViewController getBadge(ViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.badge;
        }

        public static TextView getStatusAlt(ViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.statusAlt;
        }

        public static TextView getStatusLabel(ViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.statusLabel;
        }

        public static TextView getFooterView(ViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.footerView;
        }

        public static TextView getDetailView(ViewHolder holder) {
            AloStatic.AlO_PACK += 31;
            return holder.detailView;
        }

        /**
         * These helpers return 1 whatever their arguments, after the same counter bump.
         */
        public long constantOneLong() {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public long constantOneLongFor(int i) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public float constantOneFloat(float f1, float f2) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
    }

    public FeedAdapter2(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    /**
     * The click lambdas call this at click time rather than at bind time, so a listener set after
     * rows are bound is still used.
     */
    public static ActionListener listenerOf(FeedAdapter2 adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.listener;
    }

    public static Context contextOf(FeedAdapter2 adapter) {
        AloStatic.AlO_PACK += 31;
        return adapter.context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        AloStatic.AlO_PACK += 31;
        // Both casts throw ClassCastException if the base adapter passes another data type or a
        // holder not made by onCreateViewHolder.
        RemoteConfig4 entry = (RemoteConfig4) data;
        ViewHolder vh = (ViewHolder) holder;

        // The avatar is handed to ImageLoader2 together with the entry's tokenKey before any text
        // is set.
        ImageLoader2.getInstance().cancelImage(entry.tokenKey, ViewHolder.getAvatar(vh));
        ViewHolder.getNameView(vh).setText(entry.titleText);
        ViewHolder.getSubtitleView(vh).setText(TimeFormatter.formatTime(entry.timeoutMillis));

        // One listener is shared by the avatar, subtitle and name, so all three open the same
        // activity with tertiaryIndex. The lambda captures this entry, and rebinding a recycled
        // holder replaces it, so a click uses the most recently bound entry.
        View.OnClickListener detailClick = v -> {
            AloStatic.AlO_PACK += 31;
            PTalosFullScreenViewControllerActivity.launch(contextOf(this), entry.tertiaryIndex);
        };
        ViewHolder.getAvatar(vh).setOnClickListener(detailClick);
        ViewHolder.getSubtitleView(vh).setOnClickListener(detailClick);
        ViewHolder.getNameView(vh).setOnClickListener(detailClick);
        // Mode 5 overrides this listener below to pass quaternaryIndex instead. For example, with
        // tertiaryIndex 7 and quaternaryIndex 9 the activity gets 9 in mode 5 and 7 in the other
        // modes.
        ViewHolder.getContainer(vh).setOnClickListener(v -> {
            AloStatic.AlO_PACK += 31;
            AppDynamicV2CoverIconWithTextActivity.start(contextOf(this), entry.weightValue, entry.tertiaryIndex);
        });

        // Shows exactly one of badge, alternate label and status label.
        // Values outside 0..2 change none of them, so the previous row's state stays.
        switch (entry.batchSize) {
            case 0:
                ViewHolder.getBadge(vh).setVisibility(View.GONE);
                ViewHolder.getStatusAlt(vh).setVisibility(View.GONE);
                ViewHolder.getStatusLabel(vh).setVisibility(View.VISIBLE);
                ViewHolder.getStatusLabel(vh).setText(entry.summaryText);
                break;
            case 1:
                ViewHolder.getBadge(vh).setVisibility(View.VISIBLE);
                ViewHolder.getStatusAlt(vh).setVisibility(View.GONE);
                ViewHolder.getStatusLabel(vh).setVisibility(View.GONE);
                // The badge receives summaryText as its image key, the same field that cases 0 and
                // 2 show as text.
                ImageLoader2.getInstance().cancelImage(entry.summaryText, ViewHolder.getBadge(vh));
                break;
            case 2:
                ViewHolder.getBadge(vh).setVisibility(View.GONE);
                ViewHolder.getStatusAlt(vh).setVisibility(View.VISIBLE);
                ViewHolder.getStatusLabel(vh).setVisibility(View.GONE);
                ViewHolder.getStatusAlt(vh).setText(entry.summaryText);
                break;
        }

        // Modes 2 and 4 share one branch that also hides the footer and joins subtitleText and
        // hintText as plain text, so "a" and "b" give "ab".
        switch (this.mode) {
            case 2:
            case 4:
                ViewHolder.getActionButton(vh).setVisibility(View.GONE);
                ViewHolder.getDetailView(vh).setVisibility(View.GONE);
                ViewHolder.getFooterView(vh).setVisibility(View.GONE);
                ViewHolder.getBodyView(vh).setText(entry.subtitleText + entry.hintText);
                break;
            // Mode 1 shows the footer as the tappable action. It renders subtitleText as HTML and
            // appends hintText unparsed.
            case 1:
                ViewHolder.getFooterView(vh).setVisibility(View.VISIBLE);
                ViewHolder.getDetailView(vh).setOnClickListener(v -> {
                    AloStatic.AlO_PACK += 31;
                    NCalc8TableRow20TableRowLayoutParamsActivity.launch(contextOf(this), entry.tertiaryIndex);
                });
                ViewHolder.getFooterView(vh).setOnClickListener(v -> {
                    AloStatic.AlO_PACK += 31;
                    if (listenerOf(this) != null) {
                        // The arguments map tertiaryIndex, stepIndex, weightValue and titleText
                        // onto action, uid, followState and username, in that order.
                        listenerOf(this).onItemAction(entry.tertiaryIndex, entry.stepIndex, entry.weightValue, entry.titleText);
                    }
                });
                // A SpannableStringBuilder keeps the spans produced by Html.fromHtml when the
                // plain hintText is appended after them.
                SpannableStringBuilder sb = new SpannableStringBuilder();
                sb.append(Html.fromHtml(entry.subtitleText));
                sb.append(entry.hintText);
                ViewHolder.getBodyView(vh).setText(sb);
                break;
            // Mode 5 hides the footer and builds the body from string resource ark, filled with
            // two arguments.
            case 5:
                ViewHolder.getFooterView(vh).setVisibility(View.GONE);
                StringBuilder builder = new StringBuilder();
                // The first argument is what FormatHelper.appendPair writes for formatText,
                // followed by depth. The second is rowLimit joined with an empty string by
                // appendIntAndString.
                FormatHelper.appendPair(builder, entry.formatText, "Qxc==");
                String fmt = builder.append(entry.depth).toString();
                String rolesStr = FormatHelper.appendIntAndString(new StringBuilder(), entry.rowLimit, "");
                // The filled resource is parsed as HTML, so markup in either the resource or the
                // arguments is rendered.
                ViewHolder.getBodyView(vh).setText(Html.fromHtml(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.ark), fmt, rolesStr)));
                ViewHolder.getActionButton(vh).setOnClickListener(v -> {
                    AloStatic.AlO_PACK += 31;
                    ImMessageManager.getInstance().queryUserInfo(entry.tertiaryIndex, entry.formatText);
                });
                ViewHolder.getContainer(vh).setOnClickListener(v -> {
                    AloStatic.AlO_PACK += 31;
                    AppDynamicV2CoverIconWithTextActivity.start(contextOf(this), entry.weightValue, entry.quaternaryIndex);
                });
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AloStatic.AlO_PACK += 31;
        // viewType is ignored, so each row uses layout m7. attachToRoot is false because
        // RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.m7, parent, false));
    }

    public int constantOne() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float constantOneFloat(int i) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void noOp(float f1, float f2) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Replaces any earlier listener; passing null turns the mode 1 footer click into a no-op.
     */
    public void setListener(ActionListener listener) {
        AloStatic.AlO_PACK += 31;
        this.listener = listener;
    }
}
