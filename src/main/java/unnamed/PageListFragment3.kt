/*
 * Shows a paged list of ProfileItem cards for the page value taken from its arguments, loading
 * them through CyRoomViewModel and appending more when the adapter asks for them. onViewCreated
 * wires up the RecyclerView, adapter, footer and LiveData observer, and each observed result is
 * checked against the current offset before applyItems merges it. loadedCount is the shared
 * offset: scheduleRefresh and reloadFirstPage reset it to 0, reloadCurrentPage sends it to
 * loadCyRoomList, and applyItems advances it. While active, a PollRunnable is posted on the
 * RecyclerView with a 120 second delay, and it is removed on stop and on view destruction.
 */
package unnamed

import unnamed.ContentAdapter2.ItemClickListener


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.aloparty.app.R
import recoed.whittaker.derived.reduction.LynxKryptonManager
import recoed.whittaker.derived.reduction.ChatInfoManagerService
import unnamed.EventDispatcher2.Message2

class PageListFragment3 : BaseFragment4(), MeetupFragment2, ItemClickListener {

    companion object {
        /**
         * Bundle key under which newInstance stores the page value and from which onCreate reads
         * it.
         */
        val ARG_PAGE: String? = StringDecoder.decode("BhcZXAAzDB8UHAALVz4ZFA===")

        /**
         * Posts a Message2 with code -634 through EventDispatcher2; the view argument is not used.
         */
        fun onFooterClicked(view: View?) {
            postFooterEvent(view)
        }

        private fun postFooterEvent(view: View?) {
            val message = Message2(-634)
            EventDispatcher2.getInstance().post3(message)
        }

        fun newInstance(rankType: Int): PageListFragment3 {
            val fragment = PageListFragment3()
            val args = Bundle()
            args.putInt(ARG_PAGE, rankType)
            fragment.arguments = args

            return fragment
        }
    }

    private val adapter: ProfileCardAdapter by lazy {
        ProfileCardAdapter(activity)
    }
    private val refreshTask: PollRunnable by lazy {
        PollRunnable(this)
    }
    /**
     * Read once in onCreate, defaulting to 0; sent with every list request and compared with
     * result.count in the observer.
     */
    private var page: Int = 0
    /**
     * Number of items received so far, used as the offset of the next request; observed results
     * whose pageSize differs from it are dropped.
     */
    private var loadedCount: Int = 0
    private var active: Boolean = false
    private var viewModel: CyRoomViewModel? = null
    /**
     * Kept across view recreation, so the footer is added to the adapter only once.
     */
    private var footerView: ChatInfoManagerService? = null
    private var recyclerView: RecyclerView? = null

    override fun isActive(): Boolean = active

    fun getRecyclerViewOf(): RecyclerView? = recyclerView

    /**
     * Removing before posting leaves at most one pending refreshTask on this view, even when
     * setActive(true) is called repeatedly.
     */
    private fun scheduleRefresh() {
        loadedCount = 0
        viewModel?.loadCyRoomList(page, 0)
        recyclerView?.removeCallbacks(refreshTask)
        recyclerView?.postDelayed(refreshTask, 120000L)
    }

    /**
     * Only true starts a load; false just clears the flag so that onStart will not repost the
     * refresh.
     */
    override fun setActive(active: Boolean) {
        this.active = active

        if (active) {
            scheduleRefresh()
        }
    }

    override fun onRetryClicked() {
        EventTracker.trackEvent(81)
    }

    fun reloadFirstPage() {
        loadedCount = 0
        viewModel?.loadCyRoomList(page, 0)
    }

    override fun onPositionSelected(position: Int) {}

    /**
     * adapterPosition indexes adapter.items and is cast to ProfileItem; any exception from that
     * lookup or the sends is caught, so the click does nothing. The tracked position is 1-based,
     * so adapterPosition 0 is sent as "1".
     */
    override fun onItemClick(position: Int, adapterPosition: Int) {
        if (!ClickGuard.isFastClick(position)) {
            try {
                val intent = Bundle()
                intent.putInt(MenuViewFragment.KEY_TERTIARY, (adapter.items[adapterPosition] as ProfileItem).itemId)
                val m = Message2(6601)
                m.payload = intent
                EventDispatcher2.getInstance().post3(m)
                TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY=="))
                    .addParam(StringDecoder.decode("EQACQz4JAQQTExoaSw==="), StringDecoder.decode("hdvTy87VQpX6z5HXmA==="))
                    .addParam(StringDecoder.decode("EQACQz4DHRQEAA==="), (adapterPosition + 1).toString())
                    .build()
                    .send()
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            page = arguments!!.getInt(ARG_PAGE, 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuses an already inflated rootView, so onViewCreated may run again on the same
        // RecyclerView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.il, container, false)
        }
        return rootView
    }

    override fun onDestroyView() {
        // Stops the pending refresh while recyclerView still refers to the view it was posted to.
        recyclerView?.removeCallbacks(refreshTask)
        viewModel = null

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        if (active) {
            recyclerView?.postDelayed(refreshTask, 120000L)
        }
    }

    override fun onStop() {
        super.onStop()
        recyclerView?.removeCallbacks(refreshTask)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelHelper.getViewModelWithFlag(this, CyRoomViewModel::class.java, true)
        recyclerView = view.findViewById(R.id.m4)
        adapter.setItemClickListener(this)
        val layoutManager = LynxKryptonManager(activity, 2)
        recyclerView?.layoutManager = layoutManager
        // With a reused rootView the RecyclerView may already have its decoration, and adding it
        // again would stack the spacing.
        if ((recyclerView?.itemDecorationCount ?: 0) <= 0) {
            recyclerView?.addItemDecoration(GridSpacingItemDecoration(2, DensityUtils2.dp(5f), DensityUtils2.dp(2.5f)))
        }
        recyclerView?.adapter = adapter
        // Checked before the assignment below, because afterwards footerView is never null.
        val addFooter = footerView == null
        footerView = footerView ?: ChatInfoManagerService(activity)
        footerView?.setMessageColor(Color.parseColor(StringDecoder.decode("QF0uHCNfWQ===")))
        footerView?.setMessageTextSizePx(15.34f)
        val iconParams = LinearLayout.LayoutParams(DensityUtils2.dp(134f), DensityUtils2.dp(100f)).apply {
            bottomMargin = DensityUtils2.dp(20f)
        }
        footerView?.setIconLayoutParams(iconParams)
        footerView?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        footerView?.setGravity(Gravity.CENTER)
        if (addFooter) {
            adapter.addFooterView(footerView)
        }
        adapter.setLoadMoreEnabled(true)
        adapter.setLoadMoreListener { reloadCurrentPage() }
        viewModel?.bannerState?.observe(
            this@PageListFragment3.viewLifecycleOwner
        ) { result: PostCounters? ->
            if (result != null) {
                // Example: with loadedCount 20 and page 3, only a result with pageSize 20 and
                // count 3 gets through; nothing is applied while page is 0 or less.
                if (result.pageSize != loadedCount || page <= 0 || page != result.count) {
                    return@observe
                }
                if (result.items != null) {
                    applyItems(result.items as List<ProfileItem>, result.pageSize)
                } else {
                    applyItems(ArrayList<ProfileItem>(), result.pageSize)
                }
            } else {
                // A null result is reported to the adapter as a failed load-more.
                adapter.loadMoreFail()
            }
        }
    }

    /**
     * loadOffset is the offset the result was requested with: 0 replaces the list, and any other
     * value appends.
     */
    private fun applyItems(items: List<ProfileItem>, loadOffset: Int) {
        val count = items.size
        val merged = ArrayList<ProfileItem>()
        // Only appended batches are filtered against items already shown.
        if (loadOffset > 0) {
            for (i in 0 until items.size) {
                if (!adapter.getItems().contains(items[i])) {
                    merged.add(items[i])
                }
            }
        } else {
            merged.addAll(items)
        }
        if (loadOffset != loadedCount) {
            return
        }
        // Advances by the unfiltered size: from offset 20, a batch of 20 with 5 duplicates appends
        // 15 but sets loadedCount to 40.
        loadedCount += count
        if (loadOffset == 0) {
            adapter.replaceItems(merged)
        } else {
            adapter.addItems(merged)
        }
        // With no data rows, the footer shows an empty-state icon and text built from a string
        // resource; otherwise it is hidden.
        if (footerView != null && adapter.getDataCount() == 0) {
            var text: SpannableStringBuilder
            val sp: String? =
                Profile24XYPHProfileServiceRouter.getString(R.string.aaf)
            text = SpannableStringBuilder.valueOf(Html.fromHtml(sp))
            val spans = text.getSpans(0, text.length, ImageSpan::class.java)
            if (spans != null) {
                for (imageSpan in spans) {
                    val start = text.getSpanStart(imageSpan)
                    val end = text.getSpanEnd(imageSpan)
                    // Each matching ImageSpan is swapped for a drawable span of 8.67dp by 8.67dp,
                    // and the old span is then removed.
                    if (StringHelper.contains(StringDecoder.decode("DgAfSz4PAAUPBgYAcRERAhcW="), imageSpan.source, true)) {
                        text.replace(
                            start,
                            end,
                            EmojiParser.toImageSpan(
                                R.drawable.ag7,
                                DensityUtils2.dp(8.67f),
                                DensityUtils2.dp(8.67f),
                                R.drawable.ag7
                            )
                        )
                        text.removeSpan(imageSpan)
                    }
                }
            }
            footerView?.showIconWithSpanned(R.drawable.ah4, text)
            footerView?.setOnClickListener(ViewClickListener(17))
        } else {
            footerView?.hide()
        }
        // An empty batch turns load-more off, and any non-empty batch turns it back on.
        if (count == 0) {
            adapter.setHasMore(false)
        } else {
            adapter.setHasMore(true)
        }
    }

    override fun onPageChanged(position: Int) {
    }

    /**
     * Used as the load-more listener, so it requests the next chunk starting at loadedCount.
     */
    override fun reloadCurrentPage() {
        viewModel?.loadCyRoomList(page, loadedCount)
    }
}
