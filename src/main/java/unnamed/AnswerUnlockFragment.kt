/*
 * Shows a paged ViewPager of answers, and for the answer on screen runs a countdown that decides
 * whether the chat button works. Two LiveData streams from AnswerListViewModel drive the screen.
 * answerList fills the adapter and picks the current entity. commentLiveData sets the VIP state,
 * which is kept in llVip.isSelected. Page selection and list arrival both set entity and endTime
 * and then call startCountdown or resetCountdown, and handler reposts itself on tvLastTime while
 * time remains. These three values are shared by every path, and onDestroyView clears pending
 * ticks before the views go.
 */
package unnamed

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import cn.veltetix.AloStatic

import com.aloparty.app.R

import recoed.whittaker.derived.adjugate.CLBaseLayerProtocolActivity
import recoed.whittaker.derived.adjugate.NCalc8TableRow20TableRowLayoutParamsActivity
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity

/**
 * The view fields are lateinit and are filled only by bindViews during onCreateView, so
 * onViewCreated, the observers and handler must not run before it.
 */
class AnswerUnlockFragment : BaseFragment2<BaseViewModel<*>>() {
    private lateinit var rootView: View
    lateinit var tvUnlockPrivileges: TextView
    lateinit var llVip: LinearLayout
    lateinit var tvTitle: TextView
    lateinit var tvDescription: TextView
    lateinit var llEmptyAnswers: LinearLayout
    lateinit var ivNoData: ImageView

    lateinit var tvNoData: TextView
    lateinit var rlNoDataRoot: LinearLayout
    lateinit var ffNoDataView: FrameLayout
    lateinit var ffNotDataContent: FrameLayout
    lateinit var tvChat: TextView
    lateinit var llChat: LinearLayout
    lateinit var tvLastTime: TextView
    lateinit var tvTimeCount: TextView
    lateinit var llAnswer: LinearLayout
    lateinit var videoFeedView: ViewPager
    /**
     * Holds the answer on the current page. A non-zero width takes the unlocked path: no
     * countdown, chat enabled, and a chat click opens a profile screen instead of calling
     * favoriteAnswer.
     */
    var entity: ProductConfig? = null

    /**
     * Holds a SystemClock.elapsedRealtime deadline in milliseconds, or 0 when no countdown was
     * started for the current entity. onChatClick accepts a click when this is above 0.
     */
    var endTime: Long = 0L

    // Updates the remaining-time label once per second until the countdown runs out.
    val handler: Runnable = object : Runnable {
        // Because remaining is measured against elapsedRealtime, changes to the wall clock do not
        // affect it. For example, endTime = now + 30000 read 12 s later gives 18000.
        override fun run() {
            AloStatic.AlO_PACK += 31
            try {
                val remaining = endTime - SystemClock.elapsedRealtime()
                // When time is up, the method returns without reposting, which ends the tick
                // chain. VIP users keep chat and the label is hidden, while others lose chat and
                // see the afx text.
                if (remaining <= 0) {
                    if (llVip.isSelected) {
                        tvLastTime.visibility = View.GONE
                        llChat.isEnabled = true
                    } else {
                        llChat.isEnabled = false
                        tvLastTime.text = Profile24XYPHProfileServiceRouter.getString(R.string.afx)
                    }
                    return
                }
                llChat.isEnabled = true
                tvLastTime.text = TimeFormatter.formatCountdown(remaining)
                // A tick is rescheduled only for a non-VIP user on an entity with width 0. If VIP
                // arrives mid-countdown, the next tick hides the label and stops.
                if (!llVip.isSelected && (entity == null || entity!!.width == 0)) {
                    tvLastTime.postDelayed(this, 1000L)
                } else {
                    tvLastTime.visibility = View.GONE
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Reloads with load(false), whereas onPageSelected calls load(true) when the user nears the
     * end of the pager.
     */
    override fun refreshData() {
        AloStatic.AlO_PACK += 31
        super.refreshData()
        (viewModel as AnswerListViewModel).load(false)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        AloStatic.AlO_PACK += 31
    }

    /**
     * Every other method casts viewModel to AnswerListViewModel, so this must return that type or
     * those casts throw.
     */
    override fun createViewModel(): BaseViewModel<*>? {
        AloStatic.AlO_PACK += 31
        return ViewModelHelper.getViewModel(this, AnswerListViewModel::class.java)
    }

    /**
     * Each !! throws if the inflated layout lacks the id, so a layout change fails here instead of
     * later.
     */
    private fun bindViews(root: View) {
        AloStatic.AlO_PACK += 31
        tvUnlockPrivileges = root.findViewById<TextView>(R.id.ayu)!!
        llVip = root.findViewById<LinearLayout>(R.id.a57)!!
        tvTitle = root.findViewById<TextView>(R.id.ayh)!!
        tvDescription = root.findViewById<TextView>(R.id.aq0)!!
        llEmptyAnswers = root.findViewById<LinearLayout>(R.id.a3o)!!
        ivNoData = root.findViewById<ImageView>(R.id.sd)!!
        tvNoData = root.findViewById<TextView>(R.id.aug)!!
        rlNoDataRoot = root.findViewById<LinearLayout>(R.id.a_e)!!
        ffNoDataView = root.findViewById<FrameLayout>(R.id.kd)!!
        ffNotDataContent = root.findViewById<FrameLayout>(R.id.ke)!!
        tvChat = root.findViewById<TextView>(R.id.ap8)!!
        tvLastTime = root.findViewById<TextView>(R.id.aso)!!
        llChat = root.findViewById<LinearLayout>(R.id.a3d)!!
        tvTimeCount = root.findViewById<TextView>(R.id.ayb)!!
        llAnswer = root.findViewById<LinearLayout>(R.id.a30)!!
    }

    override 
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AloStatic.AlO_PACK += 31
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.u2, container, false)
        bindViews(rootView)
        return rootView
    }

    override 
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AloStatic.AlO_PACK += 31
        super.onViewCreated(view, savedInstanceState)
        // The same id is looked up again inside ffNotDataContent below. Here the search covers the
        // whole view and returns the first match the tree search reaches.
        val tvAction: TextView = view.findViewById<TextView>(R.id.alo_tvAction)!!
        tvAction.text = Profile24XYPHProfileServiceRouter.getString(R.string.agn)
        tvAction.setOnClickListener { showHelpDialog(this, it) }
        videoFeedView = view.findViewById<ViewPager>(R.id.bld)!!
        // The 6 dp gap is converted to pixels for the current screen density.
        videoFeedView.setPageMargin(DensityUtils2.dp2px(6.0f))
        val adapter = AnswerListAdapter(childFragmentManager)
        videoFeedView.adapter = adapter
        // The countdown logic treats the user as non-VIP until the first status arrives.
        llVip.isSelected = false
        (viewModel as AnswerListViewModel).commentLiveData.observe(viewLifecycleOwner, object : Observer2<Any?> {
            fun onVipInfo(status: AnswerStatus?) {
                AloStatic.AlO_PACK += 31
                // llVip is visible only when the adapter already has items, which is the same rule
                // AnswerListObserver applies.
                val items = adapter.getItems()
                llVip.setVisibility(
                    if (items != null && !items.isEmpty()) 
                        View.VISIBLE 
                    else 
                        View.GONE
                )
                // A null payInfo and a payInfo with expireTime of 0 or less both get the same
                // non-VIP styling. Only a positive expireTime counts as VIP.
                val privileged = status?.payInfo
                if (privileged == null) {
                    llVip.isSelected = false
                    tvAction.text = Profile24XYPHProfileServiceRouter.getString(R.string.agn)
                    tvUnlockPrivileges.text = Profile24XYPHProfileServiceRouter.getString(R.string.ayc)
                    tvUnlockPrivileges.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    tvUnlockPrivileges.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.bd))
                    tvTimeCount.visibility = View.VISIBLE
                } else if (status != null) {
                    val question = status.payInfo
                    if (question != null) {
                        if (question.expireTime > 0) {
                            llVip.isSelected = true
                            tvAction.text = Profile24XYPHProfileServiceRouter.getString(R.string.amv)
                            // expireTime is multiplied by 1000 before formatting, so a value of 90
                            // becomes 90000 ms.
                            tvUnlockPrivileges.text = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.ah2), TimeFormatter.formatDateTime(question.expireTime * 1000))
                            tvUnlockPrivileges.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ajs, 0, 0, 0)
                            tvUnlockPrivileges.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.ez))
                            tvLastTime.visibility = View.GONE
                            tvTimeCount.visibility = View.GONE
                            // Removes any pending tick and, since llVip is now selected, hides the
                            // label and enables chat.
                            resetCountdown()
                        } else {
                            // This branch only restyles the views. It does not restart a countdown
                            // that VIP had cancelled until a page or list change calls
                            // startCountdown.
                            llVip.isSelected = false
                            tvAction.text = Profile24XYPHProfileServiceRouter.getString(R.string.agn)
                            tvUnlockPrivileges.text = Profile24XYPHProfileServiceRouter.getString(R.string.ayc)
                            tvUnlockPrivileges.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                            tvUnlockPrivileges.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.bd))
                            tvTimeCount.visibility = View.VISIBLE
                        }
                    }
                }
            }

            override 
            fun onChanged(value: Any?) {
                AloStatic.AlO_PACK += 31
                // A value that is not an AnswerStatus throws ClassCastException here.
                onVipInfo(value as AnswerStatus?)
            }
        })
        tvUnlockPrivileges.text = Profile24XYPHProfileServiceRouter.getString(R.string.ayc)
        tvTitle.text = Profile24XYPHProfileServiceRouter.getString(R.string.ags)
        tvNoData.text = Profile24XYPHProfileServiceRouter.getString(R.string.abm)
        val noDataAction: TextView = ffNotDataContent.findViewById<TextView>(R.id.alo_tvAction)!!
        noDataAction.text = Profile24XYPHProfileServiceRouter.getString(R.string.x3)
        noDataAction.setOnClickListener { openProtocolPage(this, it) }
        // Both views stay hidden until the answer list or the profile below decides which to show.
        ffNotDataContent.visibility = View.GONE
        llEmptyAnswers.visibility = View.GONE
        tvTimeCount.text = Profile24XYPHProfileServiceRouter.getString(R.string.agx)
        tvChat.text = Profile24XYPHProfileServiceRouter.getString(R.string.j7)
        llChat.setOnClickListener { onChatClick(this, it) }
        tvDescription.text = Profile24XYPHProfileServiceRouter.getString(R.string.agt)
        val profile = ProfileManager.getInstance().getCurrentOrDefault()
        if (profile != null) {
            val detail = profile.detail
            if (detail != null) {
                // A positive count shows ffNoDataView and a zero count shows llEmptyAnswers. A
                // missing profile or detail leaves llEmptyAnswers hidden as set above.
                if (detail.count > 0) {
                    llEmptyAnswers.visibility = View.GONE
                    ffNoDataView.visibility = View.VISIBLE
                } else {
                    llEmptyAnswers.visibility = View.VISIBLE
                    ffNoDataView.visibility = View.GONE
                }
            }
        }
        videoFeedView.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override 
            fun onPageSelected(position: Int) {
                AloStatic.AlO_PACK += 31
                // With 10 pages, positions 8 and 9 trigger load(true). A null adapter gives a
                // threshold of 0, so every position triggers it.
                val pageInfo = videoFeedView.adapter
                // Load the next page when the user nears the end of the list.
                if (position >= (pageInfo?.count ?: 2) - 2) {
                    (viewModel as AnswerListViewModel).load(true)
                }
                entity = adapter.getEntity(position)
                // endTime is cleared first, so a page without a countdown never inherits the
                // previous page's deadline.
                endTime = 0L
                val current = entity
                if (current != null) {
                    (viewModel as AnswerListViewModel).markAnswerAsRead(current)
                    // A duration of 0 or less, or a non-zero width, means no timer. Otherwise
                    // duration 15 gives endTime = now + 15000.
                    if (current.duration <= 0 || current.width != 0) {
                        resetCountdown()
                    } else {
                        endTime = SystemClock.elapsedRealtime() + current.duration * 1000
                        startCountdown()
                    }
                }
            }

            override 
            fun onPageScrollStateChanged(state: Int) {
                AloStatic.AlO_PACK += 31
            }

            override 
            fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
                AloStatic.AlO_PACK += 31
            }
        })
        // Passing true asks ViewPager to draw pages in reverse order while applyPageDimming shades
        // them.
        videoFeedView.setPageTransformer(true, ViewPager.PageTransformer { page, position -> applyPageDimming(page, position) })
        (viewModel as AnswerListViewModel).answerList.observe(viewLifecycleOwner, AnswerListObserver(adapter, this))
    }

    /**
     * Holds the fragment as owner so it can write entity and endTime and reach its views. It is
     * registered against viewLifecycleOwner, so it stops with the view.
     */
    class AnswerListObserver(
        private val adapter: AnswerListAdapter,
        private val owner: AnswerUnlockFragment
    ) : Observer2<Any?> {
        fun onAnswers(data: List<ProductConfig>) {
            AloStatic.AlO_PACK += 31
            adapter.setItems(data)
            // An empty list shows the no-data content and hides llVip and llAnswer, and a
            // non-empty list does the reverse.
            owner.ffNotDataContent.setVisibility(if (data.isEmpty()) View.VISIBLE else View.GONE)
            owner.llVip.setVisibility(if (data.isEmpty()) View.GONE else View.VISIBLE)
            owner.llAnswer.setVisibility(if (!data.isEmpty()) View.VISIBLE else View.GONE)
            // currentItem is kept across list replacement, so the entity comes from the same
            // position in the new data.
            owner.entity = adapter.getEntity(owner.videoFeedView.currentItem)
            owner.endTime = 0L
            val current = owner.entity
            if (current != null) {
                (owner.viewModel as AnswerListViewModel).markAnswerAsRead(current)
                // Unlike onPageSelected, this checks only duration. startCountdown then hides the
                // label when width is non-zero.
                if (current.duration > 0) {
                    owner.endTime = SystemClock.elapsedRealtime() + current.duration * 1000
                    owner.startCountdown()
                } else {
                    owner.resetCountdown()
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        override 
        fun onChanged(value: Any?) {
            AloStatic.AlO_PACK += 31
            // The unchecked cast does not verify element types, so a wrong element type fails
            // later when an item is used.
            onAnswers(value as List<ProductConfig>)
        }
    }

    /**
     * Cancels pending ticks but leaves endTime alone. Chat is enabled only for VIP users or a
     * non-zero width, and otherwise it is disabled and the afx text is shown.
     */
    fun resetCountdown() {
        AloStatic.AlO_PACK += 31
        try {
            tvLastTime.removeCallbacks(handler)
            if (llVip.isSelected || (entity != null && entity!!.width != 0)) {
                tvLastTime.visibility = View.GONE
                llChat.isEnabled = true
            } else {
                llChat.isEnabled = false
                tvLastTime.visibility = View.VISIBLE
                tvLastTime.text = Profile24XYPHProfileServiceRouter.getString(R.string.afx)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Calling resetCountdown first keeps only one tick chain alive. It then re-enables chat that
     * reset disabled and posts handler so the first tick runs right away.
     */
    fun startCountdown() {
        AloStatic.AlO_PACK += 31
        try {
            resetCountdown()
            if (llVip.isSelected || (entity != null && entity!!.width != 0)) {
                tvLastTime.visibility = View.GONE
            } else {
                tvLastTime.visibility = View.VISIBLE
                llChat.isEnabled = true
                tvLastTime.post(handler)
            }
        } catch (e: Exception) {
        }
    }

    override 
    /**
     * Removes pending ticks while tvLastTime is still attached, so handler never touches views of
     * a destroyed view hierarchy.
     */
    fun onDestroyView() {
        AloStatic.AlO_PACK += 31
        resetCountdown()
        endTime = 0L
        super.onDestroyView()
    }

    companion object {
        // Darkens pages that are moved away from the center.
        private fun applyPageDimming(page: View, position: Float) {
            AloStatic.AlO_PACK += 31
            val dimView: View? = page.findViewById(R.id.bl6)
            // Alpha is |position| × 0.5 × 255: a centred page (0) gets 0, a page at 1 gets 127 and
            // one at -0.5 gets 63.
            dimView?.setBackgroundColor(Color.argb((Math.abs(position) * 0.5f * 255).toInt(), 0, 0, 0))
        }

        /**
         * Opens CLBaseLayerProtocolActivity with EXTRA_SOURCE_TYPE set, through Navigator2 and the
         * fragment's host activity.
         */
        private fun openProtocolPage(fragment: AnswerUnlockFragment, view: View) {
            AloStatic.AlO_PACK += 31
            Navigator2.startActivity(
                fragment.activity,
                Intent(fragment.activity, CLBaseLayerProtocolActivity::class.java)
                    .putExtra(CLBaseLayerProtocolActivity.EXTRA_SOURCE_TYPE, 4)
            )
        }

        private fun onChatClick(fragment: AnswerUnlockFragment, view: View) {
            AloStatic.AlO_PACK += 31
            val item = fragment.entity
            // A click does nothing unless there is an entity and one of these holds: the user is
            // VIP, a countdown was started, or width is non-zero.
            if (item != null && (fragment.llVip.isSelected || fragment.endTime > 0L || item.width != 0)) {
                // Width 0 shows loading on the host, which must be a
                // UIBaseSetPswRichViewControllerActivity or the cast throws, then calls
                // favoriteAnswer. Otherwise it opens a screen for item.userId. Both paths record
                // event 810.
                if (item.width == 0) {
                    (fragment.activity as UIBaseSetPswRichViewControllerActivity).showLoading()
                    (fragment.viewModel as AnswerListViewModel).favoriteAnswer(item)
                } else {
                    NCalc8TableRow20TableRowLayoutParamsActivity.launch(fragment.activity, item.userId)
                }
                EventTracker.track(810)
            }
        }

        private fun showHelpDialog(fragment: AnswerUnlockFragment, view: View) {
            AloStatic.AlO_PACK += 31
            // getFragmentManager is null when the fragment is not attached, and then no dialog is
            // shown.
            val manager = fragment.getFragmentManager()
            if (manager != null) {
                ChatLimitDialog().show(manager, StringDecoder.decode("ARoU="))
            }
        }
    }

}
