/*
 * Full-screen dialog fragment that counts down a time window and, when its divine panel is tapped,
 * sends a request whose result DivineCallback shows in place of the status panel. Arguments read
 * in onViewCreated pick the mode (type), the id sent with the request and the countdown length.
 * Views are resolved lazily from the inflated layout through the Lazy fields and reached from
 * outside through the access$ bridges. The CountDownTimer, the panel's enabled flag and durationMs
 * are shared with DivineCallback: a disabled panel marks a request in flight, and a zero duration
 * marks an ended countdown. A separate ToolBarDialog is shown during the request and hidden on
 * result or dismissal.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

public class DivineDialog extends ObfuscatedDialogFragment {

    /**
     * Each delegate resolves its view with requireView().findViewById, so the getters may only be
     * used once onCreateView has returned a view; earlier calls make requireView throw.
     */
    public final Lazy layoutStatus$delegate;
    public final Lazy svgaStatus$delegate;
    public final Lazy layoutDivine$delegate;
    public final Lazy tvDivine$delegate;
    public final Lazy tvStatusDesc$delegate;
    public final Lazy layoutRes$delegate;
    public final Lazy tvSubmit$delegate;
    public final Lazy tvResDesc$delegate;
    public final Lazy tvResName$delegate;
    public final Lazy ivRes$delegate;
    public final Lazy ivClose$delegate;

    /**
     * Shown while the request runs; created on the first showDialog and then reused.
     */
    public ToolBarDialog dialog;

    /**
     * Countdown started in onViewCreated; cancelled by onDismiss and by DivineCallback.applyResult
     * so its onFinish cannot close a dialog that already shows a result.
     */
    public CountDownTimer timer;
    /**
     * Mode from KEY_MODE, default 1; 4 selects the alternate status text and asset, any other
     * value is formatted into the status text, and the value is sent with the request.
     */
    public int type;
    /**
     * Countdown length in milliseconds, default 60000; set to 0 by the timer's onFinish, which
     * DivineCallback.onFailure reads to decide whether to close.
     */
    public long durationMs;
    public long divineId;

    /**
     * Extra listener called after the fragment's own dismissal handling in onDismiss.
     */
    public DialogInterface.OnDismissListener dismissListener2;
    public static final Factory Companion = new Factory(null);

    /**
     * Argument keys read in onViewCreated; a Bundle passed to Factory.newInstance should use these
     * keys.
     */
    public static final String KEY_MODE = StringDecoder.decode("Ew4fTwwzHAQABgEK=");
    public static final String KEY_ID = StringDecoder.decode("Ew4fTwwzCwYIFg===");
    public static final String KEY_DURATION = StringDecoder.decode("Ew4fTwwzHAUTAhgMXQ===");

    /**
     * All views start unresolved; type and durationMs get their defaults here and may be replaced
     * by arguments in onViewCreated.
     */
    public DivineDialog() {
        this.layoutStatus$delegate = LazyFactory.lazy(new LayoutStatusInit());
        this.svgaStatus$delegate = LazyFactory.lazy(new SvgaStatusInit());
        this.layoutDivine$delegate = LazyFactory.lazy(new LayoutDivineInit());
        this.tvDivine$delegate = LazyFactory.lazy(new TvDivineInit());
        this.tvStatusDesc$delegate = LazyFactory.lazy(new TvStatusDescInit());
        this.layoutRes$delegate = LazyFactory.lazy(new LayoutResInit());
        this.tvSubmit$delegate = LazyFactory.lazy(new TvSubmitInit());
        this.tvResDesc$delegate = LazyFactory.lazy(new TvResDescInit());
        this.tvResName$delegate = LazyFactory.lazy(new TvResNameInit());
        this.ivRes$delegate = LazyFactory.lazy(new IvResInit());
        this.ivClose$delegate = LazyFactory.lazy(new IvCloseInit());
        this.type = 1;
        this.durationMs = 60000L;
    }

    /**
     * Static bridges to the private view getters, used by DivineCallback and by the anonymous
     * timer and media callbacks.
     */
    public static final /* synthetic */ TextView access$getTvDivine(DivineDialog divineDialog) {
        AloStatic.AlO_PACK += 31;
        return divineDialog.getTvDivine();
    }
    public static final /* synthetic */ LinearLayout access$getLayoutDivine(DivineDialog divineDialog) {
        AloStatic.AlO_PACK += 31;
        return divineDialog.getLayoutDivine();
    }
    public static final /* synthetic */ TextView access$getTvResDesc(DivineDialog divineDialog) {
        AloStatic.AlO_PACK += 31;
        return divineDialog.getTvResDesc();
    }
    public static final /* synthetic */ TextView access$getTvResName(DivineDialog divineDialog) {
        AloStatic.AlO_PACK += 31;
        return divineDialog.getTvResName();
    }
    public static final /* synthetic */ ImageView access$getIvRes(DivineDialog divineDialog) {
        AloStatic.AlO_PACK += 31;
        return divineDialog.getIvRes();
    }
    public static final /* synthetic */ ConstraintLayout access$getLayoutStatus(DivineDialog divineDialog) {
        AloStatic.AlO_PACK += 31;
        return divineDialog.getLayoutStatus();
    }
    public static final /* synthetic */ ConstraintLayout access$getLayoutRes(DivineDialog divineDialog) {
        AloStatic.AlO_PACK += 31;
        return divineDialog.getLayoutRes();
    }
    public static final /* synthetic */ BWConnectApplicationView access$getSvgaStatus(DivineDialog divineDialog) {
        AloStatic.AlO_PACK += 31;
        return divineDialog.getSvgaStatus();
    }

    private final ConstraintLayout getLayoutStatus() {
        AloStatic.AlO_PACK += 31;
        // Casts the delegate's value, so the looked-up id must point at a ConstraintLayout in
        // layout ph or the cast fails.
        return (ConstraintLayout) this.layoutStatus$delegate.getValue();
    }

    private final BWConnectApplicationView getSvgaStatus() {
        AloStatic.AlO_PACK += 31;
        return (BWConnectApplicationView) this.svgaStatus$delegate.getValue();
    }

    private final LinearLayout getLayoutDivine() {
        AloStatic.AlO_PACK += 31;
        return (LinearLayout) this.layoutDivine$delegate.getValue();
    }

    private final TextView getTvDivine() {
        AloStatic.AlO_PACK += 31;
        return (TextView) this.tvDivine$delegate.getValue();
    }

    private final TextView getTvStatusDesc() {
        AloStatic.AlO_PACK += 31;
        return (TextView) this.tvStatusDesc$delegate.getValue();
    }

    private final ConstraintLayout getLayoutRes() {
        AloStatic.AlO_PACK += 31;
        return (ConstraintLayout) this.layoutRes$delegate.getValue();
    }

    private final TextView getTvSubmit() {
        AloStatic.AlO_PACK += 31;
        return (TextView) this.tvSubmit$delegate.getValue();
    }

    private final TextView getTvResDesc() {
        AloStatic.AlO_PACK += 31;
        return (TextView) this.tvResDesc$delegate.getValue();
    }

    private final TextView getTvResName() {
        AloStatic.AlO_PACK += 31;
        return (TextView) this.tvResName$delegate.getValue();
    }

    private final ImageView getIvRes() {
        AloStatic.AlO_PACK += 31;
        return (ImageView) this.ivRes$delegate.getValue();
    }

    private final ImageView getIvClose() {
        AloStatic.AlO_PACK += 31;
        return (ImageView) this.ivClose$delegate.getValue();
    }

    /**
     * DivineCallback reads this to cancel the countdown when a result arrives; it is null before
     * onViewCreated has started one.
     */
    public final CountDownTimer getTimer() {
        AloStatic.AlO_PACK += 31;
        return this.timer;
    }

    /**
     * The timer length is taken from durationMs in onViewCreated, so a later call changes only
     * what getDuration reports; onFinish uses it to record 0.
     */
    public final void setDuration(long durationMs) {
        AloStatic.AlO_PACK += 31;
        this.durationMs = durationMs;
    }

    public final void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        AloStatic.AlO_PACK += 31;
        this.dismissListener2 = dismissListener;
    }

    public final long getDuration() {
        AloStatic.AlO_PACK += 31;
        return this.durationMs;
    }

    /**
     * Null-safe and repeatable: hides the progress dialog only if it exists and is currently
     * showing.
     */
    public final void dismissDialog() {
        AloStatic.AlO_PACK += 31;
        ToolBarDialog appDialog = this.dialog;
        if (appDialog != null) {
            Intrinsics.checkNotNull(appDialog);
            if (appDialog.isShowing()) {
                ToolBarDialog appDialog2 = this.dialog;
                Intrinsics.checkNotNull(appDialog2);
                appDialog2.dismiss();
            }
        }
    }

    /**
     * Does nothing without an attached activity, since ToolBarDialog is built from it.
     */
    public final void showDialog() {
        AloStatic.AlO_PACK += 31;
        if (getActivity() != null) {
            if (this.dialog == null) {
                this.dialog = new ToolBarDialog(getActivity());
            }
            ToolBarDialog appDialog = this.dialog;
            Intrinsics.checkNotNull(appDialog);
            appDialog.show();
        }
    }

    /**
     * Stretches the window to match the parent in both directions and dims what lies behind it to
     * 0.8; the dialog is returned unchanged when getWindow gives null.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            }
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setDimAmount(0.8f);
            return dialog;
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates layout ph without attaching it to the container; the Lazy views are later
        // looked up in this returned view.
        return layoutInflater.inflate(R.layout.ph, viewGroup, false);
    }

    /**
     * Order matters: the progress dialog and timer stop first so neither outlives the fragment,
     * then the superclass finishes dismissal, then the external listener is notified.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dismissDialog();
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDismiss(dialogInterface);
        DialogInterface.OnDismissListener onDismissListener = this.dismissListener2;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialogInterface);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The submit text gets a fixed label and, like the close icon, only dismisses the
        // fragment.
        getIvClose().setOnClickListener(new DivineClickListener(this, 0));
        getTvSubmit().setOnClickListener(new DivineClickListener(this, 1));
        getTvSubmit().setText(Profile24XYPHProfileServiceRouter.getString(R.string.l6));
        // Without arguments the defaults stay: type 1, id 0 and the current durationMs (60000
        // unless setDuration ran); the duration key also falls back to that current value.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.type = arguments.getInt(KEY_MODE, 1);
            this.divineId = arguments.getLong(KEY_ID, 0L);
            this.durationMs = arguments.getLong(KEY_DURATION, this.durationMs);
        }
        // Mode 4 uses a fixed status text and its own asset, and its callback's begin calls
        // stepToPercentage(0.55, true) on the status view; the other callback methods do nothing.
        if (this.type == 4) {
            getTvStatusDesc().setText(Profile24XYPHProfileServiceRouter.getString(R.string.a40));
            getSvgaStatus().loadAsset(StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMlYIDQAJCBwrClsRFQI8HQxZAB4LXhIEExg=="));
            getSvgaStatus().setCallback(new MediaController() {
                @Override
                public void stop() {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onPause() {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void begin() {
                    AloStatic.AlO_PACK += 31;
                    DivineDialog.access$getSvgaStatus(DivineDialog.this).stepToPercentage(0.55d, true);
                }

                @Override
                public void setLevel(int level, double degrade) {
                    AloStatic.AlO_PACK += 31;
                }
            });
        } else {
            // Other modes format the type number into the status text, so type 2 fills the a50
            // placeholder with 2.
            getTvStatusDesc().setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a50), Integer.valueOf(this.type)));
            getSvgaStatus().loadAsset(StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMlYIDQAJCBwrC08WEQIHQR5YBg0=="));
        }
        // Status panel shown and result panel gone until applyResult swaps them.
        getLayoutStatus().setVisibility(View.VISIBLE);
        getLayoutRes().setVisibility(View.GONE);
        getLayoutDivine().setOnClickListener(new DivineClickListener(this, 2));
        // The initial label shows whole seconds: 60000 ms gives 60.
        getTvDivine().setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a4z), Long.valueOf(this.durationMs / 1000)));
        // Cancelling any earlier timer keeps a recreated view from leaving two countdowns that
        // update the label and race to close the dialog.
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        final long j = 1000;
        // Runs one interval past durationMs: 60000 gives a 61000 ms timer ticking every 1000 ms,
        // and each tick shows millisUntilFinished/1000 truncated, so a tick at 60998 ms still
        // shows 60.
        this.timer = new CountDownTimer(this.durationMs + 1000, j) {
            @Override
            public void onTick(long millisUntilFinished) {
                AloStatic.AlO_PACK += 31;
                // Each tick rewrites the label with the same a4z format as the initial text, so
                // the count stays consistent.
                DivineDialog.access$getTvDivine(DivineDialog.this).setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a4z), Long.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                AloStatic.AlO_PACK += 31;
                // An enabled panel means no request is pending, so the time-out closes the dialog;
                // with a request pending, the dialog stays open for DivineCallback.
                if (DivineDialog.access$getLayoutDivine(DivineDialog.this).isEnabled()) {
                    DivineDialog.this.dismissAllowingStateLoss();
                }
                // Disabling the panel blocks new requests after the time-out.
                DivineDialog.access$getLayoutDivine(DivineDialog.this).setEnabled(false);
                // A zero duration is the signal DivineCallback.onFailure checks to close the
                // dialog later.
                DivineDialog.this.setDuration(0L);
            }
        }.start();
    }

    /**
     * Close and submit both just dismiss the fragment, allowing state loss so this also works
     * after the host's state was saved.
     */
    private static final void onViewCreated$lambda$2(DivineDialog dialog, View v) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismissAllowingStateLoss();
    }

    private static final void onViewCreated$lambda$3(DivineDialog dialog, View v) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Shows the progress dialog and disables the panel before sending, which blocks repeated taps
     * and tells the timer's onFinish that a request is pending; DivineCallback re-enables the
     * panel on failure.
     */
    private static final void onViewCreated$lambda$4(DivineDialog dialog, View v) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.showDialog();
        dialog.getLayoutDivine().setEnabled(false);
        // The request carries the mode and id from the arguments; its result goes to a
        // DivineCallback bound to this dialog.
        HttpClient.request(AnalyticsParams.buildParams(dialog.type, dialog.divineId), new DivineCallback(dialog));
    }

    /**
     * Public entry points used by DivineClickListener to reach the private lambda bodies.
     */
    public static void onCloseClick(DivineDialog divineDialog, View view) {
        onViewCreated$lambda$2(divineDialog, view);
    }

    public static void onSubmitClick(DivineDialog divineDialog, View view) {
        onViewCreated$lambda$3(divineDialog, view);
    }

    public static void onDivineClick(DivineDialog divineDialog, View view) {
        onViewCreated$lambda$4(divineDialog, view);
    }

    /**
     * Builds instances with their arguments and dismiss listener already attached, before the
     * fragment is shown.
     */
    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultMarker) {
            this();
        }

        /**
         * Both arguments must be non-null or the Kotlin checks throw; the bundle is only read
         * later, in onViewCreated.
         */
        public final DivineDialog newInstance(Bundle bundle, DialogInterface.OnDismissListener dismissListener) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            Intrinsics.checkNotNullParameter(dismissListener, "dismissListener");
            DivineDialog dialog = new DivineDialog();
            dialog.setDismissListener(dismissListener);
            dialog.setArguments(bundle);
            return dialog;
        }
    }

    /**
     * Initializers for the Lazy fields; each looks up one view id in the fragment's view when its
     * value is first requested.
     */
    final class LayoutStatusInit extends Lambda<ConstraintLayout> implements Function0<ConstraintLayout> {
        LayoutStatusInit() {
            super(0);
        }

        @Override
        public final ConstraintLayout invoke() {
            AloStatic.AlO_PACK += 31;
            return (ConstraintLayout) DivineDialog.this.requireView().findViewById(R.id.a2_);
        }
    }

    final class SvgaStatusInit extends Lambda<BWConnectApplicationView> implements Function0<BWConnectApplicationView> {
        SvgaStatusInit() {
            super(0);
        }

        @Override
        public final BWConnectApplicationView invoke() {
            AloStatic.AlO_PACK += 31;
            return (BWConnectApplicationView) DivineDialog.this.requireView().findViewById(R.id.am2);
        }
    }

    final class LayoutDivineInit extends Lambda<LinearLayout> implements Function0<LinearLayout> {
        LayoutDivineInit() {
            super(0);
        }

        @Override
        public final LinearLayout invoke() {
            AloStatic.AlO_PACK += 31;
            return (LinearLayout) DivineDialog.this.requireView().findViewById(R.id.a1y);
        }
    }

    final class TvDivineInit extends Lambda<TextView> implements Function0<TextView> {
        TvDivineInit() {
            super(0);
        }

        @Override
        public final TextView invoke() {
            AloStatic.AlO_PACK += 31;
            return (TextView) DivineDialog.this.requireView().findViewById(R.id.aq_);
        }
    }

    final class TvStatusDescInit extends Lambda<TextView> implements Function0<TextView> {
        TvStatusDescInit() {
            super(0);
        }

        @Override
        public final TextView invoke() {
            AloStatic.AlO_PACK += 31;
            return (TextView) DivineDialog.this.requireView().findViewById(R.id.alo_tvStatusDesc);
        }
    }

    final class LayoutResInit extends Lambda<ConstraintLayout> implements Function0<ConstraintLayout> {
        LayoutResInit() {
            super(0);
        }

        @Override
        public final ConstraintLayout invoke() {
            AloStatic.AlO_PACK += 31;
            return (ConstraintLayout) DivineDialog.this.requireView().findViewById(R.id.a26);
        }
    }

    final class TvSubmitInit extends Lambda<TextView> implements Function0<TextView> {
        TvSubmitInit() {
            super(0);
        }

        @Override
        public final TextView invoke() {
            AloStatic.AlO_PACK += 31;
            return (TextView) DivineDialog.this.requireView().findViewById(R.id.axs);
        }
    }

    final class TvResDescInit extends Lambda<TextView> implements Function0<TextView> {
        TvResDescInit() {
            super(0);
        }

        @Override
        public final TextView invoke() {
            AloStatic.AlO_PACK += 31;
            return (TextView) DivineDialog.this.requireView().findViewById(R.id.aw3);
        }
    }

    final class TvResNameInit extends Lambda<TextView> implements Function0<TextView> {
        TvResNameInit() {
            super(0);
        }

        @Override
        public final TextView invoke() {
            AloStatic.AlO_PACK += 31;
            return (TextView) DivineDialog.this.requireView().findViewById(R.id.aw4);
        }
    }

    final class IvResInit extends Lambda<ImageView> implements Function0<ImageView> {
        IvResInit() {
            super(0);
        }

        @Override
        public final ImageView invoke() {
            AloStatic.AlO_PACK += 31;
            return (ImageView) DivineDialog.this.requireView().findViewById(R.id.td);
        }
    }

    final class IvCloseInit extends Lambda<ImageView> implements Function0<ImageView> {
        IvCloseInit() {
            super(0);
        }

        @Override
        public final ImageView invoke() {
            AloStatic.AlO_PACK += 31;
            return (ImageView) DivineDialog.this.requireView().findViewById(R.id.alo_ivClose);
        }
    }

    /** One listener class for the dialog's three views: 0 close, 1 submit, 2 the divine panel. */
    static final class DivineClickListener implements View.OnClickListener {
        private final DivineDialog dialog;
        private final int kind;

        DivineClickListener(DivineDialog dialog, int kind) {
            this.dialog = dialog;
            this.kind = kind;
        }

        @Override
        public void onClick(View view) {
            // Any kind other than 0 or 1 goes to the divine handler.
            if (kind == 0) {
                onCloseClick(dialog, view);
            } else if (kind == 1) {
                onSubmitClick(dialog, view);
            } else {
                onDivineClick(dialog, view);
            }
        }
    }
}
