package recoed.revocation.longpress.ranges.shade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.veltetix.AloStatic

import com.aloparty.app.R

import recoed.revocation.longpress.ranges.crossplay.RaceEngineActivity
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity
import recoed.whittaker.derived.adjugate.JavaUtilConcurrentCopyOnWriteArraySetActivity
import recoed.whittaker.derived.reduction.LynxKryptonManager

import unnamed.AnswerListViewModel
import unnamed.BaseListFragment2
import unnamed.AvatarAdapter
import unnamed.BaseRecyclerAdapter
import unnamed.BillingManager
import unnamed.DensityUtils2
import unnamed.EventTracker
import unnamed.ForwardItemViewModel
import unnamed.ItemViewHolder2
import unnamed.Observer2
import unnamed.ResponseModel
import unnamed.StringFormatter
import unnamed.TagStore
import unnamed.ViewModelHelper

/**
 * Shows a two-column list that stays locked until selected is true. While locked, the llVip banner
 * is visible and any item tap opens JavaUtilConcurrentCopyOnWriteArraySetActivity instead of acting on the item.
 */
class Community18MenuViewControllerFragment : BaseListFragment2<ResponseModel.Detail, ForwardItemViewModel>() {
    var emptyView: View? = null
    var selected: Boolean = false
    lateinit var tvUnlockPrivileges: TextView
    lateinit var llVip: LinearLayout
    private lateinit var mRootView: View

    fun getVipViewModel(): ForwardItemViewModel {
        AloStatic.AlO_PACK += 31
        return ViewModelHelper.getViewModel<ForwardItemViewModel>(this, ForwardItemViewModel::class.java)
    }

    override fun createViewModel(): ForwardItemViewModel {
        AloStatic.AlO_PACK += 31
        return getVipViewModel()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        AloStatic.AlO_PACK += 31
        // The override reads selected on every call, so later changes from setSelected2 take
        // effect without rebuilding the layout manager.
        return object : LynxKryptonManager(getActivity(), 2) {
            override fun canScrollVertically(): Boolean {
                AloStatic.AlO_PACK += 31
                return selected
            }
        }
    }

    override fun createAdapter(): BaseRecyclerAdapter<ResponseModel.Detail, ItemViewHolder2> {
        AloStatic.AlO_PACK += 31
        val listAdapter: AvatarAdapter = AvatarAdapter()
        listAdapter.setOnItemClickListener { clickedAdapter, v, position ->
            onItemClick(this, listAdapter, clickedAdapter, v, position)
        }
        return listAdapter as BaseRecyclerAdapter<ResponseModel.Detail, ItemViewHolder2>
    }

    /**
     * Needs bindViews to have run, because llVip is lateinit. It is only called from observers
     * registered in onViewCreated, which runs after onCreateView has bound the views.
     */
    private fun applyVipState() {
        AloStatic.AlO_PACK += 31
        llVip.visibility = if (selected) View.GONE else View.VISIBLE
        (pager as AvatarAdapter).setShowDetails(selected)
    }

    private fun bindViews(view: View) {
        AloStatic.AlO_PACK += 31
        tvUnlockPrivileges = view.findViewById<TextView>(R.id.ayu)!!
        llVip = view.findViewById<LinearLayout>(R.id.a57)!!
    }

    /**
     * Only stores the flag. Callers must follow with applyVipState so the banner and adapter
     * match.
     */
    fun setSelected2(selected: Boolean) {
        AloStatic.AlO_PACK += 31
        this.selected = selected
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AloStatic.AlO_PACK += 31
        mRootView = inflater.inflate(R.layout.u5, container, false)
        // Binds before returning, because onViewCreated uses tvUnlockPrivileges right away.
        bindViews(mRootView)
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AloStatic.AlO_PACK += 31
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.xx)!!.isSelected = Profile24XYPHProfileServiceRouter.getInstance().getMode() == 0
        val cancel = view.findViewById<TextView>(R.id.alo_tvAction)!!
        cancel.text = Profile24XYPHProfileServiceRouter.getString(R.string.b1_)
        cancel.setOnClickListener { onCloseClick(this, it) }
        tvUnlockPrivileges.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ah0))
        // Assumes the list's parent gives MarginLayoutParams, otherwise this cast throws
        // ClassCastException.
        val layoutParams: ViewGroup.MarginLayoutParams = recyclerView.getLayoutParams() as ViewGroup.MarginLayoutParams
        layoutParams.setMarginStart(DensityUtils2.dpToPx(10.0f))
        layoutParams.setMarginEnd(DensityUtils2.dpToPx(10.0f))
        //空数据布局
        statusView.removeAllViews()
        // Inflated with statusView as parent only for its layout params, then added once below.
        // The removeAllViews call above leaves this as the only child.
        emptyView = getLayoutInflater().inflate(R.layout.s8, statusView, false)
        val title = emptyView?.findViewById<TextView>(R.id.aug)
        title?.text = Profile24XYPHProfileServiceRouter.getString(R.string.abr)
        statusView.addView(emptyView)
        (viewModel as ForwardItemViewModel).getLiveData().observe(viewLifecycleOwner, object : Observer2<Boolean> {
            override fun onChanged(value: Boolean) {
                AloStatic.AlO_PACK += 31
                setSelected2(value)
                applyVipState()
            }
        })
        ViewModelHelper.getViewModel<BillingManager>(this, BillingManager::class.java).getStatusLiveData()
            .observe(viewLifecycleOwner, object : Observer2<Int> {
                override fun onChanged(status: Int) {
                    AloStatic.AlO_PACK += 31
                    // Status 0 unlocks the list
                    if (status == 0) {
                        setSelected2(true)
                        applyVipState()
                    }
                }
            })
    }

    companion object {
        private fun onItemClick(
            fragment: Community18MenuViewControllerFragment,
            adapter: AvatarAdapter,
            clickedAdapter: BaseRecyclerAdapter<*, *>?,
            v: View,
            position: Int
        ) {
            AloStatic.AlO_PACK += 31
            // When locked, every tap goes to JavaUtilConcurrentCopyOnWriteArraySetActivity, whichever child view was clicked.
            if (!fragment.selected) {
                JavaUtilConcurrentCopyOnWriteArraySetActivity.start8(fragment.getActivity())
                return
            }
            when (v.getId()) {
                // Only clicks on r8 act. Event 811 is tracked for every such click while unlocked,
                // even when the item is null.
                R.id.r8 -> {
                    val model = adapter.getItem(position) as ResponseModel.Detail?
                    if (model != null) {
                        // Kind 0 requires the host activity to be both a UIBaseSetPswRichViewControllerActivity and a
                        // RaceEngineActivity, otherwise a cast throws. Every other kind opens
                        // SocialNotifyBoxPhotoContainerViewActivity with the formatted code.
                        if (model.kind == 0) {
                            (fragment.getActivity() as UIBaseSetPswRichViewControllerActivity).showLoading()
                            ((fragment.getActivity() as RaceEngineActivity).presenter as AnswerListViewModel)
                                .followLikedUser(model)
                        } else {
                            SocialNotifyBoxPhotoContainerViewActivity.launch(
                                fragment.getActivity(),
                                StringFormatter.format(model.code)
                            )
                        }
                    }
                    EventTracker.track(811)
                }
            }
        }

        private fun onCloseClick(fragment: Community18MenuViewControllerFragment, v: View) {
            AloStatic.AlO_PACK += 31
            // Opens JavaUtilConcurrentCopyOnWriteArraySetActivity only while the fragment is attached to a FragmentManager.
            if (fragment.getFragmentManager() != null) {
                JavaUtilConcurrentCopyOnWriteArraySetActivity.start8(fragment.getActivity())
            }
        }
    }
}
