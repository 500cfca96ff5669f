/*
 * Shows a screen with three contact channels (message, voice call, video call), each with a label
 * and a per-channel charge read from a ProfileViewModel. Callers open it through Companion.start,
 * which builds an explicit Intent and passes it to Navigator2.startActivity. onCreate inflates the
 * layout, wires the three rows to this activity as click listener, sets fixed label texts,
 * registers an observer on the view model's charge info and then asks the view model to load it.
 * Each observed value rewrites the three charge texts, and onClick reads the latest value to
 * decide whether a tapped channel may open a RoomSelectDialogFragment. Every method also adds 31
 * to the shared static AloStatic.AlO_PACK, so each call, including each lazy lookup, changes that
 * global state.
 */
package recoed.whittaker.derived.adjugate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.Collection;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.ProfileViewModel;
import unnamed.Observer2;
import unnamed.ViewModelHelper;
import unnamed.Navigator2;
import unnamed.StringFormatter;
import unnamed.ProfileInfo3;
import unnamed.StringDecoder;
import unnamed.RoomSelectDialogFragment;

/**
 * Acts as its own View.OnClickListener, so one onClick method handles all three channel rows and
 * tells them apart only by view id.
 */
public final class AdProfleBgBannerViewRenderProtocolActivity extends UIBaseSetPswRichViewControllerActivity implements View.OnClickListener {

    /**
     * Static holder for the start entry point; the constructor argument is only there to pick the
     * public overload.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Each delegate wraps a Kotlin Lazy whose initializer runs once, on the first getValue call,
     * and whose result is cached from then on, including a null from findViewById.
     */
    public final Lazy llCall$delegate;
    public final Lazy llMsg$delegate;
    public final Lazy llVideoCall$delegate;
    public final Lazy tvCall$delegate;
    public final Lazy tvCallCharge$delegate;
    public final Lazy tvDesc$delegate;
    public final Lazy tvDescTitle$delegate;
    public final Lazy tvMsg$delegate;
    public final Lazy tvMsgCharge$delegate;
    public final Lazy tvVideoCall$delegate;
    public final Lazy tvVideoCallCharge$delegate;
    public final Lazy viewModel$delegate;

    // Views and the view model are resolved lazily on first access.
    public AdProfleBgBannerViewRenderProtocolActivity() {
        // Each local initializer follows the same shape: invoke, called by Lazy, delegates to
        // create, which looks the view up by id in this activity; both methods bump the static
        // counter, so one first access adds 62.
        final class LlVideoCallInitializer extends Lambda implements Function0 {
            public LlVideoCallInitializer() {
                super(0);
            }

            /**
             * Returns whatever findViewById gives, so calling it before setContentView or with an
             * id absent from the layout yields null, which the matching getter then rejects.
             */
            public final LinearLayout create() {
                AloStatic.AlO_PACK += 31;
                return (LinearLayout) AdProfleBgBannerViewRenderProtocolActivity.this.findViewById(R.id.a56);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }
        }
        // LazyKt.lazy with no mode argument builds a synchronized Lazy, so the initializer runs at
        // most once even if two threads race on first access.
        this.llVideoCall$delegate = LazyKt.lazy(new LlVideoCallInitializer());
        final class TvVideoCallInitializer extends Lambda implements Function0 {
            public TvVideoCallInitializer() {
                super(0);
            }

            public final TextView create() {
                AloStatic.AlO_PACK += 31;
                return (TextView) AdProfleBgBannerViewRenderProtocolActivity.this.findViewById(R.id.aze);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }
        }
        this.tvVideoCall$delegate = LazyKt.lazy(new TvVideoCallInitializer());
        final class TvVideoCallChargeInitializer extends Lambda implements Function0 {
            public TvVideoCallChargeInitializer() {
                super(0);
            }

            public final TextView create() {
                AloStatic.AlO_PACK += 31;
                return (TextView) AdProfleBgBannerViewRenderProtocolActivity.this.findViewById(R.id.azf);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }
        }
        this.tvVideoCallCharge$delegate = LazyKt.lazy(new TvVideoCallChargeInitializer());
        final class LlMsgInitializer extends Lambda implements Function0 {
            public LlMsgInitializer() {
                super(0);
            }

            public final LinearLayout create() {
                AloStatic.AlO_PACK += 31;
                return (LinearLayout) AdProfleBgBannerViewRenderProtocolActivity.this.findViewById(R.id.a48);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }
        }
        this.llMsg$delegate = LazyKt.lazy(new LlMsgInitializer());
        final class TvMsgInitializer extends Lambda implements Function0 {
            public TvMsgInitializer() {
                super(0);
            }

            public final TextView create() {
                AloStatic.AlO_PACK += 31;
                return (TextView) AdProfleBgBannerViewRenderProtocolActivity.this.findViewById(R.id.atr);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }
        }
        this.tvMsg$delegate = LazyKt.lazy(new TvMsgInitializer());
        final class TvMsgChargeInitializer extends Lambda implements Function0 {
            public TvMsgChargeInitializer() {
                super(0);
            }

            public final TextView create() {
                AloStatic.AlO_PACK += 31;
                return (TextView) AdProfleBgBannerViewRenderProtocolActivity.this.findViewById(R.id.ats);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }
        }
        this.tvMsgCharge$delegate = LazyKt.lazy(new TvMsgChargeInitializer());
        final class LlCallInitializer extends Lambda implements Function0 {
            public LlCallInitializer() {
                super(0);
            }

            public final LinearLayout create() {
                AloStatic.AlO_PACK += 31;
                return (LinearLayout) AdProfleBgBannerViewRenderProtocolActivity.this.findViewById(R.id.a37);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }
        }
        this.llCall$delegate = LazyKt.lazy(new LlCallInitializer());
        final class TvCallInitializer extends Lambda implements Function0 {
            public TvCallInitializer() {
                super(0);
            }

            public final TextView create() {
                AloStatic.AlO_PACK += 31;
                return (TextView) AdProfleBgBannerViewRenderProtocolActivity.this.findViewById(R.id.aot);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }
        }
        this.tvCall$delegate = LazyKt.lazy(new TvCallInitializer());
        final class TvCallChargeInitializer extends Lambda implements Function0 {
            public TvCallChargeInitializer() {
                super(0);
            }

            public final TextView create() {
                AloStatic.AlO_PACK += 31;
                return (TextView) AdProfleBgBannerViewRenderProtocolActivity.this.findViewById(R.id.aou);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }
        }
        this.tvCallCharge$delegate = LazyKt.lazy(new TvCallChargeInitializer());
        final class TvDescInitializer extends Lambda implements Function0 {
            public TvDescInitializer() {
                super(0);
            }

            public final TextView create() {
                AloStatic.AlO_PACK += 31;
                return (TextView) AdProfleBgBannerViewRenderProtocolActivity.this.findViewById(R.id.aq0);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }
        }
        this.tvDesc$delegate = LazyKt.lazy(new TvDescInitializer());
        final class TvDescTitleInitializer extends Lambda implements Function0 {
            public TvDescTitleInitializer() {
                super(0);
            }

            public final TextView create() {
                AloStatic.AlO_PACK += 31;
                return (TextView) AdProfleBgBannerViewRenderProtocolActivity.this.findViewById(R.id.aq5);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }
        }
        this.tvDescTitle$delegate = LazyKt.lazy(new TvDescTitleInitializer());
        // Unlike the view initializers, this one asks ViewModelHelper for a ProfileViewModel tied
        // to this activity rather than looking anything up in the layout.
        final class ViewModelInitializer extends Lambda implements Function0 {
            public ViewModelInitializer() {
                super(0);
            }

            public final ProfileViewModel create() {
                AloStatic.AlO_PACK += 31;
                return ViewModelHelper.getViewModel(AdProfleBgBannerViewRenderProtocolActivity.this, ProfileViewModel.class);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }
        }
        this.viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * Each private getter forces its Lazy, checks the cached value for null through Intrinsics,
     * which throws a NullPointerException naming the getter, and casts it to the view type; this
     * makes a missing view fail loudly on first use instead of later.
     */
    private final LinearLayout getLlCall() {
        AloStatic.AlO_PACK += 31;
        Object value = this.llCall$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-llCall>(...)");
        return (LinearLayout) value;
    }

    private final LinearLayout getLlMsg() {
        AloStatic.AlO_PACK += 31;
        Object value = this.llMsg$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-llMsg>(...)");
        return (LinearLayout) value;
    }

    private final LinearLayout getLlVideoCall() {
        AloStatic.AlO_PACK += 31;
        Object value = this.llVideoCall$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-llVideoCall>(...)");
        return (LinearLayout) value;
    }

    private final TextView getTvCall() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvCall$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvCall>(...)");
        return (TextView) value;
    }

    private final TextView getTvCallCharge() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvCallCharge$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvCallCharge>(...)");
        return (TextView) value;
    }

    /**
     * Static bridge that lets the anonymous observer in onCreate reach the private charge getter
     * through an explicit activity reference.
     */
    public static final TextView getTvCallChargeOf(AdProfleBgBannerViewRenderProtocolActivity adProfleBgBannerViewRenderProtocolActivity) {
        AloStatic.AlO_PACK += 31;
        return adProfleBgBannerViewRenderProtocolActivity.getTvCallCharge();
    }

    private final TextView getTvDesc() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvDesc$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvDesc>(...)");
        return (TextView) value;
    }

    private final TextView getTvDescTitle() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvDescTitle$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvDescTitle>(...)");
        return (TextView) value;
    }

    private final TextView getTvMsg() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvMsg$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvMsg>(...)");
        return (TextView) value;
    }

    private final TextView getTvMsgCharge() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvMsgCharge$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvMsgCharge>(...)");
        return (TextView) value;
    }

    /**
     * Same bridge pattern as getTvCallChargeOf, used by the observer for the message charge text.
     */
    public static final TextView getTvMsgChargeOf(AdProfleBgBannerViewRenderProtocolActivity adProfleBgBannerViewRenderProtocolActivity) {
        AloStatic.AlO_PACK += 31;
        return adProfleBgBannerViewRenderProtocolActivity.getTvMsgCharge();
    }

    private final TextView getTvVideoCall() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvVideoCall$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvVideoCall>(...)");
        return (TextView) value;
    }

    private final TextView getTvVideoCallCharge() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvVideoCallCharge$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvVideoCallCharge>(...)");
        return (TextView) value;
    }

    /**
     * Same bridge pattern, used by the observer for the video call charge text.
     */
    public static final TextView getTvVideoCallChargeOf(AdProfleBgBannerViewRenderProtocolActivity adProfleBgBannerViewRenderProtocolActivity) {
        AloStatic.AlO_PACK += 31;
        return adProfleBgBannerViewRenderProtocolActivity.getTvVideoCallCharge();
    }

    /**
     * The first call creates or fetches the view model through ViewModelHelper; later calls return
     * the cached instance.
     */
    private final ProfileViewModel getViewModel() {
        AloStatic.AlO_PACK += 31;
        Object value = this.viewModel$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-viewModel>(...)");
        return (ProfileViewModel) value;
    }

    /**
     * Handles taps on the three channel rows; each branch either shows a toast or opens a dialog,
     * and then returns.
     */
    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        // The parameter is non-null by contract; a null view throws here before any state is read.
        Intrinsics.checkNotNullParameter(view, "v");
        // Reads the latest charge info synchronously instead of waiting for the observer, so a tap
        // before loadChargeInfo has delivered a value finds null and is ignored without any
        // feedback.
        ProfileInfo3 profileInfo = (ProfileInfo3) getViewModel().getChargeInfo().getValue();
        if (profileInfo != null) {
            int id = view.getId();
            // Id a37 maps to the voiceEnabled flag and mode one, a48 to imEnabled and mode zero,
            // and a56 to videoEnabled and mode two; any other id falls through and does nothing.
            if (id != R.id.a37) {
                if (id != R.id.a48) {
                    if (id == R.id.a56) {
                        // The channel counts as enabled only when the flag equals exactly 1; 0, 2
                        // or any other value shows the same toast a5t and opens nothing.
                        if (profileInfo.videoEnabled != 1) {
                            showToast(R.string.a5t);
                            return;
                        }
                        // Opens the room selection dialog in mode two through the support fragment
                        // manager, tagged with a string produced by StringDecoder.
                        RoomSelectDialogFragment.Companion companion = RoomSelectDialogFragment.Companion;
                        companion.newInstance(companion.getModeTwo()).show(getSupportFragmentManager(), StringDecoder.decode("AA4BQj4aBhQEHQ==="));
                        return;
                    }
                    return;
                } else if (profileInfo.imEnabled != 1) {
                    showToast(R.string.a5t);
                    return;
                } else {
                    // Opens the dialog in mode zero for the message row; each channel passes its
                    // own tag string, so the fragments can be told apart in the fragment manager.
                    RoomSelectDialogFragment.Companion.newInstance(RoomSelectDialogFragment.Companion.getModeZero()).show(getSupportFragmentManager(), StringDecoder.decode("DhwK="));
                    return;
                }
            } else if (profileInfo.voiceEnabled != 1) {
                showToast(R.string.a5t);
                return;
            } else {
                // Opens the dialog in mode one for the voice call row, under a third tag string.
                RoomSelectDialogFragment.Companion.newInstance(RoomSelectDialogFragment.Companion.getModeOne()).show(getSupportFragmentManager(), StringDecoder.decode("AA4BQg==="));
                return;
            }
        }
    }

    /**
     * Builds the screen in a fixed order: layout first, then listeners and labels, then the
     * observer, and only then the load request.
     */
    @Override
    public void onCreate(Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(bundle);
        // Must run before any lazy getter below, because the view lookups happen on first access
        // and a lookup made before this call would cache null and throw.
        setContentView(R.layout.b4);
        // Shows the toolbar with the title string il; the boolean is passed straight to the base
        // class.
        showToolbarAction(R.string.il, true);
        // All three rows share this activity as listener, so onClick is the single place where
        // channel taps are handled.
        getLlMsg().setOnClickListener(this);
        getLlCall().setOnClickListener(this);
        getLlVideoCall().setOnClickListener(this);
        // The channel and description labels are fixed texts taken from
        // Profile24XYPHProfileServiceRouter.getString; only the charge texts depend on loaded
        // data.
        getTvMsg().setText(Profile24XYPHProfileServiceRouter.getString(R.string.a9q));
        getTvCall().setText(Profile24XYPHProfileServiceRouter.getString(R.string.gv));
        getTvVideoCall().setText(Profile24XYPHProfileServiceRouter.getString(R.string.h7));
        getTvDescTitle().setText(Profile24XYPHProfileServiceRouter.getString(R.string.aj4));
        getTvDesc().setText(Profile24XYPHProfileServiceRouter.getString(R.string.aj3));
        // The observer is bound to this activity as lifecycle owner, and it is registered before
        // loadChargeInfo is called.
        getViewModel().getChargeInfo().observe(this, new Observer2() {
            // Shows the current charge of each channel, falling back to the first option or a default.
            public final void showCharges(ProfileInfo3 info) {
                AloStatic.AlO_PACK += 31;
                // A null value leaves all three charge texts as they were.
                if (info != null) {
                    TextView msgChargeView = AdProfleBgBannerViewRenderProtocolActivity.getTvMsgChargeOf(AdProfleBgBannerViewRenderProtocolActivity.this);
                    String msgFormat = Profile24XYPHProfileServiceRouter.getString(R.string.ads);
                    Object[] msgArgs = new Object[1];
                    // The price comes from the currently selected option if there is one,
                    // otherwise from the first entry of the option list, otherwise from a fixed
                    // default.
                    ProfileInfo3.ChargeOption curIm = info.curImId;
                    int msgPrice;
                    if (curIm != null) {
                        Intrinsics.checkNotNullExpressionValue(curIm, "curImId");
                        msgPrice = curIm.price;
                    } else {
                        Collection imOptions = info.imOptions;
                        // For example, with no curImId and imOptions whose first price is 30, the
                        // text shows 30; with no curImId and a null or empty list it shows 20. The
                        // emptiness check comes before get(0), so an empty list never reaches get.
                        msgPrice = imOptions != null && !imOptions.isEmpty() ? info.imOptions.get(0).price : 20;
                    }
                    msgArgs[0] = msgPrice;
                    // The single price argument is inserted into the format string ads through
                    // StringFormatter.
                    msgChargeView.setText(StringFormatter.format(msgFormat, msgArgs));
                    TextView callChargeView = AdProfleBgBannerViewRenderProtocolActivity.getTvCallChargeOf(AdProfleBgBannerViewRenderProtocolActivity.this);
                    String callFormat = Profile24XYPHProfileServiceRouter.getString(R.string.adt);
                    Object[] callArgs = new Object[1];
                    // Same three-step fallback for the voice call charge, with 80 as the default
                    // when neither a current option nor a non-empty list exists.
                    ProfileInfo3.ChargeOption curVoice = info.curVoiceId;
                    int callPrice;
                    if (curVoice != null) {
                        Intrinsics.checkNotNullExpressionValue(curVoice, "curVoiceId");
                        callPrice = curVoice.price;
                    } else {
                        Collection voiceOptions = info.voiceOptions;
                        // For example, a null curVoiceId and voiceOptions whose first price is 50
                        // give 50; a null curVoiceId and a null list give 80.
                        callPrice = voiceOptions != null && !voiceOptions.isEmpty() ? info.voiceOptions.get(0).price : 80;
                    }
                    callArgs[0] = callPrice;
                    callChargeView.setText(StringFormatter.format(callFormat, callArgs));
                    TextView videoChargeView = AdProfleBgBannerViewRenderProtocolActivity.getTvVideoCallChargeOf(AdProfleBgBannerViewRenderProtocolActivity.this);
                    String videoFormat = Profile24XYPHProfileServiceRouter.getString(R.string.adt);
                    Object[] videoArgs = new Object[1];
                    // Same three-step fallback for the video call charge, with 200 as the final
                    // default.
                    ProfileInfo3.ChargeOption curVideo = info.curVideoId;
                    int videoPrice;
                    if (curVideo != null) {
                        Intrinsics.checkNotNullExpressionValue(curVideo, "curVideoId");
                        videoPrice = curVideo.price;
                    } else {
                        Collection videoOptions = info.videoOptions;
                        // For example, a null curVideoId and an empty videoOptions list skip
                        // get(0) and give 200.
                        videoPrice = videoOptions != null && !videoOptions.isEmpty() ? info.videoOptions.get(0).price : 200;
                    }
                    videoArgs[0] = videoPrice;
                    videoChargeView.setText(StringFormatter.format(videoFormat, videoArgs));
                }
            }

            // Receives untyped values from Observer2 and casts each to ProfileInfo3; a null passes
            // through the cast and is skipped by showCharges.
            @Override
            public void onChanged(Object o) {
                AloStatic.AlO_PACK += 31;
                showCharges((ProfileInfo3) o);
            }
        });
        // Asks the view model to fetch the charge info; the result reaches the screen only through
        // the observer registered above and through onClick's read of the current value.
        getViewModel().loadChargeInfo();
    }

    /**
     * Entry point used by other screens to open this activity; it carries no state of its own.
     */
    public static final class Companion {

        /**
         * This overload takes an DefaultConstructorMarker argument, ignores it and delegates to the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Rejects a null context, then builds an explicit Intent for this activity and hands it to
         * Navigator2 rather than calling startActivity on the context directly.
         */
        public final void start(Context context) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(context, "context");
            Navigator2.startActivity(context, new Intent(context, AdProfleBgBannerViewRenderProtocolActivity.class));
        }

        /**
         * Kept private so outside code creates the companion only through the marker overload, and
         * the single static Companion field holds the one instance.
         */
        private Companion() {
        }
    }
}
