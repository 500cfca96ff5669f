/*
 * Shows a ranking list inside a dialog. RankListFragment draws a bottom divider in its container
 * and places a RankDetailDialog child there, passing on the int from its argument bundle.
 * RankDetailDialog builds a RankListViewModel, which requests ranking entries through HttpClient
 * and feeds them through RankAdapter into the inherited list. The same int, held as the view
 * model's page, is used to load the profile shown in the header views. It is also the uid shown in
 * a user card when the avatar is tapped. Tapping a row or the avatar opens a user card and, when
 * the parent is of the expected dialog type, dismisses that parent.
 */
package unnamed;



import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import recoed.revocation.about.GameCenterGameDetailsVMView;
import recoed.whittaker.derived.reduction.ChatInfoManagerService;

public final class RankListFragment extends BaseDialogFragment {
    /**
     * Factory for this fragment. Instances should come from newInstance so that the argument
     * bundle holds the int that onViewCreated reads back; without a bundle, that int falls back to
     * 0.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Static entry that forwards to companion.newInstance, which stores page under the same bundle
     * key that every reader in this class uses.
     */
    public static final RankListFragment newInstance(int page) {
        AloStatic.AlO_PACK += 31;
        return companion.newInstance(page);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.s2, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.ka);
        // If the layout has no R.id.ka, no divider is drawn, but the child fragment is still
        // placed into that id below.
        if (frameLayout != null) {
            // MATCH_PARENT and Gravity.BOTTOM together make a
            // full-width strip DensityUtils2.lineSize high along the container's bottom edge.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils2.lineSize);
            layoutParams.gravity = Gravity.BOTTOM;
            View divider = new View(frameLayout.getContext());
            divider.setBackgroundColor(Profile24XYPHProfileServiceRouter.getColor(R.color.ez));
            frameLayout.addView(divider, layoutParams);
        }
        // Replaces any fragment in R.id.ka with a new RankDetailDialog. A missing arguments bundle
        // gives the child 0 as its page.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Bundle arguments = getArguments();
        transaction.replace(R.id.ka, RankDetailDialog.companion.newInstance(arguments != null ? arguments.getInt(StringDecoder.decode("Ew4fTwwzGhkF=")) : 0)).commit();
    }

    @Override
    public boolean isFullScreen() {
        AloStatic.AlO_PACK += 31;
        return false;
    }

    /**
     * Loads ranking entries for the list. page is set from the fragment arguments by
     * RankDetailDialog.createViewModel. pageSize is the RoomManager room id read once when the
     * model is constructed, so it does not follow a later room change.
     */
    public static final class RankListViewModel extends BaseViewModel<RankListData.Entry> {
        public int page;
        public final int pageSize = RoomManager.getInstance().getRoomId();

        @Override
        public void load(final boolean refresh, final int index) {
            AloStatic.AlO_PACK += 31;
            HttpClient.enqueue(PayloadFactory.buildTripleRequest(page, pageSize, index), new ResponseCallback() {

                @Override
                public void onFailure(int type, String str, int code, Object obj) {
                    AloStatic.AlO_PACK += 31;
                    // The error type and message go to handleError; code and obj are dropped.
                    RankListViewModel.this.handleError(refresh, index, type, str);
                }

                @Override
                public void onSuccess(int type, Object holder, int code, Object obj) {
                    AloStatic.AlO_PACK += 31;
                    // The holder is cast to ResponseHolder without a check, so any other runtime
                    // type throws ClassCastException here.
                    handleResponse(type, (ResponseHolder) holder, code, obj);
                }

                public void handleResponse(int type, ResponseHolder<RankListData> holder, int code, Object obj) {
                    AloStatic.AlO_PACK += 31;
                    RankListData data;
                    // A null holder, value or entry list all become an empty list. appendResults
                    // therefore never gets null, and an empty body looks like an empty page rather
                    // than an error.
                    List<RankListData.Entry> items = (holder == null || (data = holder.value) == null) ? null : data.entries;
                    if (items == null) {
                        items = new ArrayList<>();
                    }
                    // The refresh flag and index are passed on unchanged, so the result is tied to
                    // the same load that requested it.
                    RankListViewModel.this.appendResults(refresh, index, items);
                }
            });
        }

        /**
         * RankDetailDialog reads this both to fetch the header profile and as the uid for the
         * avatar's user card.
         */
        public final int getPage() {
            AloStatic.AlO_PACK += 31;
            return page;
        }

        public final void setPage(int page) {
            AloStatic.AlO_PACK += 31;
            this.page = page;
        }
    }

    /**
     * Binds each RankListData.Entry to a row of layout r0 and reports avatar taps to the adapter's
     * item click listener.
     */
    public static final class RankAdapter extends BaseRecyclerAdapter<RankListData.Entry, ItemViewHolder2> {

        /**
         * Public static entry to the private handleItemClick.
         */
        public static void dispatchItemClick(RankAdapter rankAdapter, ItemViewHolder2 baseViewHolder, View view) {
            handleItemClick(rankAdapter, baseViewHolder, view);
        }

        private static final void handleItemClick(RankAdapter rankAdapter, ItemViewHolder2 baseViewHolder, View view) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(rankAdapter, "this$0");
            Intrinsics.checkNotNullParameter(baseViewHolder, "$holder");
            BaseRecyclerAdapter.OnItemClickListener listener = rankAdapter.getOnItemClickListener();
            if (listener != null) {
                // Subtracting the header count turns the layout position into a data index. For
                // example, with one header, layout position 3 becomes index 2. With no listener
                // set, the tap is ignored.
                listener.onItemClick(rankAdapter, view, baseViewHolder.getLayoutPosition() - rankAdapter.getHeaderLayoutCount());
            }
        }

        @Override
        public void onBindViewHolder(ItemViewHolder2 baseViewHolder, RankListData.Entry item) {
            AloStatic.AlO_PACK += 31;
            bindItem(baseViewHolder, item);
        }

        @Override
        public ItemViewHolder2 onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
            AloStatic.AlO_PACK += 31;
            return createItemViewHolder(viewGroup, viewType);
        }

        public void bindItem(ItemViewHolder2 baseViewHolder, RankListData.Entry item) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
            // A null item leaves whatever the recycled row's views already held.
            if (item != null) {
                // The avatar and the image view are handed to ImageLoader2. The name and the
                // number-formatted value fill the two text views.
                ImageLoader2.getInstance().cancelImage(item.avatar, (ImageView) baseViewHolder.getView(R.id.alo_ivAvatar));
                baseViewHolder.setText(R.id.alo_tvName, item.name);
                baseViewHolder.setText(R.id.azc, StringFormatter.formatNumber(item.value));
                // StringFormatter formats the rank text with a limit of 99, while the colour
                // choice below uses the raw rank.
                baseViewHolder.setText(R.id.avq, StringFormatter.formatWithLimit(item.rank, 99));
                int rank = item.rank;
                // Ranks 1, 2 and 3 each get their own colour, and every other rank, including 0 or
                // negatives, gets R.color.by. The third test is written as rank != 3, so the final
                // else is the rank 3 case.
                if (rank == 1) {
                    baseViewHolder.setTextColorRes(R.id.avq, R.color.d6);
                } else if (rank == 2) {
                    baseViewHolder.setTextColorRes(R.id.avq, R.color.bk);
                } else if (rank != 3) {
                    baseViewHolder.setTextColorRes(R.id.avq, R.color.by);
                } else {
                    baseViewHolder.setTextColorRes(R.id.avq, R.color.c3);
                }
            }
        }

        public ItemViewHolder2 createItemViewHolder(ViewGroup viewGroup, int viewType) {
            AloStatic.AlO_PACK += 31;
            // Inflates layout r0 under viewGroup. Only the avatar view is given a click listener
            // in this method.
            ItemViewHolder2 createHolder = FormatHelper.createHolder(viewGroup, "parent", viewGroup, R.layout.r0);
            createHolder.setOnClickListener(R.id.alo_ivAvatar, new ConfirmClickListener(this, createHolder, 5));
            return createHolder;
        }
    }

    /**
     * Child list fragment that owns the RankListViewModel and the RankAdapter and fills the header
     * views above the list.
     */
    public static final class RankDetailDialog extends BaseListFragment2<RankListData.Entry, RankListViewModel> {
        public static final Companion companion = new Companion(null);

        /**
         * Each header view is looked up with requireView on first getValue. None may be read
         * before onCreateView has returned a view, because requireView then throws
         * IllegalStateException.
         */
        public final Lazy topBgView = LazyFactory.lazy(new TopBgViewSupplier());
        public final Lazy avatarView = LazyFactory.lazy(new AvatarViewSupplier());
        public final Lazy nameView = LazyFactory.lazy(new NameViewSupplier());
        public final Lazy valueView = LazyFactory.lazy(new ValueViewSupplier());
        public final Lazy titleView = LazyFactory.lazy(new TitleViewSupplier());

        /**
         * These three static methods are public entry points to the private handlers below.
         */
        public static void dispatchDataLoaded(RankDetailDialog rankDetailDialog, boolean success, UserProfile2 profile, Object obj) {
            handleDataLoaded(rankDetailDialog, success, profile, obj);
        }

        public static void dispatchItemSelected(RankDetailDialog rankDetailDialog, BaseRecyclerAdapter baseRecyclerAdapter, View view, int position) {
            handleItemSelected(rankDetailDialog, baseRecyclerAdapter, view, position);
        }

        public static void dispatchConfirmClick(RankDetailDialog rankDetailDialog, View view) {
            handleConfirmClick(rankDetailDialog, view);
        }

        private final class AvatarViewSupplier extends Lambda implements Function0 {
            AvatarViewSupplier() {
                super(0);
            }

            public final CircleImageView get() {
                AloStatic.AlO_PACK += 31;
                return (CircleImageView) requireView().findViewById(R.id.alo_ivAvatar);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return get();
            }
        }

        private final class NameViewSupplier extends Lambda implements Function0 {
            NameViewSupplier() {
                super(0);
            }

            public final TextView get() {
                AloStatic.AlO_PACK += 31;
                return (TextView) requireView().findViewById(R.id.alo_tvName);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return get();
            }
        }

        private final class TopBgViewSupplier extends Lambda implements Function0 {
            TopBgViewSupplier() {
                super(0);
            }

            public final ImageView get() {
                AloStatic.AlO_PACK += 31;
                return (ImageView) requireView().findViewById(R.id.ui);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return get();
            }
        }

        private final class TitleViewSupplier extends Lambda implements Function0 {
            TitleViewSupplier() {
                super(0);
            }

            public final TextView get() {
                AloStatic.AlO_PACK += 31;
                return (TextView) requireView().findViewById(R.id.ayh);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return get();
            }
        }

        private final class ValueViewSupplier extends Lambda implements Function0 {
            ValueViewSupplier() {
                super(0);
            }

            public final GameCenterGameDetailsVMView get() {
                AloStatic.AlO_PACK += 31;
                return (GameCenterGameDetailsVMView) requireView().findViewById(R.id.azc);
            }

            @Override
            public Object invoke() {
                AloStatic.AlO_PACK += 31;
                return get();
            }
        }

        /**
         * Each of these getters throws NullPointerException when the layout has no view with the
         * expected id, because checkNotNullExpressionValue rejects the null result of
         * findViewById.
         */
        private final CircleImageView getAvatarView() {
            AloStatic.AlO_PACK += 31;
            Object value = avatarView.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-ivAvatar>(...)");
            return (CircleImageView) value;
        }

        private final ImageView getTopBgView() {
            AloStatic.AlO_PACK += 31;
            Object value = topBgView.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-ivTopBg>(...)");
            return (ImageView) value;
        }

        private final TextView getNameView() {
            AloStatic.AlO_PACK += 31;
            Object value = nameView.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-tvName>(...)");
            return (TextView) value;
        }

        private final TextView getTitleView() {
            AloStatic.AlO_PACK += 31;
            Object value = titleView.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-tvTitle>(...)");
            return (TextView) value;
        }

        private final GameCenterGameDetailsVMView getValueView() {
            AloStatic.AlO_PACK += 31;
            Object value = valueView.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-tvValue>(...)");
            return (GameCenterGameDetailsVMView) value;
        }

        private static final void handleItemSelected(RankDetailDialog rankDetailDialog, BaseRecyclerAdapter baseRecyclerAdapter, View view, int position) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(rankDetailDialog, "this$0");
            // position already has the header count subtracted by RankAdapter. A null entry at
            // that position shows no card and leaves the parent open.
            RankListData.Entry entry = rankDetailDialog.pager.getItem(position);
            if (entry != null) {
                RoomDialogManager.getInstance().showUserCard(entry.uid);
                Fragment parentFragment = rankDetailDialog.getParentFragment();
                // Only a parent of this dialog type is dismissed. dismissAllowingStateLoss lets it
                // close even after its state has been saved.
                ObfuscatedDialogFragment obfuscatedDialogFragment = parentFragment instanceof ObfuscatedDialogFragment ? (ObfuscatedDialogFragment) parentFragment : null;
                if (obfuscatedDialogFragment != null) {
                    obfuscatedDialogFragment.dismissAllowingStateLoss();
                }
            }
        }

        private static final void handleConfirmClick(RankDetailDialog rankDetailDialog, View view) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(rankDetailDialog, "this$0");
            // Uses the view model's page as the uid for the user card, the same value the header
            // profile was loaded with.
            RoomDialogManager.getInstance().showUserCard(((RankListViewModel) rankDetailDialog.viewModel).getPage());
            Fragment parentFragment = rankDetailDialog.getParentFragment();
            ObfuscatedDialogFragment obfuscatedDialogFragment = parentFragment instanceof ObfuscatedDialogFragment ? (ObfuscatedDialogFragment) parentFragment : null;
            if (obfuscatedDialogFragment != null) {
                obfuscatedDialogFragment.dismissAllowingStateLoss();
            }
        }

        private static final void handleDataLoaded(RankDetailDialog rankDetailDialog, boolean success, UserProfile2 profile, Object obj) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(rankDetailDialog, "this$0");
            // All three conditions must hold, so a failed or empty load, or an inactive fragment,
            // leaves the header untouched.
            if (success && profile != null && rankDetailDialog.isActive()) {
                rankDetailDialog.bindUserInfo(profile);
            }
        }

        /**
         * Returns the model that createViewModel builds, typed as TagStore.
         */
        public TagStore provideViewModel() {
            AloStatic.AlO_PACK += 31;
            return createViewModel();
        }

        @Override
        public BaseRecyclerAdapter<RankListData.Entry, ItemViewHolder2> createAdapter() {
            AloStatic.AlO_PACK += 31;
            RankAdapter rankAdapter = new RankAdapter();
            rankAdapter.setOnItemClickListener(new ListenerDispatcher(this, 7));
            return rankAdapter;
        }

        /**
         * Sets the avatar and name from profile, then looks up a seat entry keyed by statusCode
         * parsed as an int. statusCode must be a decimal integer, or Integer.parseInt throws
         * NumberFormatException. When no seat entry exists, the value view keeps its previous
         * text.
         */
        public final void bindUserInfo(UserProfile2 profile) {
            AloStatic.AlO_PACK += 31;
            if (profile != null && isActive()) {
                ImageLoader2.getInstance().cancelImage(profile.remark, getAvatarView());
                getNameView().setText(profile.bio);
                SparseArray<SeatEntry> sparseArray = RoomManager.getInstance().mSeatBadges;
                String uid = profile.statusCode;
                Intrinsics.checkNotNullExpressionValue(uid, "uid");
                SeatEntry seatEntry = sparseArray.get(Integer.parseInt(uid));
                if (seatEntry != null) {
                    Intrinsics.checkNotNullExpressionValue(seatEntry, "get(uid.toInt())");
                    getValueView().setText(String.valueOf(seatEntry.value));
                }
            }
        }

        public RankListViewModel createViewModel() {
            AloStatic.AlO_PACK += 31;
            // The model comes from ViewModelHelper and so may be an existing instance. setPage
            // overwrites its page only when arguments are present; otherwise the earlier page
            // stays, or the default 0.
            RankListViewModel rankListViewModel = (RankListViewModel) ViewModelHelper.getViewModelWithFlag(this, RankListViewModel.class, true);
            Bundle arguments = getArguments();
            if (arguments != null) {
                rankListViewModel.setPage(arguments.getInt(StringDecoder.decode("Ew4fTwwzGhkF=")));
            }
            Intrinsics.checkNotNullExpressionValue(rankListViewModel, "model");
            return rankListViewModel;
        }

        @Override
        public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
            return layoutInflater.inflate(R.layout.oy, viewGroup, false);
        }

        @Override
        public void onViewCreated(View view, Bundle bundle) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, bundle);
            // The top background drawable is given to ImageLoader2 together with the top image
            // view, and the avatar is made clickable.
            ImageLoader2.getInstance().cancelImage(R.drawable.yk, getTopBgView());
            getAvatarView().setOnClickListener(new ActivityClickListener(this, 22));
            ViewGroup.LayoutParams layoutParams = this.statusView.getLayoutParams();
            FrameLayout.LayoutParams frameParams = null;
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                frameParams = (FrameLayout.LayoutParams) layoutParams;
            }
            if (frameParams != null) {
                // These margins apply only when the parent
                // uses FrameLayout params; any other params keep their placement.
                frameParams.gravity = Gravity.TOP | Gravity.START;
                frameParams.setMarginStart(DensityUtils2.edgeMargin);
                frameParams.topMargin = DensityUtils2.lineSize;
                this.statusView.setLayoutParams(frameParams);
            }
            this.statusView.setMessageGravity(Gravity.TOP | Gravity.START);
            ChatInfoManagerService chatInfoManagerService = this.statusView;
            if (chatInfoManagerService != null) {
                chatInfoManagerService.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.a2h));
            }
            getTitleView().setText(Profile24XYPHProfileServiceRouter.getString(R.string.a2g));
            // Binds whatever profile getAsync returns right away. bindUserInfo ignores null, so
            // the header stays unfilled if no profile is returned here.
            bindUserInfo(ProfileManager.getInstance().getAsync(((RankListViewModel) this.viewModel).getPage(), new NativeCallbackWrapper(this, 28), ""));
        }

        public static final class Companion {
            /**
             * Marker overload that delegates to the private constructor and does not use the
             * marker.
             */
            public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
                this();
            }

            private Companion() {
            }

            /**
             * Stores page under the same bundle key that createViewModel reads, so the child's
             * view model receives the parent's page.
             */
            public final RankDetailDialog newInstance(int page) {
                AloStatic.AlO_PACK += 31;
                Bundle bundle = new Bundle();
                bundle.putInt(StringDecoder.decode("Ew4fTwwzGhkF="), page);
                RankDetailDialog rankDetailDialog = new RankDetailDialog();
                rankDetailDialog.setArguments(bundle);
                return rankDetailDialog;
            }
        }
    }

    public static final class Companion {
        /**
         * Marker overload that delegates to the private constructor and does not use the marker.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Creates the outer fragment with page in its arguments, and onViewCreated later forwards
         * that page to RankDetailDialog.
         */
        public final RankListFragment newInstance(int page) {
            AloStatic.AlO_PACK += 31;
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode("Ew4fTwwzGhkF="), page);
            RankListFragment rankListFragment = new RankListFragment();
            rankListFragment.setArguments(bundle);
            return rankListFragment;
        }
    }
}
