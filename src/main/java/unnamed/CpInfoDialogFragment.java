/*
 * Shows a dialog about a pair of users, filled from RingViewModel's ring data. onCreateView
 * inflates the layout. Each view is found on first access by a Function0 supplier that calls
 * requireView().findViewById, and a Lazy delegate caches it. onViewCreated sets the fixed texts
 * and images, wires the action button, and observes the ring data for the view's lifecycle,
 * passing each value to bindData. The int given to newInstance travels in the arguments bundle
 * until bindData reads it back for the description.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.app.Dialog;
import android.content.Intent;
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

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView;
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity;

/**
 * Dialog showing two users' avatars and names, a value, and a description built from the other
 * user's nickname and the int passed to newInstance. Its action button dismisses it and opens
 * the web page screen (SocialNotifyBoxPhotoContainerViewActivity).
 */
public final class CpInfoDialogFragment extends ObfuscatedDialogFragment {
    /**
     * Holds newInstance; creating the fragment through it puts the int argument into the bundle
     * that bindData later reads.
     */
    public static final Companion companion = new Companion();
    /**
     * Each delegate runs its supplier once, on the first getter call, and keeps the result. The
     * suppliers call requireView, so no getter may run before onCreateView has returned a view.
     */
    public final Lazy ivImage$delegate = LazyKt.lazy(new IvImageSupplier());
    public final Lazy tvTitle$delegate = LazyKt.lazy(new TvTitleSupplier());
    public final Lazy tvDesc$delegate = LazyKt.lazy(new TvDescSupplier());
    public final Lazy tvValue$delegate = LazyKt.lazy(new TvValueSupplier());
    public final Lazy ivAvatarStart$delegate = LazyKt.lazy(new IvAvatarStartSupplier());
    public final Lazy tvUserNameStart$delegate = LazyKt.lazy(new TvUserNameStartSupplier());
    public final Lazy ivAvatarEnd$delegate = LazyKt.lazy(new IvAvatarEndSupplier());
    public final Lazy tvUserNameEnd$delegate = LazyKt.lazy(new TvUserNameEndSupplier());
    public final Lazy tvAction$delegate = LazyKt.lazy(new TvActionSupplier());

    /**
     * Returns early on null data and leaves every view as it was. The start slots always show
     * ownerInfo and the end slots always show cpInfo, whatever their uids. Only the description's
     * nickname depends on who the current user is. Example: owner uid 5, cp uid 9, current user 5
     * gives cp's nickname; if the current user is 7, both differ and cp's wins because it is
     * checked last. If both match, or both briefs are null, the nickname stays "".
     */
    public final void bindData(RelationInfo data) {
        AloStatic.AlO_PACK += 31;
        if (data == null) {
            return;
        }
        getTvValue().setText(String.valueOf(data.value));
        // Nickname of whichever party is not the current user
        String otherNick = "";
        RelationInfo.UserBrief ownerInfo = data.ownerInfo;
        if (ownerInfo != null) {
            Intrinsics.checkNotNullExpressionValue(ownerInfo, "ownerInfo");
            if (ownerInfo.uid != Profile24XYPHProfileServiceRouter.getCurrentUser().getUid()) {
                // The shortened nickname from subChineseEmoji (14 plus a decoded string) is used
                // only in the description; the name label below gets the full ownerInfo.nick.
                otherNick = StringFormatter.subChineseEmoji(ownerInfo.nick, 14, StringDecoder.decode("TUFD="));
                Intrinsics.checkNotNullExpressionValue(otherNick, "subChineseEmoji(nick,14,aloStr(\"TUFD=\"))");
            }
            ImageLoader2 imageLoader = ImageLoader2.getInstance();
            String avatarUrl = ownerInfo.avatar;
            CircleImageView ivAvatarStart = getIvAvatarStart();
            imageLoader.loadImage(avatarUrl, ivAvatarStart, ImageOptions.DEFAULT);
            getTvUserNameStart().setText(ownerInfo.nick);
        }
        // Handled after ownerInfo, so this nickname overwrites the owner's whenever both uids
        // differ from the current user's.
        RelationInfo.UserBrief cpInfo = data.cpInfo;
        if (cpInfo != null) {
            Intrinsics.checkNotNullExpressionValue(cpInfo, "cpInfo");
            if (cpInfo.uid != Profile24XYPHProfileServiceRouter.getCurrentUser().getUid()) {
                otherNick = StringFormatter.subChineseEmoji(cpInfo.nick, 14, StringDecoder.decode("TUFD="));
                Intrinsics.checkNotNullExpressionValue(otherNick, "subChineseEmoji(nick,14,aloStr(\"TUFD=\"))");
            }
            ImageLoader2 imageLoader = ImageLoader2.getInstance();
            String avatarUrl = cpInfo.avatar;
            CircleImageView ivAvatarEnd = getIvAvatarEnd();
            imageLoader.loadImage(avatarUrl, ivAvatarEnd, ImageOptions.DEFAULT);
            getTvUserNameEnd().setText(cpInfo.nick);
        }
        TextView tvDesc = getTvDesc();
        String format = Profile24XYPHProfileServiceRouter.getString(R.string.mv);
        Object[] objArr = new Object[2];
        objArr[0] = otherNick;
        Bundle arguments = getArguments();
        // Reads the int that newInstance stored under the same decoded key. Bundle.getInt yields 0
        // if the key is missing, and the argument is null when the fragment has no arguments at
        // all.
        objArr[1] = arguments != null ? Integer.valueOf(arguments.getInt(StringDecoder.decode("Bw4U="))) : null;
        // The format string R.string.mv gets two arguments in this order: the other user's
        // nickname, then the int from the arguments.
        tvDesc.setText(StringFormatter.format(format, objArr));
    }

    /**
     * Forces the delegate and casts the result. The not-null check throws if findViewById found no
     * view with that id. The getters below follow the same pattern.
     */
    private final ImageView getIvImage() {
        AloStatic.AlO_PACK += 31;
        Object value = this.ivImage$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivImage>(...)");
        return (ImageView) value;
    }

    private final TextView getTvTitle() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvTitle$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvTitle>(...)");
        return (TextView) value;
    }

    private final TextView getTvDesc() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvDesc$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvDesc>(...)");
        return (TextView) value;
    }

    private final TextView getTvValue() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvValue$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvValue>(...)");
        return (TextView) value;
    }

    private final CircleImageView getIvAvatarStart() {
        AloStatic.AlO_PACK += 31;
        Object value = this.ivAvatarStart$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivAvatarStart>(...)");
        return (CircleImageView) value;
    }

    private final TextView getTvUserNameStart() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvUserNameStart$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvUserNameStart>(...)");
        return (TextView) value;
    }

    private final CircleImageView getIvAvatarEnd() {
        AloStatic.AlO_PACK += 31;
        Object value = this.ivAvatarEnd$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivAvatarEnd>(...)");
        return (CircleImageView) value;
    }

    private final TextView getTvUserNameEnd() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvUserNameEnd$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvUserNameEnd>(...)");
        return (TextView) value;
    }

    private final TextView getTvAction() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvAction$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvAction>(...)");
        return (TextView) value;
    }

    /**
     * Widens the dialog to the full width of its window by editing the window's attributes in
     * place. When the dialog has no window, the default width stays.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;
        if (layoutParams != null) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return dialog;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the int under the key that bindData reads. Arguments set here survive fragment
         * recreation, unlike a field would.
         */
        public final CpInfoDialogFragment newInstance(int cp) {
            AloStatic.AlO_PACK += 31;
            Bundle bundle = new Bundle();
            CpInfoDialogFragment fragment = new CpInfoDialogFragment();
            bundle.putInt(StringDecoder.decode("Bw4U="), cp);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the dialog attaches the returned view itself; attaching it
        // here as well would add it to the container twice.
        return inflater.inflate(R.layout.e4, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Observes with the view lifecycle owner, so bindData stops receiving data once the view
        // is destroyed. Each value is cast to RelationInfo, and the cast throws if another type is
        // emitted.
        ViewModelHelper.getViewModel(this, RingViewModel.class).getRingData().observe(getViewLifecycleOwner(), new Observer2() {
            // Typed bridge that hands each emitted relation to bindData.
            public final void onRelationChanged(RelationInfo data) {
                AloStatic.AlO_PACK += 31;
                CpInfoDialogFragment.this.bindData(data);
            }

            @Override
            public void onChanged(Object obj) {
                AloStatic.AlO_PACK += 31;
                onRelationChanged((RelationInfo) obj);
            }
        });
        // Sets the title, the action label, the header image and the button background once; these
        // do not depend on the ring data.
        getTvAction().setText(Profile24XYPHProfileServiceRouter.getString(R.string.atb));
        getTvTitle().setText(Profile24XYPHProfileServiceRouter.getString(R.string.a8h));
        ImageLoader2.getInstance().loadImage(R.drawable.l8, getIvImage(), ImageOptions.DEFAULT);
        getTvAction().setBackgroundResource(R.drawable.l9);
        // A click dismisses the dialog and opens the web page screen through openCpInfoAndDismiss.
        getTvAction().setOnClickListener(v -> openCpInfoAndDismiss(this, v));
    }

    /**
     * Dismisses first, allowing state loss so the dismiss does not throw if state is already
     * saved. Then it opens the web page screen from the clicked view's context, with AppConfig.coverUrl
     * as the URL extra.
     */
    private static final void openCpInfoAndDismiss(CpInfoDialogFragment this$0, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismissAllowingStateLoss();
        Intent intent = new Intent(view.getContext(), SocialNotifyBoxPhotoContainerViewActivity.class);
        intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.KEY_URL, AppConfig.coverUrl);
        Navigator2.startActivity(view.getContext(), intent);
    }

    /**
     * Public static entry to the same click handling, taking the fragment explicitly in place of a
     * lambda capture.
     */
    public static void onActionClicked(CpInfoDialogFragment fragment, View view) {
        openCpInfoAndDismiss(fragment, view);
    }

    /**
     * Looks up the header image. requireView throws IllegalStateException while the fragment has
     * no view, so this must run only after onCreateView.
     */
    private final class IvImageSupplier extends Lambda implements Function0 {
        IvImageSupplier() {
            super(0);
        }

        public final ImageView findView() {
            AloStatic.AlO_PACK += 31;
            return (ImageView) CpInfoDialogFragment.this.requireView().findViewById(R.id.alo_ivImage);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findView();
        }
    }

    /**
     * Looks up the title TextView, R.id.ayh, in the same way as IvImageSupplier.
     */
    private final class TvTitleSupplier extends Lambda implements Function0 {
        TvTitleSupplier() {
            super(0);
        }

        public final TextView findView() {
            AloStatic.AlO_PACK += 31;
            return (TextView) CpInfoDialogFragment.this.requireView().findViewById(R.id.ayh);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findView();
        }
    }

    /**
     * Looks up the description TextView, R.id.aq0, which bindData fills with the formatted text.
     */
    private final class TvDescSupplier extends Lambda implements Function0 {
        TvDescSupplier() {
            super(0);
        }

        public final TextView findView() {
            AloStatic.AlO_PACK += 31;
            return (TextView) CpInfoDialogFragment.this.requireView().findViewById(R.id.aq0);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findView();
        }
    }

    /**
     * Looks up the TextView, R.id.azc, that bindData fills with String.valueOf(data.value).
     */
    private final class TvValueSupplier extends Lambda implements Function0 {
        TvValueSupplier() {
            super(0);
        }

        public final TextView findView() {
            AloStatic.AlO_PACK += 31;
            return (TextView) CpInfoDialogFragment.this.requireView().findViewById(R.id.azc);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findView();
        }
    }

    /**
     * Looks up the start avatar, R.id.ow, which always shows ownerInfo's avatar.
     */
    private final class IvAvatarStartSupplier extends Lambda implements Function0 {
        IvAvatarStartSupplier() {
            super(0);
        }

        public final CircleImageView findView() {
            AloStatic.AlO_PACK += 31;
            return (CircleImageView) CpInfoDialogFragment.this.requireView().findViewById(R.id.ow);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findView();
        }
    }

    /**
     * Looks up the start name label, R.id.az_, which gets ownerInfo's full nickname.
     */
    private final class TvUserNameStartSupplier extends Lambda implements Function0 {
        TvUserNameStartSupplier() {
            super(0);
        }

        public final TextView findView() {
            AloStatic.AlO_PACK += 31;
            return (TextView) CpInfoDialogFragment.this.requireView().findViewById(R.id.az_);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findView();
        }
    }

    /**
     * Looks up the end avatar, R.id.on, which always shows cpInfo's avatar.
     */
    private final class IvAvatarEndSupplier extends Lambda implements Function0 {
        IvAvatarEndSupplier() {
            super(0);
        }

        public final CircleImageView findView() {
            AloStatic.AlO_PACK += 31;
            return (CircleImageView) CpInfoDialogFragment.this.requireView().findViewById(R.id.on);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findView();
        }
    }

    /**
     * Looks up the end name label, R.id.az5, which gets cpInfo's full nickname.
     */
    private final class TvUserNameEndSupplier extends Lambda implements Function0 {
        TvUserNameEndSupplier() {
            super(0);
        }

        public final TextView findView() {
            AloStatic.AlO_PACK += 31;
            return (TextView) CpInfoDialogFragment.this.requireView().findViewById(R.id.az5);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findView();
        }
    }

    /**
     * Looks up the action button. onViewCreated reads it three times, but the Lazy delegate runs
     * this lookup only once.
     */
    private final class TvActionSupplier extends Lambda implements Function0 {
        TvActionSupplier() {
            super(0);
        }

        public final TextView findView() {
            AloStatic.AlO_PACK += 31;
            return (TextView) CpInfoDialogFragment.this.requireView().findViewById(R.id.alo_tvAction);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findView();
        }
    }
}
