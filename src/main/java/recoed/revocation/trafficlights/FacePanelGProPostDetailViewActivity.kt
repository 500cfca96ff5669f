/*
 * Shows a post detail screen keyed by an int post id that `launch` puts into the intent and
 * `buildViewModel` reads back into the `PostDetailViewModel` presenter. `onCreate` picks the
 * title, hosts a `PostDetailFragment` in the `kl` frame, and observes `presenter.posts()` to fill
 * a header from the first item, show a placeholder count, or show an empty view. An app-bar offset
 * listener switches the toolbar between a transparent style and a white style. Each switch records
 * the state through `updateFloating` and calls `invalidateOptionsMenu`, so `onPrepareOptionsMenu`
 * rebuilds the action menu with the matching icon. `isStartEnabled` reads the same `isFloating`
 * flag.
 */
package recoed.revocation.trafficlights

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.ActionMenuView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer

import com.aloparty.app.R

import com.google.android.material.appbar.AppBarLayout

import de.hdodenhof.circleimageview.CircleImageView

import recoed.revocation.about.JavaUtilArraysParallelSortHelpersFJFloatMergerView
import recoed.revocation.extapp.programs.IGuildLiveYESLiveButtonDelegateActivity
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity
import recoed.whittaker.derived.adjugate.SocialNotifyBoxPhotoContainerViewActivity
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity
import recoed.whittaker.derived.reduction.ChatInfoManagerService

import unnamed.AppConfig
import unnamed.ImageLoader2
import unnamed.ImageOptions
import unnamed.Navigator2
import unnamed.PostDetailFragment
import unnamed.PostDetailViewModel
import unnamed.StringDecoder
import unnamed.StringFormatter
import unnamed.ToolbarHelper
import unnamed.ViewModelHelper

class FacePanelGProPostDetailViewActivity : IGuildLiveYESLiveButtonDelegateActivity<PostDetailViewModel>() {

    /**
     * Each view is looked up lazily on first access, so it must not be read before
     * `setContentView` in `onCreate`. The `!!` throws if the id is absent from the inflated
     * layout.
     */
    private val clTopLoader = lazy { findViewById<ConstraintLayout>(R.id.hi)!! }
    private val clTop by clTopLoader

    private val avatarLoader = lazy { findViewById<CircleImageView>(R.id.alo_ivAvatar)!! }
    private val ivAvatar by avatarLoader

    private val levelIconLoader = lazy { findViewById<ImageView>(R.id.r4)!! }

    private val tvValueLoader = lazy { findViewById<TextView>(R.id.azc)!! }
    private val tvValue by tvValueLoader

    private val groupLoader = lazy { findViewById<Group>(R.id.my)!! }
    private val groupUserInfo by groupLoader

    private val tvNameLoader = lazy { findViewById<TextView>(R.id.alo_tvName)!! }
    private val tvName by tvNameLoader

    private val tvGenderLoader = lazy { findViewById<TextView>(R.id.alo_tvGender)!! }
    private val tvGender by tvGenderLoader

    private val tvAreaLoader = lazy { findViewById<TextView>(R.id.alo_tvArea)!! }
    private val tvArea by tvAreaLoader

    private val tvNoGuardianLoader = lazy { findViewById<TextView>(R.id.atw)!! }
    private val tvNoGuardian by tvNoGuardianLoader

    private val actionMenuLoader = lazy { findViewById<ActionMenuView>(R.id.c2)!! }
    private val actionMenu by actionMenuLoader

    private val floatingViewLoader = lazy { findViewById<View>(R.id.bmi)!! }

    private val panelFrameLoader = lazy { findViewById<FrameLayout>(R.id.kl)!! }

    private val toolBarLoader = lazy { findViewById<View>(R.id.anl)!! }
    private val toolBar by toolBarLoader

    private val appBarLoader = lazy { findViewById<AppBarLayout>(R.id.eu)!! }
    private val appBarLayout by appBarLoader

    private val coordinatorLoader = lazy { findViewById<CoordinatorLayout>(R.id.h8)!! }
    private val clLayout by coordinatorLoader

    private val noDataLoader = lazy { findViewById<ChatInfoManagerService>(R.id.a_b)!! }
    private val noDataView2 by noDataLoader

    /**
     * Starts true to match the initial unscrolled, transparent header. It is changed only through
     * `updateFloating`, and is read by `isStartEnabled` and by the menu icon choice.
     */
    private var isFloating = true

    override fun createPresenter(): PostDetailViewModel = buildViewModel()

    /**
     * True only while the header is in its white, non-floating state: after scrolling past the
     * threshold, or after an empty result.
     */
    override fun isStartEnabled(): Boolean = !isFloating

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a3)
        // The title is resolved in priority order. Viewing one's own id gives `a_0`, otherwise
        // type 1 gives `z1`, and any other type gives `z9`. The presenter is read only after
        // `super.onCreate`.
        val titleRes = if(Profile24XYPHProfileServiceRouter.getInstance().getCurrentId()==presenter.getTargetId()){R.string.a_0}
        else if(presenter.getType()==1) {R.string.z1} else {R.string.z9}
        showToolbarAction(titleRes, true)

        ToolbarHelper.setActionBarColor(this, Profile24XYPHProfileServiceRouter.getColor(R.color.ge))
        ToolbarHelper.styleTitleWhite(toolbar)

        // Switches status bar and toolbar styling once the app bar has scrolled past 10% of its range
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // -1 means no style applied yet, 0 the transparent style, 1 the white style. Styling
            // work runs only when this changes, not on every scroll callback.
            private var lastState = -1

            override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
                // Offsets delivered while the screen is not active are ignored and leave
                // `lastState` untouched.
                if (!isActive()) return

                // The threshold is 10% of the scroll range. With a range of 300 the cut is 30: an
                // offset of -20 gives 20 < 30, the transparent style; -45 gives 45 >= 30, the
                // white style.
                if (Math.abs(verticalOffset).toFloat() < appBarLayout.getTotalScrollRange() * 0.1f) {
                    if (lastState != 0) {
                        lastState = 0
                        val sdkInt = android.os.Build.VERSION.SDK_INT
                        (activity)?.window?.apply {
                            clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                            addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            statusBarColor = if (sdkInt >= android.os.Build.VERSION_CODES.M) {
                                android.graphics.Color.TRANSPARENT
                            } else {
                                android.graphics.Color.BLACK
                            }
                            decorView.systemUiVisibility = android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                    android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        }
                        // The cast throws if the hosting activity is not a
                        // `UIBaseSetPswRichViewControllerActivity`. It is needed to reach that
                        // class's `toolbar`.
                        with(activity as UIBaseSetPswRichViewControllerActivity) {
                            ToolbarHelper.setActionBarColor(this, Color.TRANSPARENT)
                            ToolbarHelper.styleTitleWhite(toolbar)
                        }
                        toolBar.setBackgroundColor(Color.TRANSPARENT)
                        // The flag is set before invalidating, because `onPrepareOptionsMenu`
                        // reads `isFloating` to pick the icon.
                        updateFloating(true)
                        invalidateOptionsMenu()
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() * 0.1f) {
                    if (lastState != 1) {
                        lastState = 1
                        val sdkInt = android.os.Build.VERSION.SDK_INT
                        (activity)?.window?.apply {
                            clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                            addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            statusBarColor = if (sdkInt >= android.os.Build.VERSION_CODES.M) {
                                android.graphics.Color.TRANSPARENT
                            } else {
                                android.graphics.Color.BLACK
                            }
                            // `SYSTEM_UI_FLAG_LIGHT_STATUS_BAR` exists from API 23. It is added
                            // only there, so status bar icons turn dark over the white toolbar.
                            decorView.systemUiVisibility = if (sdkInt >= android.os.Build.VERSION_CODES.M) {
                                android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                                        android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                        android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            } else {
                                android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                        android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            }
                        }
                        with(activity as UIBaseSetPswRichViewControllerActivity) {
                            ToolbarHelper.setActionBarColor(this, Color.WHITE)
                            ToolbarHelper.styleTitleBlue(toolbar)
                        }
                        toolBar.setBackgroundColor(Color.WHITE)
                        updateFloating(false)
                        invalidateOptionsMenu()
                    }
                } else {
                    lastState = -1
                }
            }
        })

        ivAvatar.setOnClickListener { view -> onPostClick(view) }

        // A null value is ignored, leaving the screen as it was. Non-empty items show the content.
        // Null or empty items switch to the empty view.
        presenter.posts().observe(this, Observer { qc ->
            if(qc!=null){
            if (qc.items.isNullOrEmpty().not()) {
                clLayout.visibility = View.VISIBLE
                noDataView2.visibility = View.GONE

                // User details are shown only when `secondaryIndex` is positive, and they come
                // from `items[0]` alone. Otherwise the header shows the no-guardian text.
                if(qc.secondaryIndex>0 && qc.items.isNullOrEmpty().not()){
                    tvNoGuardian.visibility=View.GONE
                    groupUserInfo.visibility=View.VISIBLE
                    tvValue.visibility=View.VISIBLE
                    val data=qc.items.get(0)
                    // `itemCount` is passed through `StringFormatter.formatCount` rather than
                    // shown raw.
                    tvValue.text=StringFormatter.formatCount(data.itemCount)
                    tvName.text=data.itemName
                    // The same `co` drawable serves as placeholder, error and fallback image.
                    ImageLoader2.getInstance().loadImage(data.itemLabel,ivAvatar,ImageOptions.Builder().placeholder(R.drawable.co).error(R.drawable.co).fallback(R.drawable.co).build())
                    tvArea.text=data.itemNote
                    tvGender.text=data.itemOrder.toString()
                    // A weight of exactly 1 selects the `xh`/`b2b` icon and background pair. Any
                    // other value selects `af2`/`b2c`.
                    if(data.itemWeight==1){
                        tvGender.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.xh,0,0,0)
                        tvGender.setBackgroundResource(R.drawable.b2b)
                    }else{
                        tvGender.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.af2,0,0,0)
                        tvGender.setBackgroundResource(R.drawable.b2c)
                    }
                }else{
                    // When the user-info group is hidden, the avatar request is cancelled, with
                    // `co` passed alongside it.
                    ImageLoader2.getInstance().cancelImage(R.drawable.co,ivAvatar)
                    tvNoGuardian.visibility=View.VISIBLE
                    groupUserInfo.visibility=View.GONE
                    // `INVISIBLE` rather than `GONE` keeps the value's space in the layout.
                    tvValue.visibility=View.INVISIBLE
                    // String `b5` is filled with `qc.totalCount`.
                    tvNoGuardian.text=StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.b5),qc.totalCount)
                }
            } else {
                // The empty state applies the same white styling as the scrolled state. It does
                // not update the listener's `lastState`.
                noDataView2.visibility = View.VISIBLE
                noDataView2.showIconWithTextRes(R.drawable.aee, R.string.ye)
                clLayout.visibility = View.GONE

                val sdkInt = android.os.Build.VERSION.SDK_INT
                (activity)?.window?.apply {
                    clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = if (sdkInt >= android.os.Build.VERSION_CODES.M) {
                        android.graphics.Color.TRANSPARENT
                    } else {
                        android.graphics.Color.BLACK
                    }
                    decorView.systemUiVisibility = if (sdkInt >= android.os.Build.VERSION_CODES.M) {
                        android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                                android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    } else {
                        android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    }
                }
                with(activity as UIBaseSetPswRichViewControllerActivity) {
                    ToolbarHelper.setActionBarColor(this, Color.WHITE)
                    ToolbarHelper.styleTitleBlue(toolbar)
                }
                toolBar.setBackgroundColor(Color.WHITE)
                updateFloating(false)
                invalidateOptionsMenu()
            }}
        })

        // This runs only on a fresh start; on recreation the restored fragment in kl is kept.
        if (savedInstanceState == null) {
            // `commit` is asynchronous, so the fragment is attached after `onCreate` returns.
            supportFragmentManager.beginTransaction().replace(R.id.kl, PostDetailFragment()).commit()
        }

        ImageLoader2.getInstance().cancelFor(R.drawable.cp, clTop)
    }

    private fun onPostClick(view: View) {
        openPostDetail(view)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The menu is cleared first so that repeated invalidations do not stack duplicate items.
        // Items go into `actionMenu`, not into the `menu` argument.
        actionMenu.menu.clear()
        menuInflater.inflate(R.menu.a, actionMenu.menu)
        // `d1` is shown while floating, `cz` otherwise.
        actionMenu.menu.findItem(R.id.c4).setIcon(if (isFloating) R.drawable.d1 else R.drawable.cz)
        actionMenu.setOnMenuItemClickListener { item -> handleMenuItem(item) }
        // The result of the base call decides whether the system menu is shown.
        return super.onPrepareOptionsMenu(menu)
    }

    private fun openPostDetail(view: View) {
        // Uses the LiveData's current value, so a click before the first emission does nothing.
        val qc = presenter.posts()?.value
        if(qc!=null){
            // These conditions match the ones under which the header shows user details. A click
            // opens the full-screen view for the first item's `itemId` only then.
            if(qc.secondaryIndex>0){
                var list=qc.items
                if(list.isNullOrEmpty().not()){
                    PTalosFullScreenViewControllerActivity.launch(activity, qc.items.get(0).itemId)
                }
            }
        }
    }

    private fun handleMenuItem(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.c4 -> {
                // The target activity receives `AppConfig.paymentUrl` under that view class's
                // `EXTRA_KEY`.
                val intent = Intent(activity, SocialNotifyBoxPhotoContainerViewActivity::class.java)
                intent.putExtra(JavaUtilArraysParallelSortHelpersFJFloatMergerView.EXTRA_KEY, AppConfig.paymentUrl)
                Navigator2.start(activity, intent)
                return true
            }
        }
        // Any other item id is reported as not handled.
        return false
    }

    /**
     * Called through `createPresenter`. A missing extra yields post id 0, which is passed to
     * `setPostId` unchanged.
     */
    fun buildViewModel(): PostDetailViewModel {
        val viewModel = ViewModelHelper.getViewModel(this, PostDetailViewModel::class.java)
        val postId = intent.getIntExtra(key(), 0)
        viewModel.setPostId(postId)
        return viewModel
    }

    /**
     * Updates only the flag. Callers invalidate the options menu themselves so the icon follows.
     */
    fun updateFloating(floating: Boolean) {
        isFloating = floating
    }

    companion object {

        /**
         * Decoded once when the companion is initialised. `launch` and `buildViewModel` share it
         * through `key()`, so both sides agree on the extra name.
         */
        private val EXTRA_KEY = StringDecoder.decode("Ew4fTwwzGx80GxA==")

        /**
         * Carries only the post id. Title, type and target id come from the view model afterwards.
         */
        fun launch(context: Context, postId: Int) {
            val intent = Intent(context, FacePanelGProPostDetailViewActivity::class.java).putExtra(key(), postId)
            Navigator2.start(context, intent)
        }

        fun key(): String {
            return EXTRA_KEY
        }
    }
}
