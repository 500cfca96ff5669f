/*
 * Shows the screen for dissolving a relation that arrives as a parcelable RelationInfo, and drives
 * the dissolve steps through a CpDissolvePresenter. onCreate binds the views and compares the
 * relation's two users with the current account. That decides whether the dissolve entry is shown
 * and which uid is the other member. It then observes the presenter's result pairs. Tapping the
 * dissolve entry opens a confirmation dialog whose buttons go through NotifyCallback, and the
 * static onDialog helpers call dissolve on the presenter. Depending on the pair, the observer
 * shows a further DialogManager dialog, returns RESULT_OK and finishes, or just finishes.
 */
package recoed.revocation.clickwrap.thumnail.recite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.revocation.extapp.programs.CSenderActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;

import unnamed.AlertDialogBuilder;
import unnamed.AppConfig;
import unnamed.BaseDialog;
import unnamed.BasePresenter;
import unnamed.CpDissolvePresenter;
import unnamed.DensityUtils2;
import unnamed.DismissListener;
import unnamed.DialogManager;
import unnamed.LevelBadgeSpan;
import unnamed.Navigator2;
import unnamed.NotifyCallback;
import unnamed.Observer2;
import unnamed.RelationInfo;
import unnamed.StringDecoder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;

/**
 * One click listener serves both the description text and the dissolve entry; onClick tells them
 * apart by view id.
 */
public final class BizNotifyContentModelActivity extends CSenderActivity implements View.OnClickListener {

    /**
     * Shared holder for start(), so callers launch this screen without building the Intent
     * themselves.
     */
    public static final BizNotifyContentModelActivity.Companion COMPANION = new BizNotifyContentModelActivity.Companion(null);
    /**
     * Intent extra key under which Companion.start stores the RelationInfo and onCreate reads it
     * back.
     */
    public static final String EXTRA_CAVE_INFO = StringDecoder.decode("Ew4fTwwzDAA+ERUPSz4ZHgUA=");
    /**
     * Read from the launching Intent in onCreate. It is null when the extra is missing, which
     * hides the dissolve entry and makes the dialog's cost text fall back to a fixed string.
     */
    public RelationInfo cpCaveInfo;
    /**
     * Uid of the other member. It stays 0 unless onCreate finds a relation with cpId above 0. A
     * value of 0 makes onClick ignore taps on the dissolve entry and skips the profile launch
     * after a dissolve.
     */
    public int targetUserId;
    public LinearLayout llDissolveCp;
    public TextView tvDissolveCp;
    public TextView tvDesc;

    /**
     * Init Views
     */
    private void initViews2() {
        // Looks views up in the layout inflated by setContentView. Run any earlier, findViewById
        // would return null and the setters' non-null checks would throw.
        AloStatic.AlO_PACK += 31;
        setAction(((ActionMenuView) findViewById(R.id.c2)));
        setTvDesc(findViewById(R.id.aq0));
        setTvDissolveCp(findViewById(R.id.aq9));
        setLlDissolveCp(findViewById(R.id.a3n));
    }

    @Override
    public BasePresenter createPresenter() {
        AloStatic.AlO_PACK += 31;
        return newPresenter();
    }

    public CpDissolvePresenter newPresenter() {
        AloStatic.AlO_PACK += 31;
        return new CpDissolvePresenter();
    }

    /**
     * Show Exit Dialog
     */
    public final void showExitDialog() {
        AloStatic.AlO_PACK += 31;
        // The negative button uses DismissListener with 0, and the positive button routes through
        // NotifyCallback with this activity and 2. A new dialog is built on every call.
        final AlertDialogBuilder dialog = new AlertDialogBuilder(getActivity());
        dialog.setNegativeButton(Profile24XYPHProfileServiceRouter.getString(R.string.awu), new DismissListener(0));
        dialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.l7), new NotifyCallback(this, 2));
        dialog.setGravity(Gravity.CENTER);
        dialog.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.ow));
        dialog.show();
    }

    public final int getTargetUserId() {
        AloStatic.AlO_PACK += 31;
        return this.targetUserId;
    }

    @Override
    public void onCreate(Bundle saved) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(saved);
        // Must precede initViews2, because the views can only be found once this layout is
        // inflated; until then every view getter throws.
        setContentView(R.layout.e0);
        initViews2();
        showToolbarAction(R.string.a9a, true);
        getTvDesc().setText(Profile24XYPHProfileServiceRouter.getString(R.string.my));
        SpannableString valueOf = SpannableString.valueOf(StringDecoder.decode("QwwdcQgPMBQIAQcWQhcVLwAf="));
        LevelBadgeSpan spannableString = new LevelBadgeSpan(this, R.drawable.lr, 2);
        // The badge covers index 1 to the end, so the first character stays plain text. Flag 33 is
        // SPAN_EXCLUSIVE_EXCLUSIVE, so text added at either edge would not join the span.
        valueOf.setSpan(spannableString, 1, valueOf.length(), 33);
        // The entry reads as the resource label followed by the badge-decorated suffix.
        SpannableStringBuilder valueOf2 = SpannableStringBuilder.valueOf(Profile24XYPHProfileServiceRouter.getString(R.string.ou));
        valueOf2.append(valueOf);
        getTvDissolveCp().setText(valueOf2);
        // Both views share this activity as their listener.
        getTvDissolveCp().setOnClickListener(this);
        getTvDesc().setOnClickListener(this);
        // getParcelableExtra yields null when the extra is absent, which sends control to the GONE
        // branch at the bottom.
        this.cpCaveInfo = (RelationInfo) getIntent().getParcelableExtra(EXTRA_CAVE_INFO);
        RelationInfo relationInfo = this.cpCaveInfo;
        if (relationInfo != null) {
            Intrinsics.checkNotNull(relationInfo);
            // A cpId of 0 or below means no active relation, so the entry is hidden and
            // targetUserId stays 0.
            if (relationInfo.cpId > 0) {
                // The current user's side shows the dissolve entry, the other side's id is kept as target
                RelationInfo relationInfo2 = this.cpCaveInfo;
                if (relationInfo2 != null) {
                    RelationInfo.UserBrief userBrief = relationInfo2.toUser;
                    if (userBrief != null) {
                        if (userBrief.uid == Profile24XYPHProfileServiceRouter.getAccount().getUid()) {
                            getLlDissolveCp().setVisibility(View.VISIBLE);
                        } else {
                            this.targetUserId = userBrief.uid;
                        }
                    }
                }
                // This check runs after the toUser check and may overwrite targetUserId. If the
                // account is toUser, this stores fromUser's uid. If the account is fromUser,
                // toUser's uid from the first check stays. If the account is neither, fromUser's
                // uid wins and nothing here makes the entry visible.
                RelationInfo relationInfo3 = this.cpCaveInfo;
                if (relationInfo3 != null) {
                    RelationInfo.UserBrief userBrief2 = relationInfo3.fromUser;
                    if (userBrief2 != null) {
                        if (userBrief2.uid == Profile24XYPHProfileServiceRouter.getAccount().getUid()) {
                            getLlDissolveCp().setVisibility(View.VISIBLE);
                        } else {
                            this.targetUserId = userBrief2.uid;
                        }
                    }
                }
            } else {
                getLlDissolveCp().setVisibility(View.GONE);
            }
        } else {
            getLlDissolveCp().setVisibility(View.GONE);
        }
        ((CpDissolvePresenter) this.presenter).getDissolveResult().observe(this, new Observer2() {
            // Trace: (2,0) calls requestDissolve. (2,1) sets RESULT_OK, opens the other member's
            // screen when targetUserId is above 0, then finishes. With any other first value, null
            // included, the screen finishes only when the second value is 1. A null pair or any
            // other combination does nothing.
            public final void onResultChanged(Pair<Integer, Integer> pair) {
                AloStatic.AlO_PACK += 31;
                if (pair != null) {
                    Integer first = pair.getFirst();
                    Object second = pair.getSecond();
                    if (first != null && 2 == first.intValue()) {
                        Integer num = (Integer) second;
                        if (num != null && num.intValue() == 0) {
                            BizNotifyContentModelActivity.this.requestDissolve();
                        } else {
                            Integer num2 = (Integer) second;
                            if (num2 != null && num2.intValue() == 1) {
                                // The caller that used Companion.start receives this under its
                                // request code; DocCollectionInfoActivity closes itself on it.
                                BizNotifyContentModelActivity.this.setResult(Activity.RESULT_OK);
                                if (BizNotifyContentModelActivity.this.getTargetUserId() > 0) {
                                    PTalosFullScreenViewControllerActivity.launch(BizNotifyContentModelActivity.this.getActivity(), BizNotifyContentModelActivity.this.getTargetUserId());
                                }
                                BizNotifyContentModelActivity.this.finish();
                            }
                        }
                    } else {
                        Integer num3 = (Integer) second;
                        if (num3 != null && num3.intValue() == 1) {
                            BizNotifyContentModelActivity.this.finish();
                        }
                    }
                }
            }

            @Override
            public void onChanged(Object o) {
                AloStatic.AlO_PACK += 31;
                onResultChanged((Pair) o);
            }
        });
    }

    /**
     * When initViews2 has not run, this throws UninitializedPropertyAccessException instead of
     * handing back null; the return after that call is never reached.
     */
    public final LinearLayout getLlDissolveCp() {
        AloStatic.AlO_PACK += 31;
        LinearLayout linearLayout = this.llDissolveCp;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("llDissolveCp");
        return null;
    }

    /**
     * Same guarded access as getLlDissolveCp, for the description text.
     */
    public final TextView getTvDesc() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.tvDesc;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvDesc");
        return null;
    }

    /**
     * Same guarded access, for the dissolve entry's text view.
     */
    public final TextView getTvDissolveCp() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.tvDissolveCp;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvDissolveCp");
        return null;
    }

    public final void setAction(ActionMenuView actionMenuView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(actionMenuView, "<set-?>");
    }

    /**
     * Rejects null before storing, so once set, the getters can rely on a non-null field.
     */
    public final void setLlDissolveCp(LinearLayout linearLayout) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        this.llDissolveCp = linearLayout;
    }

    public final void setTvDesc(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvDesc = textView;
    }

    public final void setTvDissolveCp(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvDissolveCp = textView;
    }

    /**
     * Request Dissolve
     */
    public final void requestDissolve() {
        AloStatic.AlO_PACK += 31;
        // Shows a DialogManager dialog with the arguments 1 and Integer.MAX_VALUE. Its callback
        // receives a Boolean and a Long but ignores both, so nothing here reacts to the outcome.
        DialogManager.COMPANION.show(this, 1, Integer.MAX_VALUE, new Function2() {
            public final void onResult(Boolean bool, Long l) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                AloStatic.AlO_PACK += 31;
                onResult((Boolean) obj, (Long) obj2);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        // A null view throws here before any id is read.
        Intrinsics.checkNotNullParameter(view, "v");
        int id = view.getId();
        if (id == R.id.aq0) {
            // The description opens the web page screen, passing AppConfig.avatarUrl under that
            // screen's EXTRA_URL key.
            Intent intent = new Intent(this, SocialNotifyBoxPhotoContainerViewActivity.class);
            intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, AppConfig.avatarUrl);
            Navigator2.start(this, intent);
        } else if (id == R.id.aq9) {
            // With no known other member (targetUserId 0), the tap on the dissolve entry does
            // nothing.
            if (this.targetUserId > 0) {
                final AlertDialogBuilder dialog = new AlertDialogBuilder(getActivity());
                SpannableString valueOf = SpannableString.valueOf(StringDecoder.decode("BAABSgIDBh4=="));
                // The badge spans the whole string here, unlike the one in onCreate, which starts
                // at index 1.
                valueOf.setSpan(new LevelBadgeSpan(this, R.drawable.a0a, 2), 0, valueOf.length(), 33);
                RelationInfo info = this.cpCaveInfo;
                // The cost is the relation's dissolveCost when cpCaveInfo is set, else a fixed
                // fallback string; for example, a dissolveCost of 520 shows as "520".
                CharSequence obj = (info != null ? Long.valueOf(info.dissolveCost) : StringDecoder.decode("Ul9dHg===")).toString();
                SpannableString valueOf2 = SpannableString.valueOf(obj);
                // With dip set to true, the size is 11 density-independent pixels, so it follows
                // screen density rather than the user's font scale.
                valueOf2.setSpan(new AbsoluteSizeSpan(11, true), 0, valueOf2.length(), 33);
                valueOf2.setSpan(new ForegroundColorSpan(Profile24XYPHProfileServiceRouter.getColor(R.color.dc)), 0, valueOf2.length(), 33);
                SpannableStringBuilder valueOf3 = SpannableStringBuilder.valueOf(Profile24XYPHProfileServiceRouter.getString(R.string.and));
                // The option label is the resource text, a space, the badge, then the styled cost.
                valueOf3.append(" ").append(valueOf).append(valueOf2);
                // The option button uses NotifyCallback with 0 and the positive button uses it
                // with 1, both bound to this activity.
                dialog.setOptionButton(valueOf3, R.drawable.b55, new NotifyCallback(this, 0));
                dialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.ds), new NotifyCallback(this, 1));
                dialog.setGravity(Gravity.CENTER);
                dialog.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.ov));
                dialog.show();
                // Puts the ls drawable above the option text, with 7 dp converted by DensityUtils2
                // as padding; these tweaks are applied to the dialog's views after show().
                dialog.getOptionView().setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ls, 0, 0);
                dialog.getOptionView().setCompoundDrawablePadding(DensityUtils2.dp2px(7.0f));
                dialog.negativeView.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.ez));
            }
        }
    }

    private static final void onDialogAgreeAction(BizNotifyContentModelActivity activity, BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "rcDialog");
        // Asks the presenter to dissolve for the other member's uid with 2 as the second argument.
        // The outcome comes back through the observer registered in onCreate.
        CpDissolvePresenter presenter = (CpDissolvePresenter) activity.presenter;
        presenter.dissolve(activity.targetUserId, 2);
    }

    /**
     * The public static forwarders let code outside the class reach the private handlers, with the
     * activity passed explicitly.
     */
    public static void onDialogAgreeStatic(BizNotifyContentModelActivity activity, BaseDialog dialog, int which) {
        onDialogAgreeAction(activity, dialog, which);
    }


    /**
     * Only validates the dialog argument; it takes no other action.
     */
    private static final void onDialogCancelled(BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialog, "rcDialog");
    }


    private static final void onDialogDisagreeAction(BizNotifyContentModelActivity activity, BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "rcDialog");
        // Same request as onDialogAgreeAction, but with 0 as the second argument.
        CpDissolvePresenter presenter = (CpDissolvePresenter) activity.presenter;
        presenter.dissolve(activity.targetUserId, 0);
    }

    public static void onDialogDisagreeStatic(BizNotifyContentModelActivity activity, BaseDialog dialog, int which) {
        onDialogDisagreeAction(activity, dialog, which);
    }


    public static void onDialogDismissStatic(BaseDialog dialog, int which) {
        onDialogCancelled(dialog, which);
    }

    private static final void onDialogRetryAction(BizNotifyContentModelActivity activity, BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "rcDialog");
        // Opens the exit confirmation dialog instead of calling the presenter.
        activity.showExitDialog();
    }

    public static void onDialogRetryStatic(BizNotifyContentModelActivity activity, BaseDialog dialog, int which) {
        onDialogRetryAction(activity, dialog, which);
    }


    public static final class Companion {

        /**
         * The marker argument is ignored; it only gives a public constructor distinct from the
         * private no-arg one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Requires a non-null activity and relation, and stores the relation under
         * EXTRA_CAVE_INFO. It then launches for a result with request code i, so the caller's
         * onActivityResult sees RESULT_OK when the (2,1) pair arrives.
         */
        public final void start(Activity activity, RelationInfo relationInfo, int i) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter(relationInfo, "cpCaveInfo");
            Navigator2.startForResult(activity, new Intent(activity, BizNotifyContentModelActivity.class).putExtra(BizNotifyContentModelActivity.EXTRA_CAVE_INFO, relationInfo), i);
        }

        private Companion() {}
    }
}
