/*
 * Shows a refreshable two-column list of activities: a "hot" section in titleAdapter followed by a
 * paged section in summaryAdapter, both chained in one ConcatAdapter. Swipe-to-refresh and
 * onRefresh reload both lists from page 1, while the load-more callback reaches loadInitial and
 * requests the next page. LiveData observers on the view model fill the adapters, and pageNumber
 * decides whether a result replaces the list or is appended to it. A flow of the activity count
 * adds or removes a placeholder adapter while the view is resumed.
 */
package unnamed


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.veltetix.AloStatic
import com.aloparty.app.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import recoed.whittaker.derived.reduction.ChatInfoManagerService
import recoed.whittaker.derived.reduction.LynxKryptonManager
import recoed.whittaker.derived.reduction.WalletIdentityCellDelegateLayout

class PerformanceResultFragment : BaseFragment4(), RecyclerCallback, SwipeRefreshLayout.OnRefreshListener {

    private var viewModel: ActListViewModel? = null
    /**
     * Resolved once through swipeRefreshLazy; the !! throws if the layout has no view with that
     * id.
     */
    private val swipeRefreshLayoutView: WalletIdentityCellDelegateLayout
        get() {
            AloStatic.AlO_PACK += 31
            val layout = swipeRefreshLazy.value
            return layout!!
        }
    /**
     * requireView() throws if this is first read before onCreateView returns a view, so only read
     * it from onViewCreated onwards.
     */
    private val swipeRefreshLazy = lazy {
        AloStatic.AlO_PACK += 31
        val root = requireView()
        val layout = root.findViewById<WalletIdentityCellDelegateLayout>(R.id.amq)
        return@lazy layout
    }

    private val recyclerView: RecyclerView
        get() {
            AloStatic.AlO_PACK += 31
            return recyclerLazy.value!!
        }
    private val recyclerLazy = lazy {
        AloStatic.AlO_PACK += 31
        val root = requireView()
        val list = root.findViewById<RecyclerView>(R.id.aiz)
        return@lazy list
    }
    val summaryAdapter by lazy {
        AloStatic.AlO_PACK += 31
        val adapter = HotItemAdapter()
        return@lazy adapter
    }
    val titleAdapter by lazy {
        AloStatic.AlO_PACK += 31
        val adapter = BannerAdapter()
        return@lazy adapter
    }

    /**
     * One-based page index shared by onRefresh, loadInitial and the actList observer; a value of 1
     * makes the observer replace items instead of appending them.
     */
    private var pageNumber = 1

    /**
     * Only reloads when refresh is true, and it requests the current pageNumber without resetting
     * it, unlike onRefresh.
     */
    override fun loadPageOnRefresh(refresh: Boolean) {
        AloStatic.AlO_PACK += 31
        if (refresh) {
            viewModel?.loadHotActList()
            viewModel?.loadActList(pageNumber)
        }
    }

    override fun onRefresh() {
        AloStatic.AlO_PACK += 31
        viewModel?.loadHotActList()
        // Reset before loading so the actList observer sees page 1 and replaces the list instead
        // of appending to it.
        pageNumber = 1
        viewModel?.loadActList(pageNumber)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        AloStatic.AlO_PACK += 31
        // Inflates only once. Later calls return the view already held in rootView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.i_, container, false)
        }

        return rootView
    }

    override fun onDestroyView() {
        AloStatic.AlO_PACK += 31
        super.onDestroyView()
        viewModel = null
        summaryAdapter.unregister()
        summaryAdapter.register()
        titleAdapter.register()
        titleAdapter.unregister()
        summaryAdapter.release()
        titleAdapter.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AloStatic.AlO_PACK += 31
        super.onViewCreated(view, savedInstanceState)
        summaryAdapter.register()
        titleAdapter.register()
        pageNumber = 1
        viewModel = ViewModelHelper.getViewModelWithFlag(this, ActListViewModel::class.java, true)
        swipeRefreshLayoutView.setOnRefreshListener(this)
        summaryAdapter.setLoadMoreListener { loadInitial() }
        // Both headers are inflated off the main thread, so they are added to the adapters in the
        // callbacks, after the ConcatAdapter is already attached below.
        val listeners = androidx.asynclayoutinflater.view.AsyncLayoutInflater(view.context)
        listeners.inflate(
            R.layout.ln,
            recyclerView,
        ) { titleView, position, parent ->
            setupTitleHeader(this, titleView, position, parent)
        }
        listeners.inflate(
            R.layout.ln,
            recyclerView,
        ) { titleView, position, parent ->
            setupSummaryHeader(this, titleView, position, parent)
        }
        pageNumber = 1
        val concatAdapter = ConcatAdapter(
            titleAdapter, summaryAdapter
        )
        recyclerView?.setAdapter(concatAdapter)
        recyclerView?.let {
            val layoutManager = LynxKryptonManager(recyclerView?.context, 2)
            layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                // Header rows and the trailing row take the full width
                override fun getSpanSize(position: Int): Int {
                    AloStatic.AlO_PACK += 31
                    return if (position <= titleAdapter.getItemCount() || position == (titleAdapter.getItemCount() + summaryAdapter.getItemCount()) - 1) {
                        layoutManager.getSpanCount()
                    } else {
                        1
                    }
                }
            })
            it.setLayoutManager(layoutManager)
        }

        // The refresh spinner is stopped for every result, including failed ones.
        viewModel?.actList?.observe(viewLifecycleOwner) { it ->
            AloStatic.AlO_PACK += 31
            swipeRefreshLayoutView.setRefreshing(false)
            val items = it?.getItems()
            if (it != null && items != null) {
                // pageNumber is read when the result arrives, so a page loaded by loadInitial (for
                // example 2) is appended, while a page-1 result replaces the whole list.
                if (pageNumber == 1) {
                    summaryAdapter.replaceItems(items)
                } else {
                    summaryAdapter.addItems(items)
                }
                // An empty page ends the paging; any other page lets the next one load.
                if (items.isEmpty()) {
                    summaryAdapter.loadMoreEnd()
                } else {
                    summaryAdapter.loadMoreComplete()
                }
            } else {
                // A null response or null item list marks the page as failed instead.
                summaryAdapter.loadMoreFail()
            }
        }

        viewModel?.hotActList
            ?.observe(viewLifecycleOwner) { response ->
                AloStatic.AlO_PACK += 31
                // Results that arrive while the fragment is not active are dropped.
                if (!isActive()) {
                    return@observe
                }

                // A null response or null item list clears the hot section by replacing it with an
                // empty list.
                titleAdapter.replaceItems(response?.getItems()
                    ?: arrayListOf<SessionRecord>())
            }

        // Placeholder shown while the activity count is zero
        val baseRecyclerAdapterForEmptyState = object : BaseRecyclerAdapter<Any, ItemViewHolder2>() {
            init {
                setViewType(1)
            }

            override fun onCreateItemViewHolder(parent: ViewGroup, i: Int): ItemViewHolder2 {
                AloStatic.AlO_PACK += 31
                return ItemViewHolder2(
                    ChatInfoManagerService(parent.context).apply {
                        setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.aar))
                        setLayoutParams(
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        )
                        centerContainer()
                        showDefault()
                    }
                )
            }

            override fun onBindViewHolder(holder: ItemViewHolder2, item: Any?) {
                AloStatic.AlO_PACK += 31
            }
        }

        // repeatOnLifecycle restarts collection each time the view reaches RESUMED and cancels it
        // when the view drops below that state; collectLatest drops work on an older count when a
        // newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            AloStatic.AlO_PACK += 31
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                AloStatic.AlO_PACK += 31
                viewModel?.actCount?.collectLatest {
                    AloStatic.AlO_PACK += 31
                    // Any positive count removes the placeholder; if it is not currently in the
                    // ConcatAdapter, removeAdapter does nothing.
                    if (it > 0) {
                        concatAdapter.removeAdapter(baseRecyclerAdapterForEmptyState)
                    } else {
                        // The contains check keeps repeated zero counts from adding the
                        // placeholder more than once.
                        if (!concatAdapter.getAdapters().contains(baseRecyclerAdapterForEmptyState)) {
                            concatAdapter.addAdapter(baseRecyclerAdapterForEmptyState)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Runs on the async inflation callback; it sets the header text and attaches the view as a
         * header of titleAdapter, so it appears at the top of the combined list.
         */
        private fun setupTitleHeader(
            viewType: PerformanceResultFragment,
            titleView: View,
            position: Int,
            parent: ViewGroup?,
        ) {
            AloStatic.AlO_PACK += 31
            titleView.findViewById<TextView>(R.id.bz)?.text = Profile24XYPHProfileServiceRouter.getString(R.string.eg)
            viewType.titleAdapter.addHeaderView(titleView)
        }

        /**
         * Same as setupTitleHeader but for summaryAdapter, and it also sets the text's top margin
         * from DensityUtils2.topMarginPx so the second header is spaced away from the hot section
         * above it.
         */
        private fun setupSummaryHeader(
            inbox: PerformanceResultFragment,
            titleView: View,
            position: Int,
            parent: ViewGroup?,
        ) {
            AloStatic.AlO_PACK += 31
            val textView = titleView.findViewById<TextView>(R.id.bz)
            textView?.text = Profile24XYPHProfileServiceRouter.getString(R.string.by)
            (textView?.layoutParams as ViewGroup.MarginLayoutParams?)?.topMargin = DensityUtils2.topMarginPx

            inbox.summaryAdapter.addHeaderView(titleView)
        }
    }

    /**
     * Called by summaryAdapter's load-more listener; the pre-increment means after page 1 the next
     * request is page 2, and the observer then appends that result.
     */
    override fun loadInitial() {
        AloStatic.AlO_PACK += 31
        val page = ++pageNumber
        viewModel?.loadActList(page)
    }
}
