/*
 * Shows a ranking page of paired users: the top three ranked records fill dedicated podium slots,
 * a recycler list is driven by a shared UserCardAdapter, and a bottom panel shows the viewer's own
 * record. onCreateView inflates the layout and runs bindViews, which fills every lateinit view
 * field; onViewCreated then sets up the list and header and subscribes to three LiveData streams
 * of a PagedListViewModel. itemLiveData feeds the own-record panel, listLiveData feeds bindInfos
 * for the podium, and hasMoreLiveData toggles the no-data view. Avatar clicks reach onClick
 * through view tags set during binding and open PTalosFullScreenViewControllerActivity for the
 * tagged user's uid. The page subtype travels in fragment arguments and becomes the view model's
 * page.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.aloparty.app.R

import de.hdodenhof.circleimageview.CircleImageView

import recoed.revocation.about.BWConnectApplicationView
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity
import recoed.whittaker.derived.reduction.ChatInfoManagerService
import recoed.whittaker.derived.reduction.SkeletonView19SkeletonFlowHandlerLayout

/**
 * Implements both list item clicks (onItemClick) and direct avatar clicks (onClick); podium and
 * own-record avatars register this fragment as their OnClickListener.
 */
class RankingPageFragment :
    BaseListFragment2<PayloadData.Record, PagedListViewModel>(),
    BaseRecyclerAdapter.OnItemClickListener,
    View.OnClickListener {
    /**
     * Assigned only in onCreateView and returned from it, so it is the fragment's view for the
     * rest of the lifecycle.
     */
    private lateinit var mRootView: View // 根布局
    /**
     * Shown by the hasMoreLiveData observer when the value is true and hidden when it is false.
     */
    lateinit var noData: ChatInfoManagerService
    lateinit var ivAward: TextView
    lateinit var recyAward: RecyclerView //奖励人物
    lateinit var llAward: LinearLayout // 奖励上面
    lateinit var lineMy: View // 分隔线
    lateinit var tvRanking: TextView // 排行Text
    lateinit var ivRing: ImageView // 戒指
    lateinit var ivRingFlash: BWConnectApplicationView // 戒指闪光
    lateinit var ivAvaterFemale: CircleImageView // 头像
    lateinit var ivAvaterMan: CircleImageView // 头像
    lateinit var tvHot: TextView // 热度
    lateinit var tvUserNameMan: SkeletonView19SkeletonFlowHandlerLayout // 用户姓名
    lateinit var tvUserNameFemale: SkeletonView19SkeletonFlowHandlerLayout // 用户姓名
    lateinit var tvNoCp: TextView // 没有人显示
    lateinit var ffBottom: FrameLayout // 底部布局
    /**
     * Visible only while the own record has a positive count; otherwise tvNoCp is shown in its
     * place.
     */
    private lateinit var layoutSelf: View // 自己对应的
    lateinit var llRankTop: LinearLayout // top2-5Layout
    lateinit var llFirst: LinearLayout // 第一名
    lateinit var llSecond: LinearLayout // 第二名
    lateinit var llThird: LinearLayout // 第三名

    lateinit var ivFirst1: CircleImageView // 第一名头像1
    lateinit var ivFirst2: CircleImageView // 第一名头像2
    lateinit var ivFirstRing: ImageView // 第一名戒指指
    lateinit var svgaFirstRingFlash: BWConnectApplicationView // 第一名动画

    lateinit var ivSecond1: CircleImageView
    lateinit var ivSecond2: CircleImageView
    lateinit var ivSecondRing: ImageView
    lateinit var svgaSecondRingFlash: BWConnectApplicationView

    lateinit var ivThird1: CircleImageView
    lateinit var ivThird2: CircleImageView
    lateinit var ivThirdRing: ImageView
    lateinit var svgaThirdRingFlash: BWConnectApplicationView

    lateinit var tvFirstHot: TextView // top1-3热度
    lateinit var tvFirstName1: SkeletonView19SkeletonFlowHandlerLayout // top1-3说话人
    lateinit var tvFirstName2: SkeletonView19SkeletonFlowHandlerLayout // top1-3说话人

    lateinit var tvSecondHot: TextView
    lateinit var tvSecondName1: SkeletonView19SkeletonFlowHandlerLayout
    lateinit var tvSecondName2: SkeletonView19SkeletonFlowHandlerLayout

    lateinit var tvThirdHot: TextView
    lateinit var tvThirdName1: SkeletonView19SkeletonFlowHandlerLayout
    lateinit var tvThirdName2: SkeletonView19SkeletonFlowHandlerLayout



    /**
     * Must run before onViewCreated and any binding, since every field it assigns is lateinit and
     * reading one unassigned throws. Podium name labels get 13sp text with color fa; the
     * own-record name labels get 15sp with color a_.
     */
    private fun bindViews(rootView: View) {
        ivSecond1 = rootView.findViewById(R.id.ts) // 第二名头像1
        ivSecond2 = rootView.findViewById(R.id.tt) // 第二名头像2
        ivSecondRing = rootView.findViewById(R.id.tv) // 第二名戒指

        svgaSecondRingFlash = rootView.findViewById(R.id.am1) // 第二名动画
        tvSecondName1 = (rootView.findViewById<SkeletonView19SkeletonFlowHandlerLayout>(R.id.awy))
        tvSecondName1.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        tvSecondName1.titleView.setTextColor(resources.getColor(R.color.fa))

        tvSecondName2 = (rootView.findViewById<SkeletonView19SkeletonFlowHandlerLayout>(R.id.awz))
        tvSecondName2.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        tvSecondName2.titleView.setTextColor(resources.getColor(R.color.fa))
        tvSecondHot = rootView.findViewById(R.id.awv) // 第二名热度
        llSecond = rootView.findViewById(R.id.a4o) // 第二名布局

        ivFirst1 = rootView.findViewById(R.id.qk) // 第一名头像1
        ivFirst2 = rootView.findViewById(R.id.ql) // 第一名头像2
        ivFirstRing = rootView.findViewById(R.id.qo) // 第一名戒指
        svgaFirstRingFlash = rootView.findViewById(R.id.alp) // 第一名动画
        tvFirstName1 = rootView.findViewById<SkeletonView19SkeletonFlowHandlerLayout>(R.id.aqy)
        tvFirstName1.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        tvFirstName1.titleView.setTextColor(resources.getColor(R.color.fa))
        tvFirstName2 = rootView.findViewById<SkeletonView19SkeletonFlowHandlerLayout>(R.id.aqz)
        tvFirstName2.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        tvFirstName2.titleView.setTextColor(resources.getColor(R.color.fa))
        tvFirstHot = rootView.findViewById(R.id.aqv) // 第一名热度
        llFirst = rootView.findViewById(R.id.a3s) // 第一名布局


        ivThird1 = rootView.findViewById(R.id.uc) // 第三名头像1
        ivThird2 = rootView.findViewById(R.id.ud) // 第三名头像2
        ivThirdRing = rootView.findViewById(R.id.uf) // 第三名戒指
        svgaThirdRingFlash = rootView.findViewById(R.id.am4) // 第三名动画
        tvThirdName1 = rootView.findViewById<SkeletonView19SkeletonFlowHandlerLayout>(R.id.ay5)
        tvThirdName1.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        tvThirdName1.titleView.setTextColor(resources.getColor(R.color.fa))
        tvThirdName2 = rootView.findViewById<SkeletonView19SkeletonFlowHandlerLayout>(R.id.ay6)
        tvThirdName2.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        tvThirdName2.titleView.setTextColor(resources.getColor(R.color.fa))

        tvThirdHot = rootView.findViewById(R.id.ay2) // 第三名热度
        llThird = rootView.findViewById(R.id.a4y) // 第三名布局


        llRankTop = rootView.findViewById(R.id.a7e)

        noData = rootView.findViewById(R.id.a__) // 没有数据的时候
        // The empty-state text is fixed once here; later only its visibility changes.
        noData.setTextRes(R.string.ac0)

        // recyclerView is not declared in this class; it is inherited from BaseListFragment2 and
        // must be set here before onViewCreated configures it.
        recyclerView = rootView.findViewById(R.id.ac3)
        recyAward = rootView.findViewById(R.id.abk) // 奖励Recy

        ivAward = rootView.findViewById(R.id.p4) // 奖励文字

        llAward = rootView.findViewById(R.id.a33) // 奖励

        lineMy = rootView.findViewById(R.id.bmi) // 分隔线

        tvRanking = rootView.findViewById(R.id.avq) // 排名

        ivAvaterMan = rootView.findViewById(R.id.p3) // 头像
        ivAvaterFemale = rootView.findViewById(R.id.p2) // 头像
        ivRing = rootView.findViewById(R.id.tf) // 戒指
        ivRingFlash = rootView.findViewById(R.id.th) // 戒指闪

        tvUserNameMan = rootView.findViewById<SkeletonView19SkeletonFlowHandlerLayout>(R.id.az8)
        tvUserNameMan.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        tvUserNameMan.titleView.setTextColor(resources.getColor(R.color.a_))
        tvUserNameFemale =
            rootView.findViewById<SkeletonView19SkeletonFlowHandlerLayout>(R.id.az6)
        tvUserNameFemale.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        tvUserNameFemale.titleView.setTextColor(resources.getColor(R.color.a_))

        tvHot = rootView.findViewById(R.id.as7) // 热度
        tvNoCp = rootView.findViewById(R.id.auf) // 没有人
        ffBottom = rootView.findViewById(R.id.k9)
        layoutSelf = rootView.findViewById(R.id.a28)
    }

    /**
     * One instance is returned by createAdapter and also read by onItemClick, so click positions
     * resolve against the same list the RecyclerView shows.
     */
    val adapter = UserCardAdapter()


    /**
     * Opens a profile only for records without meta; the p3 avatar opens the first user and p2 the
     * second. A null item from getItemOrNull, or a click on any other view id, does nothing.
     */
    override fun onItemClick(
        helper: BaseRecyclerAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        val item = adapter.getItemOrNull(position)
        // A record with meta is shown as a single combined entry, so its avatars do not open a
        // single user's profile.
        if (item != null && item.meta == null) {
            when (view?.id) {
                R.id.p3 -> {
                    item.first?.let {
                        PTalosFullScreenViewControllerActivity.start(activity, it.uid)
                    }
                }

                R.id.p2 -> {
                    item.second?.let {
                        PTalosFullScreenViewControllerActivity.start(activity, it.uid)
                    }
                }
            }
        }
    }

    /**
     * The base class calls this to obtain its view model; the fragment reads the same one through
     * viewModel in onViewCreated.
     */
    override fun createViewModel(): PagedListViewModel? {
        return createPagedViewModel()
    }

    override fun createAdapter(): BaseRecyclerAdapter<PayloadData.Record, ItemViewHolder2> {
        return adapter
    }


    /**
     * Fills podium slots from records whose kind is 1, 2 or 3; any other kind is skipped. An empty
     * list, or an inactive fragment, leaves the slots as they were. Slots are only ever set
     * VISIBLE here, so a slot shown by an earlier list stays visible. For a record with meta, both
     * avatars and both names come from meta; otherwise first and second fill the two halves
     * separately.
     */
    fun bindInfos(infos: List<PayloadData.Record>) {
        if (infos.isEmpty()) {
            return
        }
        if (isActive()) {
            infos.forEach {
                // Each branch passes image URLs with their target view to
                // ImageLoader2.cancelImage, and sets the name, state and badge icon on the label.
                if (it.kind == 1) { // 第一名
                    llFirst.visibility = View.VISIBLE
                    if (it.meta != null) {
                        ImageLoader2.getInstance()
                            .cancelImage(it.meta?.avatarUrl, ivFirst1)
                        ImageLoader2.getInstance()
                            .cancelImage(it.meta?.avatarUrl, ivFirst2)
                        tvFirstName1.setTitleText(it.meta?.title)
                        tvFirstName2.setTitleText(it.meta?.title)
                    } else {
                        it.first?.let { firstUser ->
                            ImageLoader2.getInstance()
                                .cancelImage(firstUser.avatar, ivFirst1)
                            tvFirstName1.setTitleText(firstUser.name)
                            tvFirstName1.setCommentaryState(firstUser.state)
                            // A badge value of 1 selects icon ale; any other value, including 0,
                            // selects alg.
                            tvFirstName1.setIconResource(if (firstUser.badge == 1) R.drawable.ale else R.drawable.alg)
                            // The a9x tag set next is what onClick casts back to a Point2 to read
                            // the uid, so listener and tag must be set together.
                            ivFirst1.setOnClickListener(this)
                            ivFirst1.setTag(R.id.a9x, firstUser)
                            ivThird1.setTag(R.id.info, it)

                        }
                        it.second?.let { second ->
                            ImageLoader2.getInstance()
                                .cancelImage(second.avatar, ivFirst2)
                            tvFirstName2.setTitleText(second.name)
                            tvFirstName2.setCommentaryState(second.state)
                            tvFirstName2.setIconResource(if (second.badge == 1) R.drawable.ale else R.drawable.alg)
                            ivThird1.setTag(R.id.hy, it)
                            ivFirst2.setTag(R.id.a9x, second)
                            ivFirst2.setOnClickListener(this)
                        }

                    }

                    // Set before the extra check, so the hot count is shown even when the record
                    // has no ring data.
                    tvFirstHot.text = StringFormatter.formatHot(it.count)
                   if (it.extra==null){
                       svgaFirstRingFlash.visibility=View.GONE
                       // return@forEach acts like continue: it skips only this record's ring image
                       // and moves on to the next record.
                       return@forEach
                   }
                    // When flag is not 1 the flash visibility is left unchanged, so it keeps
                    // whatever state an earlier bind gave it.
                    if (it.extra.flag == 1) {
                        svgaFirstRingFlash.visibility =
                            if (it.extra.flag == 1) View.VISIBLE else View.GONE
                    }
                    ImageLoader2.getInstance()
                        .cancelImage(it.extra.url, ivFirstRing)
                } else if (it.kind == 2) { // 第二名
                    llSecond.visibility = View.VISIBLE
                    if (it.meta != null) {
                        ImageLoader2.getInstance()
                            .cancelImage(it.meta?.avatarUrl, ivSecond1)
                        ImageLoader2.getInstance()
                            .cancelImage(it.meta?.avatarUrl, ivSecond2)
                        tvSecondName1.setTitleText(it.meta?.title)
                        tvSecondName2.setTitleText(it.meta?.title)
                    } else {
                        it.first?.let { firstUser ->
                            ImageLoader2.getInstance()
                                .cancelImage(firstUser.avatar, ivSecond1)
                            tvSecondName1.setTitleText(firstUser.name)
                            tvSecondName1.setCommentaryState(firstUser.state)
                            tvSecondName1.setIconResource(if (firstUser.badge == 1) R.drawable.ale else R.drawable.alg)
                            ivThird1.setTag(R.id.hy, it)
                            ivSecond1.setTag(R.id.a9x, firstUser)
                            ivSecond1.setOnClickListener(this)
                        }
                        it.second?.let { second ->
                            ImageLoader2.getInstance()
                                .cancelImage(second.avatar, ivSecond2)
                            tvSecondName2.setTitleText(second.name)
                            tvSecondName2.setCommentaryState(second.state)
                            tvSecondName2.setIconResource(if (second.badge == 1) R.drawable.ale else R.drawable.alg)
                            ivThird1.setTag(R.id.hy, it)
                            ivSecond2.setTag(R.id.a9x, second)
                            ivSecond2.setOnClickListener(this)
                        }

                    }

                    tvSecondHot.text = StringFormatter.formatHot(it.count)
                    if (it.extra==null){
                        svgaSecondRingFlash.visibility=View.GONE
                        return@forEach
                    }
                    if (it.extra.flag == 1) {
                        svgaSecondRingFlash.visibility =
                            if (it.extra.flag == 1) View.VISIBLE else View.GONE
                    }
                    ImageLoader2.getInstance()
                        .cancelImage(it.extra.url, ivSecondRing)
                } else if (it.kind == 3) { // 第三名
                    llThird.visibility = View.VISIBLE
                    if (it.meta != null) {
                        ImageLoader2.getInstance()
                            .cancelImage(it.meta?.avatarUrl, ivThird1)

                        ImageLoader2.getInstance()
                            .cancelImage(it.meta?.avatarUrl, ivThird2)

                        tvThirdName1.setTitleText(it.meta?.title)

                        tvThirdName2.setTitleText(it.meta?.title)
                    } else {
                        it.first?.let { firstUser ->
                            ImageLoader2.getInstance()
                                .cancelImage(firstUser.avatar, ivThird1)
                            tvThirdName1.setTitleText(firstUser.name)
                            tvThirdName1.setCommentaryState(firstUser.state)
                            tvThirdName1.setIconResource(if (firstUser.badge == 1) R.drawable.ale else R.drawable.alg)
                            ivThird1.setTag(R.id.hy, it)
                            ivThird1.setTag(R.id.a9x, firstUser)
                            ivThird1.setOnClickListener(this)
                        }
                        it.second?.let { second ->
                            ImageLoader2.getInstance()
                                .cancelImage(second.avatar, ivThird2)
                            tvThirdName2.setTitleText(second.name)
                            tvThirdName2.setCommentaryState(second.state)
                            tvThirdName2.setIconResource(if (second.badge == 1) R.drawable.ale else R.drawable.alg)
                            ivThird1.setTag(R.id.hy, it)
                            ivThird2.setTag(R.id.a9x, second)
                            ivThird2.setOnClickListener(this)
                        }

                    }

                    tvThirdHot.text = StringFormatter.formatHot(it.count)
                    if (it.extra==null){
                        svgaThirdRingFlash.visibility=View.GONE
                        return@forEach
                    }
                    if (it.extra.flag == 1) {
                        svgaThirdRingFlash.visibility =
                            if (it.extra.flag == 1) View.VISIBLE else View.GONE
                    }
                    ImageLoader2.getInstance()
                        .cancelImage(it.extra.url, ivThirdRing)
                }
            }
        }
    }


    /**
     * Reached only from views whose a9x tag holds a PayloadData.Record.Point2; bindInfos and the
     * own-record observer set that tag together with this listener.
     */
    override fun onClick(v: View) {
        val tag = v.getTag(R.id.a9x)

        val userInfo = tag as PayloadData.Record.Point2

        // The hy tag, when present, holds the whole record; a record with meta stops here and no
        // profile opens.
        val tagInfo = v.getTag(R.id.hy)

        if (tagInfo != null) {
            // 检查是否为Duo
            if ((tagInfo as PayloadData.Record).meta != null) {
                return
            }
        }

        // Builds an explicit intent carrying the uid under EXTRA_UID and starts it through
        // Navigator2, unlike onItemClick, which uses the activity's start helper.
        val intent = Intent(activity, PTalosFullScreenViewControllerActivity::class.java)
        intent.putExtra(PTalosFullScreenViewControllerActivity.EXTRA_UID, userInfo.uid)
        Navigator2.startActivity(activity, intent)
    }


    /**
     * Inflates without attaching to the container, since the fragment manager attaches the
     * returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mRootView = inflater.inflate(R.layout.v2, container, false)
        bindViews(mRootView)
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapter changes do not change the RecyclerView's own size, so item updates do not
        // trigger a full relayout of the list view.
        recyclerView.setHasFixedSize(true)
        // No off-screen item views are cached, so rows scrolled back into view are rebound through
        // the adapter.
        recyclerView.setItemViewCacheSize(0)
        // The header spans the full width and is 18.67dp tall. The adapter keeps header rows
        // while the list is empty, so it stays shown then.
        adapter.addHeaderView(layoutInflater.inflate(R.layout.vh, null).apply {
            // dp2px converts 18.67dp into pixels for the current density; at density 3.0 that is
            // about 56 pixels.
            val params: android.view.ViewGroup.MarginLayoutParams =
                android.view.ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils2.dp2px(18.67f)
                )
            layoutParams = params
        })
        // Routes list item clicks to onItemClick above.
        adapter.setOnItemClickListener(this)
        ffBottom.setBackgroundColor(getColorRes(R.color.ez))
        // The text is set once; the own-record observer only switches its visibility.
        tvNoCp.text = Profile24XYPHProfileServiceRouter.getString(R.string.ad3)
        viewModel.itemLiveData.observe(
            viewLifecycleOwner,
            object : Observer2<PayloadData.Record> {

                // A null record, or one with a count of 0 or less, hides the panel and shows
                // tvNoCp; for example, count 0 shows the no-pair text.
                override fun onChanged(t: PayloadData.Record?) {
                    if (t != null && t.count > 0) {
                        layoutSelf.visibility = View.VISIBLE
                        tvNoCp.visibility = View.GONE
                        t.first?.let {
                            ImageLoader2.getInstance()
                                .cancelImage(it.avatar, ivAvaterMan)
                            tvUserNameMan.setTitleText(it.name)
                            tvUserNameMan.setCommentaryState(it.state)
                            tvUserNameMan.setIconResource(if (it.badge == 1) R.drawable.ale else R.drawable.alg)
                            ivAvaterMan.setTag(R.id.a9x, it)
                            ivAvaterMan.setOnClickListener(this@RankingPageFragment)
                        }
                        t.second?.let {
                            ImageLoader2.getInstance()
                                .cancelImage(it.avatar, ivAvaterFemale)
                            tvUserNameFemale.setTitleText(it.name)
                            tvUserNameFemale.setCommentaryState(it.state)
                            tvUserNameFemale.setIconResource(if (it.badge == 1) R.drawable.ale else R.drawable.alg)
                            ivAvaterFemale.setTag(R.id.a9x, it)
                            ivAvaterFemale.setOnClickListener(this@RankingPageFragment)
                        }
                        // When extra is null the flash is hidden and the ring image is left as
                        // previously set.
                        if (t.extra == null || t.count <= 0) {
                            ivRingFlash.visibility = View.GONE
                        } else {
                            ivRingFlash.visibility =
                                if (t.extra.flag == 1) View.VISIBLE else View.GONE
                            ImageLoader2.getInstance()
                                .cancelImage(t.extra.url, ivRing)
                        }

                        tvHot.text = StringFormatter.formatHot(t.count)

                        // The record's kind is passed to formatRank as the rank value shown in the
                        // bottom panel.
                        tvRanking.text = StringFormatter.formatRank(t.kind)

                    } else {
                        layoutSelf.visibility = View.GONE
                        tvNoCp.visibility = View.VISIBLE
                    }

                }
            })
        viewModel.listLiveData.observe(
            viewLifecycleOwner,
            object : Observer2<MutableList<PayloadData.Record>> {

                override fun onChanged(t: MutableList<PayloadData.Record>?) {
                    // A null list is ignored, leaving the podium as it was.
                    if (t != null) {
                        bindInfos(t)
                    }
                }
            }
        )



        // true shows the default no-data view and false hides it; nothing else changes here.
        viewModel.hasMoreLiveData.observe(viewLifecycleOwner) {
            if (it) {
                noData.showDefault()
            } else {
                noData.hide()
            }
        }
    }

    /**
     * Fragments are created through newInstance so the subtype always arrives in arguments.
     */
    companion object {
        /**
         * The subtype is kept in arguments rather than a field, so a recreated fragment still
         * reads it in createPagedViewModel.
         */
        private fun createInstance(subtype: Int): RankingPageFragment {
            val bundle = Bundle()
            bundle.putInt(ProfileTabFragment.ARG_SUBTYPE, subtype)
            val fragment = RankingPageFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * JvmStatic lets Java callers use RankingPageFragment.newInstance directly without going
         * through Companion.
         */
        @JvmStatic
        fun newInstance(subtype: Int): RankingPageFragment {
            return createInstance(subtype)
        }
    }

    /**
     * Gets the view model through ViewModelHelper with the flag set to true, then stores the
     * subtype from arguments as its page.
     */
    fun createPagedViewModel(): PagedListViewModel {
        val vm = ViewModelHelper.getViewModelWithFlag(
            this,
            PagedListViewModel::class.java, true
        )
        // Missing arguments fall back to 0, and Bundle.getInt also returns 0 for a missing key, so
        // page is 0 in both cases.
        vm.page = arguments?.getInt(ProfileTabFragment.ARG_SUBTYPE) ?: 0
        return vm
    }
}
