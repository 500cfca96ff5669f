/*
 * Shows a ranking of user pairs: a three-place podium filled from the view model's list data, list
 * rows shown through the adapter, and a bottom bar for the viewer's own entry filled from the view
 * model's item data. onCreateView inflates the layout and binds every view field, and only then
 * does onViewCreated set up the list, the header and the observers, so bindViews must finish
 * before any observer fires. Avatar views carry their user in tag a9x and, on the podium, their
 * row in tag hy; onClick reads those tags to open a user page, and onItemClick does the same for
 * list rows. The subtype argument stored by newInstance picks the view model's page and, when it
 * is 1, turns on the award banner.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.aloparty.app.R

import de.hdodenhof.circleimageview.CircleImageView

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView as ExtraKeys
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter as ResourceUtils
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity
import recoed.whittaker.derived.reduction.ChatInfoManagerService as EmptyView
import recoed.whittaker.derived.reduction.SkeletonView19SkeletonFlowHandlerLayout as UserNameView

class RankListFragment2 : BaseListFragment2<PayloadData.Record, PagedListViewModel>(),
    BaseRecyclerAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Like the other lateinit view fields, this is assigned only in bindViews, so reading it
     * before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var tvRanking: TextView
    lateinit var llAward: LinearLayout
    lateinit var ivAward: TextView
    lateinit var noData: EmptyView
    lateinit var llThird: LinearLayout
    lateinit var tvThirdHot: TextView
    lateinit var tvThirdName2: UserNameView
    lateinit var tvThirdName1: UserNameView
    lateinit var ivThird2: CircleImageView
    lateinit var ivThird1: CircleImageView
    lateinit var llFirst: LinearLayout
    lateinit var tvFirstHot: TextView
    lateinit var tvFirstName2: UserNameView
    lateinit var tvFirstName1: UserNameView
    lateinit var ivFirst2: CircleImageView
    lateinit var ivFirst1: CircleImageView
    lateinit var llSecond: LinearLayout
    lateinit var tvSecondHot: TextView
    lateinit var tvSecondName2: UserNameView
    lateinit var tvSecondName1: UserNameView
    lateinit var ivSecond2: CircleImageView
    lateinit var ivSecond1: CircleImageView
    lateinit var llRankTop: LinearLayout
    lateinit var recyAward: RecyclerView
    lateinit var viewLine: View

    private lateinit var rootView: View
    /**
     * Created once for each fragment instance, so it outlives a destroyed and recreated view. That
     * is why the header is guarded by headerAdded.
     */
    private val adapter: SkeletonAdapter = SkeletonAdapter()
    /**
     * Becomes true after the first header is added and is never reset, so a second onViewCreated
     * on the same fragment does not stack a second header on the reused adapter.
     */
    private var headerAdded = false

    /**
     * Holds the viewer's own pair. The item observer switches it with tvNoCp, so exactly one of
     * the two is visible once data arrives.
     */
    private lateinit var layoutSelf: View
    lateinit var ffBottom: FrameLayout
    lateinit var tvNoCp: TextView
    lateinit var tvHot: TextView
    lateinit var tvUserNameFemale: UserNameView
    lateinit var tvUserNameMan: UserNameView
    lateinit var ivAvaterFemale: CircleImageView
    lateinit var ivAvaterMan: CircleImageView

    /**
     * Rows whose meta is set never navigate. For other rows, p2 opens the right user and p3
     * the left user, matching the avatar ids bound in bindViews.
     */
    override fun onItemClick(adapter: BaseRecyclerAdapter<*, *>?, view: View?, position: Int) {
        // A null item ends the click before any id is checked.
        val item = this.adapter.getItemOrNull(position) ?: return
        if (item.meta != null) {
            return
        }
        when (view?.id) {
            R.id.p2 -> {
                val rightUser = item.second
                if (rightUser != null) {
                    PTalosFullScreenViewControllerActivity.start(activity, rightUser.uid)
                }
            }

            R.id.p3 -> {
                val rightUser = item.first
                if (rightUser != null) {
                    PTalosFullScreenViewControllerActivity.start(activity, rightUser.uid)
                }
            }

            else -> {

            }
        }
    }

    /**
     * Calls createViewModel again, so setPage runs once more with the current subtype argument.
     */
    fun provideViewModel(): PagedListViewModel {
        return createViewModel()
    }

    override fun createAdapter(): BaseRecyclerAdapter<PayloadData.Record, ItemViewHolder2> {
        return adapter
    }

    /**
     * Looks up every podium, banner and self-bar view in the inflated layout. Podium name views
     * get 13dip text in color fa, and the two self-bar names get 15dip text in color a_. Ids p3
     * and p2 become the left and right self avatars, the same ids onItemClick switches on.
     */
    private fun bindViews(view: View) {
        ivSecond1 = view.findViewById(R.id.ts)
        ivSecond2 = view.findViewById(R.id.tt)
        tvSecondName1 = view.findViewById(R.id.awy)
        tvSecondName1.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        tvSecondName1.titleView.setTextColor(resources.getColor(R.color.fa))
        tvSecondName2 = view.findViewById(R.id.awz)
        tvSecondName2.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        tvSecondName2.titleView.setTextColor(resources.getColor(R.color.fa))
        tvSecondHot = view.findViewById(R.id.awv)
        llSecond = view.findViewById(R.id.a4o)

        ivFirst1 = view.findViewById(R.id.qk)
        ivFirst2 = view.findViewById(R.id.ql)
        tvFirstName1 = view.findViewById(R.id.aqy)
        tvFirstName1.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        tvFirstName1.titleView.setTextColor(resources.getColor(R.color.fa))
        tvFirstName2 = view.findViewById(R.id.aqz)
        tvFirstName2.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        tvFirstName2.titleView.setTextColor(resources.getColor(R.color.fa))
        tvFirstHot = view.findViewById(R.id.aqv)
        llFirst = view.findViewById(R.id.a3s)

        ivThird1 = view.findViewById(R.id.uc)
        ivThird2 = view.findViewById(R.id.ud)
        tvThirdName1 = view.findViewById<UserNameView>(R.id.ay5)
        tvThirdName1.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        tvThirdName1.titleView.setTextColor(resources.getColor(R.color.fa))
        tvThirdName2 = view.findViewById(R.id.ay6)
        tvThirdName2.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        tvThirdName2.titleView.setTextColor(resources.getColor(R.color.fa))
        tvThirdHot = view.findViewById(R.id.ay2)
        llThird = view.findViewById(R.id.a4y)

        llRankTop = view.findViewById(R.id.a7e)
        noData = view.findViewById(R.id.a__)
        // Sets the empty view's text once here. The hasMoreLiveData observer later only shows or
        // hides it.
        noData.setTextRes(R.string.ac2)
        recyAward = view.findViewById(R.id.abk)

        ivAward = view.findViewById(R.id.p4)
        llAward = view.findViewById(R.id.a33)
        viewLine = view.findViewById(R.id.bmi)

        tvRanking = view.findViewById(R.id.avq)

        ivAvaterMan = view.findViewById(R.id.p3)
        ivAvaterFemale = view.findViewById(R.id.p2)
        tvUserNameMan = view.findViewById<UserNameView>(R.id.az8)
        tvUserNameMan.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        tvUserNameMan.titleView.setTextColor(resources.getColor(R.color.a_))
        tvUserNameFemale = view.findViewById<UserNameView>(R.id.az6)
        tvUserNameFemale.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        tvUserNameFemale.titleView.setTextColor(resources.getColor(R.color.a_))

        tvHot = view.findViewById(R.id.as7)
        tvNoCp = view.findViewById(R.id.auf)
        ffBottom = view.findViewById(R.id.k9)
        layoutSelf = view.findViewById(R.id.a28)
    }

    /**
     * The user comes from tag a9x, and clicks without a user do nothing. Tag hy holds the row bean
     * only for podium avatars, so a bean with meta blocks navigation. The self-rank avatars
     * never get hy and always navigate once a user is tagged.
     */
    override fun onClick(v: View) {
        val userBean = v.getTag(R.id.a9x)
        var user: PayloadData.Record.Point2? = null
        if (userBean is PayloadData.Record.Point2) {
            user = userBean
        }
        if (user == null) return
        if (v.getTag(R.id.hy) != null) {
            if ((v.getTag(R.id.hy) as PayloadData.Record).meta != null) return
        }
        // Navigates with an explicit Intent carrying EXTRA_USER_ID, while onItemClick calls the
        // activity's start helper with the uid.
        val intent = Intent(activity, PTalosFullScreenViewControllerActivity::class.java)
        intent.putExtra(
            PTalosFullScreenViewControllerActivity.EXTRA_USER_ID, user.uid
        )
        Navigator2.startActivity(activity, intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates with attachToRoot false and returns the view, letting the fragment framework
        // attach it. The root must be bound here because onViewCreated uses the lateinit fields
        // straight away.
        rootView = inflater.inflate(R.layout.v3, container, false)
        bindViews(rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.setHasFixedSize(true)
        // A cache size of 0 keeps no off-screen item views in the cache.
        recyclerView.setItemViewCacheSize(0)

        // The header is inflated without a parent, so it has no layout params of its own. It gets
        // explicit ones: full width and 18.67dp high, converted to pixels.
        val header: View = getLayoutInflater().inflate(R.layout.vh, null)
        header.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils2.dp2px(18.67f)
        )
        // The header is inflated on every onViewCreated, but only the first one is added to the
        // adapter.
        if (!headerAdded) {
            adapter.addHeaderView(header)
            headerAdded = true
        }
        adapter.setOnItemClickListener(this)

        ffBottom.setBackgroundColor(getColorRes(R.color.ez))
        tvNoCp.text = ResourceUtils.getString(R.string.ad8)


        viewModel.itemLiveData.observe(viewLifecycleOwner, object : Observer<PayloadData.Record?> {
            override fun onChanged(bean: PayloadData.Record?) {
                // A zero or negative count (the heat) is treated like having no entry, so the no-pair
                // text is shown instead of the self layout.
                if (bean == null || bean.count <= 0) {
                    layoutSelf.visibility = View.GONE
                    tvNoCp.visibility = View.VISIBLE
                } else {
                    layoutSelf.visibility = View.VISIBLE
                    tvNoCp.visibility = View.GONE
                    // A null side is skipped, so its views keep whatever an earlier emission bound
                    // to them.
                    val leftUserBean = bean.first
                    if (leftUserBean != null) {
                        ImageLoader2.getInstance()
                            .cancelImage(leftUserBean.avatar, ivAvaterMan)
                        tvUserNameMan.setTitleText(leftUserBean.name)
                        tvUserNameMan.setCommentaryState(leftUserBean.state)
                        // Only badge 1 gets ale; every other value, including 0, gets alg.
                        tvUserNameMan.setIconResource(if (leftUserBean.badge == 1) R.drawable.ale else R.drawable.alg)
                        // Sets only tag a9x and not hy, so onClick's meta check never applies to
                        // the self avatars.
                        ivAvaterMan.setTag(R.id.a9x, leftUserBean)
                        ivAvaterMan.setOnClickListener(this@RankListFragment2)
                    }
                    val rightUserBean = bean.second
                    if (rightUserBean != null) {
                        ImageLoader2.getInstance()
                            .cancelImage(rightUserBean.avatar, ivAvaterFemale)
                        tvUserNameFemale.setTitleText(rightUserBean.name)
                        tvUserNameFemale.setCommentaryState(rightUserBean.state)
                        tvUserNameFemale.setIconResource(if (rightUserBean.badge == 1) R.drawable.ale else R.drawable.alg)
                        ivAvaterFemale.setTag(R.id.a9x, rightUserBean)
                        ivAvaterFemale.setOnClickListener(this@RankListFragment2)

                    }
                    tvHot.text = StringFormatter.formatHot(bean.count)
                    // The ranking label is built from the entry's kind, not from a list
                    // position.
                    tvRanking.text = StringFormatter.formatRank(bean.kind)
                }
            }
        }
        )

        viewModel.listLiveData.observe(viewLifecycleOwner, object : Observer<MutableList<PayloadData.Record>?> {
            override fun onChanged(ranklistBeans: MutableList<PayloadData.Record>?) {
                if (ranklistBeans != null) {
                    bindRankList(ranklistBeans)
                }
            }
        })
        // A true value shows the empty view with its default state. A false value hides it.
        viewModel.hasMoreLiveData.observe(viewLifecycleOwner) { empty ->
            if (empty) noData?.showDefault()
            else noData?.hide()
        }
        val arguments = arguments
        if (arguments != null) {
            val subType = arguments.getInt(ProfileTabFragment.ARG_SUBTYPE)
            // The award state is observed only for subtype 1, so for other subtypes llAward keeps
            // the visibility it has in the layout. A null value leaves the visibility unchanged,
            // and any non-null value other than 1 hides the banner.
            if (subType == 1) viewModel.awardState()
                .observe(viewLifecycleOwner, object : Observer<Int?> {
                    override fun onChanged(type: Int?) {
                        if (type != null) {
                            if (type == 1) {
                                llAward.visibility = View.VISIBLE
                            } else {
                                llAward.visibility = View.GONE
                            }
                        }
                    }
                }
                )
        }
        // The banner text is set whatever the subtype, even when the banner stays hidden.
        ivAward.text = ResourceUtils.getString(R.string.aj0)
        // Opens the award page
        llAward.setOnClickListener {
            val intent = Intent(activity, SocialNotifyBoxPhotoContainerViewActivity::class.java)
            // The builder only wraps LinkConfig.AWARD_LINK, so the URL extra is exactly that link.
            val builder = StringBuilder(LinkConfig.AWARD_LINK)
            intent.putExtra(ExtraKeys.EXTRA_URL, builder.toString())
            Navigator2.startActivity(activity, intent)
            EventTracker.report(610)
        }
    }

    /**
     * Takes the view model through ViewModelHelper with the flag set to true, then sets its page
     * from the subtype argument. With no arguments bundle the page is 0. For example,
     * newInstance(2) leads to setPage(2).
     */
    override fun createViewModel(): PagedListViewModel {
        val rankListViewModel =
            ViewModelHelper.getViewModelWithFlag(this, PagedListViewModel::class.java, true)
        val arguments = arguments
        if (arguments != null) rankListViewModel.setPage(arguments.getInt(ProfileTabFragment.ARG_SUBTYPE))
        else rankListViewModel.setPage(0)
        return rankListViewModel
    }

    /**
     * Fills the podium slot that matches each row's kind: 1 is first, 2 second and 3 third. Null
     * rows and any other kind are skipped. If two rows share a kind, the later one overwrites the
     * earlier one's texts and tags. Slots are only ever made visible here, never hidden. An empty
     * list, or a call while isActive is false, changes nothing.
     */
    fun bindRankList(ranklistBeans: List<PayloadData.Record?>) {
        if (ranklistBeans.isEmpty()) return
        if (!isActive) return
        for (bean in ranklistBeans) {
            if (bean == null) continue
            if (bean.kind == 1) {
                llFirst.visibility = View.VISIBLE
                // A row with meta shows the same meta avatar and title in both halves of the slot.
                // This branch sets no tags or click listeners, and onClick's hy check and
                // onItemClick both refuse navigation for such rows.
                if (bean.meta != null) {
                    ImageLoader2.getInstance()
                        .cancelImage(bean.meta.getAvatarUrl(), ivFirst1)
                    ImageLoader2.getInstance()
                        .cancelImage(bean.meta.getAvatarUrl(), ivFirst2)
                    tvFirstName1.setTitleText(bean.meta.getTitle())
                    tvFirstName2.setTitleText(bean.meta.getTitle())
                } else {
                    val leftUser = bean.first
                    if (leftUser != null) {
                        ImageLoader2.getInstance()
                            .cancelImage(leftUser.avatar, ivFirst1)
                        tvFirstName1.setTitleText(leftUser.name)
                        tvFirstName1.setCommentaryState(leftUser.state)
                        // Badge 1 maps to ale, and every other value maps to alg, the same rule
                        // the self bar uses.
                        tvFirstName1.setIconResource(if (leftUser.badge == 1) R.drawable.ale else R.drawable.alg)
                        ivFirst1.setOnClickListener(this)
                        // Tag hy carries the whole row so onClick can check meta, and tag a9x
                        // carries this side's user, whose uid onClick sends.
                        ivFirst1.setTag(R.id.hy, bean)
                        ivFirst1.setTag(R.id.a9x, leftUser)
                    }
                    val rightUser = bean.second
                    if (rightUser != null) {
                        ImageLoader2.getInstance()
                            .cancelImage(rightUser.avatar, ivFirst2)
                        tvFirstName2.setTitleText(rightUser.name)
                        tvFirstName2.setCommentaryState(rightUser.state)
                        tvFirstName2.setIconResource(if (rightUser.badge == 1) R.drawable.ale else R.drawable.alg)
                        ivFirst2.setTag(R.id.hy, bean)
                        ivFirst2.setTag(R.id.a9x, rightUser)
                        ivFirst2.setOnClickListener(this)
                    }
                }
                // The heat text is written for both meta and paired rows, from the row's count.
                tvFirstHot.text = StringFormatter.formatHot(bean.count)
            } else if (bean.kind == 2) {
                // The second place repeats the first-place steps on the second-place views, with
                // the same meta rule, tags and badge mapping.
                llSecond.visibility = View.VISIBLE
                if (bean.meta != null) {
                    ImageLoader2.getInstance()
                        .cancelImage(bean.meta.getAvatarUrl(), ivSecond1)
                    ImageLoader2.getInstance()
                        .cancelImage(bean.meta.getAvatarUrl(), ivSecond2)
                    tvSecondName1.setTitleText(bean.meta.getTitle())
                    tvSecondName2.setTitleText(bean.meta.getTitle())
                } else {
                    val leftUser = bean.first
                    if (leftUser != null) {
                        ImageLoader2.getInstance()
                            .cancelImage(leftUser.avatar, ivSecond1)
                        tvSecondName1.setTitleText(leftUser.name)
                        tvSecondName1.setCommentaryState(leftUser.state)
                        tvSecondName1.setIconResource(if (leftUser.badge == 1) R.drawable.ale else R.drawable.alg)
                        ivSecond1.setTag(R.id.hy, bean)
                        ivSecond1.setTag(R.id.a9x, leftUser)
                        ivSecond1.setOnClickListener(this)
                    }
                    val rightUser = bean.second
                    if (rightUser != null) {
                        ImageLoader2.getInstance()
                            .cancelImage(rightUser.avatar, ivSecond2)
                        tvSecondName2.setTitleText(rightUser.name)
                        tvSecondName2.setCommentaryState(rightUser.state)
                        tvSecondName2.setIconResource(if (rightUser.badge == 1) R.drawable.ale else R.drawable.alg)
                        ivSecond2.setTag(R.id.hy, bean)
                        ivSecond2.setTag(R.id.a9x, rightUser)
                        ivSecond2.setOnClickListener(this)
                    }
                }
                tvSecondHot.text = StringFormatter.formatHot(bean.count)
            } else if (bean.kind == 3) {
                // The third place follows the same pattern on the third-place views.
                llThird.visibility = View.VISIBLE
                if (bean.meta != null) {
                    ImageLoader2.getInstance()
                        .cancelImage(bean.meta.getAvatarUrl(), ivThird1)
                    ImageLoader2.getInstance()
                        .cancelImage(bean.meta.getAvatarUrl(), ivThird2)
                    tvThirdName1.setTitleText(bean.meta.getTitle())
                    tvThirdName2.setTitleText(bean.meta.getTitle())
                } else {
                    val leftUser = bean.first
                    if (leftUser != null) {
                        ImageLoader2.getInstance()
                            .cancelImage(leftUser.avatar, ivThird1)

                        tvThirdName1.setTitleText(leftUser.name)
                        tvThirdName1.setCommentaryState(leftUser.state)
                        tvThirdName1.setIconResource(if (leftUser.badge == 1) R.drawable.ale else R.drawable.alg)
                        ivThird1.setTag(R.id.hy, bean)
                        ivThird1.setTag(R.id.a9x, leftUser)
                        ivThird1.setOnClickListener(this)
                    }
                    val rightUser = bean.second
                    if (rightUser != null) {
                        ImageLoader2.getInstance()
                            .cancelImage(rightUser.avatar, ivThird2)
                        tvThirdName2.setTitleText(rightUser.name)
                        tvThirdName2.setCommentaryState(rightUser.state)
                        tvThirdName2.setIconResource(if (rightUser.badge == 1) R.drawable.ale else R.drawable.alg)

                        ivThird2.setTag(R.id.hy, bean)
                        ivThird2.setTag(R.id.a9x, rightUser)

                        ivThird2.setOnClickListener(this)
                    }
                }
                tvThirdHot.text = StringFormatter.formatHot(bean.count)
            }
        }
    }

    /**
     * newInstance is the entry point that stores the subtype under ProfileTabFragment.ARG_SUBTYPE.
     * Both createViewModel and the award-banner check in onViewCreated read it back from there.
     */
    companion object {
        @JvmStatic
        fun newInstance(subtype: Int): RankListFragment2 {
            val arguments = Bundle()
            arguments.putInt(ProfileTabFragment.ARG_SUBTYPE, subtype)

            val fragment = RankListFragment2()
            // The arguments must be set before the fragment is attached. Without them,
            // createViewModel falls back to page 0 and the award banner is never observed.
            fragment.setArguments(arguments)

            return fragment
        }
    }
}
