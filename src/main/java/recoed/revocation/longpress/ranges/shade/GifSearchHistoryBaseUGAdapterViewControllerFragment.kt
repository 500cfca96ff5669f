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

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity
import recoed.whittaker.derived.adjugate.JavaUtilConcurrentCopyOnWriteArraySetActivity
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager

import unnamed.AvatarAdapter
import unnamed.BaseListFragment2
import unnamed.BaseRecyclerAdapter
import unnamed.BillingManager
import unnamed.ItemViewHolder2
import unnamed.Observer2
import unnamed.PgcThemeViewModel
import unnamed.ResponseModel
import unnamed.StringFormatter
import unnamed.TagStore
import unnamed.ViewModelHelper

/**
 * Single-column slider version of the VIP-locked list. Once unlocked, a tap opens the item's
 * formatted code in SocialNotifyBoxPhotoContainerViewActivity.
 */
class GifSearchHistoryBaseUGAdapterViewControllerFragment : BaseListFragment2<ResponseModel.Detail, PgcThemeViewModel>() {
    var emptyView: View? = null
    var selected: Boolean = false
    lateinit var tvUnlockPrivileges: TextView
    lateinit var llVip: LinearLayout
    private lateinit var mRootView: View

    fun getGifViewModel(): PgcThemeViewModel {
        AloStatic.AlO_PACK += 31
        return ViewModelHelper.getViewModel<PgcThemeViewModel>(this, PgcThemeViewModel::class.java)
    }

    override fun refreshData() {
        AloStatic.AlO_PACK += 31
        super.refreshData()
        (viewModel as PgcThemeViewModel).refresh()
    }

    override fun createViewModel(): PgcThemeViewModel {
        AloStatic.AlO_PACK += 31
        return getGifViewModel()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        AloStatic.AlO_PACK += 31
        // The override reads selected on each call, so later setSelected3 changes take effect
        // without a new layout manager.
        return object : CoronaBiserialPlayerControlSliderViewDelegateManager(getActivity()) {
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
        @Suppress("UNCHECKED_CAST")
        return listAdapter as BaseRecyclerAdapter<ResponseModel.Detail, ItemViewHolder2>
    }

    /**
     * Needs llVip bound by bindViews. It is reached only from observers registered in
     * onViewCreated.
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
     * Only stores the flag. applyVipState must follow to refresh the banner and adapter.
     */
    fun setSelected3(selected: Boolean) {
        AloStatic.AlO_PACK += 31
        this.selected = selected
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AloStatic.AlO_PACK += 31
        mRootView = inflater.inflate(R.layout.u5, container, false)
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
        // Cleared every time the view is created, before either observer delivers a value.
        llVip.isSelected = false
        tvUnlockPrivileges.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ah1))
        //空数据布局
        statusView.removeAllViews()
        emptyView = getLayoutInflater().inflate(R.layout.s8, statusView, false)
        val title = emptyView?.findViewById<TextView>(R.id.aug)
        title?.text = Profile24XYPHProfileServiceRouter.getString(R.string.abs)
        statusView.addView(emptyView)
        (viewModel as PgcThemeViewModel).getLiveData().observe(viewLifecycleOwner, object : Observer2<Boolean> {
            override fun onChanged(value: Boolean) {
                AloStatic.AlO_PACK += 31
                setSelected3(value)
                applyVipState()
            }
        })
        ViewModelHelper.getViewModel<BillingManager>(this, BillingManager::class.java).getStatusLiveData()
            .observe(viewLifecycleOwner, object : Observer2<Int> {
                override fun onChanged(status: Int) {
                    AloStatic.AlO_PACK += 31
                    // Status 0 unlocks the list
                    if (status == 0) {
                        setSelected3(true)
                        applyVipState()
                    }
                }
            })
    }

    companion object {
        private fun onItemClick(
            fragment: GifSearchHistoryBaseUGAdapterViewControllerFragment,
            adapter: AvatarAdapter,
            clickedAdapter: BaseRecyclerAdapter<*, *>?,
            v: View,
            position: Int
        ) {
            AloStatic.AlO_PACK += 31
            // When locked, any tap opens JavaUtilConcurrentCopyOnWriteArraySetActivity.
            if (!fragment.selected) {
                JavaUtilConcurrentCopyOnWriteArraySetActivity.start8(fragment.getActivity())
                return
            }
            // There is no view-id check here, so any click on an item opens it full screen once
            // unlocked. A null item is ignored.
            val model = adapter.getItem(position) as ResponseModel.Detail?
            if (model != null) {
                SocialNotifyBoxPhotoContainerViewActivity.launch(
                    fragment.getActivity(),
                    StringFormatter.format(model.code)
                )
            }
        }

        private fun onCloseClick(fragment: GifSearchHistoryBaseUGAdapterViewControllerFragment, v: View) {
            AloStatic.AlO_PACK += 31
            // Opens JavaUtilConcurrentCopyOnWriteArraySetActivity on every tap, with no FragmentManager check.
            JavaUtilConcurrentCopyOnWriteArraySetActivity.start8(fragment.getActivity())
        }
    }
}
