/*
 * Shows room lists in one RecyclerView whose ConcatAdapter chains a header group, a primary list
 * and a secondary list, and appends a placeholder adapter while the room count is zero.
 * onViewCreated gets RoomListViewModel and only then runs setupContent, which inflates five header
 * layouts asynchronously. Each inflate callback stores views in fragment fields and registers
 * LiveData observers, so the own-room card and the recent-visit row are wired only after their
 * layouts arrive. reloadData asks the view model for four lists; it runs on resume, on becoming
 * visible, and on a sticky -503 event. Item clicks post a 6601 message through EventDispatcher2,
 * long-presses may open a two-entry menu, and onDestroyView resets both adapters and unsubscribes.
 */
package unnamed

import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.aloparty.app.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import recoed.revocation.about.BWConnectApplicationView
import recoed.revocation.about.MCChannelNoEndMapManagerLayout
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.adjugate.ASMSimpleItemActivity
import recoed.whittaker.derived.adjugate.PaidVideoFreeTrialInfoActivity
import recoed.whittaker.derived.reduction.BNaviMuteButtonViewDelegateView
import recoed.whittaker.derived.reduction.ChatInfoManagerService
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager
import recoed.whittaker.derived.reduction.LynxKryptonManager

class LyricDetailFragment : BaseFragment4(), EventDispatcher2.Listener, View.OnClickListener {
    /**
     * Set by bindVisitHeader from the recent-visit header, so it stays null until that
     * asynchronous inflate completes.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Empty-state view inside the recent-visit header; it is shown or hidden according to how many
     * items listAdapter holds.
     */
    private var chatService: ChatInfoManagerService? = null
    private var viewModel: RoomListViewModel? = null
    /**
     * Last value passed to onVisibilityChanged; onResume reloads only while it is true.
     */
    private var shouldRefresh: Boolean = false
    /**
     * The open long-press menu; showItemMenu dismisses and replaces it, so at most one menu is
     * open at a time.
     */
    private var popupDialog: AppDialog? = null
    private var emptyText: TextView? = null
    /**
     * Own-room card container; bindItemCard stores the bound item on it under R.id.aef, and its
     * visibility is the opposite of emptyText's.
     */
    private var actionLayout: MCChannelNoEndMapManagerLayout? = null
    private var coverImage: ImageView? = null
    private var vipBadge: ImageView? = null
    private var avatarBadge: ImageView? = null
    private var nameText: TextView? = null
    private var muteButton: BNaviMuteButtonViewDelegateView? = null
    private var tagText: TextView? = null
    private var countText: TextView? = null
    private var scoreText: TextView? = null
    private var hintText: TextView? = null
    private var visitTitleText: TextView? = null
    private var visitAllButton: TextView? = null

    /**
     * Feeds the recent-visit row; being lazy and held by the fragment, it outlives the view and is
     * reused when the view is recreated.
     */
    private val listAdapter: RecordListAdapter2 by lazy {
        RecordListAdapter2()
    }

    /**
     * Fragment-held like listAdapter, which is why onDestroyView must clear its header views and
     * data before the next view is built.
     */
    private val primaryAdapter: RecyclerAdapter by lazy {
        RecyclerAdapter()
    }

    private val secondaryAdapter: SecondaryAdapter by lazy {
        SecondaryAdapter()
    }

    /**
     * Secondary list adapter that only adds a fixed page size of 10.
     */
    class SecondaryAdapter : RecyclerAdapter() {
        fun getPageSize(): Int {
            return 10
        }
    }

    /**
     * Fills the own-room card from one item: badge, click handlers, cover image, name, count,
     * score, level tag and two optional icons; it is called from the my-room observer set up in
     * bindHeaderView.
     */
    @SuppressLint("SetTextI18n")
    private fun bindItemCard(item: ServerConfig3) {
        // The VIP badge is visible only when trackingId equals the decoded constant; any other
        // value, including null, hides it with GONE.
        vipBadge?.visibility =
            if (StringDecoder.decode("Ug===") == item.trackingId) View.VISIBLE else View.GONE
        // Setting the lambda listener here replaces the fragment listener that bindHeaderView
        // attached, so once a room is bound, card clicks go to dispatchItemAction instead of
        // onClick.
        actionLayout?.setTag(R.id.aef, item)
        actionLayout?.setOnClickListener { view ->
            dispatchItemAction(this, item, view)
        }
        actionLayout?.setOnLongClickListener {
            // Returning false leaves the long press unconsumed.
            showItemMenuIfNeeded(item)
            false
        }

        // Placeholder, error and fallback all use the same drawable, and corners are rounded by
        // 6.67dp converted to pixels.
        val imageView = coverImage
        ImageLoader2.getInstance().loadImage(item.address, imageView, ImageOptions.Builder()
            .placeholder(R.drawable.mv)
            .scaleType(ImageView.ScaleType.CENTER_CROP)
            .error(R.drawable.mv)
            .setTransformer(ViewConfig(DensityUtils2.dp2px(6.67f)))
            .fallback(R.drawable.mv)
            .build())

        // sourceUrl is preferred, and province is used when sourceUrl is null or empty.
        val displayName = if (TextUtils.isEmpty(item.sourceUrl)) item.province else item.sourceUrl
        nameText?.text = displayName
        // The count line formats mobileLength into the R.string.aoc template.
        countText?.text = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.aoc), item.mobileLength)

        // The score is formatted through a decoded format pattern.
        scoreText?.text = StringDecoder.decodeFormat("AgMCcUJdSUE==", item.score)

        // certain count values override the item's own level
        val levelKey = item.dateValue
        // The count checks are distinct, so at most one override applies. For example, count 2
        // gives level 4 whatever dateValue is, count 8 gives 6, and count 5 keeps dateValue.
        val revisedLevel = if (item.count == 1) 3 else levelKey
        val revisedLevel2 = if (item.count == 2) 4 else revisedLevel
        val revisedLevel3 = if (item.count == 3) 5 else revisedLevel2
        val finalLevel = if (item.count == 8) 6 else revisedLevel3

        // A level outside 1..6 matches no branch, so tagText keeps the text and icon from the
        // previous bind.
        when (finalLevel) {
            1 -> {
                tagText?.text = Profile24XYPHProfileServiceRouter.getString(R.string.atz)
                tagText?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aog, 0, 0, 0)
            }
            2 -> {
                tagText?.text = Profile24XYPHProfileServiceRouter.getString(R.string.nr)
                tagText?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aoe, 0, 0, 0)
            }
            3 -> {
                tagText?.text = Profile24XYPHProfileServiceRouter.getString(R.string.aiu)
                tagText?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aoa, 0, 0, 0)
            }
            4 -> {
                tagText?.text = Profile24XYPHProfileServiceRouter.getString(R.string.a94)
                tagText?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aob, 0, 0, 0)
            }
            5 -> {
                // With the feature flag on, level 5 shows the same text and icon as level 2.
                val percent = if (Profile24XYPHProfileServiceRouter.isFeatureEnabled()) R.string.nr else R.string.a51
                tagText?.text = Profile24XYPHProfileServiceRouter.getString(percent)
                val iconRes = if (Profile24XYPHProfileServiceRouter.isFeatureEnabled()) R.drawable.aoe else R.drawable.aod
                tagText?.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
            }
            6 -> {
                tagText?.text = Profile24XYPHProfileServiceRouter.getString(R.string.yw)
                tagText?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.aoc, 0, 0, 0)
            }
        }

        // setImageResource(0) clears the previous icon before the load starts. When there is no
        // note, INVISIBLE keeps the button's space in the layout, unlike GONE.
        if (!TextUtils.isEmpty(item.note)) {
            muteButton?.visibility = View.VISIBLE
            muteButton?.setImageResource(0)
            ImageLoader2.getInstance().loadImage(item.note, muteButton, ImageOptions.Builder()
                .error(R.drawable.ao6)
                .placeholder(R.drawable.ao6)
                .fallback(R.drawable.ao6)
                .build())
        } else {
            muteButton?.visibility = View.INVISIBLE
        }
        muteButton?.requestLayout()

        // The avatar badge shows only when comment is non-empty.
        val comment = item.comment
        if (!TextUtils.isEmpty(comment)) {
            avatarBadge?.visibility = View.VISIBLE
            ImageLoader2.getInstance().cancelImage(comment, avatarBadge)
        } else {
            avatarBadge?.visibility = View.GONE
        }
    }

    /**
     * Gate shared by the card long-press and both list long-press handlers: null items are ignored
     * and only items with levelValue 1 get the menu.
     */
    fun showItemMenuIfNeeded(item: ServerConfig3?) {
        if (item == null) return
        if (item.levelValue == 1) {
            showItemMenu(item)
        }
    }

    /**
     * Builds a two-entry list popup. The selected position goes to handleMenuSelection, where only
     * the first entry acts.
     */
    private fun showItemMenu(item: ServerConfig3?) {
        if (item == null) return
        popupDialog?.dismiss()
        popupDialog = null
        val actions = mutableListOf<ListPopupBuilder.Item>()
        actions.add(ListPopupBuilder.Item(Profile24XYPHProfileServiceRouter.getString(R.string.axv), false, 0))
        actions.add(ListPopupBuilder.Item(Profile24XYPHProfileServiceRouter.getString(R.string.zs), false, 0))
        popupDialog = ListPopupBuilder.create(context, actions) { parent, view, position, id ->
            handleMenuSelection(this, item, parent, view, position, id)
        }
        popupDialog?.show()
    }

    /**
     * Only the R.id.aef view id triggers anything. It posts message 6601 carrying the item as
     * extraData and a bundle with mobileLength stored under KEY_TERTIARY via putSerializable.
     */
    fun handleItemAction(actionId: Int, item: ServerConfig3?) {
        if (item == null) return
        if (actionId == R.id.aef) {
            val args = Bundle()
            args.putSerializable(MenuViewFragment.KEY_TERTIARY, item.mobileLength)
            val msg = EventDispatcher2.Message2(6601)
            msg.extraData = item
            msg.payload = args
            EventDispatcher2.instance.post3(msg)
        }
    }

    /**
     * Only -503 events are handled, and only while the fragment is active. The loading dialog
     * shown by handleMenuSelection is closed, and data is reloaded only when the event is sticky.
     */
    override fun onEvent(e: EventDispatcher2.Message2) {
        if (!isActive()) return
        if (e.type == -503) {
            LoadingDialogHelper.dismissDialog()
            if (e.sticky) {
                reloadData()
            }
        }
    }

    /**
     * Stores the flag for onResume and reloads right away only if the fragment is also visible to
     * the user; e.g. isVisible true while not visible to the user just defers the reload to
     * onResume.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        shouldRefresh = isVisible
        if (shouldRefresh && isVisibleToUser()) {
            reloadData()
        }
    }

    fun initData() {
    }

    /**
     * Handles R.id.hz and R.id.i0, tracking 184 or 185 respectively. A Boolean true tag shows a
     * toast; otherwise the trial info activity opens.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.hz, R.id.i0 -> {
                if (v.id == R.id.i0) {
                    EventTracker.track(185)
                } else {
                    EventTracker.track(184)
                }
                if (v.tag != null && v.tag as Boolean) {
                    ToastUtil2.showText(activity, Profile24XYPHProfileServiceRouter.getString(R.string.nf))
                } else {
                    activity?.startActivity(Intent(activity, PaidVideoFreeTrialInfoActivity::class.java))
                }
            }
        }
    }

    /**
     * attachToRoot is false because the fragment framework attaches the returned view itself.
     */
    override fun onCreateView(i: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return i.inflate(R.layout.i7, container, false)
    }

    /**
     * The adapters outlive the view, so header views that point into the destroyed hierarchy and
     * stale items are dropped here, and hasMore is reset for the next setupContent. The
     * unsubscribe pairs with the subscribe in onViewCreated, and nulling viewModel makes later
     * reloadData calls no-ops.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        primaryAdapter.setHasMore(true)
        secondaryAdapter.setHasMore(true)
        primaryAdapter.headerViews.clear()
        secondaryAdapter.headerViews.clear()
        primaryAdapter.clearData()
        secondaryAdapter.clearData()
        EventDispatcher2.instance.unsubscribe(this)
        viewModel = null
    }

    /**
     * Reloads on every resume while the last reported visibility was true.
     */
    override fun onResume() {
        super.onResume()
        if (shouldRefresh) {
            reloadData()
        }
    }

    /**
     * viewModel must be assigned before setupContent, because every observer there is registered
     * through viewModel?. and would silently be skipped if it were null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelHelper.getViewModelWithFlag(this, RoomListViewModel::class.java, true)
        setupContent(view)
        EventDispatcher2.instance.subscribe(this, -503)
    }

    /**
     * Wires the whole list: layout manager, async headers, the adapter chain, click routing, list
     * observers and the empty placeholder.
     */
    private fun setupContent(root: View) {
        primaryAdapter.setHasMore(true)
        secondaryAdapter.setHasMore(true)

        // The !! makes a layout without R.id.aic fail here, at setup.
        val concatRecyclerView = root.findViewById<RecyclerView>(R.id.aic)!!
        concatRecyclerView.setLayoutManager(CoronaBiserialPlayerControlSliderViewDelegateManager(activity))

        val groupAdapter = BaseRecyAdapter()
        // AsyncLayoutInflater inflates off the main thread and runs each callback on the main
        // thread, so headers are attached only when their callbacks arrive, possibly after the
        // view is gone.
        val holderFactory = AsyncLayoutInflater(activity ?: root.context)
        holderFactory.inflate(R.layout.lo, concatRecyclerView) { view, position, parent ->
            bindHeaderView(groupAdapter, this, view, position, parent)
        }
        holderFactory.inflate(R.layout.lp, concatRecyclerView) { view, position, parent ->
            bindVisitHeader(groupAdapter, this, view, position, parent)
        }
        // The same R.layout.ln title layout is inflated three times: one copy for the group
        // adapter, one for the primary list, and one for the secondary list.
        holderFactory.inflate(R.layout.ln, concatRecyclerView) { view, position, parent ->
            bindFooterTitle(this, groupAdapter, view, position, parent)
        }
        holderFactory.inflate(R.layout.ln, concatRecyclerView) { view, position, parent ->
            bindTitleHeader(this, view, position, parent)
        }
        holderFactory.inflate(R.layout.ln, concatRecyclerView) { view, position, parent ->
            bindTopTitle(this, view, position, parent)
        }

        // Adapter order fixes display order: group headers first, then the primary items, then the
        // secondary items; the placeholder is added after them.
        val concatAdapter = ConcatAdapter(groupAdapter, primaryAdapter, secondaryAdapter)
        concatRecyclerView.setAdapter(concatAdapter)

        // Positions passed to these listeners are relative to each adapter, which is why each
        // handler looks the item up in its own adapter.
        primaryAdapter.setOnItemChildClickListener { adapter, view, position ->
            dispatchTagItemClick(this, adapter, view, position)
        }
        primaryAdapter.setOnItemLongClickListener { adapter, view, position ->
            handleTagItemLongClick(this, adapter, view, position)
        }
        secondaryAdapter.setOnItemChildClickListener { adapter, view, position ->
            dispatchAdapterItemClick(this, adapter, view, position)
        }
        secondaryAdapter.setOnItemLongClickListener { adapter, view, position ->
            handleAdapterItemLongClick(this, adapter, view, position)
        }

        // A null result is shown as an empty list rather than leaving old items in place.
        viewModel?.getCollectRoomListData()?.observe(viewLifecycleOwner) { data ->
            if (!isActive()) return@observe
            secondaryAdapter.setItems(data?.items ?: mutableListOf<ServerConfig3>())
        }
        viewModel?.getVipRoomListData()?.observe(viewLifecycleOwner) { data ->
            if (!isActive()) return@observe
            primaryAdapter.setItems(data?.items ?: mutableListOf<ServerConfig3>())
        }

        // shows the empty placeholder only while the room count is zero
        val secondaryHeader = HeaderAdapter()
        // repeatOnLifecycle stops collecting when the view leaves RESUMED and restarts on resume,
        // and collectLatest drops stale counts. The contains check keeps the placeholder from
        // being added twice when zero arrives repeatedly.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel?.roomCount?.collectLatest { count ->
                    if (count > 0) {
                        concatAdapter.removeAdapter(secondaryHeader)
                    } else {
                        val adapters = concatAdapter.adapters
                        if (!adapters.contains(secondaryHeader)) {
                            concatAdapter.addAdapter(secondaryHeader)
                        }
                    }
                }
            }
        }
    }

    /**
     * The four requests return through the LiveData observers registered in setupContent and in
     * the header binders. When offline, the toast uses the application context, so it works
     * without an attached activity.
     */
    fun reloadData() {
        if (NetworkState.isConnected()) {
            viewModel?.getMyRoom()
            viewModel?.getRecentVisitRoomList()
            viewModel?.getMyVipRoomList()
            viewModel?.getCollectRoomList()
        } else {
            ToastUtil2.showRes(Profile24XYPHProfileServiceRouter.getAppContext(), R.string.a_h)
        }
    }

    /**
     * Holds only header views added by the inflate callbacks; binding does nothing and created
     * holders carry a null view.
     */
    class BaseRecyAdapter : BaseRecyclerAdapter<Any, RecyclerView.ViewHolder>() {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any?) {
            bindItemHolder(holder as ItemViewHolder2, data)
        }

        fun bindItemHolder(holder: ItemViewHolder2, data: Any?) {
        }

        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return createItemHolder(parent, viewType)
        }

        fun createItemHolder(parent: ViewGroup, viewType: Int): ItemViewHolder2 {
            return ItemViewHolder2(null)
        }
    }

    /**
     * Placeholder appended while the room count is zero: view type 1 and a single
     * ChatInfoManagerService view showing the R.string.aal message in its default state.
     */
    class HeaderAdapter : BaseRecyclerAdapter<Any, RecyclerView.ViewHolder>() {
        init {
            setViewType(1)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any?) {
            bindItemHolder(holder as ItemViewHolder2, data)
        }

        fun bindItemHolder(holder: ItemViewHolder2, data: Any?) {
        }

        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return createItemHolder(parent, viewType)
        }

        fun createItemHolder(parent: ViewGroup, viewType: Int): ItemViewHolder2 {
            val message = ChatInfoManagerService(parent.context)
            message.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.aal))
            message.showDefault()
            return ItemViewHolder2(message)
        }
    }

    companion object {
        /**
         * Does nothing when the fragment has no activity; the clicked view is not used.
         */
        private fun openTrialInfoActivity(fragment: LyricDetailFragment, v: View) {
            val intent = Intent(fragment.activity, PaidVideoFreeTrialInfoActivity::class.java)
            fragment.activity?.startActivity(intent)
        }

        /**
         * Every selection closes the menu. Only position 0 shows a loading dialog and requests
         * dismissal for owner.mobileLength; the -503 event handled in onEvent closes that dialog.
         */
        private fun handleMenuSelection(fragment: LyricDetailFragment, owner: ServerConfig3, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            fragment.popupDialog?.dismiss()
            if (position == 0) {
                LoadingDialogHelper.showLoading(fragment.activity)
                PartyGroupManager.getInstance().requestDismiss(owner.mobileLength)
            }
        }

        /**
         * Adds the own-room header, caches its views in fragment fields and observes the my-room
         * data. This callback does not check isActive before touching fragment.viewLifecycleOwner.
         */
        private fun bindHeaderView(holder: BaseRecyAdapter, fragment: LyricDetailFragment, view: View, position: Int, parent: ViewGroup?) {
            holder.addHeaderView(view)
            view.findViewById<BWConnectApplicationView>(R.id.alw)?.loadAsset(
                StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMl4UHh8cBC0EFU8YGR4EQR5YBg0==")
            )
            view.findViewById<BWConnectApplicationView>(R.id.alw)?.setAutoPlay(true)
            view.findViewById<TextView>(R.id.a_0)?.text = Profile24XYPHProfileServiceRouter.getString(R.string.a_7)
            fragment.emptyText = view.findViewById(R.id.i0)
            fragment.emptyText?.text = Profile24XYPHProfileServiceRouter.getString(R.string.nd)
            fragment.actionLayout = view.findViewById(R.id.aef)
            fragment.actionLayout?.setOnClickListener(fragment)
            fragment.coverImage = view.findViewById(R.id.acr)
            fragment.vipBadge = view.findViewById(R.id.sw)
            fragment.avatarBadge = view.findViewById(R.id.zc)
            fragment.nameText = view.findViewById(R.id.b82)
            fragment.muteButton = view.findViewById(R.id.aku)
            fragment.tagText = view.findViewById(R.id.ai8)
            fragment.countText = view.findViewById(R.id.bck)
            val bottomLayout = view.findViewById<LinearLayout>(R.id.alo_ll_bottom)
            val ordersLayout = view.findViewById<LinearLayout>(R.id.a72)
            fragment.scoreText = view.findViewById(R.id.bcx)
            fragment.hintText = view.findViewById(R.id.asi)

            // A room counts as present only when mobileLength > 0; e.g. data with mobileLength 0
            // shows emptyText and hides the card. The hint shows only when version > 0, formatted
            // into R.string.a1j.
            fragment.viewModel?.getMyRoomData()?.observe(fragment.viewLifecycleOwner) { data ->
                if (!fragment.isActive()) return@observe
                val room = data?.takeIf { it.mobileLength > 0 }
                val isEmpty = room == null
                if (room != null && !isEmpty) {
                    fragment.emptyText?.visibility = View.GONE
                    fragment.actionLayout?.visibility = View.VISIBLE
                    fragment.bindItemCard(room)
                    fragment.hintText?.visibility = if (room.version > 0) View.VISIBLE else View.GONE
                    fragment.hintText?.text = if (room.version > 0) StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.a1j), room.version) else ""
                } else {
                    // In the empty state, tapping emptyText opens the trial info activity
                    // directly, bypassing onClick and its tracking.
                    fragment.emptyText?.setOnClickListener { v -> openTrialInfoActivity(fragment, v) }
                    fragment.emptyText?.visibility = View.VISIBLE
                    fragment.actionLayout?.visibility = View.GONE
                }
            }
        }

        /**
         * getDimension returns pixels, so COMPLEX_UNIT_PX applies the size without scaling it
         * again; this title becomes the secondary list's header.
         */
        private fun bindTopTitle(fragment: LyricDetailFragment, view: View, position: Int, parent: ViewGroup?) {
            if (!fragment.isActive()) return
            val title = view.findViewById<TextView>(R.id.bz)
            title?.text = Profile24XYPHProfileServiceRouter.getString(R.string.kk)
            title?.setTextSize(TypedValue.COMPLEX_UNIT_PX, title?.resources?.getDimension(R.dimen.e9) ?: 0f)
            fragment.secondaryAdapter.addHeaderView(view)
        }

        /**
         * Forwards the tapped child's view id, so only a child with id R.id.aef produces the 6601
         * message.
         */
        private fun dispatchTagItemClick(fragment: LyricDetailFragment, owner: BaseRecyclerAdapter<*, *>, view: View, position: Int) {
            val id = view.id
            val data = fragment.primaryAdapter.getItem(position) as ServerConfig3
            fragment.handleItemAction(id, data)
        }

        /**
         * Returns false so the long press stays unconsumed, as with the card.
         */
        private fun handleTagItemLongClick(fragment: LyricDetailFragment, owner: BaseRecyclerAdapter<*, *>, view: View, position: Int): Boolean {
            val data = fragment.primaryAdapter.getItem(position) as ServerConfig3
            fragment.showItemMenuIfNeeded(data)
            return false
        }

        /**
         * Same routing as dispatchTagItemClick, but reads the item from the secondary adapter.
         */
        private fun dispatchAdapterItemClick(fragment: LyricDetailFragment, owner: BaseRecyclerAdapter<*, *>, view: View, position: Int) {
            val id = view.id
            val data = fragment.secondaryAdapter.getItem(position) as ServerConfig3
            fragment.handleItemAction(id, data)
        }

        /**
         * Secondary-list counterpart of handleTagItemLongClick.
         */
        private fun handleAdapterItemLongClick(fragment: LyricDetailFragment, owner: BaseRecyclerAdapter<*, *>, view: View, position: Int): Boolean {
            val data = fragment.secondaryAdapter.getItem(position) as ServerConfig3
            fragment.showItemMenuIfNeeded(data)
            return false
        }

        /**
         * Sets up the recent-visit header: a nested RecyclerView using listAdapter with a
         * LynxKryptonManager built with 4, a view-all button, and item taps that go to
         * reportItemPlay.
         */
        private fun bindVisitHeader(holder: BaseRecyAdapter, fragment: LyricDetailFragment, view: View, position: Int, parent: ViewGroup?) {
            if (!fragment.isActive()) return
            holder.addHeaderView(view)
            fragment.visitTitleText = view.findViewById(R.id.a18)
            fragment.visitAllButton = view.findViewById(R.id.a17)
            fragment.recyclerView = view.findViewById(R.id.a16)
            fragment.chatService = view.findViewById(R.id.bmo)
            fragment.chatService?.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.ac5))
            val recycler = fragment.recyclerView
            recycler?.setLayoutManager(LynxKryptonManager(fragment.activity, 4))
            recycler?.setAdapter(fragment.listAdapter)
            fragment.visitTitleText?.text = Profile24XYPHProfileServiceRouter.getString(R.string.al_)
            fragment.visitAllButton?.setOnClickListener { v -> launchSimpleItemActivity(fragment, v) }
            fragment.listAdapter.setOnItemClickListener { itemPosition -> reportItemPlay(fragment, itemPosition) }
            // Null data shows the default empty state. Non-null data replaces the items and hides
            // the empty view only when at least one item exists.
            fragment.viewModel?.getRecentVisitRoomListData()?.observe(fragment.viewLifecycleOwner) { data ->
                if (!fragment.isActive()) return@observe
                val success = data?.let {
                    fragment.listAdapter.setItems(it)
                    val hasItems = fragment.listAdapter.getDataCount() > 0
                    if (hasItems) {
                        fragment.chatService?.hide()
                    } else {
                        fragment.chatService?.showDefault()
                    }
                    true
                }
                if (success != true) {
                    fragment.chatService?.showDefault()
                }
            }
        }

        /**
         * Tracks 183 before opening the list activity; nothing opens if the fragment has no
         * activity.
         */
        private fun launchSimpleItemActivity(fragment: LyricDetailFragment, v: View) {
            EventTracker.track(183)
            val intent = Intent(fragment.activity, ASMSimpleItemActivity::class.java)
            fragment.activity?.startActivity(intent)
        }

        /**
         * Items that are not ServerConfig3 or have mobileLength 0 are skipped. Unlike
         * handleItemAction, the 6601 message stores mobileLength with putInt and carries no
         * extraData. The tracked position is 1-based, e.g. position 0 is sent as "1".
         */
        private fun reportItemPlay(fragment: LyricDetailFragment, position: Int) {
            EventTracker.track(186)
            val data = fragment.listAdapter.getItem(position) as? ServerConfig3
            if (data != null && data.mobileLength != 0) {
                val args = Bundle()
                args.putInt(MenuViewFragment.KEY_TERTIARY, data.mobileLength)
                val msg = EventDispatcher2.Message2(6601)
                msg.payload = args
                EventDispatcher2.instance.post3(msg)
                FormatHelper.sendEvent(
                    "EQACQz4YFgAE=",
                    TrackedEvent.Builder(StringDecoder.decode("Ah8dcRMDAB0+FxoNXAAeEwY==")).addParam(StringDecoder.decode("EQACQz4JAQQTExoaSw==="), StringDecoder.decode("hdvTy87Vifjwle79A4fs8IvQ/MbP04bnzw===")).addParam(StringDecoder.decode("EQACQz4DHRQEAA==="), (position + 1).toString()),
                    ""
                )
            }
        }

        /**
         * Despite its name, this adds its title to the group adapter, so it appears among the top
         * headers rather than at the end.
         */
        private fun bindFooterTitle(fragment: LyricDetailFragment, holder: BaseRecyAdapter, view: View, position: Int, parent: ViewGroup?) {
            if (!fragment.isActive()) return
            val title = view.findViewById<TextView>(R.id.bz)
            title?.text = Profile24XYPHProfileServiceRouter.getString(R.string.a9z)
            holder.addHeaderView(view)
        }

        /**
         * This title becomes the primary list's header and uses the same pixel-size rule as
         * bindTopTitle.
         */
        private fun bindTitleHeader(fragment: LyricDetailFragment, view: View, position: Int, parent: ViewGroup?) {
            if (!fragment.isActive()) return
            val title = view.findViewById<TextView>(R.id.bz)
            title?.text = Profile24XYPHProfileServiceRouter.getString(R.string.b1d)
            title?.setTextSize(TypedValue.COMPLEX_UNIT_PX, title?.resources?.getDimension(R.dimen.e9) ?: 0f)
            fragment.primaryAdapter.addHeaderView(view)
        }

        /**
         * The card is the R.id.aef view, so its clicks always reach the 6601 branch of
         * handleItemAction.
         */
        private fun dispatchItemAction(fragment: LyricDetailFragment, owner: ServerConfig3, view: View) {
            fragment.handleItemAction(view.id, owner)
        }
    }
}
