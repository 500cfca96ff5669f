/*
 * A list fragment that shows LikeUser items under a header with a like count, and picks its status
 * layouts and per-item behaviour from three LiveData streams on AnswerListViewModel.
 * commentLiveData sets inEditMode, which decides whether the list scrolls vertically, what item
 * taps do, and whether the adapter uses full-nick mode. rewardLiveData switches between the low
 * and high status layouts at a score of 80, and totalLiveData refreshes the like count.
 * onCreateView must bind vipLayout and unlockPrivilegesView before onViewCreated, onLoadComplete
 * or clearStates touch them. Taps outside edit mode, and the header action button, open
 * ChatLimitDialog.
 */
package recoed.revocation.longpress.ranges.shade

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.adjugate.BlankAlertViewActivity
import recoed.whittaker.derived.adjugate.NCalc8TableRow20TableRowLayoutParamsActivity
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity
import recoed.whittaker.derived.reduction.LynxKryptonManager
import unnamed.AnswerListViewModel
import unnamed.AnswerStatus
import unnamed.BaseListFragment2
import unnamed.BaseRecyclerAdapter
import unnamed.ChannelAdapter
import unnamed.ChatLimitDialog
import unnamed.DensityUtils2
import unnamed.EventTracker
import unnamed.HtmlTagHandler
import unnamed.ItemViewHolder2
import unnamed.LikeUser
import unnamed.Navigator2
import unnamed.Observer2
import unnamed.ScaleParams
import unnamed.StringDecoder
import unnamed.StringFormatter
import unnamed.TimeFormatter
import unnamed.ViewModelHelper

class AuthRecommendContactsDatasourceFragment : BaseListFragment2<LikeUser, AnswerListViewModel>() {

    private lateinit var rootView: View
    private lateinit var likeCountView: TextView
    private lateinit var nobleView: TextView

    lateinit var vipLayout: LinearLayout
    lateinit var unlockPrivilegesView: TextView

    /**
     * Both stay null until onViewCreated inflates them; outside code can read them but only this
     * class assigns them.
     */
    var lowLevelView: View? = null
        private set
    var highLevelView: View? = null
        private set

    /**
     * Starts false, so the list neither scrolls nor acts on item taps until commentLiveData
     * reports enabled or a payInfo with a positive expireTime.
     */
    var inEditMode = false

    /**
     * canScrollVertically reads inEditMode on every call, so a flag change takes effect without
     * replacing the layout manager.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager =
        object : LynxKryptonManager(activity, 2) {
            override fun canScrollVertically(): Boolean {
                return inEditMode
            }
        }

    /**
     * Rewards are requested after each base load, so rewardLiveData refreshes together with the
     * list.
     */
    override fun loadData() {
        super.loadData()
        (viewModel as AnswerListViewModel).loadRewards()
    }

    override fun createAdapter(): BaseRecyclerAdapter<LikeUser, ItemViewHolder2> {
        // The listener hands the fragment and adapter to the companion handler, which reads
        // inEditMode and the item at the tapped position.
        val adapter = ChannelAdapter()
        adapter.setOnItemClickListener { listAdapter, view, position ->
            onAdapterItemClick(this, adapter, listAdapter, view, position)
        }

        // The generic cast is unchecked at runtime because of type erasure, so a wrong item type
        // would only fail when an item is read.
        @Suppress("UNCHECKED_CAST")
        return adapter as BaseRecyclerAdapter<LikeUser, ItemViewHolder2>
    }

    override fun onLoadComplete() {
        super.onLoadComplete()
        // 设置显隐
        if (pager.getDataCount() <= 0) {
            recyclerView.visibility = View.GONE
            vipLayout.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
            vipLayout.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.u5, container, false)
        // initViews runs before the view is returned because onViewCreated reads vipLayout and
        // unlockPrivilegesView straight away.
        initViews()
        return rootView
    }

    private fun initViews() {
        unlockPrivilegesView = rootView.findViewById<TextView>(R.id.ayu)!!
        vipLayout = rootView.findViewById<LinearLayout>(R.id.a57)!!
    }

    override fun onViewCreated(orig: View, savedInstanceState: Bundle?) {
        super.onViewCreated(orig, savedInstanceState)
        // The xx image is selected only when getGender() returns 0.
        val isFemale: Boolean = Profile24XYPHProfileServiceRouter.getCurrentUser().getGender() == 0
        orig.findViewById<ImageView>(R.id.xx)!!.isSelected = (isFemale)
        val tvAction = orig.findViewById<TextView>(R.id.alo_tvAction)!!
        tvAction.text = (Profile24XYPHProfileServiceRouter.getString(R.string.agn))
        tvAction.setBackgroundResource(R.drawable.b4_)
        tvAction.setOnClickListener { showDialog(this, it) }
        vipLayout.isSelected = (false)
        unlockPrivilegesView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.agz))
        // Head
        (recyclerView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // 10 dp on each side is converted to pixels by DensityUtils2 before it is applied to
            // the list's margins.
            marginStart = DensityUtils2.dp2px(10f)
            marginEnd = DensityUtils2.dp2px(10f)
        }

        // The header is inflated against recyclerView for its layout params but not attached;
        // pager.addHeaderView inserts it.
        val head: View = layoutInflater.inflate(R.layout.u8, this.recyclerView, false)
        pager.addHeaderView(head)

        // 喜欢数
        likeCountView = head.findViewById<TextView>(R.id.asq)!!
        nobleView = head.findViewById<TextView>(R.id.auk)!!
        // Shows a count of 0 until totalLiveData first emits.
        setLikeCount(0)

        // The status container is cleared so it holds only the two layouts added below.
        // lowLevelView starts hidden, and highLevelView keeps its inflated visibility until
        // rewardLiveData emits.
        statusView.removeAllViews()
        lowLevelView = layoutInflater.inflate(R.layout.u9, this.statusView, false)
        lowLevelView?.visibility = View.GONE

        highLevelView = layoutInflater.inflate(R.layout.s8, this.statusView, false)
        highLevelView?.findViewById<TextView>(R.id.aug)?.text =
            Profile24XYPHProfileServiceRouter.getString(R.string.abp)

        this.statusView.addView(lowLevelView)
        this.statusView.addView(highLevelView)
        val lowLevelAction = lowLevelView?.findViewById<TextView>(R.id.alo_tvAction)
        lowLevelView?.findViewById<TextView>(R.id.ayi)
            ?.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ahu))
        lowLevelAction?.setText(Profile24XYPHProfileServiceRouter.getString(R.string.x3))
        lowLevelAction?.setOnClickListener { openBlankAlert(this, it) }

        (viewModel as AnswerListViewModel).commentLiveData.observe(viewLifecycleOwner, object :
            Observer2<AnswerStatus?> {
            // inEditMode is first taken from enabled, which also decides nobleView, and a payInfo
            // with a positive expireTime then forces it true. For example, enabled=false with
            // expireTime=90 hides nobleView but still sets inEditMode to true, which is the value
            // passed to the adapter.
            override fun onChanged(on: AnswerStatus?) {
                vipLayout.visibility = if (pager.getDataCount() <= 0) View.GONE else View.VISIBLE
                inEditMode = on?.enabled ?: false
                if (inEditMode) {
                    nobleView.visibility = View.VISIBLE
                    nobleView.text = on?.nobleName
                } else {
                    nobleView.visibility = View.GONE
                }
                val pay = on?.payInfo
                // A null payInfo and a non-positive expireTime both restore the default texts and
                // leave vipLayout unselected; neither changes inEditMode.
                if (pay == null) {
                    tvAction.visibility = (View.VISIBLE)
                    tvAction.setText(Profile24XYPHProfileServiceRouter.getString(R.string.agn))
                    unlockPrivilegesView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.agz))
                    vipLayout.isSelected =(false)
                } else {
                    tvAction.visibility = (View.VISIBLE)
                    if (pay.expireTime > 0) {
                        tvAction.setText(Profile24XYPHProfileServiceRouter.getString(R.string.amv))
                        unlockPrivilegesView.text =
                            StringFormatter.format(
                                Profile24XYPHProfileServiceRouter.getString(R.string.ah2),
                                TimeFormatter.formatTime(pay.expireTime * 1000)
                            )
                        vipLayout.isSelected = (true)
                        inEditMode = true
                    } else {
                        tvAction.setText(Profile24XYPHProfileServiceRouter.getString(R.string.agn))
                        unlockPrivilegesView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.agz))
                        vipLayout.isSelected = (false)
                    }
                }
                (pager as ChannelAdapter).setFullNickMode(inEditMode)
            }
        })

        (viewModel as AnswerListViewModel).rewardLiveData.observe(viewLifecycleOwner, object :
            Observer2<ScaleParams?> {
            override fun onChanged(on: ScaleParams?) {
                // 分值达到 80 时切换到另一个状态布局
                if (on != null) {
                    // 80 or more shows the high layout, so 80 selects high and 79 selects low; a
                    // null value leaves both layouts as they are.
                    if (on.tertiaryCount >= 80) {
                        highLevelView?.visibility = (View.VISIBLE)
                        lowLevelView?.visibility = (View.GONE)
                    } else {
                        highLevelView?.visibility = (View.GONE)
                        lowLevelView?.visibility = (View.VISIBLE)
                    }
                }
            }
        })

        (viewModel as AnswerListViewModel).totalLiveData.observe(viewLifecycleOwner, object :
            Observer2<Int?> {
            override fun onChanged(on: Int?) {
                // Each emitted total replaces the header count.
                setLikeCount(on!!)
            }
        })
    }

    fun setLikeCount(count: Int) {
        // The formatted string is parsed as HTML, and HtmlTagHandler handles any tags that Html
        // does not support itself.
        likeCountView.setText(
            Html.fromHtml(
                StringFormatter.format(
                    Profile24XYPHProfileServiceRouter.getString(R.string.aht),
                    count
                ), null, HtmlTagHandler()
            )
        )
    }

    override fun createViewModel(): AnswerListViewModel {
        return ViewModelHelper.getViewModel(
            this,
            AnswerListViewModel::class.java
        ) as AnswerListViewModel
    }

    override fun clearStates() {
        super.clearStates()
        // Repeats the onLoadComplete rule for vipLayout so a cleared state matches the current
        // data count.
        vipLayout.visibility = if (pager.getDataCount() <= 0) View.GONE else View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun onAdapterItemClick(fragment: AuthRecommendContactsDatasourceFragment, adapter: ChannelAdapter, listAdapter: BaseRecyclerAdapter<*, *>, view: View, i: Int) {
            // In edit mode only taps on the r8 view act. followState 0 shows loading on the host
            // activity (which must be UIBaseSetPswRichViewControllerActivity) and asks the view
            // model to follow; any other state opens the user's uid. Event 811 is tracked for
            // every r8 tap in edit mode, even when the item is null.
            if (fragment.inEditMode) {
                if (view.id == R.id.r8) {
                    val item = adapter.getItemOrNull(i) as LikeUser?
                    if (item != null) {
                        if (item.followState == 0) {
                            (fragment.activity as UIBaseSetPswRichViewControllerActivity).showLoading()
                            (fragment.viewModel as AnswerListViewModel).followUser(item)
                        } else {
                            NCalc8TableRow20TableRowLayoutParamsActivity.launch(fragment.activity, item.uid)
                        }
                    }
                    EventTracker.track(811)
                }
            } else {
                val fragmentManager = fragment.fragmentManager
                // With no fragment manager, for example when the fragment is detached, no dialog
                // is shown; the tag matches the one showDialog uses.
                fragmentManager?.let { ChatLimitDialog().show(it, StringDecoder.decode("ARoU=")) }
            }
        }

        private fun openBlankAlert(fragment: AuthRecommendContactsDatasourceFragment, view: View) {
            // Started by the action button in the low-level status layout.
            Navigator2.startActivity(
                fragment.activity,
                Intent(fragment.activity, BlankAlertViewActivity::class.java)
            )
        }

        private fun showDialog(fragment: AuthRecommendContactsDatasourceFragment, view: View) {
            // Wired to the header action button; it opens the same dialog as item taps outside
            // edit mode.
            val fragmentManager = fragment.fragmentManager
            fragmentManager?.let { ChatLimitDialog().show(it, StringDecoder.decode("ARoU=")) }
        }
    }
}
