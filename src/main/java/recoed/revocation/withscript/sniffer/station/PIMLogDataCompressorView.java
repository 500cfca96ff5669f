/*
 * Builds a matching screen on top of a ConstraintLayout: a waiting animation with a cancel button
 * and rotating tips, which can switch to a failed state with a try-again button. Each child view
 * is held in a Lazy delegate that the constructor creates and that runs findViewById only on first
 * access, so children are looked up only once they exist. onFinishInflate fills in the fixed texts
 * and picks the animation asset from the app mode. Callers then move between the two states with
 * showMatching and showMatchFailed, and attach click handlers and tips through the setters.
 */
package recoed.revocation.withscript.sniffer.station;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import unnamed.ImageLoader2;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import unnamed.LazyFactory;
import unnamed.StringDecoder;

public final class PIMLogDataCompressorView extends ConstraintLayout {

    /**
     * Each delegate is assigned once in the three-argument constructor and resolves its child by
     * id on the first getValue, so no lookup happens before the layout's children are inflated.
     */
    public final Lazy titleView$delegate;

    public final Lazy yinboView$delegate;

    public final Lazy avatarView$delegate;

    public final Lazy cancelView$delegate;

    public final Lazy tryAgainView$delegate;

    public final Lazy tipsFlipper$delegate;

    public final Lazy matchTypeView$delegate;

    /**
     * Passes mask 4 so that attrs is kept and defStyleAttr falls back to 0: (4 & 2) is 0, so attrs
     * passes through, while (4 & 4) is non-zero, so the given 0 is replaced by 0.
     */
    public PIMLogDataCompressorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Each getter reads its Lazy delegate and casts the result, so a child under that id with a
     * different view type fails here with ClassCastException.
     */
    private final CircleImageView getAvatarView() {
        AloStatic.AlO_PACK += 31;
        return (CircleImageView) avatarView$delegate.getValue();
    }

    private final ImageView getMatchTypeView() {
        AloStatic.AlO_PACK += 31;
        return (ImageView) matchTypeView$delegate.getValue();
    }

    private final BWConnectApplicationView getYinboView() {
        AloStatic.AlO_PACK += 31;
        return (BWConnectApplicationView) yinboView$delegate.getValue();
    }

    public final void loadAvatar(final String str) {
        AloStatic.AlO_PACK += 31;
        ImageLoader2.getInstance().cancelImage(str, getAvatarView());
    }


    private final TextView getCancelView() {
        AloStatic.AlO_PACK += 31;
        return (TextView) cancelView$delegate.getValue();
    }


    private final TextView getTitleView() {
        AloStatic.AlO_PACK += 31;
        return (TextView) titleView$delegate.getValue();
    }

    /**
     * Runs after the children are inflated, so the lazy lookups below find their views; super is
     * called first so the base layout finishes its own inflation work.
     */
    @Override
    public void onFinishInflate() {
        AloStatic.AlO_PACK += 31;
        super.onFinishInflate();
        getCancelView().setText(Profile24XYPHProfileServiceRouter.getString(R.string.hq));
        getTitleView().setText(Profile24XYPHProfileServiceRouter.getString(R.string.b23));
        getTryAgainView().setText(Profile24XYPHProfileServiceRouter.getString(R.string.a83));
        // Mode 0 selects the first animation asset, and any other mode value selects the second.
        if (Profile24XYPHProfileServiceRouter.getApp().getMode() == 0) {
            getYinboView().loadAsset(StringDecoder.decode("EBkKT04NAx8+ERUVQk4RHAwwA1gYFR8ATwECHk8=="));
        } else {
            getYinboView().loadAsset(StringDecoder.decode("EBkKT04NAx8+ERUVQk4RHAwwA08PFRYAEVwHD0kA="));
        }
    }

    private final TextView getTryAgainView() {
        AloStatic.AlO_PACK += 31;
        return (TextView) tryAgainView$delegate.getValue();
    }


    private final ViewFlipper getTipsFlipper() {
        AloStatic.AlO_PACK += 31;
        return (ViewFlipper) tipsFlipper$delegate.getValue();
    }

    /**
     * The animation starts only if it is not already running, so repeated calls do not restart it.
     * The title keeps whatever text was last set, including the failure text from showMatchFailed.
     */
    public final void showMatching() {
        AloStatic.AlO_PACK += 31;
        getYinboView().setVisibility(View.VISIBLE);
        if (!getYinboView().isAnimating()) {
            getYinboView().startAnimation();
        }
        // GONE takes the try-again button out of the layout, and the cancel button takes its place
        // as the visible action.
        getTryAgainView().setVisibility(View.GONE);
        getCancelView().setVisibility(View.VISIBLE);
    }

    /**
     * Stops the animation before hiding it. INVISIBLE keeps its space in the layout, so views
     * constrained to it do not move.
     */
    public final void showMatchFailed() {
        AloStatic.AlO_PACK += 31;
        getYinboView().stopAnimation();
        getYinboView().setVisibility(View.INVISIBLE);
        getTitleView().setText(Profile24XYPHProfileServiceRouter.getString(R.string.abq));
        getTryAgainView().setVisibility(View.VISIBLE);
        getCancelView().setVisibility(View.GONE);
    }

    public final void setCancelListener(final android.view.View.OnClickListener onClickListener) {
        AloStatic.AlO_PACK += 31;
        getCancelView().setOnClickListener(onClickListener);
    }

    /**
     * Replaces the tips instead of appending: earlier tip views are removed first. The flipper
     * becomes visible even when list is null or empty, and in that case it stays empty.
     */
    public final void setTips(final List<? extends CharSequence> list) {
        AloStatic.AlO_PACK += 31;
        getTipsFlipper().removeAllViews();
        getTipsFlipper().setVisibility(View.VISIBLE);
        if (list != null) {
            for (CharSequence charSequence : list) {
                // Inflates with attachToRoot false so the returned view is the tip row itself; it
                // is added explicitly and its text is then set on its ap3 child. Example: three
                // tips give three flipper children in list order.
                View v = LayoutInflater.from(getContext()).inflate(R.layout.dk, getTipsFlipper(), false);
                getTipsFlipper().addView(v);
                ((TextView) v.findViewById(R.id.ap3)).setText(charSequence);
            }
        }
    }

    /**
     * n is used as a drawable resource id for the match-type image's background.
     */
    public final void setMatchTypeBackground(final int n, final int n2) {
        AloStatic.AlO_PACK += 31;
        getMatchTypeView().setBackgroundResource(n);
    }

    public final void setTryAgainListener(android.view.View.OnClickListener n) {
        AloStatic.AlO_PACK += 31;
        this.getTryAgainView().setOnClickListener(n);
    }

    /**
     * Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0; other bits
     * and the marker argument are ignored.
     */
    public PIMLogDataCompressorView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PIMLogDataCompressorView(Context context, AttributeSet attrs, int defStyleAttr) {
        // super must run before any delegate is created. The constructor only builds the Lazy
        // holders and calls findViewById nowhere, because children are not inflated yet at this
        // point.
        super(context, attrs, defStyleAttr);
        // Each local initializer class is a zero-arity Function0 (hence super(0)) whose invoke
        // forwards to create, which looks up one child of this view by id.
        final class TitleViewInitializer extends Lambda implements Function0 {
            public TitleViewInitializer() {
                super(0);
            }

            public final TextView create() {
                AloStatic.AlO_PACK += 31;
                return (TextView) PIMLogDataCompressorView.this.findViewById(R.id.atg);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }
        }
        titleView$delegate = LazyFactory.lazy(new TitleViewInitializer());
        final class YinboViewInitializer extends Lambda implements Function0 {
            public YinboViewInitializer() {
                super(0);
            }

            public final BWConnectApplicationView create() {
                AloStatic.AlO_PACK += 31;
                return (BWConnectApplicationView) PIMLogDataCompressorView.this.findViewById(R.id.a1f);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }
        }
        yinboView$delegate = LazyFactory.lazy(new YinboViewInitializer());
        final class AvatarViewInitializer extends Lambda implements Function0 {
            public AvatarViewInitializer() {
                super(0);
            }

            public final CircleImageView create() {
                AloStatic.AlO_PACK += 31;
                return (CircleImageView) PIMLogDataCompressorView.this.findViewById(R.id.alo_ivAvatar);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }
        }
        avatarView$delegate = LazyFactory.lazy(new AvatarViewInitializer());
        final class CancelViewInitializer extends Lambda implements Function0 {
            public CancelViewInitializer() {
                super(0);
            }

            public final TextView create() {
                AloStatic.AlO_PACK += 31;
                return (TextView) PIMLogDataCompressorView.this.findViewById(R.id.ate);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }
        }
        cancelView$delegate = LazyFactory.lazy(new CancelViewInitializer());
        final class TryAgainViewInitializer extends Lambda implements Function0 {
            public TryAgainViewInitializer() {
                super(0);
            }

            public final TextView create() {
                AloStatic.AlO_PACK += 31;
                return (TextView) PIMLogDataCompressorView.this.findViewById(R.id.ayr);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }
        }
        tryAgainView$delegate = LazyFactory.lazy(new TryAgainViewInitializer());
        final class TipsFlipperInitializer extends Lambda implements Function0 {
            public TipsFlipperInitializer() {
                super(0);
            }

            public final ViewFlipper create() {
                AloStatic.AlO_PACK += 31;
                return (ViewFlipper) PIMLogDataCompressorView.this.findViewById(R.id.bl0);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }
        }
        tipsFlipper$delegate = LazyFactory.lazy(new TipsFlipperInitializer());
        final class MatchTypeViewInitializer extends Lambda implements Function0 {
            public MatchTypeViewInitializer() {
                super(0);
            }

            public final ImageView create() {
                AloStatic.AlO_PACK += 31;
                return (ImageView) PIMLogDataCompressorView.this.findViewById(R.id.s3);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return create();
            }
        }
        matchTypeView$delegate = LazyFactory.lazy(new MatchTypeViewInitializer());
    }
}
