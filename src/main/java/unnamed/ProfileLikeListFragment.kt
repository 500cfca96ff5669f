/*
 * Shows a paged list of like entries under a collapsing app bar, with a scroll-view empty state in
 * place of the list when nothing loads. onCreateView inflates and binds the views. onViewCreated
 * fills the texts, wires an app bar offset listener that switches the window and toolbar between
 * transparent and white, observes the like count, and routes clicks on item child views.
 * onLoadComplete and clearStates swap scrollView and llData after the base class has run. The
 * offset listener needs a host activity that is a UIBaseSetPswRichViewControllerActivity.
 */
package unnamed


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import cn.veltetix.AloStatic

import com.aloparty.app.R
import com.google.android.material.appbar.AppBarLayout

import kotlin.math.abs

import recoed.revocation.clickwrap.thumnail.recite.DocCollectionInfoActivity
import recoed.whittaker.derived.adjugate.NCalc8TableRow20TableRowLayoutParamsActivity
import recoed.whittaker.derived.adjugate.ICGameLivePKRoomPluginActivity
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity
import recoed.whittaker.derived.adjugate.ProfileMedalViewActivity
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity

/**
 * The lateinit views are assigned in bindViews from onCreateView, so reading them before
 * onCreateView has run throws.
 */
class ProfileLikeListFragment : BaseListFragment2<PayloadData.PayloadItem, ProfileLikeViewModel>() {
    private lateinit var mRootView: View
    lateinit var appBarLayout: AppBarLayout
    lateinit var ivTopBg: ImageView
    lateinit var ivNotTitle: TextView
    lateinit var ivNotDesc: TextView
    lateinit var tvNotUserDesc: TextView
    lateinit var tvNotUserAction: TextView
    lateinit var scrollView: NestedScrollView
    lateinit var tvLikeTitle: TextView
    lateinit var tvLikeDesc: TextView
    lateinit var llData: LinearLayout

    /**
     * Delegates to newViewModel, which builds a fresh ProfileLikeViewModel on every call.
     */
    override fun createViewModel(): ProfileLikeViewModel {
        AloStatic.AlO_PACK += 31
        return newViewModel()
    }

    override fun createAdapter(): BaseRecyclerAdapter<PayloadData.PayloadItem, ItemViewHolder2> {
        AloStatic.AlO_PACK += 31
        return ActionItemAdapter()
    }

    private fun bindViews(view: View) {
        AloStatic.AlO_PACK += 31
        ivTopBg = view.findViewById(R.id.ui)
        ivNotTitle = view.findViewById(R.id.si)
        ivNotDesc = view.findViewById(R.id.sh)
        appBarLayout = view.findViewById(R.id.eu)
        tvNotUserDesc = view.findViewById(R.id.aup)
        tvNotUserAction = view.findViewById(R.id.auo)
        scrollView = view.findViewById(R.id.aju)
        tvLikeTitle = view.findViewById(R.id.ass)
        tvLikeDesc = view.findViewById(R.id.asr)
        llData = view.findViewById(R.id.a3l)
    }

    // The base shows its empty state from onLoadComplete when the adapter holds no items.
    override fun onLoadComplete() {
        AloStatic.AlO_PACK += 31
        super.onLoadComplete()
        // With one or more items the list stays as the base left it, and only an empty load swaps
        // in the scroll view.
        if (pager.dataCount > 0) return
        // The empty state hides the data list. clearStates hides the scroll view and shows
        // llData again.
        scrollView.visibility = View.VISIBLE
        llData.visibility = View.GONE
    }

    fun newViewModel(): ProfileLikeViewModel {
        AloStatic.AlO_PACK += 31
        return ProfileLikeViewModel()
    }

    // The base hides its empty state in clearStates.
    override fun clearStates() {
        AloStatic.AlO_PACK += 31
        super.clearStates()
        // Undoes onLoadComplete's swap by hiding scrollView and showing llData again.
        scrollView.visibility = View.GONE
        llData.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AloStatic.AlO_PACK += 31
        // Inflated with attachToRoot false, so the fragment framework attaches the returned root
        // itself.
        mRootView = inflater.inflate(R.layout.e8, container, false)
        bindViews(mRootView)
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AloStatic.AlO_PACK += 31
        super.onViewCreated(view, savedInstanceState)
        tvNotUserDesc.text = Profile24XYPHProfileServiceRouter.getString(R.string.acb)
        tvNotUserAction.text = Profile24XYPHProfileServiceRouter.getString(R.string.ax9)
        // Records event 747, then opens ICGameLivePKRoomPluginActivity with two integer extras set
        // to 0 and 1.
        tvNotUserAction.setOnClickListener {
            AloStatic.AlO_PACK += 31
            EventTracker.track(747)
            Navigator2.startActivity(activity, Intent(activity, ICGameLivePKRoomPluginActivity::class.java)
                .putExtra(StringCodec.decode("CRoAXg==="), 0)
                .putExtra(StringCodec.decode("AAcEQgUzBQUMAg==="), 1))
        }
        tvLikeTitle.text = Profile24XYPHProfileServiceRouter.getString(R.string.au6)
        tvLikeDesc.text = Profile24XYPHProfileServiceRouter.getString(R.string.arj)

        ivNotTitle.text = Profile24XYPHProfileServiceRouter.getString(R.string.ad3)
        // Starts hidden; onLoadComplete makes it visible only after a load that brings no data.
        scrollView.visibility = View.GONE
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Holds the last style applied: -1 before any callback, 0 transparent, 1 white. Window
            // flags are reapplied only when the style changes, not on every offset.
            private var lastState = -1
            override fun onOffsetChanged(layout: AppBarLayout, i: Int) {
                AloStatic.AlO_PACK += 31
                // Returns early while isActive is false, so offsets reported then change nothing
                // and leave lastState untouched.
                if (!isActive) return
                // If totalScrollRange is 0 the threshold is 0 too, so every offset falls into the
                // white branch.
                val realVerticalOffset = abs(i) // 去掉正负影响
                // The switch point is a tenth of appBarLayout.totalScrollRange. With p() at 600, an offset of
                // 59 keeps the transparent look and 60 turns it white.
                if (realVerticalOffset < appBarLayout.totalScrollRange * 0.1f) {
                    // 顶部展开: 透明工具栏
                    if (lastState != 0) {
                        val version = Build.VERSION.SDK_INT
                        activity?.window?.run {
                            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            // Below API 23 the status bar becomes black instead of transparent.
                            statusBarColor = if (version >= 23) Color.TRANSPARENT else Color.BLACK
                            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        }
                        (activity as UIBaseSetPswRichViewControllerActivity).run {
                            ToolbarHelper.setActionBarColor(this, Color.TRANSPARENT)
                            findViewById<View>(R.id.anl)?.setBackgroundColor(Color.TRANSPARENT)
                        }
                        // Only a DocCollectionInfoActivity host is told the bar is expanded (true)
                        // or collapsed (false); other hosts skip this call.
                        if (activity is DocCollectionInfoActivity) {
                            (activity as DocCollectionInfoActivity).setLoaded(true)
                        }
                    }
                    lastState = 0
                }
                else if (realVerticalOffset >= appBarLayout.totalScrollRange * 0.1f) {
                    // 收起: 白色工具栏
                    if (lastState != 1) {
                        val version = Build.VERSION.SDK_INT
                        activity?.window?.run {
                            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            // The light status bar flag, which gives dark status icons on the
                            // white bar, is added only on API 23 and above; older versions get a
                            // black bar with no light flag.
                            if (version >= 23) {
                                statusBarColor = Color.TRANSPARENT
                                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            } else {
                                statusBarColor = Color.BLACK
                                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            }
                        }
                        (activity as UIBaseSetPswRichViewControllerActivity).run {
                            ToolbarHelper.setActionBarColor(this, Color.WHITE)
                            findViewById<View>(R.id.anl)?.setBackgroundColor(Color.WHITE)
                        }
                        if (activity is DocCollectionInfoActivity) {
                            (activity as DocCollectionInfoActivity).setLoaded(false)
                        }
                    }
                    lastState = 1
                }
                else
                    lastState = -1
            }
        })
        // Called with drawable lh and ivTopBg once the offset listener is attached.
        ImageLoader2.getInstance().cancelImage(R.drawable.lh, ivTopBg)
        // Each count is formatted into string ad2 and shown in ivNotDesc, and the observer is
        // bound to viewLifecycleOwner rather than to the fragment.
        viewModel.likeCount.observe(viewLifecycleOwner, Observer2 {
            AloStatic.AlO_PACK += 31
            ivNotDesc.text = StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.ad2), it)
        })

        // Passes null for whole-item clicks, so only the child-view clicks handled below do
        // anything.
        pager.setOnItemClickListener(null)
        pager.setOnItemChildClickListener { _, view, position ->
            AloStatic.AlO_PACK += 31
            // A position that gives no item does nothing.
            pager.getItemOrNull(position)?.let {
                when (view.id) {
                    R.id.alo_ivAvatar -> {
                        PTalosFullScreenViewControllerActivity.start(activity, it.quantity)
                    }
                    R.id.alo_tvAction -> {
                        // Rank 1 opens ProfileMedalViewActivity with the item's quantity and
                        // records event 746; any other rank opens
                        // NCalc8TableRow20TableRowLayoutParamsActivity with quantity as
                        // EXTRA_CHAT_TYPE.
                        if (it.rank == 1) {
                            ProfileMedalViewActivity.start(activity, it.quantity)
                            EventTracker.track(746)
                        } else
                            Navigator2.startActivity(activity, Intent(activity, NCalc8TableRow20TableRowLayoutParamsActivity::class.java).putExtra(NCalc8TableRow20TableRowLayoutParamsActivity.EXTRA_CHAT_TYPE, it.quantity))
                    }
                }
            }
        }
    }
}
