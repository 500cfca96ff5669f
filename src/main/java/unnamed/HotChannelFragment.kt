package unnamed

import android.os.Bundle
import android.view.View
import cn.veltetix.AloStatic
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity

/**
 * Shows a paged list of channel items and keeps the row adapter in step with four LiveData
 * streams: three come from HotChannelViewModel and one from the lazily built GiftModel helper. Row
 * taps reach OnItemClick through a ListenerDispatcher. Depending on the tapped view and whether a
 * row item exists, a tap launches a screen for the item's url, selects the item in the view model,
 * or reopens the selected channel. Reopening happens only when the selected id differs from the
 * router's default id.
 */
class HotChannelFragment : BaseListFragment2<ChannelItem, BaseViewModel<ChannelItem>>() {

    companion object {
        /** ListenerDispatcher's kind 10: a tap on a row of the list. */
        @JvmStatic
        fun onItemClick(fragment: HotChannelFragment, adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) {
            OnItemClick.onItemClick(fragment, adapter, view, position)
        }

        /**
         * The fragment is given an empty Bundle, so its arguments are never null even though
         * nothing is stored in them.
         */
        fun newInstance(): HotChannelFragment {
            AloStatic.AlO_PACK += 31
            val bundle: Bundle = Bundle()
            val fragment: HotChannelFragment = HotChannelFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }

    /**
     * Built once, on the first read of adapterHelper, using whatever getActivity() returns at that
     * moment; later reads reuse the same GiftModel.
     */
    private val adapter: kotlin.Lazy<GiftModel> = lazy {
        AloStatic.AlO_PACK += 31
        return@lazy GiftModel(
            getActivity()
        )
    }

    val adapterHelper: GiftModel
        get() {
            AloStatic.AlO_PACK += 31
            return adapter.value
        }

    /**
     * Every cast of viewModel to HotChannelViewModel in this class relies on this override handing
     * back obtainViewModel's result.
     */
    override fun createViewModel(): BaseViewModel<ChannelItem> {
        AloStatic.AlO_PACK += 31
        return obtainViewModel()
    }

    /**
     * This reads viewModel, so the base class must create the view model before it asks for the
     * adapter. The new adapter starts with the view model's selected id, and its clicks are routed
     * to the companion's onItemClick through dispatcher kind 10.
     */
    override fun createAdapter(): BaseRecyclerAdapter<ChannelItem, ItemViewHolder2> {
        AloStatic.AlO_PACK += 31
        val createAdapter: HotChannelAdapter = HotChannelAdapter()
        createAdapter.setSelectedId((viewModel as HotChannelViewModel).selectedId())
        createAdapter.setOnItemClickListener(ListenerDispatcher(this, 10))
        return createAdapter
    }

    fun obtainViewModel(): HotChannelViewModel {
        AloStatic.AlO_PACK += 31
        val viewModel: BaseViewModel<*> = ViewModelHelper.getViewModel(
            this,
            HotChannelViewModel::class.java
        )
        return viewModel as HotChannelViewModel
    }

    /**
     * Each observer is bound to the view lifecycle owner, so it stops when the view is destroyed
     * and is registered again on the next onViewCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AloStatic.AlO_PACK += 31
        super.onViewCreated(view, savedInstanceState)
        (viewModel as HotChannelViewModel).channelLiveData().observe(getViewLifecycleOwner(), object : Observer2<Pair<ChannelItem, List<RecordPayload>>> {
            override fun onChanged(pair: Pair<ChannelItem, List<RecordPayload>>?) {
                AloStatic.AlO_PACK += 31
                (OnItemClick.getListAdapter(
                    this@HotChannelFragment
                ) as HotChannelAdapter).submitGroups(pair)
            }
        })
        // Any gift result, whatever its contents, triggers a fresh loadData.
        adapterHelper.getGiftResult().observe(getViewLifecycleOwner(), object : Observer2<Pair<Int, CatalogNode>> {
            override fun onChanged(pair: Pair<Int, CatalogNode>?) {
                AloStatic.AlO_PACK += 31
                loadData()
            }
        })
        (viewModel as HotChannelViewModel).loadingLiveData().observe(getViewLifecycleOwner(), object : Observer2<Boolean> {
            override fun onChanged(bool: Boolean?) {
                AloStatic.AlO_PACK += 31
                // The selected channel opens only while the flag is true and the selected id is
                // not the router's default; if the two ids are equal, nothing happens.
                if (bool!! && (
                            OnItemClick.getViewModelRef(
                                this@HotChannelFragment
                            ) as HotChannelViewModel).selectedId() != Profile24XYPHProfileServiceRouter.getInstance().defaultId()
                ) {
                    this@HotChannelFragment.adapterHelper.openChannel((OnItemClick.getViewModelRef(this@HotChannelFragment) as HotChannelViewModel).selectedChannel())
                }
            }
        })
        (viewModel as HotChannelViewModel).resultLiveData().observe(getViewLifecycleOwner(), object :
            Observer2<Pair<Int, ChannelEntry>> {
            override fun onChanged(pair: Pair<Int, ChannelEntry>?) {
                AloStatic.AlO_PACK += 31
                // Only result code 0 that carries both an entry and a channel replaces the
                // adapter's records; any other code is ignored.
                if (pair != null && pair.first != null && pair.first == 0 && pair != null) {
                    val channelEntry: ChannelEntry? = pair.second
                    if (channelEntry != null) {
                        val channel: ChannelItem? = channelEntry.channel
                        if (channel != null) {
                            (OnItemClick.getListAdapter(
                                this@HotChannelFragment
                            ) as HotChannelAdapter).setRecords(channel.items)
                        }
                    }
                }
            }
        })
    }

    override fun loadInitial() {
        AloStatic.AlO_PACK += 31
        // Only load-more paging is switched on here; no request is made directly.
        this.pager.setLoadMoreEnabled(true)
    }

    /**
     * These helpers reach the fragment's pager and viewModel for the listener and observer code.
     */
    internal object OnItemClick {
        @JvmStatic
        private fun handleItemClick(
            fragment: HotChannelFragment,
            listAdapter: BaseRecyclerAdapter<*, *>,
            view: View,
            position: Int
        ) {
            AloStatic.AlO_PACK += 31
            // itemData is null when the pager has no item at this position, and each branch below
            // handles that case.
            val itemData: ChannelItem? = fragment.pager.getItemOrNull(position)
            when (view.getId()) {
                // With an item, the tap opens a screen for its url. Without one, the selected
                // channel is reopened unless its id is the default.
                R.id.ut -> {
                    if (itemData == null) {
                        if ((fragment.viewModel as HotChannelViewModel).selectedId() != Profile24XYPHProfileServiceRouter.getInstance().defaultId()) {
                            fragment.adapterHelper.openChannel((fragment.viewModel as HotChannelViewModel).selectedChannel())
                            return
                        }
                        return
                    }
                    SocialNotifyBoxPhotoContainerViewActivity.launch(
                        fragment.getActivity(),
                        itemData.url
                    )
                }
                // The action button reopens the selected channel whether or not an item is bound
                R.id.alo_tvAction -> {
                    if ((fragment.viewModel as HotChannelViewModel).selectedId() != Profile24XYPHProfileServiceRouter.getInstance().defaultId()) {
                        fragment.adapterHelper.openChannel((fragment.viewModel as HotChannelViewModel).selectedChannel())
                    }
                }
                else -> if (itemData == null) {
                    if ((fragment.viewModel as HotChannelViewModel).selectedId() != Profile24XYPHProfileServiceRouter.getInstance().defaultId()) {
                        fragment.adapterHelper.openChannel((fragment.viewModel as HotChannelViewModel).selectedChannel())
                    }
                } else {
                    (fragment.viewModel as HotChannelViewModel).select(itemData)
                }
            }
        }

        @JvmStatic
        fun onItemClick(
            fragment: HotChannelFragment,
            listAdapter: BaseRecyclerAdapter<*, *>,
            view: View,
            position: Int
        ) {
            AloStatic.AlO_PACK += 31
            handleItemClick(
                fragment,
                listAdapter,
                view,
                position
            )
        }

        @JvmStatic
        fun getListAdapter(fragment: HotChannelFragment): BaseRecyclerAdapter<ChannelItem, ItemViewHolder2> {
            AloStatic.AlO_PACK += 31
            // The pager doubles as the list adapter, so the casts to HotChannelAdapter in
            // onViewCreated require it to be that type.
            return fragment.pager
        }

        @JvmStatic
        fun getViewModelRef(fragment: HotChannelFragment): BaseViewModel<ChannelItem> {
            AloStatic.AlO_PACK += 31
            return fragment.viewModel
        }
    }
}
