/*
 * Shows a dialog whose window matches its parent, with a list of prize items, a countdown, a tip
 * bubble that points at the selected item, and an action button that opens the recharge or wallet
 * screen. Each view is looked up on first use through a Lazy whose provider calls requireView(),
 * so the getters work only once onCreateView has returned a view. onViewCreated wires the clicks,
 * colours and adapter, then calls loadPrizeList; its PrizeListCallback fills the adapter and sets
 * the selected index. Rebinding the selected row calls the adapter's item listener, which fills
 * the tip text and hands placement to TipsLayoutListener.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

public final class PrizeDialog extends ObfuscatedDialogFragment {

    /**
     * Each of these holds a view found in the dialog's root on the first getValue() and kept
     * afterwards; reading one before the view exists makes requireView() throw.
     */
    public final Lazy ctlLayout = LazyKt.lazy(new CtlLayoutProvider());
    public final Lazy ivBg = LazyKt.lazy(new IvBgProvider());
    public final Lazy tvTitle = LazyKt.lazy(new TvTitleProvider());
    public final Lazy tvDesc = LazyKt.lazy(new TvDescProvider());
    public final Lazy recyclerView = LazyKt.lazy(new RecyclerViewProvider());
    public final Lazy llTips = LazyKt.lazy(new LlTipsProvider());
    public final Lazy ivTriangle = LazyKt.lazy(new IvTriangleProvider());
    public final Lazy tvTip = LazyKt.lazy(new TvTipProvider());
    public final Lazy tvAction = LazyKt.lazy(new TvActionProvider());
    public final Lazy tvTime = LazyKt.lazy(new TvTimeProvider());
    public final Lazy ivRechargeDialogClose = LazyKt.lazy(new IvRechargeCloseProvider());
    /**
     * One adapter is reused across loads; PrizeListCallback replaces its data and its selection.
     */
    public final PrizeAdapter adapter = new PrizeAdapter();
    // hasMemoryCache adds the mirror step (GlideImageLoader): pictures are mirrored in RTL.
    public final ImageOptions scope = StringUtils.create(true).setHasMemoryCache(StringFormatter.isRtl()).build();

    /**
     * Set by showWithFlag before the dialog is shown, and read by openWalletAndDismiss to choose
     * the recharge screen over the wallet. It stays false when the dialog is shown through
     * Companion.
     */
    public boolean isFromRecharge;

    /**
     * Holds the static helpers that create and show the dialog on an activity.
     */
    public static final Companion Companion = new Companion();

    /**
     * Binds prize items and tracks one selected position, where -1 means none. Binding the
     * selected row also calls itemClickListener, so the tip bubble follows the selection each time
     * that row is redrawn.
     */
    public static final class PrizeAdapter extends BaseRecyclerAdapter {

        public int selectedIndex = -1;
        /**
         * Called with the selected row's item view during binding, not when the row is touched.
         */
        public Function1<? super View, Unit> itemClickListener;

        public final int getSelectedIndex() {
            AloStatic.AlO_PACK += 31;
            return this.selectedIndex;
        }

        public final void setItemClickListener(Function1<? super View, Unit> listener) {
            AloStatic.AlO_PACK += 31;
            this.itemClickListener = listener;
        }

        /**
         * Redraws only the old and the new row, and only when the index actually changes. Setting
         * the same index twice triggers no rebind, so the tip is not updated.
         */
        public final void setSelectedIndex(int index) {
            AloStatic.AlO_PACK += 31;
            int previous = this.selectedIndex;
            this.selectedIndex = index;
            if (previous != index) {
                notifyItemChanged(previous);
                notifyItemChanged(index);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
            AloStatic.AlO_PACK += 31;
            bindItem((ItemViewHolder2) holder, (FeedResponse.FeedItem) item);
        }

        /**
         * A null item leaves the holder showing whatever it was bound to before.
         */
        public void bindItem(ItemViewHolder2 holder, FeedResponse.FeedItem item) {
            AloStatic.AlO_PACK += 31;
            if (item == null) {
                return;
            }
            ImageLoader2.getInstance().cancelImage(item.getIcon(), (ImageView) holder.getView(R.id.nb));
            holder.setText(R.id.aph, String.valueOf(item.getAmount()));
            // The comparison uses the row's current adapter position, so the listener fires on
            // each bind of the row that holds the selected index.
            if (this.selectedIndex == holder.getAdapterPosition()) {
                Function1<? super View, Unit> listener = this.itemClickListener;
                if (listener != null) {
                    View view = holder.itemView;
                    listener.invoke(view);
                }
            }
            // Received state wins over selection: a received item gets ak1 even when it is
            // selected, an unreceived selected item gets ak0, and any other item gets ajz.
            int iconRes = R.drawable.ajz;
            if (item.isReceived()) {
                iconRes = R.drawable.ak1;
            } else if (this.selectedIndex == holder.getAdapterPosition()) {
                iconRes = R.drawable.ak0;
            }
            ImageLoader2.getInstance().cancelImage(iconRes, (ImageView) holder.getView(R.id.nc));
        }

        @Override
        public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            AloStatic.AlO_PACK += 31;
            return createItemHolder(parent, viewType);
        }

        /**
         * Every row inflates layout w2; viewType is not used.
         */
        public ItemViewHolder2 createItemHolder(ViewGroup parent, int viewType) {
            AloStatic.AlO_PACK += 31;
            return FormatHelper.createHolder(parent, "parent", parent, R.layout.w2);
        }
    }

    public final PrizeAdapter getAdapter() {
        AloStatic.AlO_PACK += 31;
        return this.adapter;
    }

    /**
     * Makes the bubble visible first so it can be measured, then defers placement to a global
     * layout listener, because its width is still 0 until the next layout pass. view is the row
     * the bubble must point at.
     */
    public final void positionTips(View view) {
        AloStatic.AlO_PACK += 31;
        LinearLayout llTips = getLlTips();
        if (llTips != null) {
            llTips.setVisibility(View.VISIBLE);
            DensityUtils2.addGlobalLayoutListener(getLlTips(), new TipsLayoutListener(llTips, this, view));
        }
    }

    /**
     * adapter and itemView are not used; the position alone sets the selection, and
     * setSelectedIndex handles the redraw and the tip update.
     */
    private static final void selectPrize(PrizeDialog dialog, BaseRecyclerAdapter adapter, View itemView, int position) {
        AloStatic.AlO_PACK += 31;
        dialog.adapter.setSelectedIndex(position);
    }

    /**
     * The chronometer's base is set to the end time, so base minus now is the time left in
     * milliseconds. With a base 90000 ms ahead, 90000 is passed to formatDuration; once the end
     * time passes, the value is negative.
     */
    private static final void updateCountdown(PrizeDialog dialog, Chronometer chronometer) {
        AloStatic.AlO_PACK += 31;
        long timeLeft = chronometer.getBase() - SystemClock.elapsedRealtime();
        dialog.getTvTime().setText(TimeFormatter.formatDuration(timeLeft));
    }

    /**
     * Uses matchingType(5) only when the room config, its settings and a settings count of exactly
     * 5 are all present; a null config or null settings falls back to defaultType(5). The reply
     * goes to a PrizeListCallback bound to this dialog.
     */
    public final void loadPrizeList() {
        AloStatic.AlO_PACK += 31;
        RemoteConfig3 state = RoomState.config;
        HashMap<String, Object> params = state != null && state.settings != null &&
                state.settings.getCount() == 5 ? PrizeRequestParams.matchingType(5) : PrizeRequestParams.defaultType(5);
        HttpClient.request(params, new PrizeListCallback(this));
    }

    /**
     * The flag is stored before show() so openWalletAndDismiss sees it; the tag passed to show is
     * empty.
     */
    public final void showWithFlag(FragmentManager manager, boolean isReChargeCLick) {
        AloStatic.AlO_PACK += 31;
        this.isFromRecharge = isReChargeCLick;
        super.show(manager, "");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // The window is sized to match its parent in both directions; on API 28 and later its
        // attributes also pass through WindowApi28.apply.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                WindowManager.LayoutParams layoutParams = window2.getAttributes();
                if (layoutParams != null) {
                    WindowApi28.apply(layoutParams);
                }
            }
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        return inflater.inflate(R.layout.in, container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AloStatic.AlO_PACK += 31;
        super.onDismiss(dialog);
        // Marks the shared room state as dismissed after the fragment's own dismissal, however the
        // dialog was closed.
        RoomState.setDismissed(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        // Both the close icon and a tap on the root layout only dismiss. dismissAllowingStateLoss
        // keeps a dismissal that happens after the state is saved from throwing.
        getIvRechargeDialogClose().setOnClickListener(v -> invokeDismissFromRecharge(this, v));
        getCtlLayout().setOnClickListener(v -> invokeDismissFromClose(this, v));
        ImageLoader2.getInstance().loadImage(Integer.valueOf(R.drawable.n_), getIvBg(), this.scope);
        ImageLoader2.getInstance().preloadView(R.drawable.n9, getCtlLayout(), this.scope);
        getTvTitle().setText(resolveString(R.string.fs));
        // The triangle and the tip bubble share one colour so the two read as one shape.
        int tipsColor = Color.parseColor(StringDecoder.decode("QAkLS1kIXA==="));
        Drawable drawable = new TriangleDrawable(DensityUtils2.triangleWidth,
                DensityUtils2.triangleHeight, tipsColor, 1);
        getIvTriangle().setImageDrawable(drawable);
        ShapeStyler.Builder builder = ShapeStyler.builder;
        TextView view2 = getTvTip();
        builder.of(view2).solid(tipsColor, DensityUtils2.tipCornerRadius);
        getRecyclerView().setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(getActivity(), 0, false));
        RecyclerView recycler = getRecyclerView();
        recycler.setAdapter(this.adapter);
        adapter.setOnItemClickListener(new ListenerDispatcher(this, 28));
        // ItemClickHandler runs from bindItem for the selected row, separately from the listener
        // passed to setOnItemClickListener.
        adapter.setItemClickListener(new ItemClickHandler());
        getTvTime().setOnChronometerTickListener(new TickDispatcher(this, 3));
        builder.of(getTvTime()).gradient(new int[]{Color.parseColor(StringDecoder.decode("QCkrHSJcXw===")),
                        Color.parseColor(StringDecoder.decode("QCsrHlBUKg==="))},
                GradientDrawable.Orientation.LEFT_RIGHT, 0, DensityUtils2.iconWidth, 0, 0);
        getTvAction().setText(resolveString(R.string.alc));
        builder.of(getTvAction()).gradient(new int[]{Color.parseColor(StringDecoder.decode("QAkLSFNUXQ===")),
                        Color.parseColor(StringDecoder.decode("QAkLGgNcXw===")),
                        Color.parseColor(StringDecoder.decode("QAkLSFNUXQ==="))},
                GradientDrawable.Orientation.TOP_BOTTOM, 0, DensityUtils2.buttonCornerRadius, 0, 0);
        getTvAction().setOnClickListener(v -> invokeOpenWalletAndDismiss(this, v));
        // The request starts before the block check below; if the dialog is then dismissed,
        // refreshPrizeState returns early once isActive() is false.
        loadPrizeList();
        if (Profile24XYPHProfileServiceRouter.isDialogBlocked()) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * These static accessors let PrizeListCallback and TipsLayoutListener reach the private lazy
     * views; each one resolves its view on first use, like the getters.
     */
    public static final View peekCtlLayout(PrizeDialog dialog) {
        AloStatic.AlO_PACK += 31;
        return dialog.getCtlLayout();
    }

    public static final ImageView peekIvTriangle(PrizeDialog dialog) {
        AloStatic.AlO_PACK += 31;
        return dialog.getIvTriangle();
    }

    public static final LinearLayout peekLlTips(PrizeDialog dialog) {
        AloStatic.AlO_PACK += 31;
        return dialog.getLlTips();
    }

    public static final RecyclerView peekRecyclerView(PrizeDialog dialog) {
        AloStatic.AlO_PACK += 31;
        return dialog.getRecyclerView();
    }

    public static final TextView peekTvDesc(PrizeDialog dialog) {
        AloStatic.AlO_PACK += 31;
        return dialog.getTvDesc();
    }

    public static final Chronometer peekTvTime(PrizeDialog dialog) {
        AloStatic.AlO_PACK += 31;
        return dialog.getTvTime();
    }

    public static final TextView peekTvTip(PrizeDialog dialog) {
        AloStatic.AlO_PACK += 31;
        return dialog.getTvTip();
    }

    /**
     * Each getter returns the cached view, resolving it on the first call; the cast assumes that
     * the id in the layout holds that view type.
     */
    private final View getIvRechargeDialogClose() {
        AloStatic.AlO_PACK += 31;
        Object value = this.ivRechargeDialogClose.getValue();
        return (View) value;
    }

    private final View getCtlLayout() {
        AloStatic.AlO_PACK += 31;
        Object value = this.ctlLayout.getValue();
        return (View) value;
    }

    private final ImageView getIvBg() {
        AloStatic.AlO_PACK += 31;
        Object value = this.ivBg.getValue();
        return (ImageView) value;
    }

    private final TextView getTvTitle() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvTitle.getValue();
        return (TextView) value;
    }

    private final TextView getTvDesc() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvDesc.getValue();
        return (TextView) value;
    }

    private final RecyclerView getRecyclerView() {
        AloStatic.AlO_PACK += 31;
        Object value = this.recyclerView.getValue();
        return (RecyclerView) value;
    }

    private final LinearLayout getLlTips() {
        AloStatic.AlO_PACK += 31;
        Object value = this.llTips.getValue();
        return (LinearLayout) value;
    }

    private final ImageView getIvTriangle() {
        AloStatic.AlO_PACK += 31;
        Object value = this.ivTriangle.getValue();
        return (ImageView) value;
    }

    private final TextView getTvTip() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvTip.getValue();
        return (TextView) value;
    }

    private final TextView getTvAction() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvAction.getValue();
        return (TextView) value;
    }

    private final Chronometer getTvTime() {
        AloStatic.AlO_PACK += 31;
        Object value = this.tvTime.getValue();
        return (Chronometer) value;
    }

    /**
     * Static bridges to the private handlers, used by the lambdas in onViewCreated and open to
     * other classes in the package.
     */
    public static void invokeDismissFromRecharge(PrizeDialog dialog, View it) {
        dismissFromRecharge(dialog, it);
    }

    public static void invokeOpenWalletAndDismiss(PrizeDialog dialog, View it) {
        openWalletAndDismiss(dialog, it);
    }

    public static void invokeDismissFromClose(PrizeDialog dialog, View it) {
        dismissFromClose(dialog, it);
    }

    public static void invokeSelectPrize(PrizeDialog dialog, BaseRecyclerAdapter adapter, View itemView, int position) {
        selectPrize(dialog, adapter, itemView, position);
    }

    public static void invokeUpdateCountdown(PrizeDialog dialog, Chronometer chronometer) {
        updateCountdown(dialog, chronometer);
    }

    /**
     * Neither show helper sets isFromRecharge, so the action button of a dialog opened this way
     * leads to the wallet.
     */
    public static final class Companion {
        private Companion() {
        }

        public static void show(UIBaseSetPswRichViewControllerActivity activity) {
            createAndShow(activity);
        }

        public static void showCurrent() {
            showOnTopActivity();
        }

        /**
         * Does nothing unless the top activity is an active UIBaseSetPswRichViewControllerActivity. The show is posted to
         * the UI thread because fragment transactions must run there, and the caller may not be on
         * it.
         */
        private static final void showOnTopActivity() {
            AloStatic.AlO_PACK += 31;
            Activity current = Navigator2.getTopActivity();
            UIBaseSetPswRichViewControllerActivity activity = null;
            if (current instanceof UIBaseSetPswRichViewControllerActivity) {
                activity = (UIBaseSetPswRichViewControllerActivity) current;
            }
            if (activity == null || !activity.isActive()) return;
            activity.runOnUiThread(new SwitchRunnable2(activity, 18));
        }

        /**
         * Creates a new dialog with empty arguments and shows it on the activity's support
         * fragment manager under a fixed tag.
         */
        private static final void createAndShow(UIBaseSetPswRichViewControllerActivity this_apply) {
            AloStatic.AlO_PACK += 31;
            Bundle args = new Bundle();
            PrizeDialog dialog = new PrizeDialog();
            dialog.setArguments(args);
            dialog.show(this_apply.getSupportFragmentManager(), StringDecoder.decode("ERoeRggCCA==="));
        }

        /**
         * Hands a TaskRunnable3 to BackgroundExecutor2 and returns without waiting.
         */
        public final void postRefresh() {
            AloStatic.AlO_PACK += 31;
            BackgroundExecutor2.post(new TaskRunnable3(22));
        }
    }

    private static final void dismissFromRecharge(PrizeDialog dialog, View it) {
        AloStatic.AlO_PACK += 31;
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Does nothing while isActive() is false. Otherwise it picks the screen by isFromRecharge,
     * then dismisses, so the dialog closes only after navigation has been started.
     */
    private static final void openWalletAndDismiss(PrizeDialog dialog, View it) {
        AloStatic.AlO_PACK += 31;
        if (dialog.isActive()) {
            if (dialog.isFromRecharge) {
                Navigator2.openRecharge(dialog.getActivity());
            } else {
                Navigator2.openWallet(dialog.getActivity());
            }
            dialog.dismissAllowingStateLoss();
        }
    }

    private static final void dismissFromClose(PrizeDialog dialog, View it) {
        AloStatic.AlO_PACK += 31;
        dialog.dismissAllowingStateLoss();
    }

    /**
     * Runs when the selected row is bound. It reads the selected item from the adapter through
     * selectedIndex instead of from the bound view, so the tip text matches the current selection.
     */
    private final class ItemClickHandler extends Lambda implements Function1 {

        ItemClickHandler() {
            super(1);
        }

        /**
         * Function1 entry point: casts the argument, delegates to the typed overload and returns
         * Unit.
         */
        @Override
        public Object invoke(Object it) {
            AloStatic.AlO_PACK += 31;
            invoke((View) it);
            return Unit.INSTANCE;
        }

        public final void invoke(View it) {
            AloStatic.AlO_PACK += 31;
            TextView tvTip = peekTvTip(PrizeDialog.this);
            FeedResponse.FeedItem item = (FeedResponse.FeedItem) PrizeDialog.this.getAdapter().getItem(PrizeDialog.this.getAdapter().getSelectedIndex());
            // A null item clears the tip text.
            tvTip.setText(item != null ? item.getTip() : null);
            PrizeDialog.this.positionTips(it);
        }
    }

    /**
     * All providers follow one pattern: look up an id in requireView() and return it. This one
     * returns the root-level layout, which is used for tap-to-close and as the mirroring width in
     * RTL layouts.
     */
    private final class CtlLayoutProvider extends Lambda implements Function0 {

        CtlLayoutProvider() {
            super(0);
        }

        public final View findCtlLayout() {
            AloStatic.AlO_PACK += 31;
            return requireView().findViewById(R.id.i8);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findCtlLayout();
        }
    }

    private final class IvBgProvider extends Lambda implements Function0 {

        IvBgProvider() {
            super(0);
        }

        public final ImageView findIvBg() {
            AloStatic.AlO_PACK += 31;
            return (ImageView) requireView().findViewById(R.id.p9);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findIvBg();
        }
    }

    private final class TvTitleProvider extends Lambda implements Function0 {

        TvTitleProvider() {
            super(0);
        }

        public final TextView findTvTitle() {
            AloStatic.AlO_PACK += 31;
            return (TextView) requireView().findViewById(R.id.ayh);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findTvTitle();
        }
    }

    private final class TvDescProvider extends Lambda implements Function0 {

        TvDescProvider() {
            super(0);
        }

        public final TextView findTvDesc() {
            AloStatic.AlO_PACK += 31;
            return (TextView) requireView().findViewById(R.id.aq0);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findTvDesc();
        }
    }

    private final class RecyclerViewProvider extends Lambda implements Function0 {

        RecyclerViewProvider() {
            super(0);
        }

        public final RecyclerView findRecyclerView() {
            AloStatic.AlO_PACK += 31;
            return (RecyclerView) requireView().findViewById(R.id.aby);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findRecyclerView();
        }
    }

    private final class LlTipsProvider extends Lambda implements Function0 {

        LlTipsProvider() {
            super(0);
        }

        public final LinearLayout findLlTips() {
            AloStatic.AlO_PACK += 31;
            return (LinearLayout) requireView().findViewById(R.id.a4z);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findLlTips();
        }
    }

    private final class IvTriangleProvider extends Lambda implements Function0 {

        IvTriangleProvider() {
            super(0);
        }

        public final ImageView findIvTriangle() {
            AloStatic.AlO_PACK += 31;
            return (ImageView) requireView().findViewById(R.id.ul);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findIvTriangle();
        }
    }

    private final class TvTipProvider extends Lambda implements Function0 {

        TvTipProvider() {
            super(0);
        }

        public final TextView findTvTip() {
            AloStatic.AlO_PACK += 31;
            return (TextView) requireView().findViewById(R.id.ayf);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findTvTip();
        }
    }

    private final class TvActionProvider extends Lambda implements Function0 {

        TvActionProvider() {
            super(0);
        }

        public final TextView findTvAction() {
            AloStatic.AlO_PACK += 31;
            return (TextView) requireView().findViewById(R.id.alo_tvAction);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findTvAction();
        }
    }

    private final class TvTimeProvider extends Lambda implements Function0 {

        TvTimeProvider() {
            super(0);
        }

        public final Chronometer findTvTime() {
            AloStatic.AlO_PACK += 31;
            return (Chronometer) requireView().findViewById(R.id.ay8);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findTvTime();
        }
    }

    /**
     * The close icon is kept as a plain View because only its click listener is set.
     */
    private final class IvRechargeCloseProvider extends Lambda implements Function0 {

        IvRechargeCloseProvider() {
            super(0);
        }

        public final View findIvRechargeDialogClose() {
            AloStatic.AlO_PACK += 31;
            return requireView().findViewById(R.id.z0);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return findIvRechargeDialogClose();
        }
    }
}
