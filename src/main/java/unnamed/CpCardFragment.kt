/*
 * Drives a couple's card screen: a collapsing header with two avatars, a ring, intimacy stats and
 * a ViewPager2 of ring items, all filled from the LiveData streams of a RingViewModel.
 * onViewCreated sets the static texts and images, hooks an app-bar offset listener that switches
 * the status bar and toolbar between transparent and white, registers a back-stack listener, puts
 * a ViewPagerFragment into container R.id.km, subscribes to six LiveData streams and only then
 * calls loadRingList. Companion helpers take the fragment as an argument and start activities,
 * send tracked events, or add CpBackgroundFragment or ActionListFragment over the hidden pager
 * fragment on the back stack. updateBackStackViews then shows or hides the header controls as the
 * back stack changes, reading selfCp and the state LiveData. Every view property queries
 * requireView(), so views can only be reached between onViewCreated and onDestroyView.
 */
package unnamed

import android.graphics.Color
import android.view.WindowManager
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import cn.veltetix.AloStatic
import com.aloparty.app.R
import com.google.android.material.appbar.AppBarLayout
import de.hdodenhof.circleimageview.CircleImageView
import recoed.revocation.about.BWConnectApplicationView as SvgaAnimationView
import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView as WebExtras
import recoed.revocation.about.accept.UploadCloudHitSuccessView as NetImageView
import recoed.revocation.clickwrap.thumnail.recite.DocCollectionInfoActivity
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity

/**
 * The view model is declared as BaseViewModel<*>, but every use casts it to RingViewModel, which
 * only holds because createViewModel returns createRingViewModel().
 */
class CpCardFragment : BaseFragment2<BaseViewModel<*>>() {

    /**
     * Static helpers that get the fragment as an explicit parameter; the public ones are the entry
     * points, and several simply forward to a private twin.
     */
    companion object {
        @JvmStatic
        private fun layoutAppBar(fragment: CpCardFragment) {
            // Adds 31 to the shared AloStatic counter on every call, as nearly every method here
            // does; nothing in this class reads the counter back.
            AloStatic.AlO_PACK += 31
            // Posted with a delay, so the view may be gone by now.
            if (!fragment.isActive()) {
                return
            }
            fragment.appBarLayout.requestLayout()
            fragment.appBarLayout.requestFocus()
        }

        /**
         * Worked case: adding the gift fragment takes the entry count from 0 to 1, so the else
         * branch hides the more, edit, task and birthday controls; popping it brings the count
         * back to 0 and the first branch restores them.
         */
        @JvmStatic
        fun updateBackStackViews(fragment: CpCardFragment, fragmentManager: FragmentManager) {
            AloStatic.AlO_PACK += 31
            if (!fragment.isActive()) {
                return
            }
            // Reached after each back-stack change. The header controls only return when getBackStackEntryCount()
            // reports zero; otherwise they are all hidden.
            if (fragmentManager.getBackStackEntryCount() == 0) {
                fragment.ctlMore.visibility = View.VISIBLE
                fragment.ivSaveBg.visibility = View.GONE
                if (fragment.selfCp) {
                    fragment.ivEdit.visibility = View.VISIBLE
                    fragment.ivTask.visibility = View.VISIBLE
                    // The cast is valid because createViewModel always supplies a RingViewModel.
                    val liveData = (fragment.viewModel as RingViewModel).getStateData()
                    if (liveData != null) {
                        val sizeParcelable = liveData.value as SizeParcelable?
                        if (sizeParcelable != null && sizeParcelable.height > 0) {
                            fragment.ivBirthday.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                // ivSaveBg is not changed here, so it stays visible while the gift fragment sits
                // on the back stack.
                fragment.ctlMore.visibility = View.GONE
                fragment.ivEdit.visibility = View.GONE
                fragment.ivTask.visibility = View.GONE
                fragment.ivBirthday.visibility = View.GONE
            }
            // Runs in both branches, 200 ms after the visibility changes, on the app bar's message
            // queue.
            fragment.appBarLayout.postDelayed(ProgressRunnable(fragment, 6), 200)
        }

        @JvmStatic
        private fun openCpInfo(fragment: CpCardFragment, user: RelationInfo.UserBrief, view: View) {
            AloStatic.AlO_PACK += 31
            PTalosFullScreenViewControllerActivity.start(fragment.getActivity(), user.uid)
        }

        @JvmStatic
        private fun openNotifyBox(fragment: CpCardFragment, view: View) {
            AloStatic.AlO_PACK += 31
            val intent = Intent(fragment.getActivity(), SocialNotifyBoxPhotoContainerViewActivity::class.java)
            intent.putExtra(WebExtras.KEY_URL, AppConfig.IMAGE_BASE_URL)
            Navigator2.startActivity(fragment.getActivity(), intent)
            TrackedEvent.Builder(StringDecoder.decode("Ah8dcQIDGgANFysdTwgcCTcOHkU==")).build().send()
        }

        @JvmStatic
        fun replaceWithGiftFragment(fragment: CpCardFragment, pagerFragment: ViewPagerFragment, view: View) {
            AloStatic.AlO_PACK += 31
            TrackedEvent.Builder(StringDecoder.decode("Ah8dcQIDGgANFysaQRcVAiAHDEAGCQ===")).build().send()
            val fm = fragment.getFragmentManager()
            if (fm != null) {
                val ft = fm.beginTransaction()
                if (ft != null) {
                    // Targets the same container as the ViewPagerFragment placed in onViewCreated,
                    // and passes that fragment to hide().
                    val addFt = ft.add(R.id.km, CpBackgroundFragment.Companion2.newInstance())
                    if (addFt != null) {
                        val hideFt = addFt.hide(pagerFragment)
                        if (hideFt != null) {
                            val backFt = hideFt.addToBackStack(CpBackgroundFragment::class.java.name)
                            if (backFt != null) {
                                backFt.commit()
                            }
                        }
                    }
                }
            }
            // Shown as soon as the click is handled, whether or not the transaction above was
            // committed. The back-stack handler hides it again when getBackStackEntryCount() returns zero.
            fragment.ivSaveBg.visibility = View.VISIBLE
        }

        @JvmStatic
        fun replaceWithActionList(fragment: CpCardFragment, pagerFragment: ViewPagerFragment, view: View) {
            AloStatic.AlO_PACK += 31
            val fm = fragment.getFragmentManager()
            if (fm != null) {
                val ft = fm.beginTransaction()
                if (ft != null) {
                    val addFt = ft.add(R.id.km, ActionListFragment.Companion(null).newInstance())
                    if (addFt != null) {
                        val hideFt = addFt.hide(pagerFragment)
                        if (hideFt != null) {
                            val backFt = hideFt.addToBackStack(ActionListFragment::class.java.name)
                            if (backFt != null) {
                                backFt.commit()
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        private fun openOwnerInfo(fragment: CpCardFragment, user: RelationInfo.UserBrief, view: View) {
            AloStatic.AlO_PACK += 31
            PTalosFullScreenViewControllerActivity.start(fragment.getActivity(), user.uid)
        }

        @JvmStatic
        private fun submitRingSelection(fragment: CpCardFragment, view: View) {
            AloStatic.AlO_PACK += 31
            TrackedEvent.Builder(StringDecoder.decode("Ah8dcQIDGgANFysaQRcVAjAOG0s==")).build().send()
            (fragment.viewModel as RingViewModel).submitSelection()
        }

        /**
         * Public entry point for the partner avatar's click; it forwards to openCpInfo.
         */
        @JvmStatic
        fun onCpInfoClick(fragment: CpCardFragment, user: RelationInfo.UserBrief, view: View) {
            openCpInfo(fragment, user, view)
        }

        @JvmStatic
        fun onNotifyBoxClick(fragment: CpCardFragment, view: View) {
            openNotifyBox(fragment, view)
        }

        @JvmStatic
        fun openPhotoContainer(view: View) {
            AloStatic.AlO_PACK += 31
            val intent = Intent(view.getContext(), SocialNotifyBoxPhotoContainerViewActivity::class.java)
            intent.putExtra(WebExtras.KEY_URL, AppConfig.coverUrl)
            Navigator2.startActivity(view.getContext(), intent)
        }

        @JvmStatic
        fun onGiftClickReplace(fragment: CpCardFragment, pagerFragment: ViewPagerFragment, view: View) {
            replaceWithGiftFragment(fragment, pagerFragment, view)
        }

        @JvmStatic
        fun onGiftFragmentClick(fragment: CpCardFragment, pagerFragment: ViewPagerFragment, view: View) {
            replaceWithActionList(fragment, pagerFragment, view)
        }

        @JvmStatic
        fun transformPage(page: View, position: Float) {
            AloStatic.AlO_PACK += 31
            page.setPivotX(page.getWidth() / 2.0f)
            page.setPivotY(page.getHeight().toFloat())
            val scaleFactor = 1 - Math.abs(position) * 0.2f
            page.setScaleX(scaleFactor)
            page.setScaleY(scaleFactor)
        }

        @JvmStatic
        fun requestAppBarLayout(fragment: CpCardFragment) {
            layoutAppBar(fragment)
        }

        @JvmStatic
        fun onOwnerInfoClick(fragment: CpCardFragment, user: RelationInfo.UserBrief, view: View) {
            openOwnerInfo(fragment, user, view)
        }

        @JvmStatic
        fun onSubmitClick(fragment: CpCardFragment, view: View) {
            submitRingSelection(fragment, view)
        }

        @JvmStatic
        fun onBackStackChanged(fragment: CpCardFragment, fragmentManager: FragmentManager) {
            updateBackStackViews(fragment, fragmentManager)
        }

        /**
         * Always attaches an empty arguments Bundle.
         */
        fun newInstance(): CpCardFragment {
            AloStatic.AlO_PACK += 31
            return CpCardFragment().apply {
                arguments = Bundle()
            }
        }

        /**
         * Runs once when the companion is initialised; the two decoded values are not stored.
         */
        init {
            StringDecoder.decode("Ew4fTwwzGhkF=")
            StringDecoder.decode("Ew4fTwwzDAA+GxofQQ===")
        }
    }

    /**
     * One adapter per fragment instance; it is set on viewPage2 in onViewCreated and given items
     * by the ring-list observer.
     */
    val adapter = RingPagerAdapter()

    /**
     * Supplies the RingViewModel that all the casts in this class depend on.
     */
    override fun createViewModel() = createRingViewModel()

    /**
     * Each view is looked up in the current view on every access. requireView() throws if an
     * access happens while no view exists.
     */
    private val appBarLayout: AppBarLayout get() = requireView().findViewById<AppBarLayout>(R.id.eu)
    private val ivTopBg: NetImageView get() = requireView().findViewById<NetImageView>(R.id.ui)
    private val ivAvatarLeft: CircleImageView get() = requireView().findViewById<CircleImageView>(R.id.oq)
    private val tvUserNameLeft: TextView get() = requireView().findViewById<TextView>(R.id.az7)
    private val ivAvatarRight: CircleImageView get() = requireView().findViewById<CircleImageView>(R.id.ov)
    private val tvUserNameRight: TextView get() = requireView().findViewById<TextView>(R.id.az9)
    private val ivRing: NetImageView get() = requireView().findViewById<NetImageView>(R.id.tf)
    private val svgaRingFlash: SvgaAnimationView get() = requireView().findViewById<SvgaAnimationView>(R.id.aly)
    val ivEdit: ImageView get() = requireView().findViewById<ImageView>(R.id.q7)
    /**
     * Private view properties such as ivBirthday, ivSaveBg and ctlMore are still read by the
     * companion's helpers, which Kotlin permits for a companion of the same class.
     */
    private val ivBirthday: ImageView get() = requireView().findViewById<ImageView>(R.id.pa)
    val ivTask: ImageView get() = requireView().findViewById<ImageView>(R.id.u9)
    private val ivIntimacyBg: ImageView get() = requireView().findViewById<ImageView>(R.id.rh)
    private val tvIntimacyTitle: TextView get() = requireView().findViewById<TextView>(R.id.asg)
    val ivCpTime: ImageView get() = requireView().findViewById<ImageView>(R.id.alo_ivCpTime)
    val tvCpTimeDes: TextView get() = requireView().findViewById<TextView>(R.id.apv)
    val tvCpDay: TextView get() = requireView().findViewById<TextView>(R.id.apo)
    val tvCpTime: TextView get() = requireView().findViewById<TextView>(R.id.apu)
    val ivCpLevel: ImageView get() = requireView().findViewById<ImageView>(R.id.ps)
    val tvCpLevelDes: TextView get() = requireView().findViewById<TextView>(R.id.apq)
    val tvCpLevelValue: TextView get() = requireView().findViewById<TextView>(R.id.apr)
    val tvCpLevel: TextView get() = requireView().findViewById<TextView>(R.id.app)
    val ivCPRank: ImageView get() = requireView().findViewById<ImageView>(R.id.pe)
    val tvCpCPRankDes: TextView get() = requireView().findViewById<TextView>(R.id.apn)
    val tvCpRankValue: TextView get() = requireView().findViewById<TextView>(R.id.apt)
    val tvCpRank: TextView get() = requireView().findViewById<TextView>(R.id.aps)
    private val ivIntimacyBottom: ImageView get() = requireView().findViewById<ImageView>(R.id.ri)
    private val ivRingShadow: ImageView get() = requireView().findViewById<ImageView>(R.id.ti)
    private val tvRingTitle: TextView get() = requireView().findViewById<TextView>(R.id.aw_)
    val tvRingAction: TextView get() = requireView().findViewById<TextView>(R.id.aw9)
    private val ringShow: View get() = requireView().findViewById<View>(R.id.acc)
    val viewPage2: ViewPager2 get() = requireView().findViewById<ViewPager2>(R.id.ble)
    private val ivRingBottom: ImageView get() = requireView().findViewById<ImageView>(R.id.tg)
    private val ivItemBg: ImageView get() = requireView().findViewById<ImageView>(R.id.rj)
    /**
     * Made visible by replaceWithGiftFragment and hidden again by updateBackStackViews once the
     * back stack is empty.
     */
    private val ivSaveBg: ImageView get() = requireView().findViewById<ImageView>(R.id.tp)
    private val ctlMore: View get() = requireView().findViewById<View>(R.id.i9)
    /**
     * Holds the exact listener instance registered in onViewCreated, so onDestroyView can remove
     * that same object.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null
    /**
     * Backed by CpVisibilityProperty with false as its start value; in this file it is only ever
     * set to true, by bindRelationInfo, when either user is the current user.
     */
    var selfCp: Boolean by CpVisibilityProperty(false, this)

    fun createRingViewModel(): RingViewModel {
        AloStatic.AlO_PACK += 31
        // The helper's result is cast to RingViewModel without a check.
        return ViewModelHelper.getViewModel(this, RingViewModel::class.java) as RingViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AloStatic.AlO_PACK += 31
        // attachToRoot is false; the fragment machinery attaches the returned view to the
        // container.
        return inflater.inflate(R.layout.e6, container, false)
    }

    override fun onDestroyView() {
        AloStatic.AlO_PACK += 31
        // Unregisters the listener before the view is torn down, so later back-stack changes no
        // longer reach this fragment; clearing the field lets the next onViewCreated register a
        // fresh one.
        backStackListener?.let { getFragmentManager()?.removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AloStatic.AlO_PACK += 31
        super.onViewCreated(view, savedInstanceState)
        // The offset listener keeps its own lastState (-1 before the first call, 0 for expanded, 1
        // for collapsed) so the window and toolbar are restyled only when the state flips, not on
        // every scroll pixel.
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            var lastState = -1
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                AloStatic.AlO_PACK += 31
                if (!this@CpCardFragment.isActive()) {
                    return
                }
                // The threshold is 10% of appBarLayout.getTotalScrollRange(). If getTotalScrollRange() returns 600, offsets under 60
                // count as expanded.
                if (Math.abs(verticalOffset).toFloat() < this@CpCardFragment.appBarLayout.getTotalScrollRange() * 0.1f) {
                    // Window and toolbar work runs only on the transition into the expanded state.
                    if (this.lastState != 0) {
                        val sdkInt = Build.VERSION.SDK_INT
                        val activity = this@CpCardFragment.getActivity()
                        if (activity != null) {
                            val window = activity.getWindow()
                            if (window != null) {
                                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                                // On API 23 and above the status bar is transparent; below that it
                                // is black.
                                window.setStatusBarColor(if (sdkInt >= Build.VERSION_CODES.M) Color.TRANSPARENT else Color.BLACK)
                                // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the header image draw
                                // under the status bar.
                                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                            }
                        }
                        // Assumes the host activity is a UIBaseSetPswRichViewControllerActivity; any other host makes this
                        // cast throw.
                        val uiactivity = this@CpCardFragment.getActivity() as UIBaseSetPswRichViewControllerActivity
                        ToolbarHelper.setActionBarColor(uiactivity, Color.TRANSPARENT)
                        val toolbarLayout: View? = uiactivity.findViewById<View?>(R.id.anl)
                        if (toolbarLayout != null) {
                            toolbarLayout.setBackgroundColor(Color.TRANSPARENT)
                        }
                        val host = this@CpCardFragment.getActivity()
                        // Only a DocCollectionInfoActivity host is told about the change; it gets
                        // true when expanded and false when collapsed.
                        if (host is DocCollectionInfoActivity) {
                            (this@CpCardFragment.getActivity() as DocCollectionInfoActivity).setLoaded(true)
                        }
                    }
                    this.lastState = 0
                    return
                }
                // This is the complement of the check above, so any offset that fails that test
                // lands here; with a range of 600, an offset of -300 gives 300, which is 60 or
                // more, so the state is collapsed.
                if (Math.abs(verticalOffset).toFloat() >= this@CpCardFragment.appBarLayout.getTotalScrollRange() * 0.1f) {
                    if (this.lastState != 1) {
                        val sdkInt = Build.VERSION.SDK_INT
                        val activity = this@CpCardFragment.getActivity()
                        if (activity != null) {
                            val window = activity.getWindow()
                            if (window != null) {
                                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                                // On API 23 and above LIGHT_STATUS_BAR is added, so the status bar
                                // icons turn dark against the white toolbar; older versions keep
                                // the black bar instead.
                                val uiFlags = if (sdkInt >= Build.VERSION_CODES.M) View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                val statusBarColor = if (sdkInt >= Build.VERSION_CODES.M) Color.TRANSPARENT else Color.BLACK
                                window.setStatusBarColor(statusBarColor)
                                window.getDecorView().setSystemUiVisibility(uiFlags)
                            }
                        }
                        val uiactivity = this@CpCardFragment.getActivity() as UIBaseSetPswRichViewControllerActivity
                        // Collapsed state: the action bar and the toolbar view R.id.anl both turn
                        // white.
                        ToolbarHelper.setActionBarColor(uiactivity, Color.WHITE)
                        val toolbarLayout: View? = uiactivity.findViewById<View?>(R.id.anl)
                        if (toolbarLayout != null) {
                            toolbarLayout.setBackgroundColor(Color.WHITE)
                        }
                        val host = this@CpCardFragment.getActivity()
                        if (host is DocCollectionInfoActivity) {
                            (this@CpCardFragment.getActivity() as DocCollectionInfoActivity).setLoaded(false)
                        }
                    }
                    this.lastState = 1
                    return
                }
                this.lastState = -1
            }
        })
        ivTopBg.setScaleType(ImageView.ScaleType.CENTER_CROP)
        // The same default URI is used again by the title observer when the title is null.
        ivTopBg.loadFromUri(StringDecoder.decode("EBkKT04NAx8+EQRWTw0fLwAfMkwGQhwGBhM=="))
        // ViewClickListener gets index 0; the birthday icon is first shown by the state observer.
        ivBirthday.setOnClickListener(ViewClickListener(0))
        // The two colour resources swap under RTL, so the left-to-right gradient mirrors with the
        // layout direction.
        ShapeStyler.with(ringShow)
                .setGradient(intArrayOf(
                        Profile24XYPHProfileServiceRouter.getColor(if (StringFormatter.isRtl()) R.color.ez else R.color.f0),
                        Profile24XYPHProfileServiceRouter.getColor(if (!StringFormatter.isRtl()) R.color.ez else R.color.f0)),
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        0, 0.0f, 0, 0)
        ImageLoader2.getInstance().loadImage(R.drawable.lb, ivIntimacyBg, null)
        tvIntimacyTitle.setText(Profile24XYPHProfileServiceRouter.getString(R.string.mz))
        tvCpTimeDes.setText(Profile24XYPHProfileServiceRouter.getString(R.string.mx))
        ImageLoader2.getInstance().loadImage(R.drawable.lt, ivCpTime, null)
        tvCpLevelDes.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a0v))
        ImageLoader2.getInstance().loadImage(R.drawable.lt, ivCpLevel, null)
        tvCpRank.setText(Profile24XYPHProfileServiceRouter.getString(R.string.n_))
        tvCpCPRankDes.setText(Profile24XYPHProfileServiceRouter.getString(R.string.n9))
        ImageLoader2.getInstance().loadImage(R.drawable.lt, ivCPRank, null)
        ImageLoader2.getInstance().loadImage(R.drawable.ld, ivIntimacyBottom, null)
        ImageLoader2.getInstance().loadImage(R.drawable.ld, ivRingBottom, null)
        ImageLoader2.getInstance().loadImage(R.drawable.la, ivItemBg, null)
        ImageLoader2.getInstance().loadImage(R.drawable.le, ivRingShadow, null)
        tvRingTitle.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ann))
        tvRingAction.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ayg))
        // Keeps one page on each side of the current page laid out.
        viewPage2.setOffscreenPageLimit(1)
        // MarginPageTransformer takes its margin in pixels, so pages are spaced 25 px apart;
        // transformPage is not installed here.
        viewPage2.setPageTransformer(androidx.viewpager2.widget.MarginPageTransformer(25))
        viewPage2.setAdapter(adapter)
        ivTask.setOnClickListener(ClickDispatcher15(this, 0))
        // The cast requires the app bar's parent to be a CoordinatorLayout.
        val layoutParams = this.appBarLayout.getLayoutParams() as CoordinatorLayout.LayoutParams
        val layoutBehavior = layoutParams.getBehavior()
        val behavior = layoutBehavior as? AppBarLayout.Behavior
        // The drag callback is set only when the behaviour is an AppBarLayout.Behavior; any other
        // behaviour, or none, is skipped by the as? cast.
        behavior?.setDragCallback(NoDragBehaviorCallback())
        val fm = this.getFragmentManager()
        // The listener is created and registered only when a fragment manager exists.
        backStackListener = fm?.let { BackStackCallbackAdapter(this, it) }
        backStackListener?.let { fm?.addOnBackStackChangedListener(it) }
        // This instance is handed to both ActionClickListeners, so the companion helpers can hide
        // exactly the fragment placed in R.id.km.
        val fragment = ViewPagerFragment.factory.newInstance()
        val fm2 = getFragmentManager()
        if (fm2 != null) {
            val ft = fm2.beginTransaction()
            if (ft != null) {
                // The replace is not added to the back stack, so it is the base state seen when
                // getBackStackEntryCount() is zero.
                val replaceFt = ft.replace(R.id.km, fragment)
                if (replaceFt != null) {
                    replaceFt.commit()
                }
            }
        }
        ImageLoader2.getInstance().loadImage(R.drawable.ll, ivEdit, null)
        ImageLoader2.getInstance().loadImage(R.drawable.ln, ivSaveBg, null)
        // The same ActionClickListener class serves the edit icon with index 0 and the ring action
        // text with index 1.
        ivEdit.setOnClickListener(ActionClickListener(this, fragment, 0))
        tvRingAction.setOnClickListener(ActionClickListener(this, fragment, 1))
        ivSaveBg.setOnClickListener(ClickDispatcher15(this, 1))
        (viewModel as RingViewModel).getRingData().observe(getViewLifecycleOwner(), object : Observer2<Any?> {
            override fun onChanged(t: Any?) {
                AloStatic.AlO_PACK += 31
                this@CpCardFragment.bindRelationInfo(t as RelationInfo?)
            }
        })
        (viewModel as RingViewModel).getDetailData().observe(getViewLifecycleOwner(), object : Observer2<Any?> {
            override fun onChanged(t: Any?) {
                AloStatic.AlO_PACK += 31
                // Expects a non-null DetailInfo and a host that is an AppCompatActivity.
                DetailDialog.show(getActivity() as AppCompatActivity, t as DetailInfo)
            }
        })
        (viewModel as RingViewModel).getRingListData().observe(getViewLifecycleOwner(), object : Observer2<Any?> {
            override fun onChanged(t: Any?) {
                AloStatic.AlO_PACK += 31
                val list = t as List<ActionItem>?
                this@CpCardFragment.adapter.setItems(list)
                // A new ScrollToLayoutChangeListener holding this fragment is added after the
                // adapter has received each new list.
                this@CpCardFragment.viewPage2.addOnLayoutChangeListener(ScrollToLayoutChangeListener(this@CpCardFragment))
            }
        })
        (viewModel as RingViewModel).getSelectedRingInfoData().observe(getViewLifecycleOwner(), object : Observer2<Any?> {
            override fun onChanged(t: Any?) {
                AloStatic.AlO_PACK += 31
                val actionItem = t as ActionItem?
                if (actionItem != null) {
                    // 0 and 8 are the values of View.VISIBLE and View.GONE, so the flash animation
                    // shows only when flashType is 1.
                    val visible = if (actionItem.flashType == 1) 0 else 8
                    this@CpCardFragment.svgaRingFlash.setVisibility(visible)
                    this@CpCardFragment.ivRing.load(actionItem.imageUrl)
                }
            }
        })
        (viewModel as RingViewModel).getTitleData().observe(getViewLifecycleOwner(), object : Observer2<Any?> {
            override fun onChanged(t: Any?) {
                AloStatic.AlO_PACK += 31
                // A non-null title replaces the header image; null brings back the default URI set
                // in onViewCreated.
                if (t != null) {
                    this@CpCardFragment.ivTopBg.load(t)
                } else {
                    this@CpCardFragment.ivTopBg.loadFromUri(StringDecoder.decode("EBkKT04NAx8+EQRWTw0fLwAfMkwGQhwGBhM=="))
                }
            }
        })
        (viewModel as RingViewModel).getStateData().observe(getViewLifecycleOwner(), object : Observer2<Any?> {
            override fun onChanged(t: Any?) {
                AloStatic.AlO_PACK += 31
                val sizeParcelable = t as SizeParcelable?
                if (sizeParcelable != null && sizeParcelable.height > 0) {
                    val fm = this@CpCardFragment.getFragmentManager()
                    // With no manager or a getBackStackEntryCount() of zero or less, the birthday icon appears.
                    // Otherwise the back-stack handler shows it later.
                    if (fm == null || fm.getBackStackEntryCount() <= 0) {
                        this@CpCardFragment.ivBirthday.setVisibility(View.VISIBLE)
                        // The dialog appears only when ConversationManager reports that this
                        // height value has not been shown yet; it is attached to the child
                        // fragment manager with an empty tag.
                        val needReport = !ConversationManager.getInstance().hasShown(sizeParcelable.height)
                        if (needReport) {
                            CpInfoDialogFragment.companion.newInstance(sizeParcelable.height).show(this@CpCardFragment.getChildFragmentManager(), "")
                        }
                    }
                }
            }
        })
        (viewModel as RingViewModel).loadRingList()
    }

    /**
     * A null info leaves every view unchanged; otherwise each field is bound independently, and
     * absent parts keep their previous content.
     */
    fun bindRelationInfo(info: RelationInfo?) {
        AloStatic.AlO_PACK += 31
        if (info != null) {
            tvCpTime.setText(StringFormatter.format(
                    Profile24XYPHProfileServiceRouter.getString(R.string.nb),
                    info.cpTime))
            tvCpDay.setText(info.cpDays.toString())
            tvCpLevel.setText(StringFormatter.format(
                    Profile24XYPHProfileServiceRouter.getString(R.string.n0),
                    info.level))
            // When outOfRank is set a fixed string is shown; otherwise the rank goes through
            // formatMax with 99 as the cap.
            tvCpRankValue.setText(if (info.outOfRank) Profile24XYPHProfileServiceRouter.getString(R.string.aq8)
            else StringFormatter.formatMax(info.rank, 99))
            // An empty background keeps whatever image the header already shows, whether the
            // default or the title image.
            if (!StringFormatter.isEmpty(info.background)) {
                ivTopBg.load(info.background)
            }
            val levelInfo = info.cp_lv_info
            if (levelInfo != null) {
                tvCpLevelValue.setText(StringFormatter.format(
                        Profile24XYPHProfileServiceRouter.getString(R.string.a7e),
                        levelInfo.getLevel()))
            }
            val userLeft = info.ownerInfo
            if (userLeft != null) {
                ImageLoader2.getInstance().loadImage(userLeft.avatar, ivAvatarLeft, null)
                // Whichever side matches the current user's uid, owner or partner, shows the task
                // icon and sets selfCp, which updateBackStackViews later reads.
                if (userLeft.uid == Profile24XYPHProfileServiceRouter.getCurrentUser().getUid()) {
                    ivTask.setVisibility(View.VISIBLE)
                    selfCp = true
                }
                tvUserNameLeft.setText(userLeft.nick)
                // The owner avatar's listener gets index 0 and the partner avatar's gets index 1,
                // each with its own user brief.
                ivAvatarLeft.setOnClickListener(UserInfoClickListener(this, userLeft, 0))
            }
            val userRight = info.cpInfo
            if (userRight != null) {
                ImageLoader2.getInstance().loadImage(userRight.avatar, ivAvatarRight, null)
                if (userRight.uid == Profile24XYPHProfileServiceRouter.getCurrentUser().getUid()) {
                    ivTask.setVisibility(View.VISIBLE)
                    selfCp = true
                }
                tvUserNameRight.setText(userRight.nick)
                ivAvatarRight.setOnClickListener(UserInfoClickListener(this, userRight, 1))
            }
            val ring = info.ring
            // With no ring only the flash view is hidden; ivRing keeps its previous image.
            if (ring == null) {
                svgaRingFlash.setVisibility(View.GONE)
            } else {
                svgaRingFlash.setVisibility(if (ring.flashType == 1) View.VISIBLE else View.GONE)
                ivRing.load(ring.url)
            }
        }
    }
}
