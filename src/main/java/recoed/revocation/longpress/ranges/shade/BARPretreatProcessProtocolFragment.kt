/*
 * A list fragment that shows AvatarAdapter items and switches between a locked and an unlocked
 * presentation through one flag, inEditMode. The flag follows PageLoader.loadingState and is
 * forced true when BillingManager reports status 0. Each change goes through updateViews, which
 * hides or shows vipLayout and toggles the adapter's detail display. The same flag decides whether
 * the list scrolls vertically and whether an item tap opens a profile or the screen behind the
 * action button. onCreateView must bind the views before onViewCreated uses them.
 */
package recoed.revocation.longpress.ranges.shade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aloparty.app.R
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.adjugate.JavaUtilConcurrentCopyOnWriteArraySetActivity
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager
import unnamed.AvatarAdapter
import unnamed.BaseListFragment2
import unnamed.BaseRecyclerAdapter
import unnamed.BillingManager
import unnamed.ItemViewHolder2
import unnamed.Observer2
import unnamed.PageLoader
import unnamed.ResponseModel
import unnamed.StringFormatter
import unnamed.ViewModelHelper

class BARPretreatProcessProtocolFragment : BaseListFragment2<Any?, PageLoader>() {

    private lateinit var rootView: View

    lateinit var vipLayout: LinearLayout
    lateinit var unlockPrivilegesView: TextView

    /**
     * The only child of statusView, set in onViewCreated.
     */
    private var placeholderView: View? = null
    var inEditMode = false

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // inEditMode is read on every call, so the scroll lock follows the flag without a new
        // layout manager.
        return object : CoronaBiserialPlayerControlSliderViewDelegateManager(activity) {
            override fun canScrollVertically(): Boolean {
                return inEditMode
            }
        }
    }

    override fun loadData() {
        super.loadData()
    }

    override fun createAdapter(): BaseRecyclerAdapter<Any?, ItemViewHolder2> {
        val adapter = AvatarAdapter()
        adapter.setOnItemClickListener { listAdapter, view, position ->
            onItemClick(this, adapter, listAdapter, view, position)
        }

        // The cast is unchecked at runtime because of erasure; the items are later read as
        // ResponseModel.Detail.
        @Suppress("UNCHECKED_CAST")
        return adapter as BaseRecyclerAdapter<Any?, ItemViewHolder2>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.u5, container, false)
        initViews()
        return rootView
    }

    override fun onViewCreated(
        orig: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(orig, savedInstanceState)
        // The xx image is selected only when getGender() returns 0.
        val isFemale: Boolean = Profile24XYPHProfileServiceRouter.getCurrentUser().getGender() == 0
        orig.findViewById<ImageView>(R.id.xx)!!.isSelected = (isFemale)
        val tvAction = orig.findViewById<TextView>(R.id.alo_tvAction)!!
        tvAction.setText(Profile24XYPHProfileServiceRouter.getString(R.string.b1_))
        tvAction.setOnClickListener { openSettings(this, it) }
        vipLayout.isSelected = (false)
        unlockPrivilegesView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.agy))

        // statusView is emptied so that the inflated s8 layout, with its abo text, is its only
        // child.
        statusView.removeAllViews()
        placeholderView = layoutInflater.inflate(R.layout.s8, this.statusView, false)
        placeholderView?.findViewById<TextView>(R.id.aug)?.text =
            Profile24XYPHProfileServiceRouter.getString(R.string.abo)
        this.statusView.addView(placeholderView)

        (viewModel as PageLoader).loadingState.observe(
            viewLifecycleOwner
        ) { `is` ->
            inEditMode = `is`
            updateViews()
        }

        (ViewModelHelper.getViewModel(this, BillingManager::class.java) as BillingManager)
            .statusLiveData.observe(viewLifecycleOwner, object : Observer2<Int> {
                override fun onChanged(status: Int) {
                    // Only status 0 acts, and it can only turn edit mode on; other statuses leave
                    // the flag unchanged.
                    if (status == 0) {
                        inEditMode = (true)
                        updateViews()
                    }
                }
            })
    }

    private fun updateViews() {
        // In edit mode vipLayout is hidden and the adapter shows details; otherwise vipLayout is
        // shown and details are hidden.
        vipLayout.visibility = if (inEditMode) View.GONE else View.VISIBLE
        (pager as AvatarAdapter).setShowDetails(inEditMode)

    }

    private fun initViews() {
        unlockPrivilegesView = rootView.findViewById<TextView>(R.id.ayu)!!
        vipLayout = rootView.findViewById<LinearLayout>(R.id.a57)!!
    }

    override fun createViewModel(): PageLoader {
        return ViewModelHelper.getViewModel(this, PageLoader::class.java) as PageLoader
    }

    companion object {
        @JvmStatic
        fun onItemClick(
            fragment: BARPretreatProcessProtocolFragment,
            adapter: AvatarAdapter,
            listAdapter: BaseRecyclerAdapter<*, *>,
            view: View,
            i: Int
        ) {
            // In edit mode a tap opens the profile whose id the item's note holds (0 for a null note). Otherwise it
            // opens the same screen as the action button.
            if (fragment.inEditMode) {
                // getItemOrNull gives null for a position with no item, and the tap is then
                // ignored.
                val detail = adapter.getItemOrNull(i) as ResponseModel.Detail?
                if (detail != null) PTalosFullScreenViewControllerActivity
                    .launch(fragment.activity, StringFormatter.toInt(detail.note))
            } else {
                JavaUtilConcurrentCopyOnWriteArraySetActivity.start8(fragment.activity)
            }
        }

        private fun openSettings(fragment: BARPretreatProcessProtocolFragment, view: View) {
            // Also reached by item taps outside edit mode.
            JavaUtilConcurrentCopyOnWriteArraySetActivity.start8(fragment.activity)
        }
    }

}
