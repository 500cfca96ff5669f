/*
 * Shows a narrow full-height dialog that lists search entries for the current room, enters the
 * room of the tapped entry, and reports close and minimize taps to a listener. newInstance and
 * createInstance build the fragment with a listener and an empty argument bundle. onCreateDialog
 * sizes and docks the window, onCreateView inflates the layout, and onViewCreated wires clicks,
 * the list and pull-to-refresh before calling loadData. Child views come from Lazy holders whose
 * finder lambdas call requireView on first access, so the getters only work once the fragment has
 * a view. loadData, item clicks and the empty-state logic all share one adapter.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

import androidx.core.view.WindowCompat;

import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.ChatInfoManagerService;
import recoed.whittaker.derived.reduction.PoiToolBarSmallButtonView;
import recoed.whittaker.derived.reduction.WalletIdentityCellDelegateLayout;

/**
 * The seven Lazy fields hold child views. Each is filled by the finder class with the matching
 * name. The adapter is created with the fragment, so it exists before any view does.
 */
public final class SearchSheet extends ObfuscatedDialogFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * This may stay null. The cancel and confirm handlers check it before they call it, so a sheet
     * with no listener just dismisses.
     */
    public Listener listener;
    public final Lazy ivMin$delegate;
    public final Lazy ivClose$delegate;
    public final Lazy tvMoreRoom$delegate;
    public final Lazy noDataView$delegate;
    public final Lazy loadingView$delegate;
    public final Lazy recyclerview$delegate;
    public final Lazy refreshLayout$delegate;
    /**
     * The adapter is built in the constructor. onViewCreated attaches it to the list, the loadData
     * callbacks fill it, and onItemClick reads it by position.
     */
    public final SearchAdapter adapter;

    public interface Listener {
    }

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }

        /**
         * A null listener throws a NullPointerException that names the parameter. The listener is
         * stored in a field, not in the Bundle, so only the empty Bundle becomes the fragment
         * arguments.
         */
        public final SearchSheet createInstance(Listener listener) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(listener, "listener");

            Bundle args = new Bundle();
            SearchSheet sheet = new SearchSheet();
            sheet.setListener(listener);
            sheet.setArguments(args);
            return sheet;
        }
    }

    public SearchSheet() {
        this.ivMin$delegate = LazyFactory.lazy(new IvMinFinder());
        this.ivClose$delegate = LazyFactory.lazy(new IvCloseFinder());
        this.tvMoreRoom$delegate = LazyFactory.lazy(new TvMoreRoomFinder());
        this.noDataView$delegate = LazyFactory.lazy(new NoDataViewFinder());
        this.loadingView$delegate = LazyFactory.lazy(new LoadingViewFinder());
        this.recyclerview$delegate = LazyFactory.lazy(new RecyclerViewFinder());
        this.refreshLayout$delegate = LazyFactory.lazy(new RefreshLayoutFinder());
        this.adapter = new SearchAdapter();
    }

    /**
     * This static entry point only forwards to the companion, so both routes give the same
     * fragment setup.
     */
    public static final SearchSheet newInstance(Listener listener) {
        AloStatic.AlO_PACK += 31;
        return Companion.createInstance(listener);
    }

    /**
     * super(0) declares a lambda with zero arguments. invoke is what the Lazy holder calls, and it
     * returns find(). Calling it before onCreateView has returned a view makes requireView throw
     * an IllegalStateException.
     */
    private final class IvMinFinder extends Lambda implements Function0 {

        IvMinFinder() {
            super(0);
        }

        public final ImageView find() {
            AloStatic.AlO_PACK += 31;
            return (ImageView) SearchSheet.this.requireView().findViewById(R.id.s7);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return find();
        }
    }

    private final class IvCloseFinder extends Lambda implements Function0 {

        IvCloseFinder() {
            super(0);
        }

        public final ImageView find() {
            AloStatic.AlO_PACK += 31;
            return (ImageView) SearchSheet.this.requireView().findViewById(R.id.alo_ivClose);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return find();
        }
    }

    private final class TvMoreRoomFinder extends Lambda implements Function0 {

        TvMoreRoomFinder() {
            super(0);
        }

        public final TextView find() {
            AloStatic.AlO_PACK += 31;
            return (TextView) SearchSheet.this.requireView().findViewById(R.id.atq);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return find();
        }
    }

    private final class NoDataViewFinder extends Lambda implements Function0 {

        NoDataViewFinder() {
            super(0);
        }

        /**
         * Besides the lookup, this applies a text resource to the empty-state view. Because it
         * runs inside the lazy finder, that text is set when the view is first fetched, not again
         * on later getter calls.
         */
        public final ChatInfoManagerService find() {
            AloStatic.AlO_PACK += 31;
            ChatInfoManagerService service = (ChatInfoManagerService) SearchSheet.this.requireView().findViewById(R.id.a_a);
            service.setTextRes(R.string.aas);
            return service;
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return find();
        }
    }

    private final class LoadingViewFinder extends Lambda implements Function0 {

        LoadingViewFinder() {
            super(0);
        }

        public final PoiToolBarSmallButtonView find() {
            AloStatic.AlO_PACK += 31;
            return (PoiToolBarSmallButtonView) SearchSheet.this.requireView().findViewById(R.id.a8t);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return find();
        }
    }

    private final class RecyclerViewFinder extends Lambda implements Function0 {

        RecyclerViewFinder() {
            super(0);
        }

        public final RecyclerView find() {
            AloStatic.AlO_PACK += 31;
            return (RecyclerView) SearchSheet.this.requireView().findViewById(R.id.ac3);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return find();
        }
    }

    private final class RefreshLayoutFinder extends Lambda implements Function0 {

        RefreshLayoutFinder() {
            super(0);
        }

        public final WalletIdentityCellDelegateLayout find() {
            AloStatic.AlO_PACK += 31;
            return (WalletIdentityCellDelegateLayout) SearchSheet.this.requireView().findViewById(R.id.ac4);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return find();
        }
    }

    /**
     * Each getter reads its Lazy value and passes it to checkNotNullExpressionValue. If
     * findViewById found nothing, that check throws a NullPointerException labelled with the
     * getter name, so a caller gets a non-null view or an exception.
     */
    public final ImageView getIvMin() {
        AloStatic.AlO_PACK += 31;
        Lazy lazy = this.ivMin$delegate;
        Object value = lazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivMin>(...)");
        return (ImageView) value;
    }

    public final ImageView getIvClose() {
        AloStatic.AlO_PACK += 31;
        Lazy lazy = this.ivClose$delegate;
        Object value = lazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-ivClose>(...)");
        return (ImageView) value;
    }

    public final TextView getTvMoreRoom() {
        AloStatic.AlO_PACK += 31;
        Lazy lazy = this.tvMoreRoom$delegate;
        Object value = lazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-tvMoreRoom>(...)");
        return (TextView) value;
    }

    public final ChatInfoManagerService getNoDataView() {
        AloStatic.AlO_PACK += 31;
        Lazy lazy = this.noDataView$delegate;
        Object value = lazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-noDataView>(...)");
        return (ChatInfoManagerService) value;
    }

    public final PoiToolBarSmallButtonView getLoadingView() {
        AloStatic.AlO_PACK += 31;
        Lazy lazy = this.loadingView$delegate;
        Object value = lazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-loadingView>(...)");
        return (PoiToolBarSmallButtonView) value;
    }

    public final RecyclerView getRecyclerview() {
        AloStatic.AlO_PACK += 31;
        Lazy lazy = this.recyclerview$delegate;
        Object value = lazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-recyclerview>(...)");
        return (RecyclerView) value;
    }

    public final WalletIdentityCellDelegateLayout getRefreshLayout() {
        AloStatic.AlO_PACK += 31;
        Lazy lazy = this.refreshLayout$delegate;
        Object value = lazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-refreshLayout>(...)");
        return (WalletIdentityCellDelegateLayout) value;
    }

    public final SearchAdapter getAdapter() {
        AloStatic.AlO_PACK += 31;
        return this.adapter;
    }

    /**
     * Starts the refresh spinner, then sends one request keyed by the current room id from
     * RoomManager. Both callbacks return at once when isActive() is false. In that case the
     * spinner is not stopped and no view is touched.
     */
    public final void loadData() {
        AloStatic.AlO_PACK += 31;
        getRefreshLayout().setRefreshing(true);
        HttpClient.request(RequestParams3.create(RoomManager.getInstance().getRoomId()), new ResponseCallback<ResponseHolder<SearchPage>>() {

            @Override
            public void onFailure(int code, String message, int seqId, Object extras) {
                AloStatic.AlO_PACK += 31;
                if (!SearchSheet.this.isActive()) {
                    return;
                }
                SearchSheet.this.getRefreshLayout().setRefreshing(false);
                // A failure changes the screen only while the adapter holds no rows. With rows
                // already shown, the old list stays and the message is dropped. With none, both
                // status views are hidden, then the empty view shows the server message with icon
                // 0.
                if (SearchSheet.this.getAdapter().getDataCount() <= 0) {
                    if (SearchSheet.this.getNoDataView() != null) {
                        SearchSheet.this.getNoDataView().hide();
                    }
                    if (SearchSheet.this.getLoadingView() != null) {
                        SearchSheet.this.getLoadingView().hide();
                    }
                    if (SearchSheet.this.getNoDataView() != null) {
                        SearchSheet.this.getNoDataView().showIconWithText(0, message);
                    }
                }
            }

            @Override

            public void onSuccess(int requestId, ResponseHolder<SearchPage> rsp, int seqId, Object extras) {
                AloStatic.AlO_PACK += 31;
                if (!SearchSheet.this.isActive()) {
                    return;
                }
                SearchSheet.this.getRefreshLayout().setRefreshing(false);
                // A null response, null value or null entries list leaves the adapter as it was.
                // An empty list replaces the data, so the count becomes 0 and the default empty
                // state is shown.
                SearchPage result = rsp != null ? (SearchPage) rsp.value : null;
                List<SearchPage.SearchEntry> list = result != null ? result.entries : null;
                if (list != null) {
                    SearchSheet.this.getAdapter().setNewData(list);
                }
                // The choice uses the count after any update. For example, 3 entries hide both
                // status views. 0 entries, whether new or kept from before, show the default empty
                // view without hiding the loading view.
                if (SearchSheet.this.getAdapter().getDataCount() > 0) {
                    if (SearchSheet.this.getNoDataView() != null) {
                        SearchSheet.this.getNoDataView().hide();
                    }
                    if (SearchSheet.this.getLoadingView() != null) {
                        SearchSheet.this.getLoadingView().hide();
                    }
                } else if (SearchSheet.this.getNoDataView() != null) {
                    SearchSheet.this.getNoDataView().showDefault();
                }
            }
        });
    }

    public final void setListener(Listener listener) {
        AloStatic.AlO_PACK += 31;
        this.listener = listener;
    }

    /**
     * The layout direction picks both the window animation and the docking edge. In right-to-left
     * locales the window sits on the left, otherwise on the right. The API 28 helper is applied
     * only on Android P and later.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Dialog d = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(d, "super.onCreateDialog(savedInstanceState)");

        boolean isRTL = StringFormatter.isRtl();
        Window window = d.getWindow();
        if (window != null) {
            window.setWindowAnimations(isRTL ? R.style.a4t : R.style.a4u);
        }

        Window window2 = d.getWindow();
        if (window2 != null) {
            WindowManager.LayoutParams params = window2.getAttributes();
            if (params != null) {
                // The sheet is 190dp wide and spans the full height.
                params.width = DensityUtils2.dp2px(190.0f);
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                params.gravity = isRTL ? Gravity.LEFT : Gravity.RIGHT;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowApi28.apply(params);
                }
            }
        }
        return d;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.pe, container, false);
    }

    /**
     * Dismisses before notifying the listener. dismissAllowingStateLoss lets the dismiss go
     * through even after the host state is saved. The listener is cast to
     * SearchSheetHost.SearchSheetCallback before onCancel is called.
     */
    private static final void onCancelClick(SearchSheet sheet, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(sheet, "this$0");

        sheet.dismissAllowingStateLoss();
        Listener listener = sheet.listener;
        if (listener != null) {
            ((SearchSheetHost.SearchSheetCallback) listener).onCancel();
        }
    }

    /**
     * Same order as onCancelClick: dismiss first, then call onConfirm on the listener, if one is
     * set.
     */
    private static final void onConfirmClick(SearchSheet sheet, View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(sheet, "this$0");

        sheet.dismissAllowingStateLoss();
        Listener listener = sheet.listener;
        if (listener != null) {
            ((SearchSheetHost.SearchSheetCallback) listener).onConfirm();
        }
    }

    /**
     * Setting decor-fits-system-windows to false lets the dialog content draw under the system
     * bars. That is why onViewCreated pushes the minimize button down by the status bar height.
     */
    @Override
    @SuppressLint({"RestrictedApi"})
    public void onStart() {
        AloStatic.AlO_PACK += 31;
        super.onStart();
        Dialog dialog = requireDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
        }
    }

    /**
     * getItemOrNull yields null for a position with no item, and then nothing happens. Otherwise a
     * ServerConfig3 carries the entry id as text into enterRoom. After that, a tracked event is
     * sent whose last parameter is the 1-based row, so the first row (position 0) sends "1".
     */
    private static final void onItemClick(SearchSheet sheet, BaseRecyclerAdapter baseRecyclerAdapter, View view, int position) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(sheet, "this$0");

        SearchPage.SearchEntry item = (SearchPage.SearchEntry) sheet.adapter.getItemOrNull(position);
        if (item != null) {
            ServerConfig3 config = new ServerConfig3();
            config.setMobile(String.valueOf(item.id));
            RoomManager.getInstance().enterRoom(config);
            TrackedEvent.Builder builder = new TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY==")).addParam(StringDecoder.decode("EQACQz4JAQQTExoaSw==="), StringDecoder.decode("hefSx/bYhvDhl/PDyO/YmO7/iKb2hM7Y=")).addParam(StringDecoder.decode("EQACQz4DHRQEAA==="), String.valueOf(position + 1));
            builder.build().send();
        }
    }

    /**
     * A pull-to-refresh runs the same loadData as the first load. Whatever rows are in the adapter
     * stay visible until a successful response replaces them.
     */
    private static final void onRefreshClick(SearchSheet sheet) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        sheet.loadData();
    }

    /**
     * These public static wrappers let the dispatcher objects made in onViewCreated reach the
     * private handlers. Each one forwards its arguments unchanged.
     */
    public static void dispatchCancelClick(SearchSheet sheet, View view) {
        onCancelClick(sheet, view);
    }

    public static void dispatchConfirmClick(SearchSheet sheet, View view) {
        onConfirmClick(sheet, view);
    }

    public static void dispatchRefresh(SearchSheet sheet) {
        onRefreshClick(sheet);
    }

    public static void dispatchItemClick(SearchSheet sheet, BaseRecyclerAdapter baseRecyclerAdapter, View view, int position) {
        onItemClick(sheet, baseRecyclerAdapter, view, position);
    }

    /**
     * super.onViewCreated runs first, and every view getter used below relies on requireView
     * returning the view inflated by onCreateView. loadData is called last, so the adapter and the
     * refresh listener are already in place when the response comes back.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);
        getTvMoreRoom().setText(Profile24XYPHProfileServiceRouter.getString(R.string.a9c));

        // The two click listeners differ only by the index given to SearchSheetClickListener,
        // which picks the handler they dispatch to.
        getIvClose().setOnClickListener(new SearchSheetClickListener(this, 0));
        getIvMin().setOnClickListener(new SearchSheetClickListener(this, 1));

        // Shift the minimize button down by the status bar height
        ViewGroup.LayoutParams layoutParams = getIvMin().getLayoutParams();
        // The status bar height is added to the current top margin. For example, a 16px margin
        // with a 24px status bar becomes 40px. Because this adds rather than sets, running it
        // again on the same layout params would add the height again.
        if (layoutParams != null && (layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layoutParams;
            lp.topMargin += DensityUtils2.getStatusBarHeight(view.getContext());
        }

        // The layout manager gets the host activity from getActivity() as its context.
        getRecyclerview().setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(getActivity()));
        RecyclerView recyclerView = getRecyclerview();
        BaseRecyclerAdapter baseRecyclerAdapter = this.adapter;
        recyclerView.setAdapter(baseRecyclerAdapter);

        // Item taps and refresh gestures go through dispatcher objects built with this fragment.
        // The numbers passed to them choose which static dispatch method they call.
        baseRecyclerAdapter.setOnItemClickListener(new ListenerDispatcher(this, 5));
        getRefreshLayout().setOnRefreshListener(new RefreshListenerDispatcher(this, 1));

        loadData();
    }
}
