/*
 * Shows a dialog card for a pair of users: both avatars and nicknames, a day count, level and rank
 * values, a default or URL-supplied animation, and a ring animation. Companion.newInstance puts
 * the URL into the arguments, onCreateView inflates layout e3, and onViewCreated sets the fixed
 * labels, loads the animation and subscribes to RingViewModel's ring data. Each value from that
 * data goes to bindProfile, which fills the views. Every view reference is a Lazy value resolved
 * through requireView, so it may be read only after onCreateView has returned a view.
 */
package unnamed;



import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import recoed.revocation.about.accept.UploadCloudHitSuccessView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class ProfileSheetFragment extends ObfuscatedDialogFragment {
    /**
     * The single Companion instance; its newInstance is how the fragment receives its URL
     * argument.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Each Lazy holds a findViewById result from layout e3, cast to the type its getter below
     * expects. The first getValue call does the lookup, and later calls return the stored view.
     */
    public final Lazy animView;
    public final Lazy ivAvatarStart;
    public final Lazy tvUserNameStart;
    public final Lazy animRing;
    public final Lazy ivAvatarEnd;
    public final Lazy tvUserNameEnd;
    public final Lazy tvCpDay;
    public final Lazy tvCpTime;
    public final Lazy tvCpLevelValue;
    public final Lazy tvCpLevel;
    public final Lazy tvCpRankValue;
    public final Lazy tvCpRank;

    // Views are looked up lazily, on first access after the view exists.
    public ProfileSheetFragment() {
        // Each local class wraps one findViewById call as a Function0 for LazyFactory.lazy, and
        // invoke just delegates to findView. If the id is missing from the layout the stored value
        // is null. If the id names a view of another type, the cast throws ClassCastException on
        // first access.
        final class AnimViewLambda extends LambdaBase implements Function0 {
            public AnimViewLambda() {
                super(0);
            }

            public final UploadCloudHitSuccessView findView() {
                AloStatic.AlO_PACK += 31;
                // requireView throws IllegalStateException when no view exists, so this lookup
                // must first run between onCreateView and view destruction. Id er is the view that
                // onViewCreated loads the default drawable and URL into.
                return (UploadCloudHitSuccessView) ProfileSheetFragment.this.requireView().findViewById(R.id.er);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return findView();
            }
        }
        animView = LazyFactory.lazy(new AnimViewLambda());
        final class IvAvatarStartLambda extends LambdaBase implements Function0 {
            public IvAvatarStartLambda() {
                super(0);
            }

            public final CircleImageView findView() {
                AloStatic.AlO_PACK += 31;
                return (CircleImageView) ProfileSheetFragment.this.requireView().findViewById(R.id.ow);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return findView();
            }
        }
        ivAvatarStart = LazyFactory.lazy(new IvAvatarStartLambda());
        final class TvUserNameStartLambda extends LambdaBase implements Function0 {
            public TvUserNameStartLambda() {
                super(0);
            }

            public final TextView findView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) ProfileSheetFragment.this.requireView().findViewById(R.id.az_);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return findView();
            }
        }
        tvUserNameStart = LazyFactory.lazy(new TvUserNameStartLambda());
        final class AnimRingLambda extends LambdaBase implements Function0 {
            public AnimRingLambda() {
                super(0);
            }

            public final UploadCloudHitSuccessView findView() {
                AloStatic.AlO_PACK += 31;
                return (UploadCloudHitSuccessView) ProfileSheetFragment.this.requireView().findViewById(R.id.ep);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return findView();
            }
        }
        // A second animation view, loaded only from RelationInfo.ring in bindProfile and kept
        // apart from animView at id er.
        animRing = LazyFactory.lazy(new AnimRingLambda());
        final class IvAvatarEndLambda extends LambdaBase implements Function0 {
            public IvAvatarEndLambda() {
                super(0);
            }

            public final CircleImageView findView() {
                AloStatic.AlO_PACK += 31;
                return (CircleImageView) ProfileSheetFragment.this.requireView().findViewById(R.id.on);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return findView();
            }
        }
        ivAvatarEnd = LazyFactory.lazy(new IvAvatarEndLambda());
        final class TvUserNameEndLambda extends LambdaBase implements Function0 {
            public TvUserNameEndLambda() {
                super(0);
            }

            public final TextView findView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) ProfileSheetFragment.this.requireView().findViewById(R.id.az5);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return findView();
            }
        }
        tvUserNameEnd = LazyFactory.lazy(new TvUserNameEndLambda());
        final class IvCpTimeLambda extends LambdaBase implements Function0 {
            public IvCpTimeLambda() {
                super(0);
            }

            public final ImageView findView() {
                AloStatic.AlO_PACK += 31;
                return (ImageView) ProfileSheetFragment.this.requireView().findViewById(R.id.alo_ivCpTime);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return findView();
            }
        }
        LazyFactory.lazy(new IvCpTimeLambda());
        final class TvCpDayLambda extends LambdaBase implements Function0 {
            public TvCpDayLambda() {
                super(0);
            }

            public final TextView findView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) ProfileSheetFragment.this.requireView().findViewById(R.id.apo);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return findView();
            }
        }
        tvCpDay = LazyFactory.lazy(new TvCpDayLambda());
        final class TvCpTimeLambda extends LambdaBase implements Function0 {
            public TvCpTimeLambda() {
                super(0);
            }

            public final TextView findView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) ProfileSheetFragment.this.requireView().findViewById(R.id.apu);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return findView();
            }
        }
        tvCpTime = LazyFactory.lazy(new TvCpTimeLambda());
        final class IvCpLevelLambda extends LambdaBase implements Function0 {
            public IvCpLevelLambda() {
                super(0);
            }

            public final ImageView findView() {
                AloStatic.AlO_PACK += 31;
                return (ImageView) ProfileSheetFragment.this.requireView().findViewById(R.id.ps);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return findView();
            }
        }
        LazyFactory.lazy(new IvCpLevelLambda());
        final class TvCpLevelValueLambda extends LambdaBase implements Function0 {
            public TvCpLevelValueLambda() {
                super(0);
            }

            public final TextView findView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) ProfileSheetFragment.this.requireView().findViewById(R.id.apr);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return findView();
            }
        }
        tvCpLevelValue = LazyFactory.lazy(new TvCpLevelValueLambda());
        final class TvCpLevelLambda extends LambdaBase implements Function0 {
            public TvCpLevelLambda() {
                super(0);
            }

            public final TextView findView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) ProfileSheetFragment.this.requireView().findViewById(R.id.app);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return findView();
            }
        }
        tvCpLevel = LazyFactory.lazy(new TvCpLevelLambda());
        final class IvCpRankLambda extends LambdaBase implements Function0 {
            public IvCpRankLambda() {
                super(0);
            }

            public final ImageView findView() {
                AloStatic.AlO_PACK += 31;
                return (ImageView) ProfileSheetFragment.this.requireView().findViewById(R.id.pe);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return findView();
            }
        }
        LazyFactory.lazy(new IvCpRankLambda());
        final class TvCpRankValueLambda extends LambdaBase implements Function0 {
            public TvCpRankValueLambda() {
                super(0);
            }

            public final TextView findView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) ProfileSheetFragment.this.requireView().findViewById(R.id.apt);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return findView();
            }
        }
        tvCpRankValue = LazyFactory.lazy(new TvCpRankValueLambda());
        final class TvCpRankLambda extends LambdaBase implements Function0 {
            public TvCpRankLambda() {
                super(0);
            }

            public final TextView findView() {
                AloStatic.AlO_PACK += 31;
                return (TextView) ProfileSheetFragment.this.requireView().findViewById(R.id.aps);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return findView();
            }
        }
        tvCpRank = LazyFactory.lazy(new TvCpRankLambda());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds the fragment with url in its arguments under the key that onViewCreated also
         * decodes. Both sides pass the same literal to StringDecoder.decode, so changing one
         * literal without the other loses the URL. A null url is stored as null and skipped when
         * read.
         */
        public final ProfileSheetFragment newInstance(String url) {
            AloStatic.AlO_PACK += 31;
            Bundle bundle = new Bundle();
            ProfileSheetFragment fragment = new ProfileSheetFragment();
            bundle.putString(StringDecoder.decode("AQgyWxMA="), url);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }
    }

    /**
     * Each getter casts the stored Lazy value and triggers the lookup on its first call, so
     * calling one before the view exists fails inside requireView.
     */
    private final TextView getTvCpDay() {
        AloStatic.AlO_PACK += 31;
        return (TextView) this.tvCpDay.getValue();
    }

    private final TextView getTvCpLevel() {
        AloStatic.AlO_PACK += 31;
        return (TextView) this.tvCpLevel.getValue();
    }

    private final TextView getTvCpLevelValue() {
        AloStatic.AlO_PACK += 31;
        return (TextView) this.tvCpLevelValue.getValue();
    }

    private final TextView getTvCpRank() {
        AloStatic.AlO_PACK += 31;
        return (TextView) this.tvCpRank.getValue();
    }

    private final TextView getTvCpRankValue() {
        AloStatic.AlO_PACK += 31;
        return (TextView) this.tvCpRankValue.getValue();
    }

    private final TextView getTvCpTime() {
        AloStatic.AlO_PACK += 31;
        return (TextView) this.tvCpTime.getValue();
    }

    private final TextView getTvUserNameEnd() {
        AloStatic.AlO_PACK += 31;
        return (TextView) this.tvUserNameEnd.getValue();
    }

    private final TextView getTvUserNameStart() {
        AloStatic.AlO_PACK += 31;
        return (TextView) this.tvUserNameStart.getValue();
    }

    private final UploadCloudHitSuccessView getAnimRing() {
        AloStatic.AlO_PACK += 31;
        return (UploadCloudHitSuccessView) this.animRing.getValue();
    }

    private final UploadCloudHitSuccessView getAnimView() {
        AloStatic.AlO_PACK += 31;
        return (UploadCloudHitSuccessView) this.animView.getValue();
    }

    private final CircleImageView getIvAvatarEnd() {
        AloStatic.AlO_PACK += 31;
        return (CircleImageView) this.ivAvatarEnd.getValue();
    }

    private final CircleImageView getIvAvatarStart() {
        AloStatic.AlO_PACK += 31;
        return (CircleImageView) this.ivAvatarStart.getValue();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // getWindow may return null, so the width is changed only when window attributes are
        // available.
        WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;
        if (layoutParams != null) {
            // Let the dialog wrap its content horizontally.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.e3, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        // These three labels are fixed strings set once per view; bindProfile fills the matching
        // value fields later.
        getTvCpRank().setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.n9));
        getTvCpTime().setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.mx));
        getTvCpLevel().setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.a0v));
        // The default drawable is loaded first so the animation view has content when no URL
        // argument is present; a non-null URL then loads into the same view over it.
        getAnimView().load(R.drawable.lq);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // Reads the key written by Companion.newInstance. Arguments are null when the fragment
            // was created without them, and then only the default drawable stays.
            String url = arguments.getString(StringDecoder.decode("AQgyWxMA="));
            if (url != null) {
                getAnimView().load(url);
            }
        }
        // Observing with getViewLifecycleOwner ties delivery to the view's lifecycle. That matches
        // the window in which the requireView-based lookups used by bindProfile can work.
        ViewModelHelper.getViewModel(this, RingViewModel.class).getRingData().observe(getViewLifecycleOwner(), new Observer2() {
            public final void onRelationChanged(RelationInfo relationInfo) {
                AloStatic.AlO_PACK += 31;
                bindProfile(relationInfo);
            }

            // The value arrives untyped and is cast to RelationInfo; a value of any other type
            // throws ClassCastException.
            @Override
            public void onChanged(Object value) {
                AloStatic.AlO_PACK += 31;
                onRelationChanged((RelationInfo) value);
            }
        });
    }

    /**
     * A null info changes nothing. Otherwise each nested part is checked on its own, so a missing
     * level, ownerInfo, cpInfo or ring leaves that part of the card as it was before.
     */
    public final void bindProfile(RelationInfo info) {
        AloStatic.AlO_PACK += 31;
        if (info != null) {
            getTvCpDay().setText(String.valueOf(info.cpDays));
            // rank goes to StringFormatter.formatCapped with 99 as its second argument. The level
            // line below fills the pattern from string resource a7e with levelInfo.getLevel().
            getTvCpRankValue().setText(StringFormatter.formatCapped(info.rank, 99));
            RelationInfo.LevelInfo levelInfo = info.cp_lv_info;
            if (levelInfo != null) {
                TextView tvCpLevelValue = getTvCpLevelValue();
                String pattern = Profile24XYPHProfileServiceRouter.getStringById(R.string.a7e);
                tvCpLevelValue.setText(StringFormatter.format(pattern, levelInfo.getLevel()));
            }
            // ownerInfo feeds the start side (ivAvatarStart, tvUserNameStart) and cpInfo feeds the
            // end side. The two blocks are independent, so either one can be absent.
            RelationInfo.UserBrief userBrief = info.ownerInfo;
            if (userBrief != null) {
                ImageLoader2.getInstance().cancelImage(userBrief.avatar, getIvAvatarStart());
                getTvUserNameStart().setText(userBrief.nick);
            }
            RelationInfo.UserBrief userBrief2 = info.cpInfo;
            if (userBrief2 != null) {
                ImageLoader2.getInstance().cancelImage(userBrief2.avatar, getIvAvatarEnd());
                TextView tvUserNameEnd = getTvUserNameEnd();
                tvUserNameEnd.setText(userBrief2.nick);
                getTvUserNameEnd();
            }
            // The ring animation loads only when a ring object is present, and its url is passed
            // straight to load.
            if (info.ring != null) {
                getAnimRing().load(info.ring.url);
            }
        }
    }
}
