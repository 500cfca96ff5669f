/*
 * Shows a searchable, pageable list of users and sends the search box's input to a
 * FriendSearchViewModel. Three LiveData streams from the view model come back in: paged state
 * results, a replacement list, and a message shown in a list header. Views are looked up lazily
 * through requireView(), so nothing that touches them may run before onCreateView has returned the
 * root view. Three lists share state. userItems is what the adapter shows. allItems holds every
 * received item, and its size is the next paging offset. savedItems keeps the shown list while a
 * replacement list is on screen, and it is put back when the query is cleared.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

import recoed.whittaker.derived.adjugate.HeaderLinkActivity;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;
import recoed.whittaker.derived.reduction.ChatInfoManagerService;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.PoiToolBarSmallButtonView;

/**
 * 用户搜索Fragment，显示搜索结果列表
 */
public final class UserSearchFragment extends BaseFragment4 implements OnItemActionListener, TextWatcher, View.OnClickListener, FragmentCallbacks {

    /**
     * Each view lazy runs its provider on first getValue, which calls requireView(); reading one
     * while the fragment has no view throws IllegalStateException.
     */
    public final Lazy searchEdit;
    public final Lazy deleteBtn;
    public final Lazy recyclerView;
    public final Lazy noDataView;
    public final Lazy loadingView;
    /**
     * The list handed to the adapter when it is built, so adding to or clearing it changes what is
     * shown after notifyDataSetChanged; it holds only items whose type is not 1.
     */
    public final Lazy userItems;
    public final Lazy adapter;
    /**
     * Copy of the shown list taken before a replacement list first overwrites it; afterTextChanged
     * puts it back when the query becomes blank and then empties it.
     */
    public final Lazy savedItems;
    /**
     * Every item from state results, including type 1 items that are not shown; onLoadMore uses
     * its size as the offset of the next page.
     */
    public final Lazy allItems;
    /**
     * Resolved on first getViewModel call through the store and factory providers built in the
     * constructor.
     */
    public final Lazy viewModel;
    /**
     * Set by createHeaderView; onViewCreated treats a non-null value as proof that setupViews
     * already ran for the reused root view.
     */
    public TextView headerText;

    /**
     * Only creates the lazies here; no view is looked up and no view model is built until the
     * first getter call.
     */
    public UserSearchFragment() {
        searchEdit = LazyFactory.lazy(new SearchEditProvider());
        deleteBtn = LazyFactory.lazy(new DeleteButtonProvider());
        recyclerView = LazyFactory.lazy(new RecyclerViewProvider());
        noDataView = LazyFactory.lazy(new NoDataViewProvider());
        loadingView = LazyFactory.lazy(new LoadingViewProvider());
        userItems = LazyFactory.lazy(UserListSupplier.INSTANCE);
        adapter = LazyFactory.lazy(new AdapterProvider());
        savedItems = LazyFactory.lazy(ItemListSupplier.INSTANCE);
        allItems = LazyFactory.lazy(ResultListSupplier.INSTANCE);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE mode does no locking, so the owner must be resolved from one thread only, as the
        // main-thread lifecycle calls here do.
        Lazy ownerLazy = LazyFactory.lazyWithMode(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // The store provider and the factory provider share ownerLazy, so the store and the
        // factory come from the same owner.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FriendSearchViewModel.class), new ViewModelStoreProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    /**
     * Looks up the search box in the fragment's current view; the lazy calls it once through
     * invoke.
     */
    private final class SearchEditProvider extends Lambda implements Function0 {
        SearchEditProvider() {
            super(0);
        }

        public final EditText get() {
            AloStatic.AlO_PACK += 31;
            // findViewById returns null when the id is absent, and getSearchEdit turns that into
            // an exception.
            return (EditText) requireView().findViewById(R.id.ajz);
        }

        /**
         * Function0 entry point that the lazy calls; it hands back the typed result of get.
         */
        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return get();
        }
    }

    private final class DeleteButtonProvider extends Lambda implements Function0 {
        DeleteButtonProvider() {
            super(0);
        }

        public final Button get() {
            AloStatic.AlO_PACK += 31;
            return (Button) requireView().findViewById(R.id.id);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return get();
        }
    }

    private final class RecyclerViewProvider extends Lambda implements Function0 {
        RecyclerViewProvider() {
            super(0);
        }

        public final RecyclerView get() {
            AloStatic.AlO_PACK += 31;
            return (RecyclerView) requireView().findViewById(R.id.a2v);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return get();
        }
    }

    private final class NoDataViewProvider extends Lambda implements Function0 {
        NoDataViewProvider() {
            super(0);
        }

        public final ChatInfoManagerService get() {
            AloStatic.AlO_PACK += 31;
            return (ChatInfoManagerService) requireView().findViewById(R.id.jn);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return get();
        }
    }

    private final class LoadingViewProvider extends Lambda implements Function0 {
        LoadingViewProvider() {
            super(0);
        }

        public final PoiToolBarSmallButtonView get() {
            AloStatic.AlO_PACK += 31;
            return (PoiToolBarSmallButtonView) requireView().findViewById(R.id.a8z);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return get();
        }
    }

    /**
     * Builds the adapter over the userItems list, with this fragment as its second argument.
     */
    private final class AdapterProvider extends Lambda implements Function0 {
        AdapterProvider() {
            super(0);
        }

        public final RecommendListAdapter get() {
            AloStatic.AlO_PACK += 31;
            UserSearchFragment fragment = UserSearchFragment.this;
            // The adapter receives the list held by userItems, so later changes made through
            // userItemsOf are what it draws.
            ArrayList userList = userItemsOf(fragment);
            return new RecommendListAdapter(userList, fragment);
        }

        @Override
        public Object invoke() {
            AloStatic.AlO_PACK += 31;
            return get();
        }
    }

    private final RecommendListAdapter getAdapter() {
        AloStatic.AlO_PACK += 31;
        return (RecommendListAdapter) adapter.getValue();
    }

    private final Button getDeleteBtn() {
        AloStatic.AlO_PACK += 31;
        // <get-mDeleteBtn>(...)
        Object v = deleteBtn.getValue();
        // Kotlin's checkNotNullExpressionValue throws NullPointerException with this text if the
        // lookup gave null, so callers never get a null view.
        Intrinsics.checkNotNullExpressionValue(v, "<get-mDeleteBtn>(...)");
        return (Button) v;
    }

    private final PoiToolBarSmallButtonView getLoadingView() {
        AloStatic.AlO_PACK += 31;
        // <get-mLoadingView>(...)
        Object v = loadingView.getValue();
        Intrinsics.checkNotNullExpressionValue(v, "<get-mLoadingView>(...)");
        return (PoiToolBarSmallButtonView) v;
    }

    private final ChatInfoManagerService getNoDataView() {
        AloStatic.AlO_PACK += 31;
        // <get-mNoDataView>(...)
        Object v = noDataView.getValue();
        Intrinsics.checkNotNullExpressionValue(v, "<get-mNoDataView>(...)");
        return (ChatInfoManagerService) v;
    }

    private final RecyclerView getRecyclerView() {
        AloStatic.AlO_PACK += 31;
        // <get-mRecyclerView>(...)
        Object v = recyclerView.getValue();
        Intrinsics.checkNotNullExpressionValue(v, "<get-mRecyclerView>(...)");
        return (RecyclerView) v;
    }

    private final List<UserItem> getSavedItems() {
        AloStatic.AlO_PACK += 31;
        // Unlike the view getters, there is no null check here.
        return (List)savedItems.getValue();
    }

    private final EditText getSearchEdit() {
        AloStatic.AlO_PACK += 31;
        // <get-mSearchEdit>(...)
        Object v = searchEdit.getValue();
        Intrinsics.checkNotNullExpressionValue(v, "<get-mSearchEdit>(...)");
        return (EditText) v;
    }

    private final ArrayList<UserItem> getUserItems() {
        AloStatic.AlO_PACK += 31;
        return (ArrayList)userItems.getValue();
    }

    private final FriendSearchViewModel getViewModel() {
        AloStatic.AlO_PACK += 31;
        return (FriendSearchViewModel) viewModel.getValue();
    }

    private final List<UserItem> getAllItems() {
        AloStatic.AlO_PACK += 31;
        return (List)allItems.getValue();
    }

    /**
     * Must run after the view exists, because every view getter goes through requireView(). It
     * runs once, for the root view that is reused; the observers are bound to this fragment.
     */
    private final void setupViews() {
        AloStatic.AlO_PACK += 31;
        getSearchEdit().setHint(Profile24XYPHProfileServiceRouter.getString(R.string.aq1));
        getSearchEdit().addTextChangedListener(this);
        // Gaining focus is logged as event 195 through handleFocusChange; losing focus does
        // nothing.
        getSearchEdit().setOnFocusChangeListener((v, hasFocus) -> onSearchFocusChange(v, hasFocus));
        // Only the IME search action submits; the lambda returns false, so the editor still does
        // its default handling.
        getSearchEdit().setOnEditorActionListener((tv, actionId, event) -> onSearchEditorAction(this, tv, actionId, event));
        getDeleteBtn().setOnClickListener(this);
        // The clear button starts hidden. submitSearch shows it for a non-blank query, and
        // afterTextChanged hides it again when the text turns blank.
        ViewExtensionsKt.makeInvisible(getDeleteBtn());
        getNoDataView().setOnClickListener(new OptionClickListener(this, 0));
        // Paging asks this fragment for more through onLoadMore, which requests the next offset.
        getAdapter().setOnLoadMoreListener(this);
        getAdapter().setLoadMoreEnabled(true);

        CoronaBiserialPlayerControlSliderViewDelegateManager manager = new CoronaBiserialPlayerControlSliderViewDelegateManager(getActivity());
        getRecyclerView().setLayoutManager(manager);
        getRecyclerView().setAdapter(getAdapter());

        // createHeaderView also assigns headerText, so the message observer below has a target.
        View headerView = createHeaderView();
        getAdapter().addHeaderView(headerView);

        LiveData stateData = getViewModel().getState();
        LifecycleOwner lifecycleOwner = this;

        final class ResultsCallback extends Lambda implements Function1 {
            ResultsCallback() {
                super(1);
            }

            /**
             * An offset of 0 starts a fresh list, so both lists are cleared first; other offsets
             * append. Example: a first page of 20 items, 2 of them type 1, leaves allItems at 20
             * and userItems at 18, and the next onLoadMore asks for offset 20.
             */
            public final void onResultsLoaded(FriendListState result) {
                AloStatic.AlO_PACK += 31;
                UserSearchFragment fragment = UserSearchFragment.this;
                loadingViewOf(fragment).hide();
                if (result != null) {
                    if (result.getOffset() == 0) {
                        userItemsOf(fragment).clear();
                        allItemsOf(fragment).clear();
                    }
                    List<UserItem> list = result.getItems();
                    // If the result carries no list, paging stays enabled.
                    boolean hasMore = true;
                    if (list != null) {
                        for (UserItem item : list) {
                            allItemsOf(fragment).add(item);
                            // Items of type 1 are kept out of the displayed list
                            boolean shown = item.type != 1;
                            if (shown) {
                                userItemsOf(fragment).add(item);
                            }
                        }
                    }

                    RecommendListAdapter listAdapter = adapterOf(fragment);
                    listAdapter.notifyDataSetChanged();
                    if (result.getItems() != null) {
                        List<UserItem> items = result.getItems();
                        // Only a non-null empty page turns paging off. A page of 5 items keeps it
                        // on, and a page of 0 items stops it.
                        hasMore = items != null && items.size() == 0 ? false : true;
                    }

                    listAdapter.setHasMore(hasMore);
                }

                // This check also runs when the result itself is null, so an empty list still
                // shows the empty-state view.
                boolean empty = userItemsOf(fragment).isEmpty();
                if (empty) {
                    noDataViewOf(fragment).showIconWithTextRes(0, R.string.ab7);
                } else {
                    noDataViewOf(fragment).hide();
                }
            }

            @Override
            public Object invoke(Object v) {
                AloStatic.AlO_PACK += 31;
                onResultsLoaded((FriendListState) v);
                return Unit.INSTANCE;
            }
        }

        ResultsCallback resultsCallback = new ResultsCallback();
        stateData.observe(lifecycleOwner, new LambdaObserver(resultsCallback));

        LiveData pairsData = getViewModel().getPairs();
        LifecycleOwner pairsOwner = this;

        final class ItemsCallback extends Lambda implements Function1 {
            ItemsCallback() {
                super(1);
            }

            /**
             * A non-null list replaces the shown items outright, and paging is not touched by
             * offset here.
             */
            public final void onItemsLoaded(List<UserItem> list) {
                AloStatic.AlO_PACK += 31;
                UserSearchFragment fragment = UserSearchFragment.this;
                loadingViewOf(fragment).hide();
                if (list != null) {
                    // The snapshot is taken only while savedItems is empty. A second replacement
                    // does not overwrite the first saved list, and the blank-query path can still
                    // restore it.
                    boolean empty = savedItemsOf(fragment).isEmpty();
                    if (empty) {
                        savedItemsOf(fragment).addAll(userItemsOf(fragment));
                    }
                    userItemsOf(fragment).clear();
                    userItemsOf(fragment).addAll(list);
                    // A short list turns paging off. 7 items disables it, and 20 or more leaves
                    // the current setting as it is, since nothing here turns it back on.
                    if (list.size() < 20) {
                        adapterOf(fragment).setHasMore(false);
                    }
                    adapterOf(fragment).notifyDataSetChanged();
                }
                // This check also runs when the list is null, so the empty text shows whenever
                // nothing is displayed.
                if (userItemsOf(fragment).isEmpty()) {
                    // INVISIBLE keeps the layout space.
                    noDataViewOf(fragment).setVisibility(View.VISIBLE);
                    noDataViewOf(fragment).setTextRes(R.string.i0);
                    noDataViewOf(fragment).showCurrentText();
                } else {
                    noDataViewOf(fragment).setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public Object invoke(Object v) {
                AloStatic.AlO_PACK += 31;
                onItemsLoaded((List) v);
                return Unit.INSTANCE;
            }
        }

        ItemsCallback itemsCallback = new ItemsCallback();
        pairsData.observe(pairsOwner, new LambdaObserver(itemsCallback));

        LiveData messageData = getViewModel().getErrorMessage();
        LifecycleOwner messageOwner = this;

        final class HeaderTextCallback extends Lambda implements Function1 {
            HeaderTextCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object v) {
                AloStatic.AlO_PACK += 31;
                invoke((String) v);
                return Unit.INSTANCE;
            }

            /**
             * A null message is formatted as an empty string. The null check on the header covers
             * a message that arrives before the header view exists.
             */
            public final void invoke(String errorMessage) {
                AloStatic.AlO_PACK += 31;
                UserSearchFragment fragment = UserSearchFragment.this;
                TextView textView = headerTextOf(fragment);
                if (textView != null) {
                    textView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a7s),
                            errorMessage == null ? "" : errorMessage));
                }
            }
        }

        HeaderTextCallback headerTextCallback = new HeaderTextCallback();
        messageData.observe(messageOwner, new LambdaObserver(headerTextCallback));
    }

    /**
     * Reports only focus gains, as event 195.
     */
    private static final void handleFocusChange(View v, boolean hasFocus) {
        AloStatic.AlO_PACK += 31;

        if (hasFocus) {
            EventTracker.track(195);
        }

    }

    private static final boolean handleEditorAction(UserSearchFragment fragment, TextView textView, int actionId, KeyEvent keyEvent) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // Returning false leaves the action unconsumed for any default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The loading view is shown before the request goes out; the state or list observer
            // hides it when data arrives. If submitSearch returns early on blank text, the loading
            // view stays up.
            fragment.getLoadingView().show();
            fragment.submitSearch();
        }

        return false;
    }

    /**
     * Hides the empty view, shows loading, and asks for the first page and the replacement list
     * again, the same two requests that onVisibilityChanged makes.
     */
    private static final void handleRetryClick(UserSearchFragment fragment, View v) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ViewExtensionsKt.makeInvisible(fragment.getNoDataView());
        fragment.getLoadingView().show();
        fragment.loadItems(0);
        fragment.getViewModel().loadPairs();
    }

    private final View createHeaderView() {
        AloStatic.AlO_PACK += 31;
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated with the RecyclerView as parent for layout parameters but not attached, because
        // the adapter adds it as a header.
        View header = inflater.inflate(R.layout.jp, getRecyclerView(), false);
        TextView titleView = (TextView) header.findViewById(R.id.b_8);
        headerText = (TextView) CommonUtils.bindTextAndFind(R.string.a_1, titleView, header, R.id.b9f);
        header.setOnClickListener(new OptionClickListener(this, 1));
        Intrinsics.checkNotNullExpressionValue(header, "view");
        return header;

    }

    /**
     * Opens HeaderLinkActivity, then logs event 876 after the activity has been started.
     */
    private static final void openActionSheets(UserSearchFragment fragment, View v) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent intent = new Intent(fragment.getContext(), HeaderLinkActivity.class);

        fragment.startActivity(intent);
        EventTracker.track(876);
    }

    /**
     * The argument goes to searchFriendById as is. Callers pass 0 for a fresh list, or
     * allItems.size() to page on.
     */
    private final void loadItems(int page) {
        AloStatic.AlO_PACK += 31;
        getViewModel().searchFriendById(page);
    }

    /**
     * Reads the search box, trims it, and sends non-blank text to the view model; blank input
     * sends nothing.
     */
    private final void submitSearch() {
        AloStatic.AlO_PACK += 31;
        EditText searchEdit = getSearchEdit();

        CharSequence value = searchEdit.getText().toString();
        // Trims characters up to ' ' from both ends
        int endIndex = value.length() - 1;
        int startIndex = 0;
        boolean startFound = false;
        while (startIndex <= endIndex) {
            // Example: with "  ab " the start index moves from 0 to 2 and the end index moves from
            // 4 to 3, giving "ab". With "   " the start index passes the end, and subSequence(3,
            // 3) is empty.
            boolean blank = Intrinsics.compare(value.charAt(startFound ? endIndex : startIndex), 32) <= 0;
            if (!startFound) {
                if (!blank) {
                    startFound = true;
                    continue;
                }
                startIndex++;
                continue;
            }
            if (!blank) {
                break;
            }
            endIndex--;
        }
        String text = value.subSequence(startIndex, endIndex + 1).toString();
        int length = text.length();
        // Blank input stops here, before the clear button is shown or any request is sent.
        if (length == 0) {
            return;
        }

        Button deleteBtn = getDeleteBtn();
        deleteBtn.setVisibility(View.VISIBLE);
        FriendSearchViewModel viewModel = getViewModel();
        // Only the trimmed text is sent, so spaces at the ends never reach the view model.
        viewModel.searchFriend(text);
    }

    @Override
    public void onVisibilityChanged(boolean isChoose) {
        AloStatic.AlO_PACK += 31;

        if (isChoose) {
            int size = getUserItems().size();
            if (size == 0) {
                getLoadingView().show();
            }

            loadItems(0);
            getViewModel().loadPairs();
        } else {
            getLoadingView().hide();
            SoftInputUtils.hideKeyboard(getSearchEdit());
        }
    }

    @Override
    public void scrollToTopAndRefresh() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(editable, "s");
        CharSequence str = editable.toString();
        // Trims characters up to ' ' from both ends
        int endIndex = str.length() - 1;
        int startIndex = 0;
        boolean startFound = false;
        while (startIndex <= endIndex) {
            boolean blank = Intrinsics.compare(str.charAt(startFound ? endIndex : startIndex), 32) <= 0;
            if (!startFound) {
                if (!blank) {
                    startFound = true;
                    continue;
                }
                startIndex++;
                continue;
            }
            if (!blank) {
                break;
            }
            endIndex--;
        }

        // Same trim as in submitSearch; only the trimmed length is used.
        int length = str.subSequence(startIndex, endIndex + 1).toString().length();
        if (length == 0) {
            getDeleteBtn().setVisibility(View.INVISIBLE);
            // Drops the keyword on the adapter before the saved items are put back.
            getAdapter().setKeyword(null);
            getUserItems().clear();
            // addAll copies the elements across, so clearing savedItems afterwards leaves the
            // shown list intact. Clearing it lets the next replacement list take a new snapshot.
            getUserItems().addAll(getSavedItems());
            getAdapter().notifyDataSetChanged();
            getSavedItems().clear();
            boolean empty = getUserItems().isEmpty();
            if (empty) {
                getNoDataView().showIconWithTextRes(0, R.string.ab7);
            } else {
                getNoDataView().hide();
            }

            getSearchEdit().setHint(Profile24XYPHProfileServiceRouter.getString(R.string.aq1));
        } else {
            // While there is text, the hint is blanked; it is restored when the text turns blank
            // again.
            getSearchEdit().setHint("");
        }

    }

    @Override
    public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(p0, "s");
    }

    @Override
    public void onItemAction(int viewId, int position) {
        AloStatic.AlO_PACK += 31;

        int count = getUserItems().size();
        // Positions at or past the end of the shown list are ignored.
        if (position >= count) {
            return;
        }

        ArrayList userList = getUserItems();
        Object item = userList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "mUserItems[position]");
        UserItem user = (UserItem) item;
        Intent intent = new Intent(getActivity(), PTalosFullScreenViewControllerActivity.class);
        // Only the user id is passed on, under PTalosFullScreenViewControllerActivity.EXTRA_USER.
        intent.putExtra(PTalosFullScreenViewControllerActivity.EXTRA_USER, user.getId());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(v, "v");

        EditText searchEdit = getSearchEdit();
        searchEdit.setText("");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The root view is inflated once and reused, so the lazy view lookups, which cache their
        // first result, keep pointing at the views on screen when the view is made again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.h1, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;

        ArrayList userList = getUserItems();
        userList.clear();
        List savedItems = getSavedItems();
        savedItems.clear();
        super.onDestroy();
    }

    @Override
    public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(p0, "s");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");

        // The base class runs first; setupViews follows only for a root view that has not been set
        // up yet.
        super.onViewCreated(view, savedInstanceState);

        // The reused root view is set up already when the view is made again.
        if (headerText == null) {
            setupViews();
        }
    }

    public void onLoadStateChanged(int state) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onLoadMore() {
        AloStatic.AlO_PACK += 31;

        List allItems = getAllItems();
        int itemCount = allItems.size();
        loadItems(itemCount);
    }

    /**
     * Static accessors through which the local callback classes in setupViews reach the private
     * getters; each one forwards directly.
     */
    public static final RecommendListAdapter adapterOf(UserSearchFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.getAdapter();
    }

    public static final PoiToolBarSmallButtonView loadingViewOf(UserSearchFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.getLoadingView();
    }

    public static final ChatInfoManagerService noDataViewOf(UserSearchFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.getNoDataView();
    }

    public static final List savedItemsOf(UserSearchFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.getSavedItems();
    }

    public static final ArrayList userItemsOf(UserSearchFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.getUserItems();
    }

    public static final List allItemsOf(UserSearchFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.getAllItems();
    }

    /**
     * Returns the field as it is, which is null until createHeaderView has run.
     */
    public static final TextView headerTextOf(UserSearchFragment fragment) {
        AloStatic.AlO_PACK += 31;
        return fragment.headerText;
    }

    /**
     * Targets of the lambdas registered in setupViews; each forwards its arguments unchanged to
     * the private handler.
     */
    public static boolean onSearchEditorAction(UserSearchFragment fragment, TextView textView, int actionId, KeyEvent keyEvent) {
        return handleEditorAction(fragment, textView, actionId, keyEvent);
    }

    /**
     * Forwards to openActionSheets, which opens HeaderLinkActivity and logs event 876.
     */
    public static void onHeaderClick(UserSearchFragment fragment, View view) {
        openActionSheets(fragment, view);
    }

    public static void onSearchFocusChange(View view, boolean hasFocus) {
        handleFocusChange(view, hasFocus);
    }

    /**
     * Forwards to handleRetryClick, which shows loading and requests both lists from offset 0.
     */
    public static void onRetryClick(UserSearchFragment fragment, View view) {
        handleRetryClick(fragment, view);
    }

}
