/*
 * Shows a room announcement dialog. onCreateView inflates the layout. onViewCreated then wires
 * three click listeners, picks background images by room mode, shows the edit and broadcast
 * controls for some users, sets the static titles and requests the room profile to fill the
 * description and announcement text. Every child view sits in a Lazy whose getter class calls
 * requireView().findViewById, so no getter may run before the view exists. The click paths are
 * onCloseClick (dismiss only), onConfirmClick (send the announcement text into the room and
 * dismiss) and onAnnounceClick (open AnnouncementDialog with the current text).
 */
package unnamed;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class AnnouncementDialogFragment extends BaseDialogFragment {
    /**
     * Each Lazy wraps one of the nested getter classes below, and evaluating it looks the view up
     * by id inside requireView(). requireView throws IllegalStateException while the fragment has
     * no view, so none of these may be read before onCreateView has returned.
     */
    public final Lazy ivTopBg = LazyFactory.lazy(new TopBgImageGetter());
    public final Lazy tvTitle = LazyFactory.lazy(new TitleTextGetter());
    public final Lazy ivClose = LazyFactory.lazy(new CloseImageGetter());
    public final Lazy tvDescTitle = LazyFactory.lazy(new DescTitleTextGetter());
    public final Lazy tvDesc = LazyFactory.lazy(new DescTextGetter());
    public final Lazy tvAnnouncementTitle = LazyFactory.lazy(new AnnouncementTitleGetter());
    public final Lazy tvBroadcast = LazyFactory.lazy(new BroadcastTextGetter());
    public final Lazy tvAnnouncement = LazyFactory.lazy(new AnnouncementTextGetter());
    public final Lazy ivEdit = LazyFactory.lazy(new EditImageGetter());
    public final Lazy ctlLayout = LazyFactory.lazy(new LayoutViewGetter());

    /**
     * All ten getters work the same way. They read the Lazy, and
     * Intrinsics.checkNotNullExpressionValue throws NullPointerException if findViewById found no
     * view with that id, so a layout lacking the id fails here rather than later. The value is
     * then cast to the expected view type.
     */
    private final View getCtlLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.ctlLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ctlLayout>(...)");
        return (View) value;
    }

    private final ImageView getIvClose() {
        AloStatic.AlO_PACK += 31;
        Object value = this.ivClose.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivClose>(...)");
        return (ImageView) value;
    }

    private final ImageView getIvEdit() {
        AloStatic.AlO_PACK += 31;
        Object value = this.ivEdit.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivEdit>(...)");
        return (ImageView) value;
    }

    private final ImageView getIvTopBg() {
        AloStatic.AlO_PACK += 31;
        Object value = this.ivTopBg.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivTopBg>(...)");
        return (ImageView) value;
    }

    private final TextView getTvAnnouncement() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvAnnouncement.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvAnnouncement>(...)");
        return (TextView) value;
    }

    private final TextView getTvAnnouncementTitle() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvAnnouncementTitle.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvAnnouncementTitle>(...)");
        return (TextView) value;
    }

    private final TextView getTvBroadcast() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvBroadcast.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvBroadcast>(...)");
        return (TextView) value;
    }

    private final TextView getTvDesc() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvDesc.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvDesc>(...)");
        return (TextView) value;
    }

    private final TextView getTvDescTitle() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvDescTitle.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvDescTitle>(...)");
        return (TextView) value;
    }

    private final TextView getTvTitle() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvTitle.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvTitle>(...)");
        return (TextView) value;
    }

    /**
     * Takes the fragment as an explicit argument, and the public dispatch methods below are its
     * only callers shown. dismissAllowingStateLoss dismisses without throwing even when the
     * instance state has already been saved.
     */
    private static final void onCloseClick(AnnouncementDialogFragment announcementDialogFragment, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(announcementDialogFragment, "this$0");
        announcementDialogFragment.dismissAllowingStateLoss();
    }

    /**
     * An empty announcement is never broadcast. If StringFormatter.isEmpty reports the text empty,
     * a toast with R.string.b30 is shown and the dialog stays open. Otherwise the dialog is
     * dismissed first, and the text is read again and passed to RoomManager.sendPlainText.
     */
    private static final void onConfirmClick(AnnouncementDialogFragment announcementDialogFragment, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(announcementDialogFragment, "this$0");
        if (StringFormatter.isEmpty(announcementDialogFragment.getTvAnnouncement().getText().toString())) {
            ToastUtil2.show(Profile24XYPHProfileServiceRouter.getContext(), R.string.b30);
            return;
        }
        announcementDialogFragment.dismissAllowingStateLoss();
        RoomManager.getInstance().sendPlainText(announcementDialogFragment.getTvAnnouncement().getText().toString());
    }

    /**
     * Opens AnnouncementDialog on the child fragment manager, which nests the editor under this
     * dialog fragment. The text passed is a String snapshot taken at click time, and the
     * AnnouncementInputListener is given this fragment.
     */
    private static final void onAnnounceClick(AnnouncementDialogFragment announcementDialogFragment, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(announcementDialogFragment, "this$0");
        AnnouncementDialog.Factory companion = AnnouncementDialog.Companion;
        FragmentManager childFragmentManager = announcementDialogFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        companion.show(childFragmentManager, announcementDialogFragment.getTvAnnouncement().getText().toString(), new AnnouncementInputListener(announcementDialogFragment));
    }

    /**
     * These three public entry points forward to the private static handlers and add no logic of
     * their own.
     */
    public static void dispatchAnnounceClick(AnnouncementDialogFragment announcementDialogFragment, View view) {
        onAnnounceClick(announcementDialogFragment, view);
    }

    public static void dispatchConfirmClick(AnnouncementDialogFragment announcementDialogFragment, View view) {
        onConfirmClick(announcementDialogFragment, view);
    }

    public static void dispatchCloseClick(AnnouncementDialogFragment announcementDialogFragment, View view) {
        onCloseClick(announcementDialogFragment, view);
    }

    /**
     * Public accessors that let the anonymous response callback in onViewCreated reach the private
     * getters. Like those getters, they need the view to exist.
     */
    public static final TextView accessTvAnnouncement(AnnouncementDialogFragment announcementDialogFragment) {
        AloStatic.AlO_PACK += 31;
        return announcementDialogFragment.getTvAnnouncement();
    }

    public static final TextView accessTvDesc(AnnouncementDialogFragment announcementDialogFragment) {
        AloStatic.AlO_PACK += 31;
        return announcementDialogFragment.getTvDesc();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view itself,
        // while passing container still gives the root its layout params.
        return inflater.inflate(R.layout.os, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each clickable view gets its own ClickHandler bound to this fragment, with indices 0, 1
        // and 2 in this order.
        getIvClose().setOnClickListener(new ClickHandler(this,0));
        getTvBroadcast().setOnClickListener(new ClickHandler(this,1));
        getIvEdit().setOnClickListener(new ClickHandler(this,2));
        // When the mode presenter reports mode 10, only the root layout gets R.drawable.a55
        // through cancelFor, and the top image is set to GONE so it takes no space. Any other mode
        // shows the top image with R.drawable.yk and gives the root layout R.drawable.azu.
        if (RoomManager.getInstance().getModePresenter().getMode() == 10) {
            ImageLoader2.getInstance().cancelFor(R.drawable.a55, getCtlLayout());
            getIvTopBg().setVisibility(View.GONE);
        } else {
            getIvTopBg().setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().cancelImage(R.drawable.yk, getIvTopBg());
            ImageLoader2.getInstance().cancelFor(R.drawable.azu, getCtlLayout());
        }
        ApiResult currentUser = RoomManager.getInstance().getCurrentUser();
        // getCurrentUser may return null, so that is checked first. The edit and broadcast
        // controls are made visible only when isServerErrorStatus() is true; otherwise they keep
        // whatever visibility the layout gives them.
        if (currentUser != null && currentUser.isServerErrorStatus()) {
            getIvEdit().setVisibility(View.VISIBLE);
            getTvBroadcast().setVisibility(View.VISIBLE);
            // Only the bottom padding changes, to DensityUtils2.largePadding. Start, top and end
            // are read back and passed unchanged, and the relative variant keeps start and end
            // correct in right-to-left layouts.
            getTvAnnouncement().setPaddingRelative(getTvAnnouncement().getPaddingStart(), getTvAnnouncement().getPaddingTop(), getTvAnnouncement().getPaddingEnd(), DensityUtils2.largePadding);
        }
        // Titles come from string resources through Profile24XYPHProfileServiceRouter.getString
        // and are set again on every view creation.
        getTvTitle().setText(Profile24XYPHProfileServiceRouter.getString(R.string.c2));
        getTvDescTitle().setText(Profile24XYPHProfileServiceRouter.getString(R.string.bx));
        getTvAnnouncementTitle().setText(Profile24XYPHProfileServiceRouter.getString(R.string.c3));
        getTvBroadcast().setText(Profile24XYPHProfileServiceRouter.getString(R.string.fv));
        // The profile request is keyed by the current room id and the code of the room's charm
        // state. Its result arrives later in a callback, so handleResult checks isActive() before
        // touching any view.
        HttpClient.request(RequestParams3.roomProfile(RoomManager.getInstance().getRoomId(), RoomManager.getInstance().getCharmState().code), new ResponseCallback() {
            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                // Failures are ignored. The description and announcement keep their layout text,
                // and no error is shown.
                AloStatic.AlO_PACK += 31;
            }

            public void handleResult(int code, ResponseHolder<ParcelPayload> holder, int requestCode, Object extra) {
                ParcelPayload payload;
                AloStatic.AlO_PACK += 31;
                // Writes only while isActive() reports true and both the holder and its value are
                // non-null. secondary goes to the description and tertiary to the announcement,
                // which is the text onConfirmClick later broadcasts.
                if (AnnouncementDialogFragment.this.isActive() && holder != null && (payload = holder.value) != null) {
                    AnnouncementDialogFragment.accessTvDesc(AnnouncementDialogFragment.this).setText(payload.secondary);
                    AnnouncementDialogFragment.accessTvAnnouncement(AnnouncementDialogFragment.this).setText(payload.tertiary);
                }
            }

            @Override
            public void onSuccess(int code, Object response, int requestCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                // response is cast unchecked, so a response of another type throws ClassCastException
                // here.
                handleResult(code, (ResponseHolder<ParcelPayload>) ((ResponseHolder) response), requestCode, extra);
            }
        });
    }

    /**
     * Each of the ten getter classes has this shape. super(0) sets the Kotlin Lambda arity to
     * zero, and invoke, which Lazy evaluation calls, only delegates to find.
     */
    final class TopBgImageGetter extends Lambda implements Function0 {
        TopBgImageGetter() {
            super(0);
        }

        public final ImageView find() {
            AloStatic.AlO_PACK += 31;
            // A missing id yields null here; the cast passes it through, and the calling getter
            // rejects it.
            return (ImageView) AnnouncementDialogFragment.this.requireView().findViewById(R.id.ui);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return find();
        }
    }

    final class TitleTextGetter extends Lambda implements Function0 {
        TitleTextGetter() {
            super(0);
        }

        public final TextView find() {
            AloStatic.AlO_PACK += 31;
            return (TextView) AnnouncementDialogFragment.this.requireView().findViewById(R.id.ayh);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return find();
        }
    }

    final class CloseImageGetter extends Lambda implements Function0 {
        CloseImageGetter() {
            super(0);
        }

        public final ImageView find() {
            AloStatic.AlO_PACK += 31;
            // This close button gets a ClickHandler in onViewCreated, and nothing else changes it
            // there.
            return (ImageView) AnnouncementDialogFragment.this.requireView().findViewById(R.id.alo_ivClose);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return find();
        }
    }

    final class DescTitleTextGetter extends Lambda implements Function0 {
        DescTitleTextGetter() {
            super(0);
        }

        public final TextView find() {
            AloStatic.AlO_PACK += 31;
            return (TextView) AnnouncementDialogFragment.this.requireView().findViewById(R.id.aq5);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return find();
        }
    }

    final class DescTextGetter extends Lambda implements Function0 {
        DescTextGetter() {
            super(0);
        }

        public final TextView find() {
            AloStatic.AlO_PACK += 31;
            return (TextView) AnnouncementDialogFragment.this.requireView().findViewById(R.id.aq0);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return find();
        }
    }

    final class AnnouncementTitleGetter extends Lambda implements Function0 {
        AnnouncementTitleGetter() {
            super(0);
        }

        public final TextView find() {
            AloStatic.AlO_PACK += 31;
            return (TextView) AnnouncementDialogFragment.this.requireView().findViewById(R.id.aod);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return find();
        }
    }

    final class BroadcastTextGetter extends Lambda implements Function0 {
        BroadcastTextGetter() {
            super(0);
        }

        public final TextView find() {
            AloStatic.AlO_PACK += 31;
            return (TextView) AnnouncementDialogFragment.this.requireView().findViewById(R.id.aor);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return find();
        }
    }

    final class AnnouncementTextGetter extends Lambda implements Function0 {
        AnnouncementTextGetter() {
            super(0);
        }

        public final TextView find() {
            AloStatic.AlO_PACK += 31;
            // The announcement TextView is filled by the profile response and read by both
            // onConfirmClick and onAnnounceClick.
            return (TextView) AnnouncementDialogFragment.this.requireView().findViewById(R.id.aoc);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return find();
        }
    }

    final class EditImageGetter extends Lambda implements Function0 {
        EditImageGetter() {
            super(0);
        }

        public final ImageView find() {
            AloStatic.AlO_PACK += 31;
            // Its visibility is set only by the current-user check in onViewCreated.
            return (ImageView) AnnouncementDialogFragment.this.requireView().findViewById(R.id.q7);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return find();
        }
    }

    final class LayoutViewGetter extends Lambda implements Function0 {
        LayoutViewGetter() {
            super(0);
        }

        /**
         * Returns a plain View, unlike the other getters, because the root container only receives
         * a background image and is never cast to a subtype.
         */
        public final View find() {
            AloStatic.AlO_PACK += 31;
            return AnnouncementDialogFragment.this.requireView().findViewById(R.id.i8);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return find();
        }
    }
}
