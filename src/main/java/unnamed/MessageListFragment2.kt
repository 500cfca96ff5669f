package unnamed

import unnamed.ContentAdapter2.ItemClickListener

import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.reduction.ChatInfoManagerService
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager
import recoed.whittaker.derived.reduction.LynxKryptonManager

/**
 * Fragment that shows a paged list whose adapter and layout are chosen by listType. Pages are
 * requested from the view model with the current offset, and results come back through the
 * roomLiveData observer set up in onViewCreated.
 */
class MessageListFragment2 : BaseFragment4(), FragmentCallbacks, BaseRecyclerAdapter.OnItemClickListener {

    /**
     * Resolved from requireView(), so it must first be read after onCreateView has returned a
     * view; onViewCreated is the first place that reads it.
     */
    private val recyclerViewLazy: Lazy<RecyclerView> = lazy {
        AloStatic.AlO_PACK += 31;
        requireView().findViewById<RecyclerView>(R.id.m4)
    }
    private val recyclerView by recyclerViewLazy
    private var adapter: BaseRecyclerAdapter<Any, *>? = null
    /**
     * Number of items received so far, which is also the offset sent with the next request. 0
     * means the first page. It is reset in onCreateView and resetPaging, and advanced in the
     * observer.
     */
    private var offset = 0
    private var listType = 0
    private var footerView: ChatInfoManagerService? = null
    private var viewModel: TabBarNewDelegateViewModel? = null
    private var visibleToUser: Boolean = false
    /**
     * elapsedRealtime stamp of the last time a first page (pageSize 0) was applied to the adapter.
     */
    private var lastLoadTime: Long = 0L

    private fun reloadIfStale() {
        AloStatic.AlO_PACK += 31
        // Reloads when nothing has been loaded yet, or when more than 120,000 ms (two minutes)
        // have passed since the last first page. For example, offset 40 with a last load 90 s ago
        // does not reload.
        if (offset <= 0 || SystemClock.elapsedRealtime() - lastLoadTime > 120_000L) {
            resetPaging()
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        AloStatic.AlO_PACK += 31
        visibleToUser = visible
        // Refresh runs only when the base class reports the fragment active and it is also
        // visible.
        if (isActive && visibleToUser) {
            reloadIfStale()
        }
    }

    override fun onBecomeVisible() {
        AloStatic.AlO_PACK += 31
        Analytics.track(81)
    }

    fun getFirstVisiblePosition(): Int {
        AloStatic.AlO_PACK += 31
        // Returns 0 while inactive instead of touching the list. Otherwise the layout manager is
        // cast to LinearLayoutManager.
        if (!isActive) {
            return 0
        }
        return if (recyclerView != null) (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() else 0
    }

    fun resetPaging() {
        AloStatic.AlO_PACK += 31
        offset = 0
        // Only sends the request. The adapter's data is replaced later, when the observer receives
        // the matching response with pageSize 0.
        viewModel?.getRecommendRoom(listType, offset)
    }

    fun onTabChanged(type: Int) {
        AloStatic.AlO_PACK += 31
    }

    override fun onItemClick(listAdapter: BaseRecyclerAdapter<*, *>?, view: View?, index: Int) {
        AloStatic.AlO_PACK += 31;
        // Clicks at an index equal to or beyond the data count are ignored.
        if (adapter!!.getDataCount() > index) {
            val item = adapter!!.getData()[index] as ProfileItem
            // For items that need loading, a dialog stays up until the callback passed to
            // gotoRoomAndOpenLdoGame dismisses it. The id falls back to 0 when the detail or its
            // id is null.
            if (item.requiresLoading()) {
                showDialog()
                viewModel?.gotoRoomAndOpenLdoGame(requireContext(), item.getDetail()?.getId() ?: 0) {
                    AloStatic.AlO_PACK += 31
                    dismissDialog()
                }
            } else {
                // Label chosen by listType 0–3; any other type gives an empty string.
                val source = when (listType) {
                    0 -> StringCodec.defaultString("hdvTy87Vif7JmvnpA4bz3Yr4xQ===")
                    1 -> StringCodec.defaultString("hdvTy87Vif7JmvnpA4XK1Ibg5g===")
                    2 -> StringCodec.defaultString("hdvTy87Vif7JmvnpA4f60orVyw===")
                    3 -> StringCodec.defaultString("hdvTy87Vif7JmvnpA4XI8Iva2snvxQ===")
                    else -> ""
                }
                // Levels 1, 2, 3, 8 and 9 map to positions 3–7; any other level uses the item's
                // rank. For example, level 8 gives 6, and level 5 with rank 2 gives 2.
                val position = when (item.getLevel()) {
                    1 -> 3
                    2 -> 4
                    3 -> 5
                    8 -> 6
                    9 -> 7
                    else -> item.getRank()
                }
                // Positions 1–7 each select a label; anything else is sent as an empty string.
                val valid: String = when (position) {
                    1 -> StringCodec.defaultString("heXPy/Xd=")
                    2 -> StringCodec.defaultString("h9XJy+7n=")
                    3 -> StringCodec.defaultString("UV6KrNg==")
                    4 -> StringCodec.defaultString("h9LNyfXXifjwlfjl=")
                    5 -> StringCodec.defaultString("KDs7=")
                    6 -> StringCodec.defaultString("htDuy+vEidjAl8j2=")
                    7 -> StringCodec.defaultString("hdvWy+vEi8jalPj4yMnRld/g=")
                    else -> ""
                }
                // The event carries the source label, the 1-based list position (index 0 is sent
                // as "1") and the position label.
                TrackedEvent.Builder(StringCodec.defaultString("Ah8dcRMDAB0+FxoNXAAeEwY==")).addParam(
                    StringCodec.defaultString("EQACQz4JAQQTExoaSw==="),
                    source
                ).addParam(
                    StringCodec.defaultString("EQACQz4DHRQEAA==="),
                    (index + 1).toString() + ""
                ).addParam(
                    StringCodec.defaultString("EQACQz4YFgAE="),
                    valid
                ).build().send()
                // Fast-click check is keyed by the view id, or 0 when the view is null. A rapid
                // repeat skips only the message post; the tracking event above is still sent.
                if (!ClickGuard.isFastClick(view?.id ?: 0)) {
                    try {
                        val b = Bundle()
                        b.putInt(MenuViewFragment.KEY_TERTIARY, item.itemId)
                        // Message 6601 carries the item's itemId under KEY_TERTIARY. Any exception
                        // while posting is swallowed.
                        val message2 =
                            EventDispatcher2.Message2(6601)
                        message2.payload = b
                        EventDispatcher2.getInstance().post3(message2)
                    } catch (w: Exception) {
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        AloStatic.AlO_PACK += 31
        // Offset is reset on every view creation, even when the cached rootView is reused.
        offset = 0
        // rootView is kept across view recreation, so the layout is inflated only once.
        if (rootView == null) {
            rootView =
                inflater.inflate(R.layout.il, container, false)
        }
        return rootView
    }

    override fun onDestroyView() {
        AloStatic.AlO_PACK += 31
        super.onDestroyView()
        // With viewModel null, later calls such as onLoadMore or resetPaging do nothing through
        // the ?. operator.
        viewModel = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AloStatic.AlO_PACK += 31
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelHelper.getViewModelWithFlag(
            this@MessageListFragment2,
            TabBarNewDelegateViewModel::class.java,
            true
        )
        if (arguments != null) {
            // listType must be read before the adapter and layout manager are chosen below.
            listType = requireArguments().getInt(ARG_LIST_TYPE)
        }
        // Type 0 uses ProfileCardAdapter with a two-argument LynxKryptonManager; every other type
        // uses ProfileItemAdapter2.
        if (listType == 0) {
            adapter = ProfileCardAdapter(activity)
            adapter!!.setOnItemClickListener(this)
            val layoutManager = LynxKryptonManager(activity, 2)
            recyclerView.layoutManager = layoutManager
        } else {
            adapter = ProfileItemAdapter2(activity)
            adapter!!.setOnItemClickListener(this)
            val layoutManager1 =
                CoronaBiserialPlayerControlSliderViewDelegateManager(activity)
            recyclerView.layoutManager = layoutManager1
        }
        recyclerView.adapter = adapter
        footerView = ChatInfoManagerService(activity)
        footerView!!.setPadding(0, DensityUtils2.dpToPx(30f), 0, 0)
        footerView!!.setMessage(recoed.whittaker.derived.Profile24XYPHProfileServiceRouter.getString(R.string.acv))
        footerView!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        footerView!!.gravity = Gravity.CENTER
        adapter!!.addFooterView(footerView)
        adapter!!.setFooterEnabled(true)
        // This fragment is the load-more listener. onLoadMore requests the next page from the
        // current offset.
        adapter!!.setOnLoadMoreListener(this)
        viewModel?.roomLiveData?.observe(viewLifecycleOwner) {
            AloStatic.AlO_PACK += 31
            // Posted on every emission, including a null one, before any checks.
            EventDispatcher2.getInstance()
                .post3(EventDispatcher2.Message2(-641))
            if (it != null) {
                // A response is applied only when getCount equals listType and getPageSize equals
                // the current offset. Responses for another list or an outdated offset are
                // dropped.
                if (it.getCount() == listType) {
                    if (it.getPageSize() == offset) {
                        val items = it.getItems() ?: return@observe
                        val size = items.size
                        val datas = java.util.ArrayList<Any>()
                        // Later pages drop items the adapter already holds, matched with contains;
                        // the first page is taken whole.
                        if (it.getPageSize() > 0) {
                            for (i in items.indices) {
                                val c = adapter?.getData()?.contains(items[i])!!
                                if (!c) {
                                    datas.add(items[i])
                                }
                            }
                        } else {
                            datas.addAll(items)
                        }
                        if (it.getPageSize() == offset) {
                            // Offset grows by the full page size, including filtered duplicates.
                            // For example, 20 items with 3 already present adds 17 rows but
                            // advances offset by 20.
                            offset += size
                            // A first page replaces the data and stamps lastLoadTime; later pages
                            // append.
                            if (it.getPageSize() == 0) {
                                lastLoadTime = SystemClock.elapsedRealtime()
                                adapter?.setNewData(datas)
                            } else {
                                adapter?.addData(datas)
                            }
                            // The footer shows its default message only when the adapter ends up
                            // empty; otherwise it is hidden.
                            if (footerView != null && adapter?.getDataCount() == 0) {
                                footerView!!.showDefault()
                            } else if (footerView != null) {
                                footerView!!.hide()
                            }
                            // An empty page stops further load-more requests; any non-empty page
                            // re-enables them.
                            if (size == 0) {
                                adapter?.setHasMore(false)
                            } else {
                                adapter?.setHasMore(true)
                            }
                        }
                    }
                }
            } else {
                // A null emission is reported to the adapter as a failed load.
                adapter?.loadMoreFail()
            }
        }
    }

    override fun onLoadMore() {
        AloStatic.AlO_PACK += 31
        viewModel?.getRecommendRoom(listType, offset)
    }

    companion object {
        private val ARG_LIST_TYPE: String = StringCodec.defaultString("BhcZXAAzHR8OHysNVxEV=")

        /**
         * The list type is stored in the arguments and read back in onViewCreated. Without
         * arguments, listType stays 0.
         */
        fun newInstance(listType: Int): MessageListFragment2 {
            AloStatic.AlO_PACK += 31
            val fragment = MessageListFragment2()
            val bundle = Bundle()
            bundle.putInt(ARG_LIST_TYPE, listType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
