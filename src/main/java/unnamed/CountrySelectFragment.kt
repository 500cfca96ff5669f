/*
 * Lets the user pick a country in two linked ways: a tab strip bound to a ViewPager2 of
 * per-country pages, and an expandable three-column grid of the same countries. Country data
 * arrives from the view model's LiveData into countryList, which feeds the grid adapter, the pager
 * adapter and the tab labels. Picking a grid item moves the pager, and each page change marks
 * exactly one grid item as selected. The grid panel opens from one icon and closes from the
 * background or close icon. Pager setup waits until data exists and attaches the tab mediator only
 * while it is detached.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.aloparty.app.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.adjugate.ICGameLivePKRoomPluginActivity
import recoed.whittaker.derived.reduction.LynxKryptonManager

class CountrySelectFragment : BaseFragment4(), View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener {
    private var viewModel: MusicHelperViewModel? = null
    /**
     * Holds the last value passed to onVisibilityChanged, so that onStart can repeat the
     * load-or-build check when the fragment comes back while it is still visible.
     */
    private var pendingCheck = false

    /**
     * Each lookup runs requireView() on first access and caches that view, so none may be read
     * before onCreateView has returned a view.
     */
    private val tabLayoutLazy = lazy { requireView().findViewById<TabLayout>(R.id.ams) }
    private val ivOpenCountrySelect = lazy { requireView().findViewById<ImageView>(R.id.yh) }
    private val viewPager2 = lazy { requireView().findViewById<ViewPager2>(R.id.ble) }
    private val llCountrySelectHorizontal = lazy { requireView().findViewById<LinearLayout>(R.id.a5t) }
    private val llCountrySelect = lazy { requireView().findViewById<LinearLayout>(R.id.a5s) }
    private val tvCountrySelect = lazy { requireView().findViewById<TextView>(R.id.b2v) }
    private val ivCloseCountrySelect = lazy { requireView().findViewById<ImageView>(R.id.vs) }
    private val bgView = lazy { requireView().findViewById<View>(R.id.bl4) }
    private val rvCountrySelect = lazy { requireView().findViewById<RecyclerView>(R.id.aik) }
    private val adapter: Lazy<ListItemAdapter> = lazy { ListItemAdapter() }
    /**
     * The one list shared by the grid adapter, the pager adapter snapshot and createTabView.
     */
    private val countryList = lazy { ArrayList<CountryResponse.ListBean>() }
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root view is inflated once and reused, so the views cached by the lazy lookups stay
        // the ones on screen when the view is recreated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.h2, container, false)
        }
        return rootView
    }

    override fun onDestroyView() {
        // Detaching sets isAttached to false, which lets updateEmptyState and setupPager rebuild
        // and re-attach the pager later.
        tabLayoutMediator?.detach()
        getViewPager().unregisterOnPageChangeCallback(pageChangeCallback)
        viewModel = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        if (pendingCheck) {
            updateEmptyState()
        }
    }

    override fun onStop() {
        super.onStop()
        // Simulates a background tap, which runs onClick's close branch: the grid collapses and
        // hideLoading is called.
        getBgView().callOnClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel =
            ViewModelHelper.getViewModelWithFlag(this, MusicHelperViewModel::class.java, true)
        setupViews()
        getViewPager().registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Keeps the grid in step with the pager. For 5 countries and a swipe to page 2, items 0, 1, 3
     * and 4 get 0 and item 2 gets 1, then the whole list is redrawn.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            var i = 0
            val j = getAdapter().getDataCount()
            while (i < j) {
                // The cast assumes every adapter item is a ListBean, which holds because
                // setupPager fills the adapter from countryList.
                val bean = getAdapter().getItemOrNull(i) as CountryResponse.ListBean
                if (position == i) bean.setSelected(1)
                else bean.setSelected(0)
                i++
            }
            getAdapter().notifyDataSetChanged()
        }
    }

    override fun onItemClick(
        adapter: BaseRecyclerAdapter<*, *>?,
        itemView: View,
        position: Int
    ) {
        // Changing the page also fires onPageSelected, which repeats the marking below.
        getViewPager().setCurrentItem(position)
        var i = 0
        val j = getAdapter().getDataCount()
        while (i < j) {
            val bean = getAdapter().getItemOrNull(i) as CountryResponse.ListBean
            if (position == i) bean.setSelected(1) else bean.setSelected(0)
            i++
        }
        getAdapter().notifyDataSetChanged()
        // Collapses the grid once a country is picked.
        getBgView().callOnClick()
    }

    override fun onVisibilityChanged(isSelectedChanged: Boolean) {
        // When the fragment becomes visible it loads or builds the pager. When it is hidden, the
        // grid is collapsed.
        pendingCheck = isSelectedChanged
        if (isSelectedChanged) {
            updateEmptyState()
        } else {
            getBgView().callOnClick()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.yh -> {
                // Opens the full grid in place of the horizontal strip and shows the activity's
                // loading state. The cast requires the host activity to be an
                // ICGameLivePKRoomPluginActivity.
                ViewExtensionsKt.show(getCountrySelectLayout())
                ViewExtensionsKt.makeInvisible(getHorizontalLayout())
                (activity as ICGameLivePKRoomPluginActivity).showLoading()
            }
            R.id.bl4, R.id.vs -> {
                ViewExtensionsKt.hide(getCountrySelectLayout())
                ViewExtensionsKt.show(getHorizontalLayout())
                (activity as ICGameLivePKRoomPluginActivity).hideLoading()
            }
        }
    }

    /**
     * The mediator is created here but left detached. setupPager attaches it once countries exist.
     */
    private fun setupViews() {
        getBgView().setOnClickListener(this)
        tabLayoutMediator =
            TabLayoutMediator(getTabLayout(), getViewPager()) { tab, position ->
                createTabView(tab, position)
            }

        getOpenIcon().setOnClickListener(this)
        getCountryText().text = Profile24XYPHProfileServiceRouter.getString(R.string.alh)
        getCloseIcon().setOnClickListener(this)
        getRecyclerView().layoutManager = LynxKryptonManager(activity, 3)
        // Guards against stacking a second spacing decoration when this runs again on the reused
        // view.
        if (getRecyclerView().itemDecorationCount <= 0) {
            getRecyclerView().addItemDecoration(SpaceItemDecoration())
        }
        getAdapter().setOnItemClickListener(this)
        getRecyclerView().adapter = getAdapter()

        viewModel?.getCyListData()?.observe(viewLifecycleOwner, Observer<CountryResponse> { onCountriesChanged(it) })
    }

    private fun onCountriesChanged(bean: CountryResponse) {
        // A null or empty response keeps the previous countries, but setupPager still runs with
        // them.
        if (!bean.list.isNullOrEmpty()) {
            bean.let {
                getCountryList().clear()
                getCountryList().addAll(it.list)
            }
        }
        setupPager()
    }

    private fun updateEmptyState() {
        // With no data it only requests a load, and the result comes back through
        // onCountriesChanged. With data but a detached mediator, for example after onDestroyView,
        // it rebuilds the pager.
        if (getCountryList().isEmpty()) {
            viewModel?.loadCyList()
        } else if (tabLayoutMediator?.isAttached == false) {
            setupPager()
        }
    }

    private fun setupPager() {
        getAdapter().setItems(getCountryList())
        // This snapshot fixes the pager's pages and count even if countryList is later cleared and
        // refilled.
        val country = ArrayList(getCountryList())
        if (tabLayoutMediator?.isAttached == false && isActive) {
            // Stops ViewPager2 from saving and restoring its own state, so the new adapter starts
            // at the page chosen below.
            getViewPager().setSaveEnabled(false)
            getViewPager().adapter = object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment =
                    PageListFragment3.newInstance(country[position].code)
                override fun getItemCount(): Int = country.size
            }
            tabLayoutMediator?.attach()
            // Picks the first item marked selected, or page 0 if none is. For flags [0,0,1,0] the
            // pager opens on page 2.
            var checkIndex = 0
            var i = 0
            val j = getAdapter().getDataCount()
            while (i < j) {
                val bean = getAdapter().getItemOrNull(i) as CountryResponse.ListBean
                if (bean.getSelected() == 1) {
                    checkIndex = i
                    break
                }
                i++
            }
            getViewPager().setCurrentItem(checkIndex)
        }
    }

    private fun createTabView(tab: TabLayout.Tab, position: Int) {
        // A position outside the list leaves the tab without text rather than failing.
        val countries = ArrayList(getCountryList())
        val textView = TextView(activity).apply {
            // The first matching state wins, so the empty state set acts as the fallback colour
            // for unselected tabs.
            val colorStates = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            )
            val colors = intArrayOf(
                Color.WHITE,  // 选中颜色
                Color.parseColor(StringDecoder.decode("QFcuFlhVWg==="))  // 默认颜色
            )
            val colorStateList = ColorStateList(colorStates, colors)
            if (countries.isNotEmpty() && position < countries.size) {
                text = countries[position].getName()
            }
            setTextColor(colorStateList)
            setBackgroundResource(R.drawable.aq6)
            includeFontPadding = false
            setPadding(
                DensityUtils2.dp2px(16.0f),
                DensityUtils2.dp2px(4.0f),
                DensityUtils2.dp2px(16.0f),
                DensityUtils2.dp2px(4.0f)
            )
        }
        tab.setCustomView(textView)
    }

    private class SpaceItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Each grid cell gets 7.34dp of space on the left and right, 10.67dp below and none
            // above.
            outRect.set(DensityUtils2.dp2px(7.34f), 0, DensityUtils2.dp2px(7.34f), DensityUtils2.dp2px(10.67f))
        }
    }

    /**
     * These accessors force the lazy lookups on first call, so they share the same requireView
     * precondition.
     */
    private fun getBgView(): View = bgView.value

    private fun getCountryList(): ArrayList<CountryResponse.ListBean> = countryList.value

    private fun getCloseIcon(): ImageView = ivCloseCountrySelect.value

    private fun getOpenIcon(): ImageView = ivOpenCountrySelect.value

    private fun getCountrySelectLayout(): LinearLayout = llCountrySelect.value

    private fun getHorizontalLayout(): LinearLayout = llCountrySelectHorizontal.value

    private fun getAdapter(): ListItemAdapter = adapter.value

    private fun getRecyclerView(): RecyclerView = rvCountrySelect.value

    private fun getTabLayout(): TabLayout = tabLayoutLazy.value

    private fun getCountryText(): TextView = tvCountrySelect.value

    private fun getViewPager(): ViewPager2 = viewPager2.value
}
