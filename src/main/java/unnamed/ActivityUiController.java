/*
 * Adjusts the views of two activity screens depending on whether StringUtils.getDeviceType()
 * returns 10, and starts a one-off coroutine that asks AccountConfigManager to load. Each attach
 * method stores its activity in a weak reference and, if the activity is active, posts the view
 * update onto the content view so that it runs later on the UI thread. refresh replays attach for
 * whichever stored activities are still alive. Most methods add 31 to the shared
 * AloStatic.AlO_PACK counter before doing their work.
 */
package unnamed;

import android.view.Gravity;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import java.lang.ref.WeakReference;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.PaidRecAnchorItemActivity;
import recoed.whittaker.derived.adjugate.XPanDeviceRenameApiActivity;

public final class ActivityUiController {

    /**
     * A weak reference, so this static field does not keep a finished activity alive. It stays
     * null until the first attach and is read by refresh.
     */
    public static WeakReference<PaidRecAnchorItemActivity> paidActivityRef;

    public static WeakReference<XPanDeviceRenameApiActivity> renameActivityRef;

    public static final ActivityUiController INSTANCE = new ActivityUiController();

    /**
     * Built from ScopeFactory.INSTANCE on the first getScope call. LazyKt.lazy with no mode
     * argument is synchronized, so the scope is created once even if several threads call
     * getScope.
     */
    public static final Lazy scopeDelegate = LazyKt.lazy(ScopeFactory.INSTANCE);

    /**
     * Public entry into the private updatePaidViews. The first activity supplies the views and the
     * second receives the refreshToolbarMenu call.
     */
    public static void onPaidViewsPosted(PaidRecAnchorItemActivity activity, PaidRecAnchorItemActivity activity1) {
        updatePaidViews(activity, activity1);
    }

    /**
     * This is the target of the runnable that attachRenameActivity posts.
     */
    public static void onRenameViewsPosted(XPanDeviceRenameApiActivity activity) {
        updateRenameViews(activity);
    }

    /**
     * Fire-and-forget: it returns as soon as InitCoroutine is scheduled in the lazy scope with the
     * default start mode and does not wait for the config load.
     */
    public static final void launchInit() {

        AloStatic.AlO_PACK += 31;
        ActivityUiController activityUiController = INSTANCE;

        BuildersKt.launch(activityUiController.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InitCoroutine(null));

    }

    public static final void attachPaidActivity(PaidRecAnchorItemActivity paidRecAnchorItemActivity) {

        AloStatic.AlO_PACK += 31;
        // The null check sits outside the try, so a null activity throws instead of being
        // swallowed.
        Intrinsics.checkNotNullParameter(paidRecAnchorItemActivity, "activity");

        try {

            // The reference is replaced before the isActive check, so an inactive activity is
            // still remembered and a later refresh can retry it.
            paidActivityRef = new WeakReference<PaidRecAnchorItemActivity>(paidRecAnchorItemActivity);

            if (paidRecAnchorItemActivity.isActive()) {

                View view = paidRecAnchorItemActivity.findViewById(android.R.id.content);

                // Posting defers the update until the content view processes its message queue.
                // Any Throwable raised while posting is discarded by the empty catch.
                view.post(new DispatchTask4(paidRecAnchorItemActivity, paidRecAnchorItemActivity, 2));

            }

        } catch (Throwable unused) {
        }
    }

    private static final void updatePaidViews(PaidRecAnchorItemActivity paidRecAnchorItemActivity, PaidRecAnchorItemActivity paidRecAnchorItemActivity2) {

        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(paidRecAnchorItemActivity, "$this_apply");

        Intrinsics.checkNotNullParameter(paidRecAnchorItemActivity2, "$activity");

        // A device type of 10 selects compact mode. Compact mode hides rx and b7q, centres a6h and
        // bax, and passes false to refreshToolbarMenu. Any other value shows those views, aligns
        // them to START and passes true.
        boolean compactMode = StringUtils.getDeviceType() == 10;

        // This variable is shared by the bax steps in both branches. If bax has no LinearLayout
        // params, it stays null and that view's gravity is left untouched.
        LinearLayout.LayoutParams layoutParams = null;

        if (compactMode) {

            View logoView = paidRecAnchorItemActivity.findViewById(com.aloparty.app.R.id.rx);

            if (logoView != null) {

                ViewExtensionsKt.hide(logoView);

            }

            View view2 = paidRecAnchorItemActivity.findViewById(com.aloparty.app.R.id.b7q);

            if (view2 != null) {

                ViewExtensionsKt.hide(view2);

            }

            View view3 = paidRecAnchorItemActivity.findViewById(com.aloparty.app.R.id.a6h);

            if (view3 != null) {

                ViewGroup.LayoutParams layoutParams2 = view3.getLayoutParams();

                // Params of any other layout type become null, and the gravity change is skipped.
                LinearLayout.LayoutParams layoutParams3 = layoutParams2 instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) layoutParams2 : null;

                if (layoutParams3 != null) {

                    // This changes gravity on the existing params object in place; no new params
                    // object is assigned.
                    layoutParams3.gravity = Gravity.CENTER;
                }
            }


            View view4 = paidRecAnchorItemActivity.findViewById(com.aloparty.app.R.id.bax);

            if (view4 != null) {

                ViewGroup.LayoutParams layoutParams4 = view4.getLayoutParams();
                if (layoutParams4 instanceof LinearLayout.LayoutParams) {

                    layoutParams = (LinearLayout.LayoutParams) layoutParams4;

                }

                if (layoutParams != null) {

                    layoutParams.gravity = Gravity.CENTER;

                }
            }


            paidRecAnchorItemActivity2.refreshToolbarMenu(false);

        } else {

            // Unlike its sibling views, the logo is not null-checked here, so a missing rx view
            // throws NullPointerException in this non-compact branch.
            View logoView = paidRecAnchorItemActivity.findViewById(com.aloparty.app.R.id.rx);

            Intrinsics.checkNotNullExpressionValue(logoView, "findViewById<View>(R.id.alo_ivLogo)");

            ViewExtensionsKt.show(logoView);

            View findViewById2 = paidRecAnchorItemActivity.findViewById(com.aloparty.app.R.id.b7q);

            if (findViewById2 != null) {

                ViewExtensionsKt.show(findViewById2);

            }

            View findViewById3 = paidRecAnchorItemActivity.findViewById(com.aloparty.app.R.id.a6h);

            if (findViewById3 != null) {

                ViewGroup.LayoutParams layoutParams5 = findViewById3.getLayoutParams();

                LinearLayout.LayoutParams layoutParams6 = layoutParams5 instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) layoutParams5 : null;

                if (layoutParams6 != null) {

                    // START follows layout direction, so in right-to-left locales the view sits on
                    // the right.
                    layoutParams6.gravity = Gravity.START;
                }
            }


            View findViewById4 = paidRecAnchorItemActivity.findViewById(com.aloparty.app.R.id.bax);

            if (findViewById4 != null) {

                ViewGroup.LayoutParams layoutParams7 = findViewById4.getLayoutParams();

                if (layoutParams7 instanceof LinearLayout.LayoutParams) {

                    layoutParams = (LinearLayout.LayoutParams) layoutParams7;

                }

                if (layoutParams != null) {

                    layoutParams.gravity = Gravity.START;

                }

            }


            paidRecAnchorItemActivity2.refreshToolbarMenu(true);

        }
    }

    public static final void attachRenameActivity(XPanDeviceRenameApiActivity xPanDeviceRenameApiActivity) {

        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(xPanDeviceRenameApiActivity, "activity");

        try {

            // The same rule as for the paid activity applies: the reference is stored even when
            // the activity is not active.
            renameActivityRef = new WeakReference<XPanDeviceRenameApiActivity>(xPanDeviceRenameApiActivity);

            if (xPanDeviceRenameApiActivity.isActive()) {

                // The lambda runs after this method returns, so exceptions thrown inside
                // updateRenameViews are not caught by the surrounding try.
                xPanDeviceRenameApiActivity.findViewById(android.R.id.content).post(() -> onRenameViewsPosted(xPanDeviceRenameApiActivity));

            }

        } catch (Throwable unused) {
        }
    }

    private static final void updateRenameViews(XPanDeviceRenameApiActivity xPanDeviceRenameApiActivity) {

        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(xPanDeviceRenameApiActivity, "$this_apply");

        // In compact mode, asy loses its text and gets drawable aek on top, and aey is made
        // invisible. In non-compact mode, asy gets combined text and drawable aeh, and aey is
        // shown.
        if (StringUtils.getDeviceType() == 10) {

            TextView textView = (TextView) xPanDeviceRenameApiActivity.findViewById(com.aloparty.app.R.id.asy);
            if (textView != null) {

                textView.setText("");

                // The argument order is start, top, end, bottom, so only a top drawable is set and
                // the other three sides are cleared.
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, com.aloparty.app.R.drawable.aek, 0, 0);

            }

            View findViewById = xPanDeviceRenameApiActivity.findViewById(com.aloparty.app.R.id.aey);

            // Throws NullPointerException when aey is absent, just as the logo check does in the
            // paid view update.
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<View>(R.id.alo_rl_fb)");

            ViewExtensionsKt.makeInvisible(findViewById);

        } else {

            TextView textView2 = (TextView) xPanDeviceRenameApiActivity.findViewById(com.aloparty.app.R.id.asy);

            if (textView2 != null) {

                // Two string resources are looked up through Profile24XYPHProfileServiceRouter and
                // joined by StringUtils.combine.
                textView2.setText(StringUtils.combine(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.a6n), Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.dq)));

                textView2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, com.aloparty.app.R.drawable.aeh, 0, 0);

            }

            View findViewById2 = xPanDeviceRenameApiActivity.findViewById(com.aloparty.app.R.id.aey);

            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById<View>(R.id.alo_rl_fb)");

            ViewExtensionsKt.show(findViewById2);

        }
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ActivityUiController() {
    }

    /**
     * The first call here triggers ScopeFactory and builds the scope, and every later call returns
     * that same scope.
     */
    private final CoroutineScope getScope() {

        AloStatic.AlO_PACK += 31;
        return (CoroutineScope) scopeDelegate.getValue();

    }

    // Re-attaches the activities that are still alive so their views get laid out again.
    public static final void refresh() {
        PaidRecAnchorItemActivity paidRecAnchorItemActivity;

        XPanDeviceRenameApiActivity xPanDeviceRenameApiActivity;

        AloStatic.AlO_PACK += 31;

        WeakReference<PaidRecAnchorItemActivity> paidRef = paidActivityRef;
        // The paid activity is handled first. It is skipped if it was never attached or has been
        // garbage-collected.
        if (paidRef != null && (paidRecAnchorItemActivity = paidRef.get()) != null) {

            attachPaidActivity(paidRecAnchorItemActivity);

        }

        WeakReference<XPanDeviceRenameApiActivity> renameRef = renameActivityRef;
        // The same check is made for the rename activity, and the method returns early when there
        // is nothing to re-attach.
        if (renameRef == null || (xPanDeviceRenameApiActivity = renameRef.get()) == null) {
            return;
        }

        attachRenameActivity(xPanDeviceRenameApiActivity);

    }

    // Coroutine body started by launchInit: asks AccountConfigManager to refresh its config.
    @DebugMetadata(c = "recoed.whittaker.derived.distory.USCMicSeatsVideoCloseManager$init$1", f = "USCMicSeatsVideoCloseManager.kt", l = {}, m = "invokeSuspend")
    static final class InitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public InitCoroutine(Continuation continuation) {
            // Arity 2 matches Function2, which takes the scope and the continuation.
            super(2, continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {

            AloStatic.AlO_PACK += 31;
            // A new instance is created for each start, so no coroutine state is shared between
            // launches.
            return (Continuation<Unit>) (Continuation) new InitCoroutine(continuation);

        }

        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {

            AloStatic.AlO_PACK += 31;
            // Builds a fresh instance bound to the continuation and runs its body straight away
            // with Unit as the result.
            return ((InitCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);

        }

        @Override
        public final Object invokeSuspend(Object obj) {

            AloStatic.AlO_PACK += 31;
            // The suspend marker is fetched but never returned, because the body has no suspension
            // point and finishes in one call.
            IntrinsicsKt.getCOROUTINE_SUSPENDED();

            // Rethrows if the coroutine was resumed with a failure result, before any config work
            // begins.
            ResultKt.throwOnFailure(obj);

            // The coroutine returns Unit as soon as load returns. Any later result is delivered to
            // the new FirstLoadCallback and not to this coroutine.
            AccountConfigManager.load(new FirstLoadCallback());

            return Unit.INSTANCE;
        }

        // Untyped bridge: arguments that are not CoroutineScope and Continuation throw ClassCastException.
        @Override
        public Object invoke(Object obj, Object obj1) {

            AloStatic.AlO_PACK += 31;
            return invoke((CoroutineScope) obj, (Continuation) obj1);

        }
    }
}
