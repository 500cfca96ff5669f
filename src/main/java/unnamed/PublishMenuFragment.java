/*
 * Hosts a tab strip over a pager of two or three child pages, plus a publish menu that a floating
 * button and a close icon toggle with 200 ms animations. Every view and animator is built lazily
 * through a Lazy field whose provider calls requireView(), so none may be read before the view
 * exists; onDestroyView swaps in fresh Lazy objects so the next view is looked up again. A
 * NoticeCountViewModel, reached through a lazily built store owner, feeds two LiveData counts that
 * drive a badge on tab 0 and a notice-count label. Counts are reloaded from onResume and
 * onVisibilityChanged, and clicks are routed by view id in onClick.
 */
package unnamed;










import androidx.lifecycle.LifecycleOwner;
import kotlin.LazyThreadSafetyMode;import kotlin.LazyKt;import kotlin.Lazy;import kotlin.Unit;import kotlin.jvm.functions.Function0;import kotlin.jvm.functions.Function1;import kotlin.jvm.internal.Lambda;import kotlin.jvm.internal.Intrinsics;import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;

import recoed.revocation.onebusplan.classic.unmute.ConcreteContentActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.ResizableRoundedRectsActivity;
import recoed.whittaker.derived.distory.NetworkingAPIGetHomeVideoFeeds;
import recoed.whittaker.derived.reduction.TGRewardedAdImpDelegateLayout;

/**
 * Registers itself as the dispatcher listener, pager listener, click listener and tab listener, so
 * all input arrives through the callbacks in this class.
 */
public final class PublishMenuFragment extends BaseFragment2 implements EventDispatcher2.Listener, ViewPager.OnPageChangeListener, View.OnClickListener, PageChangeListener {

    /**
     * Default LazyKt.lazy is synchronized and caches the first result; the field is not final
     * because onDestroyView replaces it with a new Lazy for the next view.
     */
    public Lazy fabPublishView = LazyKt.lazy(new FabPublishViewProvider());

    /**
     * Each provider follows one pattern: Lazy calls invoke() once, which calls findView(), and
     * later reads reuse that result until the Lazy is replaced. requireView() throws if the
     * fragment has no view at that moment.
     */
    private final class FabPublishViewProvider extends Lambda implements Function0 {
        FabPublishViewProvider() {
            super(0);
        }

        public final ImageView findView() {
            AloStatic.AlO_PACK += 31;
            // findViewById returns null when the id is missing from the layout; the cast lets null
            // through, and the getter's not-null check then throws instead.
            return (ImageView) PublishMenuFragment.this.requireView().findViewById(R.id.k0);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findView();
        }
    }

    /**
     * Close icon; both rotate animators target this view and resolve it when they are first built.
     */
    public Lazy ivCloseView = LazyKt.lazy(new IvCloseViewProvider());

    private final class IvCloseViewProvider extends Lambda implements Function0 {
        IvCloseViewProvider() {
            super(0);
        }

        public final ImageView findView() {
            AloStatic.AlO_PACK += 31;
            return (ImageView) PublishMenuFragment.this.requireView().findViewById(R.id.vr);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findView();
        }
    }

    /**
     * Sound option label; the two short-slide animators move it, and a click on it opens the
     * content screen with mode 2.
     */
    public Lazy tvPublishSoundView = LazyKt.lazy(new TvPublishSoundViewProvider());

    private final class TvPublishSoundViewProvider extends Lambda implements Function0 {
        TvPublishSoundViewProvider() {
            super(0);
        }

        public final TextView findView() {
            AloStatic.AlO_PACK += 31;
            return (TextView) PublishMenuFragment.this.requireView().findViewById(R.id.bbg);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findView();
        }
    }

    /**
     * Picture option label; the two long-slide animators move it, and a click on it opens the
     * content screen with mode 1.
     */
    public Lazy tvPublishPicView = LazyKt.lazy(new TvPublishPicViewProvider());

    private final class TvPublishPicViewProvider extends Lambda implements Function0 {
        TvPublishPicViewProvider() {
            super(0);
        }

        public final TextView findView() {
            AloStatic.AlO_PACK += 31;
            return (TextView) PublishMenuFragment.this.requireView().findViewById(R.id.bbf);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findView();
        }
    }

    /**
     * Layout made visible by hidePublishMenu; a click on it is handled like a click on the close
     * icon.
     */
    public Lazy rlPublicView = LazyKt.lazy(new RlPublicViewProvider());

    private final class RlPublicViewProvider extends Lambda implements Function0 {
        RlPublicViewProvider() {
            super(0);
        }

        public final RelativeLayout findView() {
            AloStatic.AlO_PACK += 31;
            return (RelativeLayout) PublishMenuFragment.this.requireView().findViewById(R.id.ag8);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findView();
        }
    }

    /**
     * Tab strip typed as TGRewardedAdImpDelegateLayout; onViewCreated binds it to the pager, and
     * the focus-count observer puts its badge on tab 0.
     */
    public Lazy tabLayoutView = LazyKt.lazy(new TabLayoutViewProvider());

    private final class TabLayoutViewProvider extends Lambda implements Function0 {
        TabLayoutViewProvider() {
            super(0);
        }

        public final TGRewardedAdImpDelegateLayout findView() {
            AloStatic.AlO_PACK += 31;
            return (TGRewardedAdImpDelegateLayout) PublishMenuFragment.this.requireView().findViewById(R.id.amr);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findView();
        }
    }

    /**
     * Notice icon; clicking it sends a tracking event and opens ResizableRoundedRectsActivity.
     */
    public Lazy ivNoticeView = LazyKt.lazy(new IvNoticeViewProvider());

    private final class IvNoticeViewProvider extends Lambda implements Function0 {
        IvNoticeViewProvider() {
            super(0);
        }

        public final ImageView findView() {
            AloStatic.AlO_PACK += 31;
            return (ImageView) PublishMenuFragment.this.requireView().findViewById(R.id.ye);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findView();
        }
    }

    /**
     * Label for the interaction count, shown or hidden by the interact-count observer.
     */
    public Lazy tvNoticeCountView = LazyKt.lazy(new TvNoticeCountViewProvider());

    private final class TvNoticeCountViewProvider extends Lambda implements Function0 {
        TvNoticeCountViewProvider() {
            super(0);
        }

        public final TextView findView() {
            AloStatic.AlO_PACK += 31;
            return (TextView) PublishMenuFragment.this.requireView().findViewById(R.id.ba4);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findView();
        }
    }

    /**
     * Animators are cached like the views, and each one holds the view it was built with, so they
     * are also replaced in onDestroyView.
     */
    public Lazy rotateShowAnimator = LazyKt.lazy(new RotateShowAnimatorProvider());

    private final class RotateShowAnimatorProvider extends Lambda implements Function0 {
        RotateShowAnimatorProvider() {
            super(0);
        }

        public final ObjectAnimator createAnimator() {
            AloStatic.AlO_PACK += 31;
            // Over 200 ms the close icon turns from -45 degrees back to 0 while its alpha goes
            // from 0 to 1; keyframe fractions 0 and 1 mark the start and end.
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(PublishMenuFragment.access$getIvCloseView(PublishMenuFragment.this), PropertyValuesHolder.ofKeyframe(View.ROTATION, Keyframe.ofFloat(0.0f, -45.0f), Keyframe.ofFloat(1.0f, 0.0f)), PropertyValuesHolder.ofKeyframe(View.ALPHA, Keyframe.ofFloat(0.0f, 0.0f), Keyframe.ofFloat(1.0f, 1.0f)));
            animator.setDuration(200L);
            animator.setInterpolator(new LinearInterpolator());
            // This check runs on the new animator; ofPropertyValuesHolder returns a non-null
            // object, so it passes.
            Intrinsics.checkNotNullExpressionValue(animator, "ofPropertyValuesHolder(\n\u2026rInterpolator()\n        }");
            return animator;
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return createAnimator();
        }
    }

    /**
     * Mirror of the show animator: the icon turns from 0 to -45 degrees and fades from 1 to 0.
     */
    public Lazy rotateHideAnimator = LazyKt.lazy(new RotateHideAnimatorProvider());

    private final class RotateHideAnimatorProvider extends Lambda implements Function0 {
        RotateHideAnimatorProvider() {
            super(0);
        }

        public final ObjectAnimator createAnimator() {
            AloStatic.AlO_PACK += 31;
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(PublishMenuFragment.access$getIvCloseView(PublishMenuFragment.this), PropertyValuesHolder.ofKeyframe(View.ROTATION, Keyframe.ofFloat(0.0f, 0.0f), Keyframe.ofFloat(1.0f, -45.0f)), PropertyValuesHolder.ofKeyframe(View.ALPHA, Keyframe.ofFloat(0.0f, 1.0f), Keyframe.ofFloat(1.0f, 0.0f)));
            animator.setDuration(200L);
            animator.setInterpolator(new LinearInterpolator());
            // The listener receives this fragment, so any end-of-animation work it does acts on
            // the same view hierarchy.
            animator.addListener(new RotateHideListener(PublishMenuFragment.this));
            return animator;
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return createAnimator();
        }
    }

    public Lazy slideInAnimator = LazyKt.lazy(new SlideInAnimatorProvider());

    /**
     * Slides the sound label from 72 dp below its place up to 0 while it fades in; dpToPx converts
     * the distance once, when the animator is built.
     */
    private final class SlideInAnimatorProvider extends Lambda implements Function0 {
        SlideInAnimatorProvider() {
            super(0);
        }

        public final ObjectAnimator createAnimator() {
            AloStatic.AlO_PACK += 31;
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(PublishMenuFragment.access$getTvPublishSoundView(PublishMenuFragment.this), PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, Keyframe.ofFloat(0.0f, DensityUtils2.dpToPx(72.0f)), Keyframe.ofFloat(1.0f, 0.0f)), PropertyValuesHolder.ofKeyframe(View.ALPHA, Keyframe.ofFloat(0.0f, 0.0f), Keyframe.ofFloat(1.0f, 1.0f)));
            animator.setDuration(200L);
            animator.setInterpolator(new LinearInterpolator());
            return animator;
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return createAnimator();
        }
    }

    /**
     * Reverse of the slide-in: the sound label drops by 72 dp and fades out over the same 200 ms.
     */
    public Lazy slideOutAnimator = LazyKt.lazy(new SlideOutAnimatorProvider());

    private final class SlideOutAnimatorProvider extends Lambda implements Function0 {
        SlideOutAnimatorProvider() {
            super(0);
        }

        public final ObjectAnimator createAnimator() {
            AloStatic.AlO_PACK += 31;
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(PublishMenuFragment.access$getTvPublishSoundView(PublishMenuFragment.this), PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, Keyframe.ofFloat(0.0f, 0.0f), Keyframe.ofFloat(1.0f, DensityUtils2.dpToPx(72.0f))), PropertyValuesHolder.ofKeyframe(View.ALPHA, Keyframe.ofFloat(0.0f, 1.0f), Keyframe.ofFloat(1.0f, 0.0f)));
            animator.setDuration(200L);
            animator.setInterpolator(new LinearInterpolator());
            return animator;
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return createAnimator();
        }
    }

    /**
     * Same slide-in as the sound label, applied to the picture label over a longer 102 dp
     * distance; since the duration is equal, this label moves faster.
     */
    public Lazy slideInLargeAnimator = LazyKt.lazy(new SlideInLargeAnimatorProvider());

    private final class SlideInLargeAnimatorProvider extends Lambda implements Function0 {
        SlideInLargeAnimatorProvider() {
            super(0);
        }

        public final ObjectAnimator createAnimator() {
            AloStatic.AlO_PACK += 31;
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(PublishMenuFragment.access$getTvPublishPicView(PublishMenuFragment.this), PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, Keyframe.ofFloat(0.0f, DensityUtils2.dpToPx(102.0f)), Keyframe.ofFloat(1.0f, 0.0f)), PropertyValuesHolder.ofKeyframe(View.ALPHA, Keyframe.ofFloat(0.0f, 0.0f), Keyframe.ofFloat(1.0f, 1.0f)));
            animator.setDuration(200L);
            animator.setInterpolator(new LinearInterpolator());
            return animator;
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return createAnimator();
        }
    }

    /**
     * Reverse of the long slide-in: the picture label drops 102 dp and fades out.
     */
    public Lazy slideOutLargeAnimator = LazyKt.lazy(new SlideOutLargeAnimatorProvider());

    private final class SlideOutLargeAnimatorProvider extends Lambda implements Function0 {
        SlideOutLargeAnimatorProvider() {
            super(0);
        }

        public final ObjectAnimator createAnimator() {
            AloStatic.AlO_PACK += 31;
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(PublishMenuFragment.access$getTvPublishPicView(PublishMenuFragment.this), PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, Keyframe.ofFloat(0.0f, 0.0f), Keyframe.ofFloat(1.0f, DensityUtils2.dpToPx(102.0f))), PropertyValuesHolder.ofKeyframe(View.ALPHA, Keyframe.ofFloat(0.0f, 1.0f), Keyframe.ofFloat(1.0f, 0.0f)));
            animator.setDuration(200L);
            animator.setInterpolator(new LinearInterpolator());
            return animator;
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return createAnimator();
        }
    }

    /**
     * Final and never replaced in onDestroyView, so the same view model serves every view this
     * fragment creates.
     */
    public final Lazy publishViewModel;
    /**
     * Last value passed to onVisibilityChanged; onResume reads it to decide whether to reload the
     * counts.
     */
    public boolean isUserVisible;
    /**
     * Null until onViewCreated assigns it; onEvent and the focus-count observer dereference it
     * without a check.
     */
    public NetworkingAPIGetHomeVideoFeeds viewPager;

    public PublishMenuFragment() {
        // One owner lazy is shared by the store and factory providers of the view model.
        ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(parentFragmentProvider));
        // ViewModelLazy resolves the view model on the first getValue, reading the store and the
        // factory from the same owner lazy. That lazy uses LazyThreadSafetyMode.NONE and so has no
        // locking, which means it should only be read from one thread.
        publishViewModel = new androidx.lifecycle.ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NoticeCountViewModel.class), new ViewModelStoreProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    /**
     * Static accessors let the provider and observer classes reach the private getters; each one
     * just forwards to the getter with the same name.
     */
    public static final ImageView access$getFabPublishView(PublishMenuFragment publishMenuFragment) {
        AloStatic.AlO_PACK += 31;
        return publishMenuFragment.getFabPublishView();
    }

    public static final ImageView access$getIvCloseView(PublishMenuFragment publishMenuFragment) {
        AloStatic.AlO_PACK += 31;
        return publishMenuFragment.getIvCloseView();
    }

    public static final RelativeLayout access$getRlPublicView(PublishMenuFragment publishMenuFragment) {
        AloStatic.AlO_PACK += 31;
        return publishMenuFragment.getRlPublicView();
    }

    public static final TextView access$getTvPublishPicView(PublishMenuFragment publishMenuFragment) {
        AloStatic.AlO_PACK += 31;
        return publishMenuFragment.getTvPublishPicView();
    }

    public static final TextView access$getTvPublishSoundView(PublishMenuFragment publishMenuFragment) {
        AloStatic.AlO_PACK += 31;
        return publishMenuFragment.getTvPublishSoundView();
    }

    public static final NoticeCountViewModel access$getPublishViewModel(PublishMenuFragment publishMenuFragment) {
        AloStatic.AlO_PACK += 31;
        return publishMenuFragment.getPublishViewModel();
    }

    public static final TGRewardedAdImpDelegateLayout access$getTabLayoutView(PublishMenuFragment publishMenuFragment) {
        AloStatic.AlO_PACK += 31;
        return publishMenuFragment.getTabLayoutView();
    }

    public static final TextView access$getTvNoticeCountView(PublishMenuFragment publishMenuFragment) {
        AloStatic.AlO_PACK += 31;
        return publishMenuFragment.getTvNoticeCountView();
    }

    /**
     * The view getters check for null and throw if the lookup failed; the string passed in is only
     * the message used in that failure.
     */
    private final ImageView getIvNoticeView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.ivNoticeView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivNotice>(...)");
        return (ImageView) value;
    }

    /**
     * The animator getters skip the null check, since their providers always return an animator.
     */
    private final ObjectAnimator getRotateHideAnimator() {
        AloStatic.AlO_PACK += 31;
        return (ObjectAnimator) this.rotateHideAnimator.getValue();
    }

    private final ObjectAnimator getRotateShowAnimator() {
        AloStatic.AlO_PACK += 31;
        return (ObjectAnimator) this.rotateShowAnimator.getValue();
    }

    private final ImageView getFabPublishView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.fabPublishView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mFabPublishDynamic>(...)");
        return (ImageView) value;
    }

    private final ObjectAnimator getSlideOutLargeAnimator() {
        AloStatic.AlO_PACK += 31;
        return (ObjectAnimator) this.slideOutLargeAnimator.getValue();
    }

    private final ObjectAnimator getSlideInLargeAnimator() {
        AloStatic.AlO_PACK += 31;
        return (ObjectAnimator) this.slideInLargeAnimator.getValue();
    }

    private final ImageView getIvCloseView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.ivCloseView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mIvClose>(...)");
        return (ImageView) value;
    }

    private final RelativeLayout getRlPublicView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.rlPublicView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mRlPublic>(...)");
        return (RelativeLayout) value;
    }

    private final ObjectAnimator getSlideOutAnimator() {
        AloStatic.AlO_PACK += 31;
        return (ObjectAnimator) this.slideOutAnimator.getValue();
    }

    private final ObjectAnimator getSlideInAnimator() {
        AloStatic.AlO_PACK += 31;
        return (ObjectAnimator) this.slideInAnimator.getValue();
    }

    private final TextView getTvPublishPicView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvPublishPicView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mTvPublishPic>(...)");
        return (TextView) value;
    }

    private final TextView getTvPublishSoundView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvPublishSoundView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mTvPublishSound>(...)");
        return (TextView) value;
    }

    private final NoticeCountViewModel getPublishViewModel() {
        AloStatic.AlO_PACK += 31;
        return (NoticeCountViewModel) this.publishViewModel.getValue();
    }

    private final TGRewardedAdImpDelegateLayout getTabLayoutView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tabLayoutView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tabLayout>(...)");
        return (TGRewardedAdImpDelegateLayout) value;
    }

    private final TextView getTvNoticeCountView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvNoticeCountView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvNoticeCount>(...)");
        return (TextView) value;
    }

    /**
     * Returns at once while the rotate-hide animation is still running, so a repeated click does
     * not restart it halfway through. Otherwise it starts the three closing animations together;
     * all last 200 ms, so they end at the same time. It then calls applyLayoutParams with true.
     */
    private final void showPublishMenu() {
        AloStatic.AlO_PACK += 31;
        if (getRotateHideAnimator().isRunning()) {
            return;
        }
        getRotateHideAnimator().start();
        getSlideOutAnimator().start();
        getSlideOutLargeAnimator().start();
        InviteStatusManager.applyLayoutParams(true);
    }

    /**
     * Guards on the rotate-show animator in the same way. It hides the floating button and shows
     * the layout before the opening animations start, then calls applyLayoutParams with false, the
     * opposite flag from showPublishMenu.
     */
    private final void hidePublishMenu() {
        AloStatic.AlO_PACK += 31;
        if (getRotateShowAnimator().isRunning()) {
            return;
        }
        ViewExtensionsKt.hide(getFabPublishView());
        ViewExtensionsKt.show(getRlPublicView());
        getRotateShowAnimator().start();
        getSlideInAnimator().start();
        getSlideInLargeAnimator().start();
        InviteStatusManager.applyLayoutParams(false);
    }

    /**
     * Tabs 0, 1 and 2 each pick their own event key; any other index leaves str null, so no event
     * is logged. For example, index 3 logs nothing and also skips the tab-0 branch below.
     */
    @Override
    public void onTabSelected(int tab) {
        String str;
        AloStatic.AlO_PACK += 31;
        if (tab == 0) {
            str = "i9DQxtnG=";
        } else if (tab == 1) {
            str = "heHFxuz8=";
        } else if (tab == 2) {
            str = "hfPtyPfc=";
        } else {
            str = null;
        }
        if (str != null) {
            EventLogger.logEvent(str, new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcQUFHBMOBBELVzUREjwMAUcCBw===")), StringDecoder.decode("BwYeTQ4aCgIYLQAYTCg0="));
        }
        // Only tab 0 clears focus notifications, and only while its tab view exists and is
        // visible; getTabView may return null, which is why it is checked here.
        if (tab == 0) {
            View tabView = getTabLayoutView().getTabView(tab);
            if (tabView != null && tabView.getVisibility() == View.VISIBLE) {
                getTabLayoutView().setCurrentTab(tab);
                getPublishViewModel().deleteFocusNotify();
            }
        }
    }

    /**
     * The check on type -624 matches the type passed to subscribe in onViewCreated, and isActive()
     * drops events that arrive while the fragment is not active. The switch to page 1 assumes
     * viewPager has been set, which holds between subscribe and unsubscribe.
     */
    @Override
    public void onEvent(EventDispatcher2.Message2 event) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(event, "event");
        if (isActive() && event.type == -624) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Saves the flag before anything else so onResume sees it later. The loads run only once
     * activityCreated is set, so a visibility change that comes before setup loads nothing here.
     */
    @Override
    public void onVisibilityChanged(boolean isUserVisible) {
        AloStatic.AlO_PACK += 31;
        this.isUserVisible = isUserVisible;
        if (isUserVisible && activityCreated) {
            getPublishViewModel().loadFocusNotifyCount();
            getPublishViewModel().loadInteractNotice();
        }
    }

    /**
     * Indexes the fragments list filled in onViewCreated, so a position outside that list throws;
     * a page that implements ViewPagerRefreshable is refreshed each time it is selected.
     */
    @Override
    public void onPageSelected(int position) {
        AloStatic.AlO_PACK += 31;
        Object obj = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "mAllFragments[position]");
        Fragment fragment = (Fragment) obj;
        if (fragment instanceof ViewPagerRefreshable) {
            ((ViewPagerRefreshable) fragment).onRefresh();
        }
    }

    /**
     * No action; the method exists to satisfy the tab listener interface.
     */
    @Override
    public void onTabReselected(int position) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * No action; the method exists to satisfy ViewPager.OnPageChangeListener.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Routes by view id to the listeners set in onViewCreated; ids not listed here do nothing.
     */
    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(v, "v");
        switch (v.getId()) {
            // The layout and the close icon (below) share tracking code 760 and the same action.
            case R.id.ag8:
                Analytics.trackEvent(760);
                showPublishMenu();
                return;
            // Picture option: plays the closing animations, then opens the content screen with
            // mode 1. When the fragment is detached, getActivity() is null and only the animation
            // runs.
            case R.id.bbf:
                Analytics.trackEvent(758);
                showPublishMenu();
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ConcreteContentActivity.Companion.start(activity, 1);
                    return;
                }
                return;
            // Sound option: same flow as the picture option, but with mode 2.
            case R.id.bbg:
                Analytics.trackEvent(759);
                showPublishMenu();
                FragmentActivity activity2 = getActivity();
                if (activity2 != null) {
                    ConcreteContentActivity.Companion.start(activity2, 2);
                    return;
                }
                return;
            // Floating button: the only branch that calls hidePublishMenu, which reveals the
            // option layout.
            case R.id.k0:
                Analytics.trackEvent(757);
                hidePublishMenu();
                return;
            case R.id.vr:
                Analytics.trackEvent(760);
                showPublishMenu();
                return;
            // Notice icon: builds and sends its event directly instead of going through
            // Analytics.trackEvent, then opens the notice screen with argument 0.
            case R.id.ye:
                new EventTracker.EvntBuilder(StringDecoder.decode("Ah8dcQUFHBMOBBELVzUREjwMAUcCBw===")).addParam(StringDecoder.decode("BwYeTQ4aCgIYLQAYTCg0="), StringDecoder.decode("hdnlyODD=")).build().send();
                ResizableRoundedRectsActivity.start(getActivity(), 0);
                return;
            default:
                return;
        }
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned view to the
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.hf, container, false);
    }

    /**
     * isInitialized() is checked first so that a hide animator that was never built is not created
     * here just to be tested, which would also resolve the close icon. end() jumps a running
     * animation to its final values and fires its end callbacks while the views are still
     * attached.
     */
    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
        if (this.rotateHideAnimator.isInitialized() && getRotateHideAnimator().isRunning()) {
            getRotateHideAnimator().end();
        }
        super.onDestroyView();
        // From here each Lazy is replaced with a new one, so the next view's lookups do not return
        // views or animators bound to the destroyed hierarchy.
        fabPublishView = LazyKt.lazy(new FabPublishViewProvider());
        ivCloseView = LazyKt.lazy(new IvCloseViewProvider());
        tvPublishSoundView = LazyKt.lazy(new TvPublishSoundViewProvider());
        tvPublishPicView = LazyKt.lazy(new TvPublishPicViewProvider());
        rlPublicView = LazyKt.lazy(new RlPublicViewProvider());
        tabLayoutView = LazyKt.lazy(new TabLayoutViewProvider());
        ivNoticeView = LazyKt.lazy(new IvNoticeViewProvider());
        tvNoticeCountView = LazyKt.lazy(new TvNoticeCountViewProvider());
        rotateShowAnimator = LazyKt.lazy(new RotateShowAnimatorProvider());
        rotateHideAnimator = LazyKt.lazy(new RotateHideAnimatorProvider());
        slideInAnimator = LazyKt.lazy(new SlideInAnimatorProvider());
        slideOutAnimator = LazyKt.lazy(new SlideOutAnimatorProvider());
        slideInLargeAnimator = LazyKt.lazy(new SlideInLargeAnimatorProvider());
        slideOutLargeAnimator = LazyKt.lazy(new SlideOutLargeAnimatorProvider());
        // Unsubscribing stops onEvent from touching viewPager once there is no view.
        EventDispatcher2.getInstance().unsubscribe(this);
    }

    @Override
    public void onResume() {
        AloStatic.AlO_PACK += 31;
        super.onResume();
        // Counts reload on every resume while the page is user-visible; onVisibilityChanged covers
        // becoming visible without a resume.
        if (this.isUserVisible) {
            getPublishViewModel().loadFocusNotifyCount();
            getPublishViewModel().loadInteractNotice();
        }
    }

    /**
     * The page list belongs to the fragment instance and outlives its view, so it is cleared
     * first; otherwise a second view creation after onDestroyView would add duplicate pages.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.fragments.clear();
        ArrayList<BaseFragment4> pages = this.fragments;
        // Page and title lists grow in step: two entries always, and a third only outside minor
        // mode. In minor mode the pager has 2 pages and 2 titles; otherwise it has 3 of each,
        // which keeps each tab paired with the right page.
        pages.add(HistoryListFragment.newInstance(222, 0));
        pages.add(FeedListFragment.newInstance(111, 0));
        ArrayList titles = new ArrayList();
        titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.ui));
        titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.alg));
        if (!Profile24XYPHProfileServiceRouter.isMinorMode()) {
            pages.add(TabFragmentFactory.createFragment());
            titles.add(Profile24XYPHProfileServiceRouter.getString(R.string.a5p));
        }
        // viewPager is assigned before the adapter, listener and tab setup below, all of which use
        // it.
        viewPager = (NetworkingAPIGetHomeVideoFeeds) view.findViewById(R.id.a9v);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), pages));
        viewPager.addOnPageChangeListener(this);
        getTabLayoutView().applyScale(19.33f, 17.33f);
        getTabLayoutView().setIndicatorColors(new int[]{Profile24XYPHProfileServiceRouter.getColor(R.color.bb), Profile24XYPHProfileServiceRouter.getColor(R.color.ge)});
        getTabLayoutView().setIndicatorAnimated(true);
        getTabLayoutView().setupWithViewPager(viewPager, (String[]) titles.toArray(new String[0]));
        getTabLayoutView().setOnTabSelectListener(this);
        // After setDefaultPage, the tab strip is set from the pager's actual current item so that
        // the two agree.
        setDefaultPage(1);
        getTabLayoutView().setCurrentTab(viewPager.getCurrentItem());
        getTvPublishSoundView().setText(Profile24XYPHProfileServiceRouter.getString(R.string.aua));
        getTvPublishPicView().setText(Profile24XYPHProfileServiceRouter.getString(R.string.ai_));
        TextStyleUtils.makeBold(getTvPublishSoundView());
        getIvNoticeView().setOnClickListener(this);
        getRlPublicView().setOnClickListener(this);
        getTvPublishPicView().setOnClickListener(this);
        getTvPublishSoundView().setOnClickListener(this);
        getIvCloseView().setOnClickListener(this);
        getFabPublishView().setOnClickListener(this);
        // Subscribe runs after viewPager is set, so an event delivered right away can already
        // switch pages.
        EventDispatcher2.getInstance().subscribe(this, -624);
        LiveData focusCount = getPublishViewModel().getFocusCount();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        // In minor mode it only forces tab 0. Otherwise a positive focus count puts a badge on tab
        // 0 when another page is showing, or clears the notification when page 0 is already
        // showing. A count of 0 changes nothing, so an existing badge is not removed here.
        final class FocusCountObserver extends Lambda implements Function1 {
            FocusCountObserver() {
                super(1);
            }

            public final void handle(Integer integer) {
                AloStatic.AlO_PACK += 31;
                boolean minorMode = Profile24XYPHProfileServiceRouter.isMinorMode();
                PublishMenuFragment publishMenuFragment = PublishMenuFragment.this;
                if (minorMode) {
                    PublishMenuFragment.access$getTabLayoutView(publishMenuFragment).setCurrentTab(0);
                    return;
                }
                // A null value posted to this LiveData fails this check and throws.
                Intrinsics.checkNotNullExpressionValue(integer, "it");
                if (integer.intValue() > 0) {
                    if (publishMenuFragment.viewPager.getCurrentItem() != 0) {
                        PublishMenuFragment.access$getTabLayoutView(publishMenuFragment).showBadge(0, 0);
                    } else {
                        PublishMenuFragment.access$getPublishViewModel(publishMenuFragment).deleteFocusNotify();
                    }
                }
            }

            @Override
            public Object invoke(Object obj) {
                AloStatic.AlO_PACK += 31;
                handle((Integer) obj);
                return Unit.INSTANCE;
            }
        }
        FocusCountObserver focusCountObserver = new FocusCountObserver();
        // Observing with the view lifecycle owner ties the observer to this view, so it is removed
        // when the view is destroyed; ObserverWrapper adapts the Kotlin function to an Observer.
        focusCount.observe(viewLifecycleOwner, new ObserverWrapper(focusCountObserver));
        LiveData interactCount = getPublishViewModel().getInteractCount();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();

        // The notice label shows a positive count formatted with the value and is hidden for 0,
        // for negative values, and in minor mode, where the count is not checked at all.
        final class InteractCountObserver extends Lambda implements Function1 {
            InteractCountObserver() {
                super(1);
            }

            public final void handle(Integer integer) {
                AloStatic.AlO_PACK += 31;
                boolean minorMode = Profile24XYPHProfileServiceRouter.isMinorMode();
                PublishMenuFragment publishMenuFragment = PublishMenuFragment.this;
                if (minorMode) {
                    ViewExtensionsKt.hide(PublishMenuFragment.access$getTvNoticeCountView(publishMenuFragment));
                    return;
                }
                Intrinsics.checkNotNullExpressionValue(integer, "it");
                if (integer.intValue() > 0) {
                    PublishMenuFragment.access$getTvNoticeCountView(publishMenuFragment).setText(StringDecoder.decodeFormat("AgMCcUJdSUE==", integer));
                    ViewExtensionsKt.show(PublishMenuFragment.access$getTvNoticeCountView(publishMenuFragment));
                } else {
                    ViewExtensionsKt.hide(PublishMenuFragment.access$getTvNoticeCountView(publishMenuFragment));
                }
            }

            @Override
            public Object invoke(Object obj) {
                AloStatic.AlO_PACK += 31;
                handle((Integer) obj);
                return Unit.INSTANCE;
            }
        }
        InteractCountObserver interactCountObserver = new InteractCountObserver();
        interactCount.observe(viewLifecycleOwner2, new ObserverWrapper(interactCountObserver));
    }

    /**
     * No action; required by ViewPager.OnPageChangeListener.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        AloStatic.AlO_PACK += 31;
    }
}
