/*
 * A FrameLayout that shows one GiftSession at a time and reports its progress to a Listener. bind
 * attaches the view to a layout, stores the session, fills the badge views and passes the session
 * to a lazily created GiftCoinAnimator, whose callbacks go to this view's GuideTicker. The ticker
 * sends milestones, steps and effect starts back through getListener. hideContent hides the view
 * and, after 100 ms, posts a LiveCloseGuideRunnable. resetState returns the ticker to its first
 * milestone, clears currentData and reports the dismissed id. currentData is the state shared with
 * the ticker, refresh and getUniqueKey.
 */
package recoed.revocation.damnionic.cmshow.inbound.pickers;

import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import cn.veltetix.AloStatic;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.revocation.extapp.trail.ActionDescTextView;

import unnamed.ApiResult;
import unnamed.CallInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.GiftSession;
import unnamed.GuideViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.LazyFactory;
import unnamed.LiveCloseGuideRunnable;
import unnamed.UserBadgeRenderer;
import unnamed.ViewExtensionsKt;

public final class LiveCloseGuideProviderItem extends FrameLayout {

    /**
     * Lazy holders: the binding is forced in the constructor by addView, while the animator and
     * badge renderer are built on first use.
     */
    public final Lazy viewBind;
    public final Lazy picker;
    public final Lazy helper;
    public Listener listener;
    public GiftSession currentData;
    public final GuideTicker ticker;

    /**
     * Listener may be unset; every caller in this view and in GuideTicker checks it for null
     * before use.
     */
    public interface Listener {
        void onSequenceStep(ApiResult from, ApiResult to, CallInfo current);
        void onDismissed(String uniqueId);
        void onVfxStart(GiftSession data, CoinReward.VfxSpec spec);
        void onProgress(int coins);
    }

    /**
     * Bit 2 of mask replaces attrs with null; the marker is never read.
     */
    public LiveCloseGuideProviderItem(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public LiveCloseGuideProviderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = LazyFactory.lazy(new Function0<GiftCoinAnimator>() {
            public final GiftCoinAnimator create() {
                AloStatic.AlO_PACK += 31;
                // accessTicker reads ticker when the animator is first built. ticker is assigned
                // last in the constructor, so forcing picker any earlier would hand the animator
                // null.
                return new GiftCoinAnimator(accessTicker(LiveCloseGuideProviderItem.this));
            }

            @Override
            public GiftCoinAnimator invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }
        });
        helper = LazyFactory.lazy(PickerFactory.INSTANCE);
        viewBind = LazyFactory.lazy(new ViewBindingInflater(context));
        setClipChildren(false);
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        // Forces viewBind, so the inflated root, sized by ViewBindingInflater, becomes this view's
        // child.
        addView(getViewBind().getRoot());
        // Starts hidden; only bind shows it.
        ViewExtensionsKt.hide(this);
        ticker = new GuideTicker(this);
    }

    public final void bind(B30BooleanComparatorsLayout layout, GiftSession data) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(layout, "layout");
        Intrinsics.checkNotNullParameter(data, "data");
        // An inactive session is ignored: nothing is attached, stored or shown.
        if (!data.isActive()) return;

        // Added only when detached; a view that already has a parent stays there, even if that is
        // a different layout.
        if (getParent() == null) {
            layout.addView(this);
        }

        data.stop();
        currentData = data;
        getHelper().bind(data, getViewBind());
        getPicker().showGiftItem(this, data, getViewBind(), new Function2<String, Integer, Spannable>() {
            public final Spannable buildNumber(String num, int size) {
                AloStatic.AlO_PACK += 31;
                return accessHelper(LiveCloseGuideProviderItem.this).buildNumberImage(num, size);
            }

            @Override
            public Spannable invoke(String num, Integer size) {
                AloStatic.AlO_PACK += 31;
                // Unboxes size, so the animator must never pass a null Integer.
                return buildNumber(num, size.intValue());
            }
        });
        ViewExtensionsKt.show(this);
    }

    public final void stopPicker() {
        AloStatic.AlO_PACK += 31;
        getPicker().cancelGiftFlow();
    }

    public final Listener getListener() {
        AloStatic.AlO_PACK += 31;
        return listener;
    }

    public final void setListener(Listener l) {
        AloStatic.AlO_PACK += 31;
        listener = l;
    }

    public final String getUniqueKey() {
        AloStatic.AlO_PACK += 31;
        GiftSession data = currentData;
        if (data != null) {
            String id = data.getUniqueId();
            if (id != null) {
                return id;
            }
        }
        // Falls back to an empty string when no session or id is present, the same fallback
        // resetState uses for onDismissed.
        return "";
    }

    public final int getIndexInParent() {
        AloStatic.AlO_PACK += 31;
        ViewParent pr = getParent();
        if (!(pr instanceof ViewGroup)) {
            pr = null;
        }
        // Returns -1 when the view is detached or its parent is not a ViewGroup.
        return pr != null ? ((ViewGroup) pr).indexOfChild(this) : -1;
    }

    public final boolean isHidden() {
        AloStatic.AlO_PACK += 31;
        // Only INVISIBLE counts as hidden; a GONE view returns false.
        return getVisibility() == View.INVISIBLE;
    }

    public final void refresh() {
        AloStatic.AlO_PACK += 31;
        GiftCoinAnimator pk = getPicker();
        GiftSession data = currentData;
        // Does nothing when no session is bound, for example after resetState.
        if (data != null) {
            pk.scheduleGift(data, getViewBind(), new Function2<String, Integer, Spannable>() {
                public final Spannable buildNumber(String num, int max) {
                    AloStatic.AlO_PACK += 31;
                    return accessHelper(LiveCloseGuideProviderItem.this).buildNumberImage(num, max);
                }

                @Override
                public Spannable invoke(String num, Integer max) {
                    AloStatic.AlO_PACK += 31;
                    return buildNumber(num, max.intValue());
                }
            });
        }
    }

    private GiftCoinAnimator getPicker() {
        AloStatic.AlO_PACK += 31;
        return (GiftCoinAnimator) picker.getValue();
    }

    private UserBadgeRenderer getHelper() {
        AloStatic.AlO_PACK += 31;
        return (UserBadgeRenderer) helper.getValue();
    }

    private GuideViewBinding getViewBind() {
        AloStatic.AlO_PACK += 31;
        return (GuideViewBinding) viewBind.getValue();
    }

    private void attachPicker() {
        AloStatic.AlO_PACK += 31;
        getPicker().startExitAnimation(this);
    }

    private void hideContent() {
        AloStatic.AlO_PACK += 31;
        // Clears any running animation on this view before hiding it and its effect and
        // description children.
        clearAnimation();
        ViewExtensionsKt.hide(this);
        BWConnectApplicationView sw = getViewBind().aloSvgaPlay;
        Intrinsics.checkNotNullExpressionValue(sw, "viewBind.aloSvgaPlay");
        ViewExtensionsKt.hide(sw);
        ActionDescTextView foot = getViewBind().aloTvActionDesc;
        Intrinsics.checkNotNullExpressionValue(foot, "viewBind.aloTvActionDesc");
        ViewExtensionsKt.hide(foot);
        // Posts a LiveCloseGuideRunnable with code 0 after a 100 ms delay.
        postDelayed(new LiveCloseGuideRunnable(this, 0), 100L);
    }

    private static void resetState(LiveCloseGuideProviderItem item) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(item, "this$0");
        GiftSession data = item.currentData;
        String key;
        // The key is read before currentData is cleared, so onDismissed receives the id of the
        // session being dismissed, or an empty string.
        if (data == null || (key = data.getUniqueId()) == null) {
            key = "";
        }
        GuideTicker g = item.ticker;
        // Restores milestone tracking to the first threshold of 10, so the next session reports
        // from the start.
        g.setStage(0);
        g.setThreshold(10);
        item.currentData = null;
        Listener cb = item.listener;
        if (cb != null) {
            cb.onDismissed(key);
        }
    }

    public static void callResetState(LiveCloseGuideProviderItem item) {
        resetState(item);
    }

    /**
     * Static bridges that let GuideTicker and the anonymous callbacks reach this view's private
     * members and fields.
     */
    public static final void callAttachPicker(LiveCloseGuideProviderItem item) {
        AloStatic.AlO_PACK += 31;
        item.attachPicker();
    }

    public static final void callHideContent(LiveCloseGuideProviderItem item) {
        AloStatic.AlO_PACK += 31;
        item.hideContent();
    }

    public static final GuideTicker accessTicker(LiveCloseGuideProviderItem item) {
        AloStatic.AlO_PACK += 31;
        return item.ticker;
    }

    public static final GiftSession accessCurrentData(LiveCloseGuideProviderItem item) {
        AloStatic.AlO_PACK += 31;
        return item.currentData;
    }

    public static final UserBadgeRenderer accessHelper(LiveCloseGuideProviderItem item) {
        AloStatic.AlO_PACK += 31;
        return item.getHelper();
    }
}
