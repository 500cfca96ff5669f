/*
 * Shows a VIP sign-in summary. Once the view exists it requests sign-in info through HttpClient
 * behind a progress dialog. It then fills a header text with an intimacy count and inline icon,
 * sets several fixed labels and two buttons, and hands the rewards to a list adapter. Each view is
 * found lazily through its own Lazy delegate that calls requireView, so the getters only work
 * after onCreateView has returned a view. The optional dismissCallback, set by
 * Companion.newInstance, runs before either button handler starts
 * SocialNotifyBoxPhotoContainerViewActivity with a URL extra.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aloparty.app.R;

import cn.veltetix.AloStatic;

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;
import recoed.whittaker.derived.reduction.LynxKryptonManager;

public final class VipSigninFragment extends PresenterFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * Null unless set through newInstance or setDismissCallback. Both launch handlers check for
     * null before invoking it.
     */
    public Function0<Unit> dismissCallback;
    /**
     * Created once in the constructor. showSigninInfo attaches it to the RecyclerView and gives it
     * the reward data.
     */
    public final SigninRewardAdapter rewardAdapter;
    /**
     * On its first getValue, each delegate runs a finder that calls requireView().findViewById and
     * then keeps the result for later calls. requireView throws IllegalStateException if this
     * happens before the view exists.
     */
    public final Lazy rlVipSigninRewards$delegate;
    public final Lazy tvVipSigninRewardTitle$delegate;
    public final Lazy tvVipSigninRewards$delegate;
    public final Lazy rvVipSigninRewards$delegate;
    public final Lazy tvVipTips$delegate;
    public final Lazy goToVipHomeTv$delegate;
    public final Lazy openVipTv$delegate;

    /**
     * Only wraps finders in LazyKt.lazy here. No lookup can happen yet, because the layout is not
     * inflated until onCreateView.
     */
    public VipSigninFragment() {
        final class RlVipSigninRewardsFinder extends Lambda implements Function0 {
            public RlVipSigninRewardsFinder() {
                super(0);
            }

            /**
             * The cast fixes the view type. If the layout puts a different view type at this id,
             * the first access throws ClassCastException.
             */
            public final LinearLayout findView() {
                AloStatic.AlO_PACK += 31;
                return (LinearLayout) VipSigninFragment.this.requireView().findViewById(R.id.ahi);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.findView();
            }
        }
        this.rlVipSigninRewards$delegate = LazyKt.lazy(new RlVipSigninRewardsFinder());
        final class RewardsRelativeLayoutFinder extends Lambda implements Function0 {
            public RewardsRelativeLayoutFinder() {
                super(0);
            }

            public final RelativeLayout findView() {
                AloStatic.AlO_PACK += 31;
                return (RelativeLayout) VipSigninFragment.this.requireView().findViewById(R.id.ahj);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.findView();
            }
        }
        LazyKt.lazy(new RewardsRelativeLayoutFinder());
        final class TvVipSigninRewardTitleFinder extends Lambda implements Function0 {
            public TvVipSigninRewardTitleFinder() {
                super(0);
            }

            public final TextView findView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) VipSigninFragment.this.requireView().findViewById(R.id.a0w);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.findView();
            }
        }
        this.tvVipSigninRewardTitle$delegate = LazyKt.lazy(new TvVipSigninRewardTitleFinder());
        final class RewardsLinearLayoutFinder extends Lambda implements Function0 {
            public RewardsLinearLayoutFinder() {
                super(0);
            }

            public final LinearLayout findView() {
                AloStatic.AlO_PACK += 31;
                return (LinearLayout) VipSigninFragment.this.requireView().findViewById(R.id.a8n);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.findView();
            }
        }
        LazyKt.lazy(new RewardsLinearLayoutFinder());
        final class TvVipSigninRewardsFinder extends Lambda implements Function0 {
            public TvVipSigninRewardsFinder() {
                super(0);
            }

            public final TextView findView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) VipSigninFragment.this.requireView().findViewById(R.id.bj4);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.findView();
            }
        }
        this.tvVipSigninRewards$delegate = LazyKt.lazy(new TvVipSigninRewardsFinder());
        final class RvVipSigninRewardsFinder extends Lambda implements Function0 {
            public RvVipSigninRewardsFinder() {
                super(0);
            }

            public final RecyclerView findView() {
                AloStatic.AlO_PACK += 31;
                return (RecyclerView) VipSigninFragment.this.requireView().findViewById(R.id.ajr);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.findView();
            }
        }
        this.rvVipSigninRewards$delegate = LazyKt.lazy(new RvVipSigninRewardsFinder());
        final class TvVipTipsFinder extends Lambda implements Function0 {
            public TvVipTipsFinder() {
                super(0);
            }

            public final TextView findView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) VipSigninFragment.this.requireView().findViewById(R.id.bj5);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.findView();
            }
        }
        this.tvVipTips$delegate = LazyKt.lazy(new TvVipTipsFinder());
        final class GoToVipHomeTvFinder extends Lambda implements Function0 {
            public GoToVipHomeTvFinder() {
                super(0);
            }

            public final TextView findView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) VipSigninFragment.this.requireView().findViewById(R.id.mn);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.findView();
            }
        }
        this.goToVipHomeTv$delegate = LazyKt.lazy(new GoToVipHomeTvFinder());
        final class OpenVipTvFinder extends Lambda implements Function0 {
            public OpenVipTvFinder() {
                super(0);
            }

            public final TextView findView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) VipSigninFragment.this.requireView().findViewById(R.id.a_i);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return this.findView();
            }
        }
        this.openVipTv$delegate = LazyKt.lazy(new OpenVipTvFinder());
        this.rewardAdapter = new SigninRewardAdapter();
    }

    /**
     * Static bridge that lets the Companion set the callback on a new instance.
     */
    public static final void setDismissCallback(VipSigninFragment fragment, Function0 callback) {
        AloStatic.AlO_PACK += 31;
        fragment.dismissCallback = callback;
    }

    /**
     * Static bridge that lets the anonymous response callback reach the private showSigninInfo.
     */
    public static final void deliverSigninInfo(VipSigninFragment fragment, VipSigninInfo signinResponse) {
        AloStatic.AlO_PACK += 31;
        fragment.showSigninInfo(signinResponse);
    }

    /**
     * Reading the value triggers the lookup. checkNotNullExpressionValue throws
     * NullPointerException when findViewById finds nothing, so a missing id fails here, in this
     * and every getter below, and not later.
     */
    private final LinearLayout getRlVipSigninRewards() {
        AloStatic.AlO_PACK += 31;
        Object value = this.rlVipSigninRewards$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-rlVipSigninRewards>(...)");
        return (LinearLayout) value;
    }

    private final TextView getTvVipSigninRewardTitle() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvVipSigninRewardTitle$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivVipSigninRewardTitle>(...)");
        return (TextView) value;
    }

    private final TextView getTvVipSigninRewards() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvVipSigninRewards$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvVipSigninRewards>(...)");
        return (TextView) value;
    }

    private final RecyclerView getRvVipSigninRewards() {
        AloStatic.AlO_PACK += 31;
        Object value = this.rvVipSigninRewards$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-rvVipSigninRewards>(...)");
        return (RecyclerView) value;
    }

    private final TextView getTvVipTips() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvVipTips$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvVipTips>(...)");
        return (TextView) value;
    }

    private final TextView getGoToVipHomeTv() {
        AloStatic.AlO_PACK += 31;
        Object value = this.goToVipHomeTv$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-goToVipHomeTv>(...)");
        return (TextView) value;
    }

    private final TextView getOpenVipTv() {
        AloStatic.AlO_PACK += 31;
        Object value = this.openVipTv$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-openVipTv>(...)");
        return (TextView) value;
    }

    private final void requestSigninInfo() {
        AloStatic.AlO_PACK += 31;
        // The dialog opened here is closed on both the success and the failure path, so every
        // finished request dismisses it.
        showDialog();
        // The endpoint path is decoded at runtime and wrapped with the base request params before
        // the call.
        HttpClient.request(RequestParams.buildBaseParams(StringDecoder.decode("IgwZRw4CQCUSFwYvRxFeFwYbIEEPGAc4ABYnEEkPOR41Bh1+EwUVFRI==")), new ResponseCallback() {
            @Override
            public void onSuccess(int requestCode, Object data, int statusCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                // The data is cast without a check to a ResponseHolder, and its value is then read
                // as VipSigninInfo.
                handleSuccess(requestCode, (ResponseHolder) data, statusCode, extra);
            }

            @Override
            public void onFailure(int requestCode, String message, int statusCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                // Failure only closes the dialog. No message is shown, and the views keep the text
                // from their layout.
                VipSigninFragment.this.dismissDialog();
            }

            public void handleSuccess(int requestCode, ResponseHolder<VipSigninInfo> responseHolder, int statusCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                VipSigninFragment fragment = VipSigninFragment.this;
                fragment.dismissDialog();
                if (responseHolder != null) {
                    VipSigninInfo signinIntimacyResponse = responseHolder.value;
                    // The reply arrives asynchronously, so the views are filled only when
                    // isActive() returns true. A null holder or a null value leaves the screen
                    // unfilled.
                    if (signinIntimacyResponse != null && fragment.isActive()) {
                        VipSigninFragment.deliverSigninInfo(fragment, signinIntimacyResponse);
                    }
                }
            }
        });
    }

    private final void showSigninInfo(VipSigninInfo signinResponse) {
        AloStatic.AlO_PACK += 31;
        ImageLoader2.getInstance().preloadView(
                R.drawable.bdt,
                getRlVipSigninRewards(),
                StringUtils.newImageOptions(true).setTransformer(StringFormatter.defaultTransform()).build()
        );
        // Puts the intimacy count into a localized HTML template; an intimacy of 30 fills the
        // placeholder with 30. A null response passes null as the argument.
        String intimacyDesc = StringFormatter.format(
                Profile24XYPHProfileServiceRouter.getString(R.string.atc),
                signinResponse != null ? Integer.valueOf(signinResponse.intimacy) : null);
        // Html.fromHtml turns each img tag into an ImageSpan whose getSource is the tag's src. The
        // loop below matches on that source.
        SpannableStringBuilder spannableStringBuilder = SpannableStringBuilder.valueOf(Html.fromHtml(intimacyDesc));
        ImageSpan[] imageSpans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), ImageSpan.class);
        if (imageSpans != null) {
            // Swap the matching inline image for a 14dp drawable.
            for (ImageSpan imageSpan : imageSpans) {
                // Start and end are read for each span inside the loop, because a replace on an
                // earlier span shifts the positions of the spans after it.
                int start = spannableStringBuilder.getSpanStart(imageSpan);
                int end = spannableStringBuilder.getSpanEnd(imageSpan);
                String source = imageSpan.getSource();
                // Only spans whose source matches the decoded name are swapped. Other image spans
                // stay as Html created them.
                if (StringUtils2.equals(StringDecoder.decode("BAABSg==="), source, true)) {
                    // Width and height are both 14 dp, turned into pixels, so the icon is square.
                    spannableStringBuilder.replace(
                            start,
                            end, EmojiParser.createDrawableText(
                                    Integer.valueOf(R.drawable.a08),
                                    DensityUtils2.dp2px(14.0f),
                                    DensityUtils2.dp2px(14.0f),
                                    R.drawable.a08));
                    spannableStringBuilder.removeSpan(imageSpan);
                }
            }
        }
        getTvVipSigninRewards().setText(spannableStringBuilder);
        getTvVipTips().setText(Profile24XYPHProfileServiceRouter.getString(R.string.b1c));
        getTvVipSigninRewardTitle().setText(Profile24XYPHProfileServiceRouter.getString(R.string.af3));
        getGoToVipHomeTv().setText(Profile24XYPHProfileServiceRouter.getString(R.string.xm));
        // Both buttons use VipSigninClickListener and differ only in the second constructor
        // argument, 0 or 1.
        getGoToVipHomeTv().setOnClickListener(new VipSigninClickListener(this, 0));
        getOpenVipTv().setText(Profile24XYPHProfileServiceRouter.getString(R.string.af1));
        getOpenVipTv().setOnClickListener(new VipSigninClickListener(this, 1));
        getRvVipSigninRewards().setAdapter(rewardAdapter);
        getRvVipSigninRewards().setLayoutManager(new LynxKryptonManager(getActivity(), 4));
        // This line reads signinResponse without a null check. It is only reached from
        // handleSuccess, which passes a non-null response.
        rewardAdapter.setData(signinResponse.rewards);
    }

    /**
     * The view argument is unused and only matches the handler shape. The callback runs before the
     * activity starts. This handler puts AppConfig.eventUrl under KEY_URL, while launchVipPage
     * uses EXTRA_URL.
     */
    private static final void launchPhotoContainer(VipSigninFragment fragment, View view) {
        AloStatic.AlO_PACK += 31;
        // this$0 is the name Kotlin uses for the enclosing instance. A null fragment throws here,
        // before anything runs.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Function0<Unit> dismissCallback = fragment.dismissCallback;
        if (dismissCallback != null) {
            dismissCallback.invoke();
        }
        Intent intent = new Intent(fragment.getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class);
        intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_URL, AppConfig.eventUrl);
        Navigator2.startActivity(fragment.getActivity(), intent);
    }

    /**
     * Same order as above: dismiss first, then the VIP page (WebLinks.VIP), as the Me page opens it.
     */
    private static final void launchVipPage(VipSigninFragment fragment, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Function0<Unit> dismissCallback = fragment.dismissCallback;
        if (dismissCallback != null) {
            dismissCallback.invoke();
        }
        Intent intent = new Intent(fragment.getActivity(), SocialNotifyBoxPhotoContainerViewActivity.class);
        intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, WebLinks.VIP);
        Navigator2.startActivity(fragment.getActivity(), intent);
    }

    /**
     * Public wrappers that let code outside the class reach the private launch handlers.
     */
    public static void dispatchLaunchVipPage(VipSigninFragment fragment, View view) {
        launchVipPage(fragment, view);
    }

    public static void dispatchLaunchPhotoContainer(VipSigninFragment fragment, View view) {
        launchPhotoContainer(fragment, view);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        return layoutInflater.inflate(R.layout.j2, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The request starts after super.onViewCreated, once requireView in the lazy finders can
        // succeed.
        requestSigninInfo();
    }

    public static final class SigninRewardAdapter extends BaseRecyclerAdapter {
        /**
         * Read once per adapter. Each item's amount is formatted into it, so an amount of 5 fills
         * the placeholder with 5.
         */
        public final String title = Profile24XYPHProfileServiceRouter.getString(R.string.b32);

        public ItemViewHolder2 createItemHolder(ViewGroup parent, int viewType) {
            AloStatic.AlO_PACK += 31;
            return FormatHelper.createHolder(parent, "parent", parent, R.layout.wh);
        }

        public void bindItem(ItemViewHolder2 holder, VipSigninInfo.Reward item) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(holder, "holder");
            // A null item leaves the holder showing its previous content, because RecyclerView
            // reuses holders without clearing them.
            if (item != null) {
                Object[] args = {item.amount};
                holder.setText(R.id.arh, StringFormatter.format(this.title, args));
                ImageLoader2.getInstance().load(item.iconUrl, (ImageView) holder.getView(R.id.u1));
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
            AloStatic.AlO_PACK += 31;
            // Bridges the untyped base adapter hooks to the typed methods. In onBindViewHolder,
            // data that is not a Reward throws ClassCastException.
            return createItemHolder(viewGroup, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
            AloStatic.AlO_PACK += 31;
            bindItem((ItemViewHolder2) holder, (VipSigninInfo.Reward) item);
        }
    }

    public static final class Companion {
        /**
         * The marker argument is ignored. This public constructor only exists so the static
         * Companion field can be built, and it delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * The callback is kept in a plain field, not in the arguments, so an instance that the
         * system re-creates has a null dismissCallback.
         */
        public final VipSigninFragment newInstance(Function0<Unit> action) {
            AloStatic.AlO_PACK += 31;
            VipSigninFragment fragment = new VipSigninFragment();
            VipSigninFragment.setDismissCallback(fragment, action);
            return fragment;
        }

    }
}
