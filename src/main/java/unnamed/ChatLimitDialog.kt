/*
 * Shows a dialog that pages through one or two images with captions, lists options loaded through
 * AnswerListViewModel, and submits the selected option id on confirm. onViewCreated builds the
 * pages and their titles as two parallel lists and binds OptionAdapter to the RecyclerView. It
 * also observes two LiveData streams: the option list, which preselects a default, and a result
 * pair. A result with first value 0 closes the dialog and reports true to the callback; any other
 * result shows a toast and a follow-up dialog. The loading indicator shown in handleConfirm is
 * hidden by that result observer.
 */
package unnamed

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.aloparty.app.R
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager
import recoed.whittaker.derived.distory.NetworkingAPIGetHomeVideoFeeds
import recoed.whittaker.derived.reduction.CommonQShopCommonExtraJmpPageView

class ChatLimitDialog : ObfuscatedDialogFragment() {

    private lateinit var mRootView: View
    lateinit var tvTitle: TextView
    lateinit var ivClose: ImageView
    lateinit var viewPager: NetworkingAPIGetHomeVideoFeeds
    lateinit var tvDesc: TextView
    lateinit var indicator: CommonQShopCommonExtraJmpPageView
    lateinit var recyclerView: RecyclerView
    lateinit var tvAction: TextView

    val adapter = OptionAdapter()
    /**
     * Captions kept in step with the pager's pages: each add to dataList is paired with an add
     * here, so titles[position] matches the page shown.
     */
    val titles: MutableList<String> = ArrayList()
    /**
     * Set only by Factory.create and invoked only with true, after a successful result.
     */
    private var callback: ((Boolean) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Only the width is changed: screen width minus 28.66dp in pixels. On a 1080px screen at
        // density 3 that is about 1080 - 86 = 994px.
        dialog.window?.attributes?.width =
            DensityUtils2.getScreenWidth() - DensityUtils2.dp2px(28.66F)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val rootView = inflater.inflate(R.layout.u4, container, false)
        mRootView = rootView
        bindViews(rootView)
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventTracker.track(812)

        tvTitle.text = Profile24XYPHProfileServiceRouter.getStringById(R.string.bu)
        tvAction.text = Profile24XYPHProfileServiceRouter.getStringById(R.string.w6)

        recyclerView.layoutManager = CoronaBiserialPlayerControlSliderViewDelegateManager(activity, 0, false)
        recyclerView.adapter = adapter

        ivClose.setOnClickListener { handleClose(this, it) }

        val dataList = ArrayList<BaseFragment4>()

        val vipStatus = Profile24XYPHProfileServiceRouter.getInstance().getVipStatus()

        // A VIP status of exactly 1 puts an extra page first, giving two pages; any other value
        // leaves only the ajb page.
        if (vipStatus == 1) {
            dataList.add(ImageItemFragment.factory.create(R.drawable.ajc))
            titles.add(Profile24XYPHProfileServiceRouter.getStringById(R.string.j4))
        }
        dataList.add(ImageItemFragment.factory.create(R.drawable.ajb))
        titles.add(Profile24XYPHProfileServiceRouter.getStringById(R.string.j1))

        indicator.setDrawables(
            R.drawable.b0h,
            R.drawable.b0f
        )
        indicator.setPageCount(dataList.size)
        // With one page there is nothing to switch between, so the indicator is hidden.
        indicator.visibility = if (dataList.size < 2) View.GONE else View.VISIBLE

        // titles has at least one entry here, because the ajb page and its title are added
        // unconditionally.
        tvDesc.text = titles[0]
        viewPager.adapter = FragmentPagerAdapter(childFragmentManager, dataList)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the indicator and the caption matched to the page swiped to.
            override fun onPageSelected(position: Int) {
                indicator.setSelectedIndex(position)
                tvDesc.text = titles[position]
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })


        // Tapping an option only records its id as selected; the request itself is sent from
        // tvAction.
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            val item = adapter.getItem(position) as AnswerStatus.LimitItem?
            if (item != null) {
                adapter.setSelectedId(item.id)
            }
        }

        val viewModel =
            ViewModelHelper.getViewModel(this, AnswerListViewModel::class.java) as AnswerListViewModel
        val value = viewModel.getCommentLiveData().value
        // Loads only when the view model holds no list yet, so a value it already has is reused
        // and no second load is started.
        if (value == null) {
            viewModel.loadComments()
        }

        // The confirm handler reads the selected id at click time, not at binding time.
        tvAction.setOnClickListener { handleConfirm(this, viewModel, it) }

        viewModel.getCommentLiveData()
            .observe(this, object : Observer<AnswerStatus?> {
                override fun onChanged(value: AnswerStatus?) {
                    if (value == null) {
                        return
                    }
                    val list = value.items ?: return
                    // Preselect the first item of type 3 while nothing is selected
                    if (adapter.getSelectedId() == 0) {
                        // For example, with items of types 1, 3, 3, the first type-3 item becomes
                        // selected, but only when the selected id is still 0.
                        val item = list.firstOrNull { it.type == 3 }
                        if (item != null) {
                            adapter.setSelectedId(item.id)
                        }
                    }
                    // setItems runs after preselection, so the list is drawn with the default
                    // already marked.
                    adapter.setItems(list)
                }
            })

        viewModel.getToastLiveData()
            .observe(
                this,
                object : Observer<Pair<Int?, String?>?> {
                    override fun onChanged(value: Pair<Int?, String?>?) {
                        if (value == null) {
                            return
                        }
                        // Balances showLoading in handleConfirm. Without a UIBaseSetPswRichViewControllerActivity the result
                        // is dropped.
                        val ac = activity as? UIBaseSetPswRichViewControllerActivity ?: return
                        ac.hideLoading()
                        // A null or nonzero first value counts as failure: second is toasted and
                        // the follow-up dialog opens. Only 0 closes this dialog and reports
                        // success.
                        if (value.first == null || value.first != 0) {
                            ac.showToast(value.second)
                            showConfirmDialog()
                        } else {
                            // dismissAllowingStateLoss lets the close proceed even after the
                            // host's state has been saved.
                            dismissAllowingStateLoss()
                            callback?.invoke(true)
                        }
                    }
                })
    }

    fun showConfirmDialog() {
        // DialogManager needs a UIBaseSetPswRichViewControllerActivity; otherwise nothing is shown.
        if (activity == null || activity !is UIBaseSetPswRichViewControllerActivity) {
            return
        }
        // Arguments 1 and Int.MAX_VALUE are passed as they stand, and the result handler is empty,
        // so this dialog's outcome is ignored here.
        DialogManager.show(
            (activity as UIBaseSetPswRichViewControllerActivity),
            1,
            Int.MAX_VALUE
        ) { _, _ ->
        }
    }

    override fun useFullscreenTheme(): Boolean {
        return false
    }

    private fun bindViews(rootView: View) {
        tvTitle = rootView.findViewById(R.id.ayh)
        ivClose = rootView.findViewById(R.id.alo_ivClose)
        viewPager = rootView.findViewById(R.id.bld)
        tvDesc = rootView.findViewById(R.id.aq0)
        indicator = rootView.findViewById(R.id.nh)
        recyclerView = rootView.findViewById(R.id.aby)
        tvAction = rootView.findViewById(R.id.alo_tvAction)
    }

    class Factory {
        /**
         * The bundle carries no data; the callback is held only in the instance field.
         */
        fun create(callback: ((Boolean) -> Unit)?): ChatLimitDialog {
            val bundle = Bundle()
            val dialog = ChatLimitDialog()
            dialog.arguments = bundle
            dialog.callback = callback
            return dialog
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(callback: ((Boolean) -> Unit)?): ChatLimitDialog {
            // Delegates to the shared factory, so Java callers get the same setup as Kotlin
            // callers.
            return factory.create(callback)
        }

        /**
         * The clicked view is not used; closing only dismisses, without invoking the callback.
         */
        private fun handleClose(dialog: ChatLimitDialog, id: View) {
            dialog.dismissAllowingStateLoss()
        }

        private fun handleConfirm(dialog: ChatLimitDialog, viewModel: AnswerListViewModel, id: View) {
            // Nothing is sent while no option is selected (id 0 or negative). Otherwise loading is
            // shown on the host activity, the selected id is requested, and event 813 is tracked.
            if (dialog.adapter.getSelectedId() <= 0) {
                return
            }
            (dialog.activity as? UIBaseSetPswRichViewControllerActivity)?.showLoading()
            viewModel.loadUserInfo(dialog.adapter.getSelectedId())
            EventTracker.track(813)
        }

        val factory = Factory()
    }

    /**
     * Shows a single drawable whose resource id arrives in the arguments bundle under the key that
     * Factory.create writes.
     */
    class ImageItemFragment : BaseFragment4() {

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            // Built in code instead of inflated, using the context from
            // Profile24XYPHProfileServiceRouter.getInstance, and sized to fill the page.
            val imageView = AppCompatImageView(Profile24XYPHProfileServiceRouter.getInstance())
            imageView.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val arguments = arguments
            // A missing bundle or missing key both yield resource id 0.
            imageView.setImageResource(arguments?.getInt(StringCipher.decode("CgIMSTMJHA==="), 0) ?: 0)
            return imageView
        }

        override fun onVisibilityChanged(visible: Boolean) {
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
        }

        companion object {
            val factory = Factory()
        }

        class Factory {
            /**
             * Stores res under the same key that onCreateView reads, so both places must keep that
             * key identical.
             */
            fun create(res: Int): ImageItemFragment {
                val bundle = Bundle()
                bundle.putInt(StringCipher.decode("CgIMSTMJHA==="), res)
                val fragment = ImageItemFragment()
                fragment.arguments = bundle
                return fragment
            }
        }

    }
}
