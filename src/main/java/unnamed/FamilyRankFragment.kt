/*
 * Builds a home tab that combines a pull-to-refresh header, a banner carousel, a ranking strip
 * that alternates with a hall-of-fame strip, a family-rank entry, a friends-in-room entry with
 * cycling avatars, and a tabbed pager of list pages. onViewCreated wires the views and observes
 * the LiveData of HomeContentViewModel, onVisibilityChanged asks the view model to load, and each
 * observer renders its result. tabItems drives both the tab strip and pageList, and the tag of
 * friendsAvatarLayout holds the index of the avatar being shown, read by cycleEntries and advanced
 * by ScrollAnimationListener. Delayed runnables posted on views are removed by onStop and by the
 * hidden branch of onVisibilityChanged, and the visible flag decides whether onStart and the
 * friends observer do any work.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.revocation.about.AvatarEffectView
import app.revocation.about.EntryCardLayout
import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView
import recoed.revocation.accounta.networktype.claim.CommentGIFCollectionViewCellActivity
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity
import recoed.whittaker.derived.reduction.WalletIdentityCellDelegateLayout
import recoed.whittaker.derived.reduction.XBridgeBulletClearPreloadCacheMethodParamModel
import recoed.whittaker.derived.reduction.PanTaskModelControllerLayout
import recoed.whittaker.derived.reduction.pinch.SearchGraySwitchView
import recoed.whittaker.derived.distory.NetworkingAPIGetHomeVideoFeeds
import com.aloparty.app.R
import com.google.android.material.appbar.AppBarLayout

class FamilyRankFragment : BaseFragment4(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener, EventDispatcher2.Listener {
    /**
     * Each view below is looked up lazily through requireView(), so the first access must come
     * after onCreateView has returned a view; the !! turns a missing id into an exception at that
     * first access.
     */
    private val mBannerView: SearchGraySwitchView by lazy {
        requireView().findViewById<SearchGraySwitchView>(
            R.id.f0
        )!!
    }

    private val mTabLayout: XBridgeBulletClearPreloadCacheMethodParamModel by lazy {
        requireView().findViewById<XBridgeBulletClearPreloadCacheMethodParamModel>(
            R.id.amr
        )!!
    }

    private val swipeRefreshLayout: WalletIdentityCellDelegateLayout by lazy {
        requireView().findViewById<WalletIdentityCellDelegateLayout>(
            R.id.amq
        )!!
    }

    private val vfScroll: ViewAnimator by lazy {
        requireView().findViewById<ViewAnimator>(
            R.id.bl2
        )!!
    }

    private val rankLayout: PanTaskModelControllerLayout by lazy {
        requireView().findViewById<PanTaskModelControllerLayout>(
            R.id.aaq
        )!!
    }

    private val hallOfFameLayout: PanTaskModelControllerLayout by lazy {
        requireView().findViewById<PanTaskModelControllerLayout>(
            R.id.n4
        )!!
    }

    private val mLlFindFriends: EntryCardLayout by lazy {
        requireView().findViewById<EntryCardLayout>(
            R.id.a69
        )!!
    }

    private val mTvFindFriends: TextView by lazy {
        requireView().findViewById<TextView>(
            R.id.b5n
        )!!
    }

    private val mRlFamilyRank: RelativeLayout by lazy {
        requireView().findViewById<RelativeLayout>(
            R.id.aew
        )!!
    }

    private val mTvFamilyRank: TextView by lazy {
        requireView().findViewById<TextView>(
            R.id.b52
        )!!
    }

    private val mIvFamily: ImageView by lazy { requireView().findViewById<ImageView>(R.id.wq)!! }

    private val mIvFamilyLevel: ImageView by lazy { requireView().findViewById<ImageView>(R.id.wr)!! }

    private val viewStubFriendsInRoom: ViewStub by lazy {
        requireView().findViewById<ViewStub>(
            R.id.blp
        )!!
    }

    /**
     * Assigned in onViewCreated; onRefresh, onDestroyView, setupTabs and isCurrentPageEmpty all
     * read it, so they rely on onViewCreated having run first.
     */
    private lateinit var pager: NetworkingAPIGetHomeVideoFeeds

    /**
     * This and the other friends-in-room views stay null until the view stub is inflated in the
     * channelInfo observer, which is why every use is null-checked.
     */
    private var friendsNameText: TextView? = null

    private var friendsEntryLayout: RelativeLayout? = null

    // Container of the avatars shown in the friends-in-room entry
    private var friendsAvatarLayout: RelativeLayout? = null

    private var friendsLabelText: TextView? = null

    /**
     * Adapter of the banner carousel; its itemCount decides whether refreshBanner loads again and
     * whether onVisibilityChanged shows the banner.
     */
    private val pageAdapter: BannerAdapter by lazy { BannerAdapter() }

    /**
     * Holds one list page per tabItems entry, in the same order, and is rebuilt by setupTabs; it
     * is indexed by pager position.
     */
    private val pageList: MutableList<MessageListFragment2> by lazy {
        ArrayList<MessageListFragment2>()
    }

    /**
     * Filled either by the top3RankData observer or by the single fallback tab from
     * loadConfigTabs; onRefresh treats a size of 1 as that fallback and reloads the tabs.
     */
    private val tabItems: MutableList<SyncPayload.SyncItem> by lazy {
        ArrayList<SyncPayload.SyncItem>()
    }

    /**
     * Last value passed to onVisibilityChanged; it gates the restarts in onStart, the rendering of
     * channelInfo and the two-minute reload in pollVisibleRank.
     */
    private var visible: Boolean = false

    /**
     * A single lazily created instance, so removeCallbacks can match the copy posted earlier and
     * at most one cycle stays queued.
     */
    private val scrollRunnable: Runnable by lazy {
        Runnable { cycleEntries() }
    }

    /**
     * Created on the first startHallOfFameCycle and reused, so stopHallOfFame can remove the
     * pending copy.
     */
    private var hallOfFameRunnable: Runnable? = null

    /**
     * Posted two minutes after each friends-in-room render; if still visible it reloads channel
     * info, whose observer renders again and posts it again, forming a polling loop.
     */
    private val friendsRunnable: Runnable by lazy {
        Runnable { pollVisibleRank() }
    }

    /**
     * One shared fade animation, built on the first cycleEntries; its listener keeps the avatar
     * layout it was built with.
     */
    private var fadeAnimation: AlphaAnimation? = null

    /**
     * Built once and reused; only the positive button is set again on each show, so it sends the
     * latest totalCount.
     */
    private var dialog: AlertDialogBuilder? = null

    private var viewModel: HomeContentViewModel? = null
    /**
     * True only when the current page's first visible position is 0; any exception, such as an
     * empty pageList, leaves it false, so the refresh gate then blocks the pull.
     */
    private val isCurrentPageEmpty: Boolean
        get() {
            var isTop = false

            try {
                isTop = pageList[pager.currentItem].getFirstVisiblePosition() == 0
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return isTop
        }

    /**
     * The view model is fetched first because every observer and load below goes through it; the
     * observers use viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel =
            ViewModelHelper.getViewModelWithFlag(this@FamilyRankFragment, HomeContentViewModel::class.java, true)

        // The pull gesture is taken only while the current list page is scrolled to its top.
        swipeRefreshLayout.setInterceptGate { isCurrentPageEmpty }
        swipeRefreshLayout.setOnRefreshListener(this@FamilyRankFragment)
        // Enables pull-to-refresh only while the app bar is fully expanded, that is, while its
        // offset is 0.
        view.findViewById<AppBarLayout>(R.id.eu)!!.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                onAppBarOffsetChanged(
                    appBarLayout, verticalOffset
                )
            })

        mBannerView.init()
        // Written as 110 / 360f so the division is done in floating point and gives about 0.3056;
        // 110 / 360 in Int arithmetic would give 0.
        mBannerView.setAspectRatio(110 / 360f)
        mBannerView.setAdapter(pageAdapter)
        pageAdapter.setOnItemClickListener { adapter, itemView, position ->
            openPageItem(adapter, itemView, position)
        }
        mTabLayout.setOnTabSelectedListener { position -> onPageSelected(position) }
        mTabLayout.setTabStyle(4)

        pager = view.findViewById<NetworkingAPIGetHomeVideoFeeds>(R.id.bld)!!
        // Keeps the tab strip in step when the user swipes pages, and tracks the code of the
        // selected tab.
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(i: Int) {
                mTabLayout.setCurrentItem(i)
                // tabItems is indexed by page position. This holds because setupTabs builds one page
                // per tabItems entry, in the same order.
                EventTracker.track(tabItems[i].code)
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })

        mLlFindFriends.setOnClickListener(this@FamilyRankFragment)
        mTvFindFriends.text = Profile24XYPHProfileServiceRouter.getString(R.string.tr)

        mRlFamilyRank.setOnClickListener(this@FamilyRankFragment)
        mTvFamilyRank.text = Profile24XYPHProfileServiceRouter.getString(R.string.r8)

        // Each time the ranking strip finishes a slide, the view flips to the hall-of-fame strip
        // for a while.
        rankLayout.setListener(object : PanTaskModelControllerLayout.SlideListener, SlideFinishListener {
            override fun onSlideFinished() {
                startHallOfFameCycle()
            }
        })
        ImageLoader2.getInstance().cancelFor(R.drawable.b2t, hallOfFameLayout)
        ImageLoader2.getInstance().cancelFor(R.drawable.awm, mLlFindFriends)
        ImageLoader2.getInstance().cancelFor(R.drawable.awc, mRlFamilyRank)
        rankLayout.setOnClickListener { v -> openGifCollection(v) }

        hallOfFameLayout.resetBars()
        hallOfFameLayout.setOnClickListener { v -> openPhotoContainer(v) }

        // Listens for event type -641, whose sticky flag onEvent copies into the refresh spinner;
        // the subscription is dropped in onDestroyView.
        EventDispatcher2.getInstance().subscribe(this@FamilyRankFragment, -641)

        // Each result replaces the tabs completely and rebuilds the pages.
        viewModel?.top3RankData?.observe(viewLifecycleOwner) { configs: List<SyncPayload.SyncItem> ->
            tabItems.clear()
            tabItems.addAll(configs)
            setupTabs()
        }

        // Renders the friends-in-room entry, and is skipped while the fragment is inactive or
        // hidden; an empty item list hides the entry.
        viewModel?.channelInfo?.observe(viewLifecycleOwner) { bean: CallInRoomFriend? ->
            if (!isActive) return@observe
            if (!visible) return@observe

            if (bean != null) {
                val items = bean.items
                if ((items != null) && !items.isEmpty()) {
                    // A ViewStub has a parent only until it is inflated, because inflating
                    // replaces it in the hierarchy, so the entry is inflated once and its child
                    // views are cached in the fields.
                    if (viewStubFriendsInRoom.parent != null) {
                        val layout = viewStubFriendsInRoom.inflate()

                        friendsEntryLayout = layout.findViewById(R.id.af2)
                        friendsAvatarLayout = layout.findViewById(R.id.ahb)
                        friendsNameText = layout.findViewById(R.id.b5t)
                        friendsLabelText = layout.findViewById(R.id.b86)
                    }
                    if (friendsEntryLayout != null) {
                        ViewUtils.show(friendsEntryLayout!!)
                    }
                    // Keeps only items of type 1; finish is true when at least one exists. For
                    // example, item types [1, 2, 1] give two names, finish is true, and two
                    // avatars are built.
                    val names: MutableList<CallInRoomFriend.Item> = ArrayList()
                    for (i in items.indices) {
                        if (items[i].type != 1) continue
                        names.add(items[i])
                    }

                    val finish = names.size > 0
                    if (finish) {
                        EventTracker.track(870)
                    } else {
                        EventTracker.track(868)
                    }

                    if (friendsEntryLayout != null) {
                        friendsEntryLayout!!.setOnClickListener { v: View? -> onBannerClick(finish, v) }
                    }
                    // One entry shows its name; more entries show the formatted count, firstCount
                    // when finish is true and secondCount otherwise, parsed as HTML.
                    if (friendsNameText != null) {
                        if (finish) {
                            if (names.size == 1) {
                                friendsNameText!!.text = names[0].name
                            } else {
                                friendsNameText!!.text = Html.fromHtml(
                                    StringFormatter.format(
                                        Profile24XYPHProfileServiceRouter.getString(R.string.uh),
                                        bean.firstCount
                                    )
                                )
                            }
                        } else {
                            if (items.size == 1) {
                                friendsNameText!!.text = items[0].name
                            } else {
                                friendsNameText!!.text = Html.fromHtml(
                                    StringFormatter.format(
                                        Profile24XYPHProfileServiceRouter.getString(R.string.uh),
                                        bean.secondCount
                                    )
                                )
                            }
                        }
                    }
                    if (friendsEntryLayout != null) {
                        friendsEntryLayout!!.isSelected = finish
                    }
                    if (friendsLabelText != null) {
                        friendsLabelText!!.text = Profile24XYPHProfileServiceRouter.getString(
                            if (finish) R.string.lr else R.string.a06
                        )
                    }

                    // Avatars are rebuilt from scratch on every update.
                    if (friendsAvatarLayout != null) {
                        friendsAvatarLayout!!.removeAllViews()
                    }

                    val optionForImages = ImageOptions.Builder()
                        .placeholder(R.drawable.anz)
                        .error(R.drawable.anz)
                        .centerCrop()
                        .stroke(DensityUtils2.dp2px(0.67f), -0x1)
                        .fallback(R.drawable.anz)
                        .build()

                    // With finish the avatars come only from the type 1 items, otherwise from all
                    // items.
                    val count = if (finish) names.size else items.size
                    for (i in 0..<count) {
                        val item: View = LayoutInflater.from(Profile24XYPHProfileServiceRouter.getAppContext())
                            .inflate(R.layout.ui, friendsAvatarLayout, false)
                        item.setVisibility(View.GONE)
                        // cycleEntries reads this tag to choose between playing the effect view
                        // and the fade.
                        item.tag = finish
                        val imageView = item.findViewById<ImageView>(R.id.nf)!!
                        val url = if (finish) names[i].avatarUrl else items[i].avatarUrl
                        ImageLoader2.getInstance().loadImage(url, imageView, optionForImages)
                        if (friendsAvatarLayout != null) {
                            // Every avatar fills the container and starts GONE. They are
                            // stacked, and cycleEntries shows one at a time.
                            friendsAvatarLayout!!.addView(item, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                        }
                    }

                    // The index is set to 0 only the first time and kept across updates, so it can
                    // exceed a new, smaller child count; cycleEntries then falls back to child 0.
                    if (friendsAvatarLayout?.tag == null) {
                        friendsAvatarLayout?.tag = 0
                    }

                    // Removing before posting keeps a single queued cycle even when updates come
                    // quickly.
                    if (friendsAvatarLayout != null && friendsAvatarLayout!!.childCount > 0) {
                        if (friendsAvatarLayout != null) {
                            friendsAvatarLayout!!.removeCallbacks(scrollRunnable)
                        }
                        if (friendsAvatarLayout != null) {
                            friendsAvatarLayout!!.post(scrollRunnable)
                        }
                    }

                    if (friendsEntryLayout != null) {
                        // 2 * 60 * 1000 = 120000 ms, which is two minutes.
                        friendsEntryLayout!!.postDelayed(friendsRunnable, (2 * 60 * 1000).toLong())
                    }
                } else {
                    if (friendsEntryLayout != null) {
                        ViewUtils.hide(friendsEntryLayout!!)
                    }
                }
            }
        }

        // Answers requestRank, so hideLoading ends the spinner that call started. A level of 0
        // asks for confirmation with totalCount; any other level is posted as message 6601 with
        // the level in its bundle; a null result shows a toast.
        viewModel?.familyRanking?.observe(viewLifecycleOwner) { bean: RankInfo? ->
            if (!isActive) return@observe

            hideLoading()

            if (bean != null) {
                EventTracker.track(bean.score)
                if (bean.level == 0) {
                    showConfirmDialog(bean.totalCount)
                } else {
                    val out = Bundle()
                    out.putInt(MenuViewFragment.KEY_TERTIARY, bean.level)
                    val b = EventDispatcher2.Message2(6601)
                    b.payload = out
                    EventDispatcher2.getInstance().post3(b)
                    StringUtils.report(
                        "hdvTy87Vif7JmvnpA4f5zoXz5svu5w===",
                        TrackedEvent.Builder(
                            StringDecoder.decode(
                                "Ah8dcRMDAB0+FxoNXAAeEwY=="
                            )
                        ),
                        StringDecoder.decode("EQACQz4JAQQTExoaSw===")
                    )
                }
            } else {
                showToast(Profile24XYPHProfileServiceRouter.getString(R.string.abj))
            }
        }

        // A positive count shows a level badge: levels 1 to 9 each map to their own drawable, for
        // example level 4 gives R.drawable.us, and any other level uses the fallback. A count of 0
        // or less, or no data, shows the default image and hides the badge.
        viewModel?.detailData?.observe(viewLifecycleOwner) { o: FamilyIconInfo? ->
            if (!isActive) return@observe

            if (o != null) {
                if (o.count > 0) {
                    ImageLoader2.getInstance().cancelImage(o.url, mIvFamily)
                    mIvFamilyLevel.setVisibility(View.VISIBLE)

                    val icon = when (o.level) {
                        1 -> R.drawable.uj
                        2 -> R.drawable.uq
                        3 -> R.drawable.ur
                        4 -> R.drawable.us
                        5 -> R.drawable.ut
                        6 -> R.drawable.uu
                        7 -> R.drawable.uv
                        8 -> R.drawable.uw
                        9 -> R.drawable.ux
                        else -> R.drawable.uk
                    }

                    mIvFamilyLevel.setImageResource(icon)
                } else {
                    mIvFamily.setImageResource(R.drawable.w5)
                    mIvFamilyLevel.setVisibility(View.GONE)
                }
            } else {
                mIvFamily.setImageResource(R.drawable.w5)
                mIvFamilyLevel.setVisibility(View.GONE)
            }
        }

        // The banner is shown only when the list has records.
        viewModel?.partyCelebrity?.observe(viewLifecycleOwner) { records: List<SessionRecord> ->
            if (!isActive) return@observe

            mBannerView.setVisibility(if (records.size > 0) View.VISIBLE else View.GONE)
            pageAdapter.setItems(records)
        }

        // The banner list result goes to the ranking strip, not to the banner carousel.
        viewModel?.bannerList?.observe(viewLifecycleOwner) { items: ArrayList<StatsItem> ->
            if (!isActive) return@observe

            updateRankItems(items)
        }

        // Builds one hall-of-fame item from at most the first three URLs; for example, a list of 2
        // sets valueOne and valueTwo and leaves valueThree untouched.
        viewModel?.tabConfig?.observe(viewLifecycleOwner) { list: ArrayList<ProfileResponse.ResultItem> ->
            if (!isActive) return@observe
            val items = ArrayList<StatsItem>()
            val item = StatsItem()
            item.title = Profile24XYPHProfileServiceRouter.getString(R.string.yg)
            if (list.size > 0) {
                item.valueOne = list[0].url
            }
            if (list.size > 1) {
                item.valueTwo = list[1].url
            }
            if (list.size > 2) {
                item.valueThree = list[2].url
            }
            items.add(item)
            updateHallOfFameItems(items)
        }
    }

    /**
     * Once viewModel is null, every later load in this class does nothing, because each call is
     * guarded or null-safe.
     */
    override fun onDestroyView() {
        pager.adapter = null
        hallOfFameRunnable = null
        EventDispatcher2.getInstance().unsubscribe(this@FamilyRankFragment)
        viewModel = null

        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root view is kept and returned again when the view is recreated, so it is inflated
        // only the first time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.it, container, false)
        }
        return rootView
    }

    override fun onEvent(message: EventDispatcher2.Message2) {
        if (!isActive) return

        // Only event type -641 matters here; its sticky flag turns the refresh spinner on or off.
        if (message.type == -641) {
            swipeRefreshLayout.isRefreshing = message.sticky
        }
    }

    override fun onStart() {
        super.onStart()
        // Work is restarted only if the tab was visible when it was last reported; onStop stops it
        // unconditionally.
        if (visible) {
            toggleBannerAnimation()
            restartHallOfFame()
        }
    }

    override fun onStop() {
        super.onStop()
        mBannerView.stop()
        hideRankEntries()
        stopRankCycle()
        stopHallOfFame()
    }

    /**
     * Runs on pull-to-refresh. Only the current page restarts its paging, and only if that page
     * exists; any exception is printed and swallowed, so the spinner depends on event -641.
     */
    override fun onRefresh() {
        try {
            refreshBanner()

            if (tabItems.size == 1) {
                loadConfigTabs()
            }

            if (pageList.size > pager.currentItem) {
                pageList[pager.currentItem].resetPaging()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Showing the tab starts every load and animation; hiding it stops the timers and hides the
     * friends entry. The banner is shown only when the tab is visible and the adapter has items.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        this.visible = visible

        if (visible) {
            refreshBanner()

            loadConfigTabs()
            dispatchPosition(0)

            updateFamilyRankVisibility()
            toggleBannerAnimation()
            restartHallOfFame()

            if (viewModel != null) {
                viewModel?.loadTop3RankData()
            }
            if (viewModel != null) {
                viewModel?.loadPartyCelebrity()
            }
        } else {
            stopRankCycle()
            stopHallOfFame()
            stopBanner()
            hideRankEntries()
        }
        if (pageAdapter.itemCount > 0) {
            if (visible) {
                ViewUtils.show(mBannerView)
            } else {
                ViewUtils.hide(mBannerView)
            }
        } else {
            ViewUtils.hide(mBannerView)
        }
    }

    /**
     * The family-rank row opens a web container with AppConfig.tagUrl, and the find-friends card
     * starts a rank request with (0, 0).
     */
    override fun onClick(v: View) {
        val i = v.id
        if (i == R.id.aew) {
            val intent = Intent(getActivity(), SocialNotifyBoxPhotoContainerViewActivity::class.java)
            intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, AppConfig.tagUrl)
            startActivity(intent)
            StringUtils.report(
                "hdvWy+vE=",
                TrackedEvent.Builder(
                    StringDecoder.decode(
                        "Ah8dcQcNAhkNCysUQQ8EGA8WP08PBw==="
                    )
                ),
                StringDecoder.decode("EQ4DRT4JAQQTExoaSw===")
            )
        } else if (i == R.id.a69) {
            requestRank(0, 0)
        }
    }

    /**
     * When logged in, the banner is hidden. When not logged in, existing banner items are kept and
     * a load is made only if the adapter is empty.
     */
    private fun refreshBanner() {
        if (Profile24XYPHProfileServiceRouter.isLoggedIn()) {
            ViewUtils.hide(mBannerView)
        } else if (pageAdapter.itemCount > 0) {
        } else {
            if (viewModel != null) {
                viewModel?.loadBannerList()
            }
        }
    }

    /**
     * Three cases. More than one tab only rebuilds the tabs if the pager has no adapter. A
     * logged-in user with one tab or none gets a single fallback tab with level 0 and code 617.
     * Otherwise the tab configuration is loaded.
     */
    private fun loadConfigTabs() {
        if (tabItems.size > 1) {
            if (pager.adapter == null) {
                setupTabs()
            }
        } else if (Profile24XYPHProfileServiceRouter.isLoggedIn()) {
            tabItems.clear()
            val item = SyncPayload.SyncItem()
            item.label = Profile24XYPHProfileServiceRouter.getString(R.string.zj)
            item.level = 0
            item.code = 617
            tabItems.add(item)
            setupTabs()
        } else {
            if (viewModel != null) {
                viewModel?.loadTabConfig()
            }
        }
    }

    /**
     * When logged in, the family-rank row is hidden; otherwise the ranking is requested and
     * detailData later updates its icons.
     */
    private fun updateFamilyRankVisibility() {
        if (Profile24XYPHProfileServiceRouter.isLoggedIn()) {
            ViewUtils.hide(mRlFamilyRank)
        } else {
            if (viewModel != null) {
                viewModel?.loadFamilyRanking()
            }
        }
    }

    /**
     * Does nothing unless the fragment's user-visible hint is set; otherwise it keeps the banner
     * animation in line with the banner's visibility.
     */
    private fun toggleBannerAnimation() {
        if (getUserVisibleHint()) {
            if (mBannerView.getVisibility() == View.VISIBLE) {
                mBannerView.start()
            } else {
                mBannerView.stop()
            }
        }
    }

    /**
     * Does nothing while the fragment is inactive. New pages are created for every tab and given
     * to a new adapter on the child fragment manager, and the pager returns to page 0.
     */
    private fun setupTabs() {
        if (!isActive) return

        mTabLayout.setVisibility(View.VISIBLE)
        mTabLayout.setAdapter(object : TextProvider {
            override fun getCount(): Int {
                return tabItems.size
            }

            override fun getText(position: Int): CharSequence {
                return tabItems[position].label
            }
        })

        pageList.clear()
        var i = 0
        val len = tabItems.size
        while (i < len) {
            pageList.add(MessageListFragment2.newInstance(tabItems[i].level))
            i++
        }

        // The adapter gets a copy of pageList, so later clears of pageList do not change the list
        // it holds.
        val adapter = FragmentPagerAdapter(childFragmentManager, ArrayList<BaseFragment4>(pageList))
        pager.adapter = adapter
        pager.currentItem = 0

        // When the layout is left to right, the tab strip is synced to the pager explicitly.
        if (!AppConfig.isNetworkReady()) {
            mTabLayout.setCurrentItem(pager.currentItem)
        }
    }

    /**
     * Called when a tab is tapped. Positions 0 to 3 each report their own event and other
     * positions only switch page; setting currentItem below then fires the pager listener, which
     * syncs the tab and tracks the code.
     */
    private fun onPageSelected(position: Int) {
        when (position) {
            0 -> StringUtils.report(
                "heHFxuz8=",
                TrackedEvent.Builder(
                    StringDecoder.decode(
                        "Ah8dcRMDAB01HQQQTT4THAoMBg==="
                    )
                ),
                StringDecoder.decode("EQACQz4YAAAIEQ===")
            )

            1 -> StringUtils.report(
                "h9XJy+7n=",
                TrackedEvent.Builder(
                    StringDecoder.decode(
                        "Ah8dcRMDAB01HQQQTT4THAoMBg==="
                    )
                ),
                StringDecoder.decode("EQACQz4YAAAIEQ===")
            )

            2 -> StringUtils.report(
                "heXPx9vK=",
                TrackedEvent.Builder(
                    StringDecoder.decode(
                        "Ah8dcRMDAB01HQQQTT4THAoMBg==="
                    )
                ),
                StringDecoder.decode("EQACQz4YAAAIEQ===")
            )

            3 -> StringUtils.report(
                "hOHEyNL5=",
                TrackedEvent.Builder(
                    StringDecoder.decode(
                        "Ah8dcRMDAB01HQQQTT4THAoMBg==="
                    )
                ),
                StringDecoder.decode("EQACQz4YAAAIEQ===")
            )
        }

        // isEnabled stays as the app bar listener set it; the intercept gate checks the selected
        // page's offset.
        pager.currentItem = position
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val top = verticalOffset == 0
        // isEnabled is written only when it differs from top. For example, enabled true and an
        // offset of -40 give top false, the xor is true, and refresh is disabled.
        if (swipeRefreshLayout.isEnabled xor top) {
            swipeRefreshLayout.isEnabled = top
        }
    }

    /**
     * Tracks a different event depending on whether any type 1 friend was listed, then opens the
     * help dialog.
     */
    private fun onBannerClick(finish: Boolean, v: View?) {
        if (finish) {
            EventTracker.track(871)
        } else {
            EventTracker.track(869)
        }
        showHelpDialog()
    }

    /**
     * Called by ScrollAnimationListener after a fade, to show the next avatar.
     */
    private fun restartScrollRunnable() {
        if (friendsAvatarLayout != null) {
            friendsAvatarLayout!!.removeCallbacks(scrollRunnable)
        }
        if (friendsAvatarLayout != null) {
            friendsAvatarLayout!!.post(scrollRunnable)
        }
    }

    private fun updateHallOfFameItems(items: ArrayList<StatsItem>) {
        hallOfFameLayout.setItems(items)
        hallOfFameLayout.refresh()
    }

    private fun updateRankItems(items: ArrayList<StatsItem>) {
        rankLayout.setItems(items)
        rankLayout.refresh()
    }

    /**
     * Opens the tapped banner record and reports a position that counts from 1; for example,
     * position 0 is sent as "1".
     */
    private fun openPageItem(adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) {
        val record = pageAdapter.getItem(position) as SessionRecord?
        Navigator2.openSession(getActivity(), record)
        StringUtils.report(
            TrackedEvent.Builder(
                StringDecoder.decode(
                    "Ah8dcQMNAR4EACsaQggTGw==="
                )
            ).addParam(
                StringDecoder.decode("AQ4DQAQeMAAOAR0NRw4e="),
                StringDecoder.decode("isn7x8DZif7Jmvnp=")
            ),
            StringDecoder.decode("AQ4DQAQeMB8TFhEL="),
            "" + (position + 1)
        )
    }

    private fun openGifCollection(view: View?) {
        EventTracker.track(492)
        // Nothing happens unless the ranking strip's tag holds an Int, which becomes the index
        // extra.
        if (rankLayout.tag != null && rankLayout.tag is Int) {
            val index = rankLayout.tag as Int
            val intent = Intent(getActivity(), CommentGIFCollectionViewCellActivity::class.java)
            intent.putExtra(CommentGIFCollectionViewCellActivity.EXTRA_INDEX, index)
            getActivity()?.startActivity(intent)
        }
    }

    /**
     * Opens the web container with AppConfig.profileUrl.
     */
    private fun openPhotoContainer(view: View?) {
        val intent = Intent(getActivity(), SocialNotifyBoxPhotoContainerViewActivity::class.java)
        intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_URL, AppConfig.profileUrl)
        getActivity()?.startActivity(intent)
    }

    private fun showHelpDialog() {
        IdentityListFragment().show(childFragmentManager, "")
    }

    /**
     * Does nothing while the fragment is inactive. Confirming sends totalCount with type 1 to
     * requestRank.
     */
    private fun showConfirmDialog(totalCount: Int) {
        if (!isActive) return
        if (dialog == null) {
            dialog = AlertDialogBuilder(getActivity())
            dialog?.setGravity(Gravity.CENTER)
            dialog?.setTitle(Profile24XYPHProfileServiceRouter.getString(R.string.a7x))
            dialog?.setNegativeButton(
                Profile24XYPHProfileServiceRouter.getString(R.string.hf)
            ) { baseDialog, _ -> baseDialog.dismiss() }
        }
        dialog?.setPositiveButton(
            Profile24XYPHProfileServiceRouter.getString(R.string.avi)
        ) { _, _ ->
            EventTracker.track(459)
            requestRank(totalCount, 1)
        }
        dialog?.show()
        EventTracker.track(458)
    }

    /**
     * Shows a spinner that the familyRanking observer hides; with no view model the spinner is
     * never hidden by this class.
     */
    private fun requestRank(userId: Int, type: Int) {
        showLoading()

        if (viewModel != null) {
            viewModel?.loadPageData(userId, type)
        }
    }

    /**
     * Reloads channel info for the given position; the channelInfo observer renders the result.
     */
    private fun dispatchPosition(position: Int) {
        if (viewModel != null) {
            viewModel?.loadChannelInfo(position)
        }
    }

    /**
     * Stops the ranking scroll and flips the animator to the next child; 5 * 1000 = 5000 ms later,
     * advanceHallOfFameView flips again and restarts the ranking scroll, so the two strips
     * alternate.
     */
    private fun startHallOfFameCycle() {
        if (!isActive) return

        rankLayout.stopAutoScroll()
        vfScroll.showNext()

        if (hallOfFameRunnable == null) {
            hallOfFameRunnable = Runnable { advanceHallOfFameView() }
        }
        hallOfFameLayout.postDelayed(hallOfFameRunnable, 5 * 1000.toLong())
    }

    private fun advanceHallOfFameView() {
        vfScroll.showNext()
        rankLayout.startAutoScroll()
    }

    /**
     * Removes the pending flip so a stopped screen does not switch strips later.
     */
    private fun stopHallOfFame() {
        hallOfFameLayout.stopAutoScroll()
        if (hallOfFameRunnable != null) {
            hallOfFameLayout.removeCallbacks(hallOfFameRunnable)
        }
    }

    /**
     * Restarts the ranking scroll, whose finished slides lead back to the hall-of-fame cycle.
     */
    private fun restartHallOfFame() {
        rankLayout.startAutoScroll()
    }

    private fun stopBanner() {
        mBannerView.stop()
    }

    private fun stopRankCycle() {
        rankLayout.stopAutoScroll()
    }

    /**
     * Works only after the friends stub has been inflated, when both views exist; it cancels both
     * runnables and hides the entry.
     */
    private fun hideRankEntries() {
        if (friendsEntryLayout != null && friendsAvatarLayout != null) {
            if (friendsAvatarLayout != null) {
                friendsAvatarLayout!!.removeCallbacks(scrollRunnable)
            }

            if (friendsEntryLayout != null) {
                friendsEntryLayout!!.removeCallbacks(friendsRunnable)
            }

            if (friendsEntryLayout != null) {
                friendsEntryLayout!!.visibility = View.GONE
            }
        }
    }

    // Shows the next avatar of the friends-in-room entry and plays its effect or fade animation
    private fun cycleEntries() {
        // Hides every avatar and shows the one at the stored index. For example, a stored index of
        // 2 with only two children shows child 0.
        val layout = friendsAvatarLayout
        if (layout != null) {
            val childCount = layout.childCount
            if (childCount == 0) {
                return
            }

            if (layout.tag == null) {
                return
            }

            for (i in 0 until childCount) {
                val child = layout.getChildAt(i)
                child.visibility = View.GONE
            }

            val pos: Int = layout.tag as Int

            val item = layout.getChildAt(if (pos >= layout.childCount) 0 else pos)
            item?.visibility = View.VISIBLE

            val imageView = item.findViewById<ImageView>(R.id.nf)!!

            // The 420 ms fade is created once; its listener advances the index when a fade ends.
            if (fadeAnimation == null) {
                fadeAnimation = AlphaAnimation(1.0f, 0.0f)
                fadeAnimation?.setDuration(420)
                fadeAnimation?.setAnimationListener(
                    ScrollAnimationListener(
                        layout,
                        this
                    )
                )
            }

            val effectView = item.findViewById<AvatarEffectView>(R.id.al1)

            // A new callback is made on each cycle and handed to this avatar's effect view, which
            // calls it.
            val callback: MediaController =
                ScrollCallback(layout, imageView, this, effectView)

            effectView.setMediaListener(callback)
            // Effect avatars play their effect. Others wait 3000 + 380 = 3380 ms and then fade
            // over 420 ms, so each shows for about 3.8 seconds.
            val b = item.tag as Boolean
            if (b) {
                effectView.visibility = View.VISIBLE
                effectView.play()
            } else {
                effectView.visibility = View.GONE
                fadeAnimation?.startOffset = 3000.toLong() + 380.toLong()
                imageView.clearAnimation()
                imageView.startAnimation(fadeAnimation)
            }
        }
    }

    /**
     * Runs two minutes after each friends render; while hidden it stops, which ends the polling
     * loop.
     */
    private fun pollVisibleRank() {
        if (visible) {
            dispatchPosition(0)
        }
    }

    /**
     * Callback for an avatar's effect playback. When stop is called and more than one avatar
     * exists, the icon fades and the fade's end moves to the next avatar; with a single avatar the
     * effect simply plays again.
     */
    private class ScrollCallback(
        private val layout: RelativeLayout,
        private val icon: ImageView,
        private val owner: FamilyRankFragment,
        private val player: AvatarEffectView
    ) : MediaController {
        override fun begin() {}

        override fun setLevel(width: Int, height: Double) {}

        override fun stop() {
            if (layout.childCount > 1) {
                // The shared animation keeps the start offset from the last non-effect cycle,
                // which is 0 if no such cycle has run.
                icon.startAnimation(owner.fadeAnimation)
            } else {
                player.play()
            }
        }

        override fun onPause() {}
    }

    /**
     * When a fade ends, moves the stored index on and wraps it; for example, with 3 children an
     * index of 2 becomes 3, which is not below 3, so it wraps to 0.
     */
    private class ScrollAnimationListener(
        private val layout: RelativeLayout,
        private val owner: FamilyRankFragment
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            var pos = layout.tag as Int
            pos += 1
            layout.tag = if (pos < layout.childCount) pos else 0

            // With one avatar the cycle is not posted again, so cycling stops after the first
            // fade.
            if (layout.childCount > 1) {
                owner.restartScrollRunnable()
            }
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    }

    companion object
}
